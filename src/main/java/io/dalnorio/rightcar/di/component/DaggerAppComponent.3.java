package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindStationInfoBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindSubscriptionActivity;
import io.dalnorio.rightcar.di.modules.SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment;
import io.dalnorio.rightcar.di.modules.SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment;
import io.dalnorio.rightcar.di.modules.SubscriptionModule_BindSubscriptionFragment;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity;
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity;
import io.dalnorio.rightcar.presentation.activities.booking.calendarFilter.BookingCalendarFilterActivity;
import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingActivity;
import io.dalnorio.rightcar.presentation.activities.camera.CameraDaggerActivity;
import io.dalnorio.rightcar.presentation.activities.gallery.GalleryActivity;
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity;
import io.dalnorio.rightcar.presentation.activities.history.invoices.InvoicesActivity;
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
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity;
import io.dalnorio.rightcar.presentation.activities.taximeter.TaxometerActivity;
import io.dalnorio.rightcar.presentation.common.NavigationSubscriptionController;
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
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm.SubscriptionConfirmBuyBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm.SubscriptionConfirmBuyBottomSheetFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm_cancelation.SubscriptionConfirmProlongationCancelBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm_cancelation.SubscriptionConfirmProlongationCancelBottomSheetFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionFragment;
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;

import java.util.Map;

/**
 * Root of the app's injection graph; nested types are per-screen factories and subcomponents that
 * reach back into the app-level graph for shared providers.
 */
public final class DaggerAppComponent {

  /**
   * Factory bound to one SubscriptionActivity subcomponent. The prolongation-cancel sheet created
   * through it sees both the app-level and the activity-level bindings.
   */
  private static final class SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentFactory implements SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl;

