/*
 * Fills a FinesListFragment's injected fields: first the Android injector inherited from
 * DaggerFragment, then FinesListViewModelFactory in viewModelFactory. This factory takes no
 * call-site argument, so the provider yields a ready-to-use factory rather than an assisted one.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelFactory field of a FinesListFragment.
 */
public final class FinesListFragment_MembersInjector implements MembersInjector<FinesListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FinesListViewModelFactory> viewModelFactoryProvider;

  public FinesListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FinesListViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FinesListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FinesListViewModelFactory> viewModelFactoryProvider) {
    return new FinesListFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The parent field comes first, then the subclass field; each call pulls a new get from each
   * provider.
   */
  @Override
  public void injectMembers(FinesListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which requires viewModelFactory to be visible outside
   * FinesListFragment. It is static so it can be called without an injector instance.
   */
  public static void injectViewModelFactory(FinesListFragment instance, FinesListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
