package io.dalnorio.rightcar.di.component;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindServerTechnicErrorActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindSplashScreenActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindStationInfoBottomDialogFragment;
import io.dalnorio.rightcar.di.modules.InvoicesModule_BindRentalDetailFragment;
import io.dalnorio.rightcar.di.modules.InvoicesModule_BindRentalInvoiceDetailFragment;
import io.dalnorio.rightcar.di.modules.InvoicesModule_BindRentalInvoicesListFragment;
import io.dalnorio.rightcar.di.modules.InvoicesModule_BindRentalsListFragment;
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity;
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorViewModelFactory;
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity;
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenViewModelFactory;
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.common.NavigationSplashScreenController;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.list.RentalsListFragment;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.list.RentalsListFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.list.RentalsListViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailFragment;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailFragment;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListFragment;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListViewModelFactory_Factory_Impl;

/**
 * Dependency graph for the app. Every activity or fragment listed here gets a factory that builds
 * a fresh subcomponent per instance, and an Impl that sets that instance's injected fields.
 */
public final class DaggerAppComponent {
  /**
   * Builds the subcomponent for one StationObjectsBottomDialogFragment. It holds only the app
   * component, so the dialog draws on app-level bindings.
   */
  private static final class StationObjectsBottomDialogFragmentSubcomponentFactory implements CommonModule_BindStationInfoBottomDialogFragment.StationObjectsBottomDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StationObjectsBottomDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindStationInfoBottomDialogFragment.StationObjectsBottomDialogFragmentSubcomponent create(
        StationObjectsBottomDialogFragment fragment) {
      // A null fragment throws NullPointerException here, so no subcomponent is ever built without
      // a target.
      Preconditions.checkNotNull(fragment);
      return new StationObjectsBottomDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects only the inner view model factory. Unlike the fragments further down, this fragment is
   * given no AndroidInjector.
   */
  private static final class StationObjectsBottomDialogFragmentSubcomponentImpl implements CommonModule_BindStationInfoBottomDialogFragment.StationObjectsBottomDialogFragmentSubcomponent {
    private Provider<StationObjectsViewModelFactory.Factory> factoryProvider;

    private StationObjectsViewModelFactory_Factory stationObjectsViewModelFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    private StationObjectsBottomDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, StationObjectsBottomDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      initialize(fragment);
    }

    /**
     * Runs from the constructor, so both providers are set before inject can be called. The first
     * line must stay first: createFactoryProvider wraps the object it is given, and swapping the
     * lines would wrap null.
     */
    private void initialize(final StationObjectsBottomDialogFragment fragment) {
      // Takes no dependencies, unlike the rental view model factories.
      this.stationObjectsViewModelFactoryProvider = StationObjectsViewModelFactory_Factory.create();
      this.factoryProvider = StationObjectsViewModelFactory_Factory_Impl.createFactoryProvider(stationObjectsViewModelFactoryProvider);
    }

    @Override
    public void inject(StationObjectsBottomDialogFragment fragment) {
      injectStationObjectsBottomDialogFragment(fragment);
    }

    private StationObjectsBottomDialogFragment injectStationObjectsBottomDialogFragment(
        StationObjectsBottomDialogFragment instance) {
      StationObjectsBottomDialogFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one SplashScreenActivity from the app component.
   */
  private static final class SplashScreenActivitySubcomponentFactory implements CommonModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashScreenActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent create(
        SplashScreenActivity activity) {
      // Rejects a null activity before the subcomponent keeps a reference to it.
      Preconditions.checkNotNull(activity);
      return new SplashScreenActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Keeps the activity given to the factory. Every NavigationSplashScreenController it makes is
   * bound to that instance, not to the argument passed to inject.
   */
  private static final class SplashScreenActivitySubcomponentImpl implements CommonModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent {
    private Provider<SplashScreenViewModelFactory.Factory> factoryProvider;

    private SplashScreenViewModelFactory_Factory splashScreenViewModelFactoryProvider;

    private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SplashScreenActivity activity;

    private SplashScreenActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SplashScreenActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = activity;
      initialize(activity);
    }

    /**
     * Returns a new controller on each call, so each injection gets its own controller.
     */
    private NavigationSplashScreenController navigationSplashScreenController() {
      return new NavigationSplashScreenController(activity);
    }

    /**
     * The _Factory must exist before createFactoryProvider wraps it. Both repository providers are
     * read from the app component at this point, so they must already be set there.
     */
    private void initialize(final SplashScreenActivity activity) {
      // The raw javax.inject.Provider casts let the app component's provider fields be passed to
      // create as they are.
      this.splashScreenViewModelFactoryProvider = SplashScreenViewModelFactory_Factory.create((javax.inject.Provider) appComponentImpl.profileRepositoryImplProvider, (javax.inject.Provider) appComponentImpl.notificationRepositoryImplProvider);
      this.factoryProvider = SplashScreenViewModelFactory_Factory_Impl.createFactoryProvider(splashScreenViewModelFactoryProvider);
    }

    @Override
    public void inject(SplashScreenActivity activity) {
      injectSplashScreenActivity(activity);
    }

    /**
     * Sets the AndroidInjector first, then the navigation controller, then the view model factory.
     * All three come from this subcomponent or the app component.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      // Activities dispatch to the app-level injector, so fragments they host are resolved through
      // the app component's bindings.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      SplashScreenActivity_MembersInjector.injectNavigationController(instance, navigationSplashScreenController());
      SplashScreenActivity_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for one ServerTechnicErrorActivity. The activity is only null-checked
   * and not kept.
   */
  private static final class ServerTechnicErrorActivitySubcomponentFactory implements CommonModule_BindServerTechnicErrorActivity.ServerTechnicErrorActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ServerTechnicErrorActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindServerTechnicErrorActivity.ServerTechnicErrorActivitySubcomponent create(
        ServerTechnicErrorActivity activity) {
      // A null activity throws NullPointerException here.
      Preconditions.checkNotNull(activity);
      return new ServerTechnicErrorActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Holds no providers of its own. The view model factory is built each time an injection asks for
   * it.
   */
  private static final class ServerTechnicErrorActivitySubcomponentImpl implements CommonModule_BindServerTechnicErrorActivity.ServerTechnicErrorActivitySubcomponent {
    private final ServerTechnicErrorActivitySubcomponentImpl serverTechnicErrorActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ServerTechnicErrorActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ServerTechnicErrorActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Reads the profile repository at injection time, not when the subcomponent is built. Each
     * call gives a new factory.
     */
    private ServerTechnicErrorViewModelFactory serverTechnicErrorViewModelFactory() {
      return new ServerTechnicErrorViewModelFactory(appComponentImpl.profileRepositoryImplProvider.get());
    }

    @Override
    public void inject(ServerTechnicErrorActivity activity) {
      injectServerTechnicErrorActivity(activity);
    }

    private ServerTechnicErrorActivity injectServerTechnicErrorActivity(
        ServerTechnicErrorActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      ServerTechnicErrorActivity_MembersInjector.injectViewModelFactory(instance, serverTechnicErrorViewModelFactory());
      return instance;
    }
  }

  /**
   * Factories for the invoice-history fragments also hold the InvoicesActivitySubcomponentImpl, so
   * those fragments are resolved through the activity's subcomponent, not directly through the app
   * component.
   */
  private static final class RentalsListFragmentSubcomponentFactory implements InvoicesModule_BindRentalsListFragment.RentalsListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl;

    private RentalsListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.invoicesActivitySubcomponentImpl = invoicesActivitySubcomponentImpl;
    }

    @Override
    public InvoicesModule_BindRentalsListFragment.RentalsListFragmentSubcomponent create(
        RentalsListFragment fragment) {
      // A null fragment throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new RentalsListFragmentSubcomponentImpl(appComponentImpl, invoicesActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Builds a new RentalsListViewModelFactory on every injection, using the app component's REST
   * gateway.
   */
  private static final class RentalsListFragmentSubcomponentImpl implements InvoicesModule_BindRentalsListFragment.RentalsListFragmentSubcomponent {
    private final RentalsListFragmentSubcomponentImpl rentalsListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl;

    private RentalsListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl,
        RentalsListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.invoicesActivitySubcomponentImpl = invoicesActivitySubcomponentImpl;
    }

    /**
     * restGatewayImpl() is called once per injection. Whether it returns a shared gateway is
     * decided by the app component.
     */
    private RentalsListViewModelFactory rentalsListViewModelFactory() {
      return new RentalsListViewModelFactory(appComponentImpl.restGatewayImpl());
    }

    @Override
    public void inject(RentalsListFragment fragment) {
      injectRentalsListFragment(fragment);
    }

    private RentalsListFragment injectRentalsListFragment(RentalsListFragment instance) {
      // Uses the activity subcomponent's dispatching injector, so child fragments of this fragment
      // see the activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, invoicesActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      RentalsListFragment_MembersInjector.injectViewModelFactory(instance, rentalsListViewModelFactory());
      return instance;
    }
  }

  private static final class RentalInvoicesListFragmentSubcomponentFactory implements InvoicesModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl;

    private RentalInvoicesListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.invoicesActivitySubcomponentImpl = invoicesActivitySubcomponentImpl;
    }

    @Override
    public InvoicesModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent create(
        RentalInvoicesListFragment fragment) {
      // A null fragment throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new RentalInvoicesListFragmentSubcomponentImpl(appComponentImpl, invoicesActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Wraps a RentalInvoicesListViewModelFactory_Factory, which is fed by the app component's rental
   * history repository provider, in a provider of the inner Factory type.
   */
  private static final class RentalInvoicesListFragmentSubcomponentImpl implements InvoicesModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent {
    private Provider<RentalInvoicesListViewModelFactory.Factory> factoryProvider;

    private RentalInvoicesListViewModelFactory_Factory rentalInvoicesListViewModelFactoryProvider;

    private final RentalInvoicesListFragmentSubcomponentImpl rentalInvoicesListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl;

    private RentalInvoicesListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl,
        RentalInvoicesListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.invoicesActivitySubcomponentImpl = invoicesActivitySubcomponentImpl;
      initialize(fragment);
    }

    /**
     * Runs from the constructor. The _Factory is made first because createFactoryProvider wraps
     * it.
     */
    private void initialize(final RentalInvoicesListFragment fragment) {
      // The raw cast lets the app-level repository provider be passed to create without a type
      // conversion.
      this.rentalInvoicesListViewModelFactoryProvider = RentalInvoicesListViewModelFactory_Factory.create((javax.inject.Provider) appComponentImpl.rentalHistoryRepositoryImplProvider);
      this.factoryProvider = RentalInvoicesListViewModelFactory_Factory_Impl.createFactoryProvider(rentalInvoicesListViewModelFactoryProvider);
    }

    @Override
    public void inject(RentalInvoicesListFragment fragment) {
      injectRentalInvoicesListFragment(fragment);
    }

    private RentalInvoicesListFragment injectRentalInvoicesListFragment(
        RentalInvoicesListFragment instance) {
      // Uses the activity subcomponent's injector, as the other invoice-history fragments do.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, invoicesActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      RentalInvoicesListFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  private static final class RentalInvoiceDetailFragmentSubcomponentFactory implements InvoicesModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl;

    private RentalInvoiceDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.invoicesActivitySubcomponentImpl = invoicesActivitySubcomponentImpl;
    }

    @Override
    public InvoicesModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent create(
        RentalInvoiceDetailFragment fragment) {
      // A null fragment throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new RentalInvoiceDetailFragmentSubcomponentImpl(appComponentImpl, invoicesActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Same shape as the invoices list subcomponent: an inner view model factory backed by the
   * app-level rental history repository provider.
   */
  private static final class RentalInvoiceDetailFragmentSubcomponentImpl implements InvoicesModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent {
    private Provider<RentalInvoiceDetailViewModelFactory.Factory> factoryProvider;

    private RentalInvoiceDetailViewModelFactory_Factory rentalInvoiceDetailViewModelFactoryProvider;

    private final RentalInvoiceDetailFragmentSubcomponentImpl rentalInvoiceDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl;

    private RentalInvoiceDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl,
        RentalInvoiceDetailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.invoicesActivitySubcomponentImpl = invoicesActivitySubcomponentImpl;
      initialize(fragment);
    }

    /**
     * The _Factory must be assigned before it is wrapped, or factoryProvider would wrap null.
     */
    private void initialize(final RentalInvoiceDetailFragment fragment) {
      this.rentalInvoiceDetailViewModelFactoryProvider = RentalInvoiceDetailViewModelFactory_Factory.create((javax.inject.Provider) appComponentImpl.rentalHistoryRepositoryImplProvider);
      this.factoryProvider = RentalInvoiceDetailViewModelFactory_Factory_Impl.createFactoryProvider(rentalInvoiceDetailViewModelFactoryProvider);
    }

    @Override
    public void inject(RentalInvoiceDetailFragment fragment) {
      injectRentalInvoiceDetailFragment(fragment);
    }

    private RentalInvoiceDetailFragment injectRentalInvoiceDetailFragment(
        RentalInvoiceDetailFragment instance) {
      // The AndroidInjector comes from the invoices activity subcomponent, not from the app
      // component.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, invoicesActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      RentalInvoiceDetailFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  private static final class RentalDetailFragmentSubcomponentFactory implements InvoicesModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl;

    private RentalDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.invoicesActivitySubcomponentImpl = invoicesActivitySubcomponentImpl;
    }

    @Override
    public InvoicesModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent create(
        RentalDetailFragment fragment) {
      // A null fragment throws NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new RentalDetailFragmentSubcomponentImpl(appComponentImpl, invoicesActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Provides the RentalDetailViewModelFactory inner Factory, backed by the same app-level rental
   * history repository provider as the two invoice fragments.
   */
  private static final class RentalDetailFragmentSubcomponentImpl implements InvoicesModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent {
    private Provider<RentalDetailViewModelFactory.Factory> factoryProvider;

    private RentalDetailViewModelFactory_Factory rentalDetailViewModelFactoryProvider;

    private final RentalDetailFragmentSubcomponentImpl rentalDetailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl;

    private RentalDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl, RentalDetailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.invoicesActivitySubcomponentImpl = invoicesActivitySubcomponentImpl;
      initialize(fragment);
    }

    /**
     * Order matters here as well: build the _Factory, then wrap it in the provider that inject
     * reads.
     */
    private void initialize(final RentalDetailFragment fragment) {
      this.rentalDetailViewModelFactoryProvider = RentalDetailViewModelFactory_Factory.create((javax.inject.Provider) appComponentImpl.rentalHistoryRepositoryImplProvider);
      this.factoryProvider = RentalDetailViewModelFactory_Factory_Impl.createFactoryProvider(rentalDetailViewModelFactoryProvider);
    }

    @Override
    public void inject(RentalDetailFragment fragment) {
      injectRentalDetailFragment(fragment);
    }

    private RentalDetailFragment injectRentalDetailFragment(RentalDetailFragment instance) {
      // Sets the activity-level AndroidInjector before the view model factory, matching the other
      // invoice-history fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, invoicesActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      RentalDetailFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }
}
