/*
 * Provides the Google service API key as a String, reading a Context from its provider on each
 * get() and passing it to the ConstantsModule singleton, which returns the key for that Context.
 */
package io.dalnorio.rightcar.di.commonmodules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConstantsModule_GetGoogleServiceApiKeyFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public ConstantsModule_GetGoogleServiceApiKeyFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // Fetches the Context anew per call and holds no cached key.
    return getGoogleServiceApiKey(contextProvider.get());
  }

  public static ConstantsModule_GetGoogleServiceApiKeyFactory create(
      Provider<Context> contextProvider) {
    return new ConstantsModule_GetGoogleServiceApiKeyFactory(contextProvider);
  }

  public static String getGoogleServiceApiKey(Context context) {
    // A null key from the module turns into a NullPointerException here instead of reaching the
    // code that uses it.
    return Preconditions.checkNotNullFromProvides(ConstantsModule.INSTANCE.getGoogleServiceApiKey(context));
  }
}
