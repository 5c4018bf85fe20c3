/*
 * Fills the Android injector and the single viewModelFactory field of an ObjectsMultiRentFragment.
 * Both providers are read once on each injectMembers call, and the values overwrite whatever the
 * fragment held before.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the viewModelFactory field of a ObjectsMultiRentFragment.
 */
public final class ObjectsMultiRentFragment_MembersInjector implements MembersInjector<ObjectsMultiRentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * ObjectsMultiRentViewModelFactory has no import, so it is from this multi_rent_kick_sharing
   * package.
   */
  private final Provider<ObjectsMultiRentViewModelFactory> viewModelFactoryProvider;

  public ObjectsMultiRentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ObjectsMultiRentViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ObjectsMultiRentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ObjectsMultiRentViewModelFactory> viewModelFactoryProvider) {
    return new ObjectsMultiRentFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ObjectsMultiRentFragment instance) {
    // Base-class injector first, then the fragment's own view-model factory.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ObjectsMultiRentFragment instance, ObjectsMultiRentViewModelFactory viewModelFactory) {
    // Stores the value directly, with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
