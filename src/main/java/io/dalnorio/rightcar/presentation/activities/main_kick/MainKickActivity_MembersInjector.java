/*
 * Fills the Android injector and five fields of a MainKickActivity from six providers. The
 * constructor or create only stores the providers. injectMembers later calls get once on each
 * provider and assigns the results in a fixed order: base injector, mainRentViewModelFactory,
 * serverNotificationsViewModelFactory, navigationController, stationInfoLoadingViewModelFactory,
 * then supportContactsViewModelFactory. Each public static setter writes exactly one field, and
 * injectMembers uses these same setters. Adding or removing a dependency therefore means changing
 * the provider fields, the constructor, create, injectMembers and a setter together.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import io.dalnorio.rightcar.presentation.common.NavigationKickController;
import io.dalnorio.rightcar.presentation.viewmodels.server_notifications.ServerNotificationsViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.stations.StationInfoLoadingViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.support_contacts.SupportContactsLoadingViewModelFactory;

import javax.inject.Provider;

/**
 * Supplies the Android injector and the mainRentViewModelFactory,
 * serverNotificationsViewModelFactory, navigationController, stationInfoLoadingViewModelFactory,
 * supportContactsViewModelFactory fields of a MainKickActivity.
 */
public final class MainKickActivity_MembersInjector implements MembersInjector<MainKickActivity> {
  /**
   * Supplies the dispatching injector for the base activity helper rather than for a field
   * declared in MainKickActivity.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * MainRentViewModelFactory is used without an import, so it lives in this activity's package.
   */
  private final Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider;

  private final Provider<ServerNotificationsViewModelFactory> serverNotificationsViewModelFactoryProvider;

  private final Provider<NavigationKickController> navigationControllerProvider;

  private final Provider<StationInfoLoadingViewModelFactory> stationInfoLoadingViewModelFactoryProvider;

  private final Provider<SupportContactsLoadingViewModelFactory> supportContactsViewModelFactoryProvider;

  /**
   * Keeps the six providers as given and calls none of them, so building this object creates no
   * dependency.
   */
  public MainKickActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<ServerNotificationsViewModelFactory> serverNotificationsViewModelFactoryProvider,
      Provider<NavigationKickController> navigationControllerProvider,
      Provider<StationInfoLoadingViewModelFactory> stationInfoLoadingViewModelFactoryProvider,
      Provider<SupportContactsLoadingViewModelFactory> supportContactsViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mainRentViewModelFactoryProvider = mainRentViewModelFactoryProvider;
    this.serverNotificationsViewModelFactoryProvider = serverNotificationsViewModelFactoryProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.stationInfoLoadingViewModelFactoryProvider = stationInfoLoadingViewModelFactoryProvider;
    this.supportContactsViewModelFactoryProvider = supportContactsViewModelFactoryProvider;
  }

  /**
   * Static alternative to the constructor. The arguments pass through unchanged and in the same
   * order.
   */
  public static MembersInjector<MainKickActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainRentViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<ServerNotificationsViewModelFactory> serverNotificationsViewModelFactoryProvider,
      Provider<NavigationKickController> navigationControllerProvider,
      Provider<StationInfoLoadingViewModelFactory> stationInfoLoadingViewModelFactoryProvider,
      Provider<SupportContactsLoadingViewModelFactory> supportContactsViewModelFactoryProvider) {
    return new MainKickActivity_MembersInjector(
        androidInjectorProvider, mainRentViewModelFactoryProvider, serverNotificationsViewModelFactoryProvider, navigationControllerProvider, stationInfoLoadingViewModelFactoryProvider, supportContactsViewModelFactoryProvider);
  }

  /**
   * The base injector is always set before the activity's own fields. Each call asks every
   * provider again, so injecting a second MainKickActivity makes six more get calls.
   */
  @Override
  public void injectMembers(MainKickActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMainRentViewModelFactory(instance, mainRentViewModelFactoryProvider.get());
    injectServerNotificationsViewModelFactory(instance, serverNotificationsViewModelFactoryProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectStationInfoLoadingViewModelFactory(instance, stationInfoLoadingViewModelFactoryProvider.get());
    injectSupportContactsViewModelFactory(instance, supportContactsViewModelFactoryProvider.get());
  }

  /**
   * Assigns directly, so mainRentViewModelFactory must stay non-private in MainKickActivity and
   * reachable from this package.
   */
  public static void injectMainRentViewModelFactory(MainKickActivity instance, MainRentViewModelFactory mainRentViewModelFactory) {
    instance.mainRentViewModelFactory = mainRentViewModelFactory;
  }

  /**
   * Replaces any existing value in the field, so calling it after injectMembers overrides the
   * injected factory.
   */
  public static void injectServerNotificationsViewModelFactory(MainKickActivity instance, ServerNotificationsViewModelFactory serverNotificationsViewModelFactory) {
    instance.serverNotificationsViewModelFactory = serverNotificationsViewModelFactory;
  }

  /**
   * Takes a NavigationKickController. The field name matches the other activities' injectors, but
   * the controller type is specific to this activity.
   */
  public static void injectNavigationController(MainKickActivity instance, NavigationKickController navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * Sets the factory for loading station info. Among the injectors shown, only this activity has
   * this dependency.
   */
  public static void injectStationInfoLoadingViewModelFactory(MainKickActivity instance, StationInfoLoadingViewModelFactory stationInfoLoadingViewModelFactory) {
    instance.stationInfoLoadingViewModelFactory = stationInfoLoadingViewModelFactory;
  }

  /**
   * Sets the support-contacts factory. It has the same type as the one the car-sharing activity
   * receives, but comes through this injector's own provider.
   */
  public static void injectSupportContactsViewModelFactory(MainKickActivity instance, SupportContactsLoadingViewModelFactory supportContactsViewModelFactory) {
    instance.supportContactsViewModelFactory = supportContactsViewModelFactory;
  }
}
