/*
 * Supplies the token prefix from the ConstantsModule singleton, with no dependencies, through a
 * single shared factory.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConstantsModule_GetTokenPrefixFactory implements Factory<String> {
  @Override
  public String get() {
    return getTokenPrefix();
  }

  public static ConstantsModule_GetTokenPrefixFactory create() {
    // Returns the holder's instance, so every caller shares one stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static String getTokenPrefix() {
    // A null prefix fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConstantsModule.INSTANCE.getTokenPrefix());
  }

  private static final class InstanceHolder {
    private static final ConstantsModule_GetTokenPrefixFactory INSTANCE = new ConstantsModule_GetTokenPrefixFactory();
  }
}
