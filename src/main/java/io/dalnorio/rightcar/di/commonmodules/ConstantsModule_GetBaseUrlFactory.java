/*
 * Supplies the base URL string by calling the ConstantsModule singleton, needing no inputs, and
 * hands out one shared factory instance.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConstantsModule_GetBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return getBaseUrl();
  }

  public static ConstantsModule_GetBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String getBaseUrl() {
    // Throws if ConstantsModule returns null, so a null URL never reaches its users.
    return Preconditions.checkNotNullFromProvides(ConstantsModule.INSTANCE.getBaseUrl());
  }

  /**
   * Holder class: INSTANCE is created on the first call to create() and shared from then on.
   */
  private static final class InstanceHolder {
    private static final ConstantsModule_GetBaseUrlFactory INSTANCE = new ConstantsModule_GetBaseUrlFactory();
  }
}
