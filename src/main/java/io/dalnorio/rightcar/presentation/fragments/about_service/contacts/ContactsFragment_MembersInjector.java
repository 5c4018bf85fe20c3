/*
 * Fills a ContactsFragment with the Android injector and its view-model factory from two stored
 * providers. injectMembers sets the injector first through the DaggerFragment helper (the fragment
 * variant, not the activity one), then the factory field. The static setter assigns that field
 * without a provider.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.contacts;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelFactory field of a ContactsFragment.
 */
public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Asked for a factory once on each injectMembers call; no instance is kept here.
   */
  private final Provider<ContactsViewModelFactory> viewModelFactoryProvider;

  public ContactsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ContactsViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ContactsViewModelFactory> viewModelFactoryProvider) {
    return new ContactsFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // The base DaggerFragment field is filled before the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ContactsFragment instance, ContactsViewModelFactory viewModelFactory) {
    // Direct field write, so viewModelFactory must not be private in ContactsFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
