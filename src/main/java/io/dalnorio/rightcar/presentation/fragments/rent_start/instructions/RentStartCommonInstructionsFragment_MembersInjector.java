/*
 * Fills the injectable fields of a RentStartCommonInstructionsFragment: injectMembers takes one
 * value from each of its two providers and writes the Android injector, then the
 * viewModelInnerFactory field. The injected value is a
 * RentStartInstructionsViewModelFactory.Factory rather than a finished view model factory, so a
 * view model factory is obtained by calling its create with an ObjectInfo.
 */
package io.dalnorio.rightcar.presentation.fragments.rent_start.instructions;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelInnerFactory field of a
 * RentStartCommonInstructionsFragment.
 */
public final class RentStartCommonInstructionsFragment_MembersInjector implements MembersInjector<RentStartCommonInstructionsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * A provider built by RentStartInstructionsViewModelFactory_Factory_Impl.create returns the same
   * Impl instance on every get, since it wraps that instance in an InstanceFactory.
   */
  private final Provider<RentStartInstructionsViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public RentStartCommonInstructionsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentStartInstructionsViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<RentStartCommonInstructionsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentStartInstructionsViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new RentStartCommonInstructionsFragment_MembersInjector(
        androidInjectorProvider, viewModelInnerFactoryProvider);
  }

  @Override
  public void injectMembers(RentStartCommonInstructionsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private; no null check is made.
   */
  public static void injectViewModelInnerFactory(RentStartCommonInstructionsFragment instance, RentStartInstructionsViewModelFactory.Factory viewModelInnerFactory) {
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
