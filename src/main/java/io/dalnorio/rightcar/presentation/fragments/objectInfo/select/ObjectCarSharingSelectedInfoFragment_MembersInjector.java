/*
 * Fills the dependency fields of an ObjectCarSharingSelectedInfoFragment. Three providers are kept
 * from construction. On each injectMembers call they are read in a fixed order: the Android
 * injector, set through DaggerFragment_MembersInjector, then mainRentViewModelFactory and
 * viewModelFactory. The static inject methods each write one field and can be called on their own.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.select;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainRentViewModelFactory;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the mainRentViewModelFactory, viewModelFactory fields of a
 * ObjectCarSharingSelectedInfoFragment.
 */
public final class ObjectCarSharingSelectedInfoFragment_MembersInjector implements MembersInjector<ObjectCarSharingSelectedInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * The MainRentViewModelFactory from activities.main_carsharing; the kick variant of this
   * fragment takes the main_kick class instead.
   */
  private final Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider;

  /**
   * ObjectSelectedInfoViewModelFactory lives in this select package. The kick and booking
   * selected-info injectors use the same type.
   */
  private final Provider<ObjectSelectedInfoViewModelFactory> viewModelFactoryProvider;

  public ObjectCarSharingSelectedInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<ObjectSelectedInfoViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mainRentViewModelFactoryProvider = mainRentViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ObjectCarSharingSelectedInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<ObjectSelectedInfoViewModelFactory> viewModelFactoryProvider) {
    return new ObjectCarSharingSelectedInfoFragment_MembersInjector(
        androidInjectorProvider, mainRentViewModelFactoryProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ObjectCarSharingSelectedInfoFragment instance) {
    // The base-class injector is set before the subclass fields, and every call overwrites all
    // three.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMainRentViewModelFactory(instance, mainRentViewModelFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMainRentViewModelFactory(ObjectCarSharingSelectedInfoFragment instance, MainRentViewModelFactory mainRentViewModelFactory) {
    instance.mainRentViewModelFactory = mainRentViewModelFactory;
  }

  public static void injectViewModelFactory(ObjectCarSharingSelectedInfoFragment instance, ObjectSelectedInfoViewModelFactory viewModelFactory) {
    // Assigns directly with no null check, so the field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
