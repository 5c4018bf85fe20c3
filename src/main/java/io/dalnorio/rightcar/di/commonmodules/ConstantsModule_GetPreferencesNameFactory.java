/*
 * Provides the preferences name as a String by resolving a Context on every get() and asking the
 * ConstantsModule singleton for the name that belongs to it.
 */
package io.dalnorio.rightcar.di.commonmodules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConstantsModule_GetPreferencesNameFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public ConstantsModule_GetPreferencesNameFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Each call resolves the Context again; no name is cached here.
    return getPreferencesName(contextProvider.get());
  }

  public static ConstantsModule_GetPreferencesNameFactory create(
      Provider<Context> contextProvider) {
    return new ConstantsModule_GetPreferencesNameFactory(contextProvider);
  }

  public static String getPreferencesName(Context context) {
    // checkNotNullFromProvides turns a null name from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConstantsModule.INSTANCE.getPreferencesName(context));
  }
}
