/*
 * Fills a FineOuterDetailFragment's injected fields. injectMembers first sets the Android injector
 * inherited from DaggerFragment, then stores the assisted FineOuterDetailViewModelFactory.Factory
 * in viewModelInnerFactoryOuter. Each call takes a fresh get from both providers, so the values
 * depend on how those providers are bound.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelInnerFactoryOuter field of a
 * FineOuterDetailFragment.
 */
public final class FineOuterDetailFragment_MembersInjector implements MembersInjector<FineOuterDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FineOuterDetailViewModelFactory.Factory> viewModelInnerFactoryOuterProvider;

  public FineOuterDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FineOuterDetailViewModelFactory.Factory> viewModelInnerFactoryOuterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelInnerFactoryOuterProvider = viewModelInnerFactoryOuterProvider;
  }

  public static MembersInjector<FineOuterDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FineOuterDetailViewModelFactory.Factory> viewModelInnerFactoryOuterProvider) {
    return new FineOuterDetailFragment_MembersInjector(
        androidInjectorProvider, viewModelInnerFactoryOuterProvider);
  }

  /**
   * Sets the DaggerFragment field before the subclass field, so the parent's injection is complete
   * before the fragment's own.
   */
  @Override
  public void injectMembers(FineOuterDetailFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelInnerFactoryOuter(instance, viewModelInnerFactoryOuterProvider.get());
  }

  /**
   * Assigns the field directly, so viewModelInnerFactoryOuter cannot be private in
   * FineOuterDetailFragment. It is static so a component can call it without building an injector.
   */
  public static void injectViewModelInnerFactoryOuter(FineOuterDetailFragment instance, FineOuterDetailViewModelFactory.Factory viewModelInnerFactoryOuter) {
    instance.viewModelInnerFactoryOuter = viewModelInnerFactoryOuter;
  }
}
