/*
 * Builds a PreferencesHelperImpl for dependency injection from three providers: a preferences
 * name, a token prefix and a Context. Each call to get() takes a fresh value from every provider
 * and passes the three, in that order, to newInstance, which calls the constructor.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new PreferencesHelperImpl; the component wraps this factory when it wants
 * one shared instance.
 */
public final class PreferencesHelperImpl_Factory implements Factory<PreferencesHelperImpl> {
  /**
   * Both String providers have the same type, so only their position tells them apart: swapping
   * the first two arguments to create would swap name and prefix with no compile error.
   */
  private final Provider<String> preferencesNameProvider;

  private final Provider<String> mTokenPrefixProvider;

  private final Provider<Context> mContextProvider;

  public PreferencesHelperImpl_Factory(Provider<String> preferencesNameProvider, Provider<String> mTokenPrefixProvider, Provider<Context> mContextProvider) {
    this.preferencesNameProvider = preferencesNameProvider;
    this.mTokenPrefixProvider = mTokenPrefixProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public PreferencesHelperImpl get() {
    return newInstance(preferencesNameProvider.get(), mTokenPrefixProvider.get(), mContextProvider.get());
  }

  public static PreferencesHelperImpl_Factory create(Provider<String> preferencesNameProvider, Provider<String> mTokenPrefixProvider, Provider<Context> mContextProvider) {
    return new PreferencesHelperImpl_Factory(preferencesNameProvider, mTokenPrefixProvider, mContextProvider);
  }

  public static PreferencesHelperImpl newInstance(String preferencesName, String mTokenPrefix, Context mContext) {
    return new PreferencesHelperImpl(preferencesName, mTokenPrefix, mContext);
  }
}
