/*
 * Fills the two injectable members of an InsuranceRentalHistoryInfoFragment from providers held
 * since construction. The constructor and create build the same object. Each injectMembers call
 * asks both providers for a value: the Android injector is written first through
 * DaggerFragment_MembersInjector, then the assisted view-model factory through the static setter
 * below.
 */
package io.dalnorio.rightcar.presentation.fragments.insurance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelInnerFactory field of a
 * InsuranceRentalHistoryInfoFragment.
 */
public final class InsuranceRentalHistoryInfoFragment_MembersInjector implements MembersInjector<InsuranceRentalHistoryInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RentalInsuranceInfoViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public InsuranceRentalHistoryInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalInsuranceInfoViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<InsuranceRentalHistoryInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RentalInsuranceInfoViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new InsuranceRentalHistoryInfoFragment_MembersInjector(
        androidInjectorProvider, viewModelInnerFactoryProvider);
  }

  @Override
  public void injectMembers(InsuranceRentalHistoryInfoFragment instance) {
    // The base DaggerFragment member is set before the subclass field. Nothing is cached here, so
    // injecting the same fragment twice calls both providers twice.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  /**
   * Static, so the assignment can be made without an injector instance. The direct field write
   * requires viewModelInnerFactory to be non-private in the fragment.
   */
  public static void injectViewModelInnerFactory(InsuranceRentalHistoryInfoFragment instance, RentalInsuranceInfoViewModelFactory.Factory viewModelInnerFactory) {
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
