/*
 * Adapts the delegate to the SplashScreenViewModelFactory.Factory interface, so injected code only
 * sees create(boolean). Both static methods wrap one new adapter in an InstanceFactory, and that
 * provider returns this same adapter from each get.
 */
package io.dalnorio.rightcar.presentation.activities.splash;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Bridges the factory interface to the delegate: create passes its arguments to
 * delegateFactory.get unchanged.
 */
public final class SplashScreenViewModelFactory_Factory_Impl implements SplashScreenViewModelFactory.Factory {
  private final SplashScreenViewModelFactory_Factory delegateFactory;

  SplashScreenViewModelFactory_Factory_Impl(SplashScreenViewModelFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SplashScreenViewModelFactory create(boolean isNeedOpenHowToUse) {
    return delegateFactory.get(isNeedOpenHowToUse);
  }

  /**
   * Returns a javax.inject.Provider. The method below is the same except that it returns
   * dagger.internal.Provider.
   */
  public static Provider<SplashScreenViewModelFactory.Factory> create(SplashScreenViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new SplashScreenViewModelFactory_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SplashScreenViewModelFactory.Factory> createFactoryProvider(
      SplashScreenViewModelFactory_Factory delegateFactory) {
    return InstanceFactory.create(new SplashScreenViewModelFactory_Factory_Impl(delegateFactory));
  }
}
