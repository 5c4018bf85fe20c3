/*
 * Fills the Android injector and two fields of a ProfileActivity from three providers kept since
 * construction. Nothing is fetched until injectMembers runs. It then sets the base activity's
 * injector first, followed by mViewModelFactory and navigationController, calling get once per
 * provider. The public static setters each write one field and are the same ones injectMembers
 * uses.
 */
package io.dalnorio.rightcar.presentation.activities.profile;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.dalnorio.rightcar.presentation.common.NavigationProfileController;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the mViewModelFactory, navigationController fields of a
 * ProfileActivity.
 */
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  /**
   * Supplies the dispatching injector for the base activity helper, not a field declared by
   * ProfileActivity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ProfileViewModelFactory> mViewModelFactoryProvider;

  private final Provider<NavigationProfileController> navigationControllerProvider;

  /**
   * Only keeps the providers, so building this object creates no dependency.
   */
  public ProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileViewModelFactory> mViewModelFactoryProvider,
      Provider<NavigationProfileController> navigationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  /**
   * Static alternative to the constructor, with the providers in the same order.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ProfileViewModelFactory> mViewModelFactoryProvider,
      Provider<NavigationProfileController> navigationControllerProvider) {
    return new ProfileActivity_MembersInjector(
        androidInjectorProvider, mViewModelFactoryProvider, navigationControllerProvider);
  }

  /**
   * Asks every provider again on each call, so two injected activities mean two get calls per
   * provider.
   */
  @Override
  public void injectMembers(ProfileActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * The setter name follows the field name mViewModelFactory. The field is assigned directly, so
   * it must stay non-private and reachable from this package.
   */
  public static void injectMViewModelFactory(ProfileActivity instance, ProfileViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Replaces any value already in the field, so a call after injectMembers overrides the injected
   * controller.
   */
  public static void injectNavigationController(ProfileActivity instance, NavigationProfileController navigationController) {
    instance.navigationController = navigationController;
  }
}
