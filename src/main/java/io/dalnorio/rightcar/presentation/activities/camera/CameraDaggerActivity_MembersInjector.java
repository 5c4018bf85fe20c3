/*
 * Injects a CameraDaggerActivity with two values: the dispatching Android injector, set through
 * Dagger's DaggerAppCompatActivity injector, and a NavigationCameraController assigned straight to
 * the activity's field. The providers are stored by the constructor or create and resolved only
 * when injectMembers runs, with one get each per call.
 */
package io.dalnorio.rightcar.presentation.activities.camera;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalnorio.rightcar.presentation.common.NavigationCameraController;

import javax.inject.Provider;

public final class CameraDaggerActivity_MembersInjector
    implements MembersInjector<CameraDaggerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationCameraController> navigationControllerProvider;

  public CameraDaggerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationCameraController> navigationControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<CameraDaggerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationCameraController> navigationControllerProvider) {
    return new CameraDaggerActivity_MembersInjector(androidInjectorProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(CameraDaggerActivity instance) {
    // The superclass injector is set before the navigation controller, and neither value is
    // checked for null.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectNavigationController(CameraDaggerActivity instance,
      NavigationCameraController navigationController) {
    // Writing the field directly requires navigationController to be non-private in
    // CameraDaggerActivity, which lives in the same package.
    instance.navigationController = navigationController;
  }
}
