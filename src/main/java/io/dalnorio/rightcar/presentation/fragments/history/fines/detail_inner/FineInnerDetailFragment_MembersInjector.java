/*
 * Injects a FineInnerDetailFragment with a DispatchingAndroidInjector, via
 * DaggerFragment_MembersInjector, and then with a value of the nested
 * FineInnerDetailViewModelFactory.Factory type. That value is not FineInnerDetailViewModelFactory
 * itself. Both values are read from their providers anew each time injectMembers runs.
 * injectViewModelInnerFactory can also set the field by itself.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelInnerFactory field of a FineInnerDetailFragment.
 */
public final class FineInnerDetailFragment_MembersInjector implements MembersInjector<FineInnerDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FineInnerDetailViewModelFactory.Factory> viewModelInnerFactoryProvider;

  public FineInnerDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FineInnerDetailViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelInnerFactoryProvider = viewModelInnerFactoryProvider;
  }

  public static MembersInjector<FineInnerDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FineInnerDetailViewModelFactory.Factory> viewModelInnerFactoryProvider) {
    return new FineInnerDetailFragment_MembersInjector(
        androidInjectorProvider, viewModelInnerFactoryProvider);
  }

  @Override
  public void injectMembers(FineInnerDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelInnerFactory(instance, viewModelInnerFactoryProvider.get());
  }

  public static void injectViewModelInnerFactory(FineInnerDetailFragment instance, FineInnerDetailViewModelFactory.Factory viewModelInnerFactory) {
    // The field is assigned directly, so viewModelInnerFactory in FineInnerDetailFragment cannot
    // be private.
    instance.viewModelInnerFactory = viewModelInnerFactory;
  }
}
