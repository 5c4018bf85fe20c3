/*
 * Fills the injectable fields of a FinesActivity from three javax.inject providers held by this
 * injector. injectMembers fetches one value from each provider at call time. It passes the Android
 * injector to the DaggerAppCompatActivity helper, then sets the navigation controller and the view
 * model factory through the static setters. Those setters write the activity's fields directly, so
 * the fields must stay visible to this package. Each setter can also be called alone to set a
 * single field.
 */
package io.dalnorio.rightcar.presentation.activities.history.fines;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.dalnorio.rightcar.presentation.common.NavigationFinesController;

import javax.inject.Provider;

public final class FinesActivity_MembersInjector implements MembersInjector<FinesActivity> {
  /**
   * Its value goes to the DaggerAppCompatActivity helper rather than being stored here, and get is
   * called on each injectMembers call, not in the constructor.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationFinesController> navigationControllerProvider;

  private final Provider<FinesViewModelFactory> mViewModelFactoryProvider;

  public FinesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationFinesController> navigationControllerProvider,
      Provider<FinesViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Builds the same injector as the constructor and checks no provider for null, so a null
   * provider fails with a NullPointerException only when injectMembers calls get on it.
   */
  public static MembersInjector<FinesActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationFinesController> navigationControllerProvider,
      Provider<FinesViewModelFactory> mViewModelFactoryProvider) {
    return new FinesActivity_MembersInjector(
        androidInjectorProvider, navigationControllerProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FinesActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectNavigationController(
      FinesActivity instance, NavigationFinesController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectMViewModelFactory(
      FinesActivity instance, FinesViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
