package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindInvoicesActivity;
import io.dalnorio.rightcar.di.modules.InsuranceModule_BindInsuranceRentalCurrentInfoFragment;
import io.dalnorio.rightcar.di.modules.InsuranceModule_BindInsuranceRentalHistoryInfoFragment;
import io.dalnorio.rightcar.di.modules.InvoicesModule_BindRentalDetailFragment;
import io.dalnorio.rightcar.di.modules.InvoicesModule_BindRentalInvoiceDetailFragment;
import io.dalnorio.rightcar.di.modules.InvoicesModule_BindRentalInvoicesListFragment;
import io.dalnorio.rightcar.di.modules.InvoicesModule_BindRentalsListFragment;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity;
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity;
import io.dalnorio.rightcar.presentation.activities.booking.calendarFilter.BookingCalendarFilterActivity;
import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingActivity;
import io.dalnorio.rightcar.presentation.activities.camera.CameraDaggerActivity;
import io.dalnorio.rightcar.presentation.activities.gallery.GalleryActivity;
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity;
import io.dalnorio.rightcar.presentation.activities.history.invoices.InvoicesActivity;
import io.dalnorio.rightcar.presentation.activities.history.invoices.InvoicesActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.history.invoices.InvoicesViewModelFactory;
import io.dalnorio.rightcar.presentation.activities.history.push_notifications.PushNotificationsActivity;
import io.dalnorio.rightcar.presentation.activities.insurance.InsuranceActivity;
import io.dalnorio.rightcar.presentation.activities.localization.LocalizationActivity;
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity;
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainCarSharingActivity;
import io.dalnorio.rightcar.presentation.activities.main_kick.MainKickActivity;
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity;
import io.dalnorio.rightcar.presentation.activities.payments.bonuses.BonusesActivity;
import io.dalnorio.rightcar.presentation.activities.profile.ProfileActivity;
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity;
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity;
import io.dalnorio.rightcar.presentation.activities.rent_start.RentStartActivity;
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity;
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity;
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity;
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity;
import io.dalnorio.rightcar.presentation.activities.taximeter.TaxometerActivity;
import io.dalnorio.rightcar.presentation.common.NavigationInvoicesController;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects.ClusterItemsBottomDialogFragmentNew;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents.DocumentsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.invoices.InvoicesNotPaidErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAccountErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAutoFillUpErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.registration_need.RegistrationErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.hospital_office_info.OfficeInfoBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo.ModelInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.overrun.OverrunInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.list.RentalsListFragment;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailFragment;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailFragment;
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListFragment;
import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalCurrentInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalHistoryInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.insurance.InsuranceRentalHistoryInfoFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.insurance.RentalInsuranceInfoViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.insurance.RentalInsuranceInfoViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.insurance.RentalInsuranceInfoViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;

import java.util.Map;

/**
 * This is the root of the application graph, with nested per-screen components. Activity
 * components read screen factories from the application graph, and fragment components read from
 * their parent activity's component.
 */
