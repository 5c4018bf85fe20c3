/*
 * Populates a MainBookingActivity with six dependencies held as providers: the dispatching Android
 * injector for the DaggerAppCompatActivity superclass, a navigation controller, and four
 * view-model factories for main rent, server notifications, support contacts and station info
 * loading. The constructor and create only store the providers. injectMembers resolves each one
 * with a single get call and passes the result to the matching static inject method, which assigns
 * the activity's field directly. A static inject method can also be called on its own to set a
 * single field.
 */
package io.dalnorio.rightcar.presentation.activities.booking.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.dalnorio.rightcar.presentation.common.NavigationBookingController;
import io.dalnorio.rightcar.presentation.viewmodels.server_notifications.ServerNotificationsViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.stations.StationInfoLoadingViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.support_contacts.SupportContactsLoadingViewModelFactory;

import javax.inject.Provider;

public final class MainBookingActivity_MembersInjector implements MembersInjector<MainBookingActivity> {
  /**
   * The six provider fields are final and fixed at construction. Their order is the same in the
   * constructor, create and injectMembers, so adding a dependency means extending all three.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NavigationBookingController> navigationControllerProvider;

  private final Provider<MainBookingRentViewModelFactory> mainRentViewModelFactoryProvider;

  private final Provider<ServerNotificationsViewModelFactory> serverNotificationsViewModelFactoryProvider;

  private final Provider<SupportContactsLoadingViewModelFactory> supportContactsViewModelFactoryProvider;

  private final Provider<StationInfoLoadingViewModelFactory> stationInfoLoadingViewModelFactoryProvider;

  public MainBookingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationBookingController> navigationControllerProvider,
      Provider<MainBookingRentViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<ServerNotificationsViewModelFactory> serverNotificationsViewModelFactoryProvider,
      Provider<SupportContactsLoadingViewModelFactory> supportContactsViewModelFactoryProvider,
      Provider<StationInfoLoadingViewModelFactory> stationInfoLoadingViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.mainRentViewModelFactoryProvider = mainRentViewModelFactoryProvider;
    this.serverNotificationsViewModelFactoryProvider = serverNotificationsViewModelFactoryProvider;
    this.supportContactsViewModelFactoryProvider = supportContactsViewModelFactoryProvider;
    this.stationInfoLoadingViewModelFactoryProvider = stationInfoLoadingViewModelFactoryProvider;
  }

  public static MembersInjector<MainBookingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NavigationBookingController> navigationControllerProvider,
      Provider<MainBookingRentViewModelFactory> mainRentViewModelFactoryProvider,
      Provider<ServerNotificationsViewModelFactory> serverNotificationsViewModelFactoryProvider,
      Provider<SupportContactsLoadingViewModelFactory> supportContactsViewModelFactoryProvider,
      Provider<StationInfoLoadingViewModelFactory> stationInfoLoadingViewModelFactoryProvider) {
    // create is a thin wrapper over the constructor and calls no provider, so building the
    // injector resolves nothing from the graph.
    return new MainBookingActivity_MembersInjector(androidInjectorProvider, navigationControllerProvider, mainRentViewModelFactoryProvider, serverNotificationsViewModelFactoryProvider, supportContactsViewModelFactoryProvider, stationInfoLoadingViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainBookingActivity instance) {
    // Steps run in a fixed order: the superclass injector first, then the five activity fields. If
    // a provider's get throws, the fields before it remain filled and the later ones stay unset.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectMainRentViewModelFactory(instance, mainRentViewModelFactoryProvider.get());
    // Providers are asked on every injection. Whether two activities share one factory instance
    // depends on how these providers were bound, not on this class.
    injectServerNotificationsViewModelFactory(instance, serverNotificationsViewModelFactoryProvider.get());
    injectSupportContactsViewModelFactory(instance, supportContactsViewModelFactoryProvider.get());
    injectStationInfoLoadingViewModelFactory(instance, stationInfoLoadingViewModelFactoryProvider.get());
  }

  public static void injectNavigationController(MainBookingActivity instance,
      NavigationBookingController navigationController) {
    // Each static inject method is a bare assignment with no null check and no guard against a
    // second call, so a repeat call replaces the earlier value. Every field written this way must
    // keep at least package visibility in MainBookingActivity.
    instance.navigationController = navigationController;
  }

  public static void injectMainRentViewModelFactory(MainBookingActivity instance,
      MainBookingRentViewModelFactory mainRentViewModelFactory) {
    instance.mainRentViewModelFactory = mainRentViewModelFactory;
  }

  public static void injectServerNotificationsViewModelFactory(MainBookingActivity instance,
      ServerNotificationsViewModelFactory serverNotificationsViewModelFactory) {
    instance.serverNotificationsViewModelFactory = serverNotificationsViewModelFactory;
  }

  public static void injectSupportContactsViewModelFactory(MainBookingActivity instance,
      SupportContactsLoadingViewModelFactory supportContactsViewModelFactory) {
    instance.supportContactsViewModelFactory = supportContactsViewModelFactory;
  }

  public static void injectStationInfoLoadingViewModelFactory(MainBookingActivity instance,
      StationInfoLoadingViewModelFactory stationInfoLoadingViewModelFactory) {
    instance.stationInfoLoadingViewModelFactory = stationInfoLoadingViewModelFactory;
  }
}
