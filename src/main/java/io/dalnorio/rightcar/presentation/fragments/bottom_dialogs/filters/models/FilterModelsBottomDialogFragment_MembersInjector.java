/*
 * Dagger members injector for FilterModelsBottomDialogFragment: injectMembers takes one
 * FilterModelsViewModelFactory from the provider on each call and writes it into the fragment
 * through the static injectViewModelFactory.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the viewModelFactory field of a FilterModelsBottomDialogFragment.
 */
public final class FilterModelsBottomDialogFragment_MembersInjector implements MembersInjector<FilterModelsBottomDialogFragment> {
  private final Provider<FilterModelsViewModelFactory> viewModelFactoryProvider;

  public FilterModelsBottomDialogFragment_MembersInjector(
      Provider<FilterModelsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterModelsBottomDialogFragment> create(
      Provider<FilterModelsViewModelFactory> viewModelFactoryProvider) {
    return new FilterModelsBottomDialogFragment_MembersInjector(
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterModelsBottomDialogFragment instance) {
    // The factory is fetched at injection time, not when the injector is built, so each injected
    // fragment makes its own get() call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FilterModelsBottomDialogFragment instance, FilterModelsViewModelFactory viewModelFactory) {
    // The field is assigned directly, so viewModelFactory must stay non-private in the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