    private SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.subscriptionActivitySubcomponentImpl = subscriptionActivitySubcomponentImpl;
    }

    @Override
    public SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent create(SubscriptionConfirmProlongationCancelBottomSheetFragment arg0) {
      // Rejects a null fragment up front, so a missing target surfaces at creation time.
      Preconditions.checkNotNull(arg0);
      return new SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentImpl(appComponentImpl, subscriptionActivitySubcomponentImpl, arg0);
    }
  }

  private static final class SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentImpl implements SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent {
    @Override
    public void inject(SubscriptionConfirmProlongationCancelBottomSheetFragment subscriptionConfirmProlongationCancelBottomSheetFragment) {
      injectSubscriptionConfirmProlongationCancelBottomSheetFragment(subscriptionConfirmProlongationCancelBottomSheetFragment);
    }

    private SubscriptionConfirmProlongationCancelBottomSheetFragment injectSubscriptionConfirmProlongationCancelBottomSheetFragment(SubscriptionConfirmProlongationCancelBottomSheetFragment instance) {
      SubscriptionConfirmProlongationCancelBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, subscriptionViewModelFactory());
      return instance;
    }
  }

  /**
   * Factory bound to one SubscriptionActivity subcomponent. Every subcomponent it creates shares
   * that activity's graph.
   */
  private static final class SubscriptionConfirmBuyBottomSheetFragmentSubcomponentFactory implements SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.SubscriptionConfirmBuyBottomSheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl;

    private SubscriptionConfirmBuyBottomSheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.subscriptionActivitySubcomponentImpl = subscriptionActivitySubcomponentImpl;
    }

    @Override
    public SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.SubscriptionConfirmBuyBottomSheetFragmentSubcomponent create(SubscriptionConfirmBuyBottomSheetFragment arg0) {
      // A null fragment fails here with NullPointerException rather than later during member
      // injection.
      Preconditions.checkNotNull(arg0);
      return new SubscriptionConfirmBuyBottomSheetFragmentSubcomponentImpl(appComponentImpl, subscriptionActivitySubcomponentImpl, arg0);
    }
  }

  /**
   * Per-fragment subcomponent for the buy confirmation sheet. The fragment passed to the
   * constructor is not stored, so injection depends only on the app and activity graphs.
   */
  private static final class SubscriptionConfirmBuyBottomSheetFragmentSubcomponentImpl implements SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.SubscriptionConfirmBuyBottomSheetFragmentSubcomponent {
    private final SubscriptionConfirmBuyBottomSheetFragmentSubcomponentImpl subscriptionConfirmBuyBottomSheetFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl;

    private SubscriptionConfirmBuyBottomSheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl, SubscriptionConfirmBuyBottomSheetFragment subscriptionConfirmBuyBottomSheetFragment) {
      this.appComponentImpl = appComponentImpl;
      this.subscriptionActivitySubcomponentImpl = subscriptionActivitySubcomponentImpl;
    }

    @Override
    public void inject(SubscriptionConfirmBuyBottomSheetFragment subscriptionConfirmBuyBottomSheetFragment) {
      injectSubscriptionConfirmBuyBottomSheetFragment(subscriptionConfirmBuyBottomSheetFragment);
    }

    /**
     * Returns the same instance it was given, after setting its view-model factory.
     */
    private SubscriptionConfirmBuyBottomSheetFragment injectSubscriptionConfirmBuyBottomSheetFragment(SubscriptionConfirmBuyBottomSheetFragment instance) {
      SubscriptionConfirmBuyBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, subscriptionViewModelFactory());
      return instance;
    }

    /**
     * A new view-model factory is built for each injection. The two repositories come from the
     * app-level providers, so whether they are shared across screens depends on how those
     * providers are scoped, not on this method.
     */
    private SubscriptionViewModelFactory subscriptionViewModelFactory() {
      return new SubscriptionViewModelFactory(appComponentImpl.profileRepositoryImplProvider.get(), appComponentImpl.notificationRepositoryImplProvider.get());
    }
  }

  /**
   * Creates one subcomponent per activity instance. Only the app-level graph is captured, and the
   * activity is supplied per call.
   */
  private static final class SubscriptionActivitySubcomponentFactory implements CommonModule_BindSubscriptionActivity.SubscriptionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubscriptionActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Called through the injector map each time a SubscriptionActivity is injected, yielding a
     * fresh subcomponent every time.
     */
    @Override
    public CommonModule_BindSubscriptionActivity.SubscriptionActivitySubcomponent create(SubscriptionActivity arg0) {
      // Null activities are rejected before a subcomponent is built around them.
      Preconditions.checkNotNull(arg0);
      return new SubscriptionActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * One instance per SubscriptionActivity being injected. It keeps the activity for the navigation
   * controller and hands itself to the three fragment factories. Those fragments therefore resolve
   * through this activity's graph as well as the app-level one.
   */
  private static final class SubscriptionActivitySubcomponentImpl implements CommonModule_BindSubscriptionActivity.SubscriptionActivitySubcomponent {
    private final SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SubscriptionActivity activity;

    private Provider<SubscriptionModule_BindSubscriptionFragment.SubscriptionFragmentSubcomponent.Factory> subscriptionFragmentSubcomponentFactoryProvider;

    private Provider<SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.SubscriptionConfirmBuyBottomSheetFragmentSubcomponent.Factory> subscriptionConfirmBuyBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent.Factory> subscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentFactoryProvider;

    private SubscriptionActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SubscriptionActivity subscriptionActivity) {
      this.appComponentImpl = appComponentImpl;
      this.activity = subscriptionActivity;

      // Must run inside the constructor, before any inject() call. The injector map reads the
      // three fragment provider fields, and Guava's ImmutableMap rejects null values.
      initialize(subscriptionActivity);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Lookups go only by class. The second map is always empty, so no factory is found through
      // the string-keyed path.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Ninety-three... no: 40 app-level entries plus this activity's 3 fragment entries, 43 in
      // all, which matches the size hint. The hint only presizes the builder, but a repeated class
      // key makes build() throw IllegalArgumentException, and a null provider field makes put()
      // throw NullPointerException. That is why initialize() must have run first. The raw Provider
      // casts are needed because each field holds a Provider of one concrete factory type, not
      // Provider<AndroidInjector.Factory<?>>.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(43).put(SplashScreenActivity.class, (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(FinesActivity.class, (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RentStartActivity.class, (Provider) appComponentImpl.rentStartActivitySubcomponentFactoryProvider).put(BookingCalendarFilterActivity.class, (Provider) appComponentImpl.bookingCalendarFilterActivitySubcomponentFactoryProvider).put(CameraDaggerActivity.class, (Provider) appComponentImpl.cameraDaggerActivitySubcomponentFactoryProvider).put(FaqActivity.class, (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(GalleryActivity.class, (Provider) appComponentImpl.galleryActivitySubcomponentFactoryProvider).put(TaxometerActivity.class, (Provider) appComponentImpl.taxometerActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(InvoicesNotPaidErrorBottomFragment.class, (Provider) appComponentImpl.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(MainKickActivity.class, (Provider) appComponentImpl.mainKickActivitySubcomponentFactoryProvider).put(MainCarSharingActivity.class, (Provider) appComponentImpl.mainCarSharingActivitySubcomponentFactoryProvider).put(MainBookingActivity.class, (Provider) appComponentImpl.mainBookingActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(OverrunInfoBottomFragment.class, (Provider) appComponentImpl.overrunInfoBottomFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(SubscriptionFragment.class, (Provider) subscriptionFragmentSubcomponentFactoryProvider).put(SubscriptionConfirmBuyBottomSheetFragment.class, (Provider) subscriptionConfirmBuyBottomSheetFragmentSubcomponentFactoryProvider).put(SubscriptionConfirmProlongationCancelBottomSheetFragment.class, (Provider) subscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * New controller per call, always tied to the activity this subcomponent was created for.
     */
    private NavigationSubscriptionController navigationSubscriptionController() {
      return new NavigationSubscriptionController(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SubscriptionActivity subscriptionActivity) {
      // Each get() builds a new factory bound to this activity subcomponent; nothing is cached
      // between calls. The other two providers below behave the same way.
      this.subscriptionFragmentSubcomponentFactoryProvider = new Provider<SubscriptionModule_BindSubscriptionFragment.SubscriptionFragmentSubcomponent.Factory>() {
        @Override
        public SubscriptionModule_BindSubscriptionFragment.SubscriptionFragmentSubcomponent.Factory get() {
          return new SubscriptionFragmentSubcomponentFactory(appComponentImpl, subscriptionActivitySubcomponentImpl);
        }
      };
      this.subscriptionConfirmBuyBottomSheetFragmentSubcomponentFactoryProvider = new Provider<SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.SubscriptionConfirmBuyBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public SubscriptionModule_BindSubscriptionConfirmBuyBottomSheetFragment.SubscriptionConfirmBuyBottomSheetFragmentSubcomponent.Factory get() {
          return new SubscriptionConfirmBuyBottomSheetFragmentSubcomponentFactory(appComponentImpl, subscriptionActivitySubcomponentImpl);
        }
      };
      this.subscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentFactoryProvider = new Provider<SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent.Factory get() {
          return new SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentFactory(appComponentImpl, subscriptionActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point used by the Android injector. All the work happens in injectSubscriptionActivity
     * so the instance can be returned to internal callers.
     */
    @Override
    public void inject(SubscriptionActivity subscriptionActivity) {
      injectSubscriptionActivity(subscriptionActivity);
    }

    /**
     * Both members are built fresh on every call. The Android injector snapshots the
     * class-to-factory map as it stands now, and the navigation controller wraps the activity
     * captured at construction, not the instance passed here.
     */
    private SubscriptionActivity injectSubscriptionActivity(SubscriptionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      SubscriptionActivity_MembersInjector.injectNavigationController(instance, navigationSubscriptionController());
      return instance;
    }
  }

  /**
   * Subcomponent for the station objects dialog. It holds a reference to the app-level graph for
   * its view-model factory providers.
   */
  private static final class StationObjectsBottomDialogFragmentSubcomponentImpl implements CommonModule_BindStationInfoBottomDialogFragment.StationObjectsBottomDialogFragmentSubcomponent {
    private final StationObjectsBottomDialogFragmentSubcomponentImpl stationObjectsBottomDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<StationObjectsViewModelFactory.Factory> factoryProvider;

    private StationObjectsViewModelFactory_Factory stationObjectsViewModelFactoryProvider;
  }
}