public final class DaggerAppComponent {
  /**
   * This creates one invoices activity component per activity instance, sharing the given
   * application graph.
   */
  private static final class InvoicesActivitySubcomponentFactory implements CommonModule_BindInvoicesActivity.InvoicesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InvoicesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindInvoicesActivity.InvoicesActivitySubcomponent create(InvoicesActivity invoicesActivity) {
      // A null activity fails here with an exception, before any component object is built.
      Preconditions.checkNotNull(invoicesActivity);
      return new InvoicesActivitySubcomponentImpl(appComponentImpl, invoicesActivity);
    }
  }

  /**
   * This is the object graph for one invoices activity. It owns the four rental fragment factories
   * and exposes them, with every application-level screen, through one injector map.
   */
  private static final class InvoicesActivitySubcomponentImpl implements CommonModule_BindInvoicesActivity.InvoicesActivitySubcomponent {
    private Provider<InvoicesModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent.Factory> rentalDetailFragmentSubcomponentFactoryProvider;

    private Provider<InvoicesModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent.Factory> rentalInvoiceDetailFragmentSubcomponentFactoryProvider;

    private Provider<InvoicesModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent.Factory> rentalInvoicesListFragmentSubcomponentFactoryProvider;

    private Provider<InvoicesModule_BindRentalsListFragment.RentalsListFragmentSubcomponent.Factory> rentalsListFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * Anonymous providers need this alias, because inside them this refers to the provider and not
     * to the activity component. Child fragment factories receive this alias, which ties them to
     * this activity's graph.
     */
    private final InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl = this;

    private final InvoicesActivity invoicesActivity;

    /**
     * The activity is kept because the navigation controller is built from it, not from the
     * instance later passed to inject.
     */
    private InvoicesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        InvoicesActivity invoicesActivity) {
      this.appComponentImpl = appComponentImpl;
      this.invoicesActivity = invoicesActivity;

      // This must stay in the constructor. The four fragment provider fields are not final and are
      // read by the injector map. If they were set later, the map would be built with nulls and
      // fail at build().
      initialize(invoicesActivity);

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // This map holds 44 entries: 40 screen factories from the application graph plus the 4
      // rental fragment factories owned by this activity component. That is why the expected size
      // is 44. Keep the size in step when adding a screen. The builder throws at build() if a
      // class is put twice. It also throws if any value is null. The raw cast is needed because
      // each value is a provider of a different concrete factory type.
      return (Map) ImmutableMap.builderWithExpectedSize(44).put(SplashScreenActivity.class, appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(FinesActivity.class, appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RentStartActivity.class, appComponentImpl.rentStartActivitySubcomponentFactoryProvider).put(BookingCalendarFilterActivity.class, appComponentImpl.bookingCalendarFilterActivitySubcomponentFactoryProvider).put(CameraDaggerActivity.class, appComponentImpl.cameraDaggerActivitySubcomponentFactoryProvider).put(FaqActivity.class, appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, appComponentImpl.readerActivitySubcomponentFactoryProvider).put(GalleryActivity.class, appComponentImpl.galleryActivitySubcomponentFactoryProvider).put(TaxometerActivity.class, appComponentImpl.taxometerActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(InvoicesNotPaidErrorBottomFragment.class, appComponentImpl.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(MainKickActivity.class, appComponentImpl.mainKickActivitySubcomponentFactoryProvider).put(MainCarSharingActivity.class, appComponentImpl.mainCarSharingActivitySubcomponentFactoryProvider).put(MainBookingActivity.class, appComponentImpl.mainBookingActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(OverrunInfoBottomFragment.class, appComponentImpl.overrunInfoBottomFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(RentalsListFragment.class, rentalsListFragmentSubcomponentFactoryProvider).put(RentalDetailFragment.class, rentalDetailFragmentSubcomponentFactoryProvider).put(RentalInvoicesListFragment.class, rentalInvoicesListFragmentSubcomponentFactoryProvider).put(RentalInvoiceDetailFragment.class, rentalInvoiceDetailFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second, string-keyed map is empty, so fragments inside this activity are resolved only
      // by their class. A new map and injector are built on every call. An injection therefore
      // sees the providers as they stand at that moment.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private NavigationInvoicesController navigationInvoicesController() {
      // A new controller is made per call and bound to the activity this component was created
      // for. It is not bound to the instance passed to inject.
      return new NavigationInvoicesController(invoicesActivity);
    }

    private InvoicesViewModelFactory invoicesViewModelFactory() {
      // The repository is pulled from the application graph on each call. Whether it is a single
      // shared instance depends on how that provider is defined there.
      return new InvoicesViewModelFactory(appComponentImpl.repositoryImplProvider.get());
    }

    private void initialize(final InvoicesActivity invoicesActivity) {
      // Each get() builds a new factory and keeps none. Every fragment lookup therefore gets its
      // own factory, bound to the same application and activity components.
      this.rentalsListFragmentSubcomponentFactoryProvider = new Provider<InvoicesModule_BindRentalsListFragment.RentalsListFragmentSubcomponent.Factory>() {
        @Override
        public InvoicesModule_BindRentalsListFragment.RentalsListFragmentSubcomponent.Factory get(
            ) {
          return new RentalsListFragmentSubcomponentFactory(appComponentImpl, invoicesActivitySubcomponentImpl);
        }
      };
      this.rentalDetailFragmentSubcomponentFactoryProvider = new Provider<InvoicesModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent.Factory>() {
        @Override
        public InvoicesModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent.Factory get(
            ) {
          return new RentalDetailFragmentSubcomponentFactory(appComponentImpl, invoicesActivitySubcomponentImpl);
        }
      };
      this.rentalInvoicesListFragmentSubcomponentFactoryProvider = new Provider<InvoicesModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent.Factory>() {
        @Override
        public InvoicesModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent.Factory get(
            ) {
          return new RentalInvoicesListFragmentSubcomponentFactory(appComponentImpl, invoicesActivitySubcomponentImpl);
        }
      };
      this.rentalInvoiceDetailFragmentSubcomponentFactoryProvider = new Provider<InvoicesModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent.Factory>() {
        @Override
        public InvoicesModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent.Factory get(
            ) {
          return new RentalInvoiceDetailFragmentSubcomponentFactory(appComponentImpl, invoicesActivitySubcomponentImpl);
        }
      };
    }

    /**
     * This is the entry point called for the activity. It fills the base-class injector, the
     * navigation controller and the view model factory.
     */
    @Override
    public void inject(InvoicesActivity invoicesActivity) {
      injectInvoicesActivity(invoicesActivity);
    }

    /**
     * The same instance is returned after its members are set.
     */
    private InvoicesActivity injectInvoicesActivity(InvoicesActivity instance) {
      // The activity's base-class injector is set first, then the activity's own members. Each
      // call builds a fresh dispatching injector for this instance.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      InvoicesActivity_MembersInjector.injectNavigationController(instance, navigationInvoicesController());
      InvoicesActivity_MembersInjector.injectMViewModelFactory(instance, invoicesViewModelFactory());
      return instance;
    }
  }

  /**
   * This creates history-info fragment components under a given insurance activity component. The
   * activity component is passed on so the fragment can use its injector map.
   */
  private static final class InsuranceRentalHistoryInfoFragmentSubcomponentFactory implements InsuranceModule_BindInsuranceRentalHistoryInfoFragment.InsuranceRentalHistoryInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl;

    /**
     * Both components are stored as given. No graph is built until create is called.
     */
    private InsuranceRentalHistoryInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.insuranceActivitySubcomponentImpl = insuranceActivitySubcomponentImpl;
    }

    @Override
    public InsuranceModule_BindInsuranceRentalHistoryInfoFragment.InsuranceRentalHistoryInfoFragmentSubcomponent create(
        InsuranceRentalHistoryInfoFragment fragment) {
      // A null fragment fails here, before a fragment component is built.
      Preconditions.checkNotNull(fragment);
      return new InsuranceRentalHistoryInfoFragmentSubcomponentImpl(appComponentImpl, insuranceActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * This is the object graph for one current-info insurance fragment. It holds its own view model
   * factory provider, built once in initialize.
   */
  private static final class InsuranceRentalCurrentInfoFragmentSubcomponentImpl implements InsuranceModule_BindInsuranceRentalCurrentInfoFragment.InsuranceRentalCurrentInfoFragmentSubcomponent {
    private Provider<RentalInsuranceInfoViewModelFactory.Factory> factoryProvider;

    private RentalInsuranceInfoViewModelFactory_Factory rentalInsuranceInfoViewModelFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    private final InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl;

    private final InsuranceRentalCurrentInfoFragmentSubcomponentImpl insuranceRentalCurrentInfoFragmentSubcomponentImpl = this;

    /**
     * The fragment is only passed to initialize and is not kept as a field.
     */
    private InsuranceRentalCurrentInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl,
        InsuranceRentalCurrentInfoFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.insuranceActivitySubcomponentImpl = insuranceActivitySubcomponentImpl;

      initialize(fragment);

    }

    private void initialize(final InsuranceRentalCurrentInfoFragment fragment) {
      // The assignment inside the argument stores the plain factory in its field and also wraps
      // it. The wrapper is a provider of RentalInsuranceInfoViewModelFactory.Factory. It creates
      // nothing until get() is called.
      this.factoryProvider = RentalInsuranceInfoViewModelFactory_Factory_Impl.createFactoryProvider(this.rentalInsuranceInfoViewModelFactoryProvider = RentalInsuranceInfoViewModelFactory_Factory.create());
    }

    @Override
    public void inject(InsuranceRentalCurrentInfoFragment fragment) {
      injectInsuranceRentalCurrentInfoFragment(fragment);
    }
  }

  /**
   * This is the object graph for one history-info insurance fragment. Its injector and view model
   * factory are set in injectInsuranceRentalHistoryInfoFragment.
   */
  private static final class InsuranceRentalHistoryInfoFragmentSubcomponentImpl implements InsuranceModule_BindInsuranceRentalHistoryInfoFragment.InsuranceRentalHistoryInfoFragmentSubcomponent {
    private Provider<RentalInsuranceInfoViewModelFactory.Factory> factoryProvider;

    private RentalInsuranceInfoViewModelFactory_Factory rentalInsuranceInfoViewModelFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    private final InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl;

    private final InsuranceRentalHistoryInfoFragmentSubcomponentImpl insuranceRentalHistoryInfoFragmentSubcomponentImpl = this;

    /**
     * The parent activity component is kept so injection can reach its dispatching injector.
     */
    private InsuranceRentalHistoryInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InsuranceActivitySubcomponentImpl insuranceActivitySubcomponentImpl,
        InsuranceRentalHistoryInfoFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.insuranceActivitySubcomponentImpl = insuranceActivitySubcomponentImpl;

      initialize(fragment);

    }

    private void initialize(final InsuranceRentalHistoryInfoFragment fragment) {
      // The fields are set the same way as in the current-info fragment component. Each fragment
      // component gets its own factory pair, and none is shared between the two fragments.
      this.factoryProvider = RentalInsuranceInfoViewModelFactory_Factory_Impl.createFactoryProvider(this.rentalInsuranceInfoViewModelFactoryProvider = RentalInsuranceInfoViewModelFactory_Factory.create());
    }

    @Override
    public void inject(InsuranceRentalHistoryInfoFragment fragment) {
      injectInsuranceRentalHistoryInfoFragment(fragment);
    }

    private InsuranceRentalHistoryInfoFragment injectInsuranceRentalHistoryInfoFragment(
        InsuranceRentalHistoryInfoFragment instance) {
      // The fragment takes its injector from the enclosing insurance activity component, not from
      // a map of its own. Anything attached under this fragment is resolved through the activity's
      // screen map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, insuranceActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // get() is called once per injection, so each injected fragment receives the wrapper's
      // result at that time.
      InsuranceRentalHistoryInfoFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }
}
