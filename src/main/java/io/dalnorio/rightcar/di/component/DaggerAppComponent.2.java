package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindTariffFullInfoBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindTariffsActivity;
import io.dalnorio.rightcar.di.modules.SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment;
import io.dalnorio.rightcar.di.modules.SubscriptionModule_BindSubscriptionFragment;
import io.dalnorio.rightcar.di.modules.TariffsModule_BindTariffConstructorFragment;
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
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity;
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.taximeter.TaxometerActivity;
import io.dalnorio.rightcar.presentation.common.NavigationTariffsController;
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
import io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm_cancelation.SubscriptionConfirmProlongationCancelBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionFragment;
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.tariffs.constructor.TariffConstructorFragment;
import io.dalnorio.rightcar.presentation.fragments.tariffs.constructor.TariffConstructorFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.tariffs.constructor.TariffConstructorUseCase;
import io.dalnorio.rightcar.presentation.fragments.tariffs.constructor.TariffConstructorUseCase_Factory;
import io.dalnorio.rightcar.presentation.fragments.tariffs.constructor.TariffConstructorViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.tariffs.constructor.TariffConstructorViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.tariffs.constructor.TariffConstructorViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;

import java.util.Map;

/**
 * Holds the per-screen injector implementations. Each one keeps the app component to reach
 * app-wide providers, and fragment ones also keep their parent activity's subcomponent.
 */
public final class DaggerAppComponent {

  /**
   * Injector for a single TariffsActivity instance. It adds the TariffConstructorFragment factory
   * on top of the app-wide map and supplies the activity's navigation controller.
   */
  private static final class TariffsActivitySubcomponentImpl implements CommonModule_BindTariffsActivity.TariffsActivitySubcomponent {
    private Provider<TariffsModule_BindTariffConstructorFragment.TariffConstructorFragmentSubcomponent.Factory> tariffConstructorFragmentSubcomponentFactoryProvider;

    /**
     * The anonymous Provider in initialize reads this field to hand the enclosing subcomponent to
     * each fragment factory. Inside that anonymous class a bare this means the Provider itself.
     */
    private final TariffsActivitySubcomponentImpl tariffsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final TariffsActivity tariffsActivity;

    /**
     * initialize must run after both fields are set, because the fragment factory provider it
     * creates reads appComponentImpl.
     */
    private TariffsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, TariffsActivity tariffsActivityParam) {
      this.appComponentImpl = appComponentImpl;
      this.tariffsActivity = tariffsActivityParam;
      initialize(tariffsActivityParam);
    }

    /**
     * Builds the class-to-injector-factory map used to dispatch injection for activities and
     * fragments started under this activity.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Exactly 41 entries go in, matching the expected size: the 40 injector factories held by
      // the app component plus this activity's own TariffConstructorFragment factory. Keep the
      // size in step when adding or removing a line. ImmutableMap's build() throws
      // IllegalArgumentException if one class is put twice. The raw casts widen each provider to
      // the map's value type, and the unchecked warning they cause is suppressed above.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(41).put(SplashScreenActivity.class, ((javax.inject.Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider)).put(PaymentsActivity.class, ((javax.inject.Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider)).put(BonusesActivity.class, ((javax.inject.Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider)).put(ProfileActivity.class, ((javax.inject.Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider)).put(RegistrationActivity.class, ((javax.inject.Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider)).put(InvoicesActivity.class, ((javax.inject.Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider)).put(FinesActivity.class, ((javax.inject.Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider)).put(PushNotificationsActivity.class, ((javax.inject.Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider)).put(SubscriptionActivity.class, ((javax.inject.Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((javax.inject.Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider)).put(RentStartActivity.class, ((javax.inject.Provider) appComponentImpl.rentStartActivitySubcomponentFactoryProvider)).put(BookingCalendarFilterActivity.class, ((javax.inject.Provider) appComponentImpl.bookingCalendarFilterActivitySubcomponentFactoryProvider)).put(CameraDaggerActivity.class, ((javax.inject.Provider) appComponentImpl.cameraDaggerActivitySubcomponentFactoryProvider)).put(FaqActivity.class, ((javax.inject.Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider)).put(AboutUsActivity.class, ((javax.inject.Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider)).put(ReaderActivity.class, ((javax.inject.Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider)).put(GalleryActivity.class, ((javax.inject.Provider) appComponentImpl.galleryActivitySubcomponentFactoryProvider)).put(TaxometerActivity.class, ((javax.inject.Provider) appComponentImpl.taxometerActivitySubcomponentFactoryProvider)).put(RegistrationErrorBottomFragment.class, ((javax.inject.Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider)).put(FilterModelsBottomDialogFragment.class, ((javax.inject.Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider)).put(BankCardErrorBottomFragment.class, ((javax.inject.Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider)).put(WalletAccountErrorBottomFragment.class, ((javax.inject.Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider)).put(WalletAutoFillUpErrorBottomFragment.class, ((javax.inject.Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider)).put(InvoicesNotPaidErrorBottomFragment.class, ((javax.inject.Provider) appComponentImpl.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider)).put(ClusterItemsBottomDialogFragmentNew.class, ((javax.inject.Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider)).put(StationObjectsBottomDialogFragment.class, ((javax.inject.Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider)).put(DocumentsBottomDialogFragment.class, ((javax.inject.Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider)).put(MainKickActivity.class, ((javax.inject.Provider) appComponentImpl.mainKickActivitySubcomponentFactoryProvider)).put(MainCarSharingActivity.class, ((javax.inject.Provider) appComponentImpl.mainCarSharingActivitySubcomponentFactoryProvider)).put(MainBookingActivity.class, ((javax.inject.Provider) appComponentImpl.mainBookingActivitySubcomponentFactoryProvider)).put(InsuranceActivity.class, ((javax.inject.Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider)).put(TariffsActivity.class, ((javax.inject.Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider)).put(LocalizationActivity.class, ((javax.inject.Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider)).put(ServerTechnicErrorActivity.class, ((javax.inject.Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider)).put(OfficeInfoBottomDialogFragment.class, ((javax.inject.Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider)).put(CommandBottomSheetFragment.class, ((javax.inject.Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider)).put(OverrunInfoBottomFragment.class, ((javax.inject.Provider) appComponentImpl.overrunInfoBottomFragmentSubcomponentFactoryProvider)).put(ModelInfoBottomFragment.class, ((javax.inject.Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider)).put(RentResultBottomFragment.class, ((javax.inject.Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider)).put(TariffFullInfoBottomDialogFragment.class, ((javax.inject.Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider)).put(TariffConstructorFragment.class, ((javax.inject.Provider) tariffConstructorFragmentSubcomponentFactoryProvider)).build();
    }

    /**
     * Injector handed to the activity so fragments attached to it can be injected.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new map and a new injector are built on every call and nothing is cached. The
      // string-keyed map is always empty, so lookups go only by class.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private NavigationTariffsController navigationTariffsController() {
      // Each call builds a new controller around the activity held by this subcomponent, so one
      // controller is never shared between activities.
      return new NavigationTariffsController(tariffsActivity);
    }

    private void initialize(final TariffsActivity tariffsActivityParam) {
      // Every get() returns a fresh factory bound to this activity's subcomponent. Fragments
      // created through it therefore resolve against this activity's injector map rather than the
      // app-wide one.
      this.tariffConstructorFragmentSubcomponentFactoryProvider = new Provider<TariffsModule_BindTariffConstructorFragment.TariffConstructorFragmentSubcomponent.Factory>() {
        @Override
        public TariffsModule_BindTariffConstructorFragment.TariffConstructorFragmentSubcomponent.Factory get() {
          return new TariffConstructorFragmentSubcomponentFactory(appComponentImpl, tariffsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(TariffsActivity activity) {
      injectTariffsActivity(activity);
    }

    /**
     * Returns the same instance it was given, after setting its members.
     */
    private TariffsActivity injectTariffsActivity(TariffsActivity instance) {
      // The Android injector is set before the navigation controller, so the activity holds both
      // before inject returns.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      TariffsActivity_MembersInjector.injectNavigationController(instance, navigationTariffsController());
      return instance;
    }
  }

  /**
   * Creates one TariffsActivitySubcomponentImpl per activity passed in; nothing is reused between
   * calls.
   */
  private static final class TariffsActivitySubcomponentFactory implements CommonModule_BindTariffsActivity.TariffsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TariffsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindTariffsActivity.TariffsActivitySubcomponent create(TariffsActivity activity) {
      // A null activity fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new TariffsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Subcomponent for TariffFullInfoBottomDialogFragment. The fragment argument is not stored.
   */
  private static final class TariffFullInfoBottomDialogFragmentSubcomponentImpl implements CommonModule_BindTariffFullInfoBottomDialogFragment.TariffFullInfoBottomDialogFragmentSubcomponent {
    private final TariffFullInfoBottomDialogFragmentSubcomponentImpl tariffFullInfoBottomDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TariffFullInfoBottomDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, TariffFullInfoBottomDialogFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TariffFullInfoBottomDialogFragment fragment) {
    }
  }

  private static final class TariffFullInfoBottomDialogFragmentSubcomponentFactory implements CommonModule_BindTariffFullInfoBottomDialogFragment.TariffFullInfoBottomDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TariffFullInfoBottomDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindTariffFullInfoBottomDialogFragment.TariffFullInfoBottomDialogFragmentSubcomponent create(TariffFullInfoBottomDialogFragment fragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new TariffFullInfoBottomDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for one TariffConstructorFragment, tied to the TariffsActivity subcomponent it
   * was created from.
   */
  private static final class TariffConstructorFragmentSubcomponentImpl implements TariffsModule_BindTariffConstructorFragment.TariffConstructorFragmentSubcomponent {
    private final TariffConstructorFragmentSubcomponentImpl tariffConstructorFragmentSubcomponentImpl = this;

    private Provider<TariffConstructorViewModelFactory.Factory> factoryProvider;

    private Provider<TariffConstructorUseCase> tariffConstructorUseCaseProvider;

    private TariffConstructorViewModelFactory_Factory tariffConstructorViewModelFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    private final TariffsActivitySubcomponentImpl tariffsActivitySubcomponentImpl;

    /**
     * The fragment argument is passed to initialize but not kept as a field.
     */
    private TariffConstructorFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, TariffsActivitySubcomponentImpl tariffsActivitySubcomponentImpl, TariffConstructorFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.tariffsActivitySubcomponentImpl = tariffsActivitySubcomponentImpl;
      initialize(fragmentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TariffConstructorFragment fragmentParam) {
      // Order matters: each create call captures the field assigned just before it. The use case
      // provider wraps the app-wide gateway provider, the view model factory provider wraps the
      // use case provider, and the assisted factory provider wraps that one. Reordering these
      // lines would capture a field that is still null.
      this.tariffConstructorUseCaseProvider = TariffConstructorUseCase_Factory.create(((javax.inject.Provider) appComponentImpl.gatewayNewImplProvider));
      this.tariffConstructorViewModelFactoryProvider = TariffConstructorViewModelFactory_Factory.create(tariffConstructorUseCaseProvider);
      // This is the only field injection reads. The two providers above are kept only to build it.
      this.factoryProvider = TariffConstructorViewModelFactory_Factory_Impl.createFactoryProvider(tariffConstructorViewModelFactoryProvider);
    }

    @Override
    public void inject(TariffConstructorFragment fragment) {
      injectTariffConstructorFragment(fragment);
    }

    /**
     * Sets the fragment's Android injector, then its assisted view model factory, and returns the
     * same instance.
     */
    private TariffConstructorFragment injectTariffConstructorFragment(TariffConstructorFragment instance) {
      // The fragment gets the parent activity's dispatching injector. Child fragments of a
      // TariffConstructorFragment are looked up in the same 41-entry map, including the
      // activity-scoped TariffConstructorFragment entry.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, tariffsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      TariffConstructorFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  /**
   * Carries both the app component and the owning activity subcomponent, so every fragment
   * subcomponent it creates shares that activity's injector.
   */
  private static final class TariffConstructorFragmentSubcomponentFactory implements TariffsModule_BindTariffConstructorFragment.TariffConstructorFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final TariffsActivitySubcomponentImpl tariffsActivitySubcomponentImpl;

    private TariffConstructorFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, TariffsActivitySubcomponentImpl tariffsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.tariffsActivitySubcomponentImpl = tariffsActivitySubcomponentImpl;
    }

    @Override
    public TariffsModule_BindTariffConstructorFragment.TariffConstructorFragmentSubcomponent create(TariffConstructorFragment fragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new TariffConstructorFragmentSubcomponentImpl(appComponentImpl, tariffsActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for SubscriptionFragment under a SubscriptionActivity subcomponent. The fragment
   * argument is not stored.
   */
  private static final class SubscriptionFragmentSubcomponentImpl implements SubscriptionModule_BindSubscriptionFragment.SubscriptionFragmentSubcomponent {
    private final SubscriptionFragmentSubcomponentImpl subscriptionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl;

    private SubscriptionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl, SubscriptionFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.subscriptionActivitySubcomponentImpl = subscriptionActivitySubcomponentImpl;
    }

    /**
     * Builds a new view model factory on each call from the profile and notification repositories
     * obtained through the app component's providers.
     */
    private SubscriptionViewModelFactory subscriptionViewModelFactory() {
      return new SubscriptionViewModelFactory(appComponentImpl.profileRepositoryImplProvider.get(), appComponentImpl.notificationRepositoryImplProvider.get());
    }

    @Override
    public void inject(SubscriptionFragment fragment) {
      injectSubscriptionFragment(fragment);
    }

    private SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment instance) {
      // The fragment dispatches its own child injection through the owning SubscriptionActivity
      // subcomponent.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, subscriptionActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SubscriptionFragment_MembersInjector.injectViewModelFactory(instance, subscriptionViewModelFactory());
      return instance;
    }
  }

  /**
   * Every fragment subcomponent it creates shares one SubscriptionActivity subcomponent.
   */
  private static final class SubscriptionFragmentSubcomponentFactory implements SubscriptionModule_BindSubscriptionFragment.SubscriptionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl;

    private SubscriptionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.subscriptionActivitySubcomponentImpl = subscriptionActivitySubcomponentImpl;
    }

    @Override
    public SubscriptionModule_BindSubscriptionFragment.SubscriptionFragmentSubcomponent create(SubscriptionFragment fragment) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new SubscriptionFragmentSubcomponentImpl(appComponentImpl, subscriptionActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for the prolongation-cancel confirmation sheet, attached to the same
   * SubscriptionActivity subcomponent as SubscriptionFragment.
   */
  private static final class SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentImpl implements SubscriptionModule_BindSubscriptionConfirmProlongationCancelBottomSheetFragment.SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponent {
    private final SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentImpl subscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl;

    private SubscriptionConfirmProlongationCancelBottomSheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SubscriptionActivitySubcomponentImpl subscriptionActivitySubcomponentImpl, SubscriptionConfirmProlongationCancelBottomSheetFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.subscriptionActivitySubcomponentImpl = subscriptionActivitySubcomponentImpl;
    }

    /**
     * Built the same way as SubscriptionFragment's factory, from the same two app-level repository
     * providers.
     */
    private SubscriptionViewModelFactory subscriptionViewModelFactory() {
      return new SubscriptionViewModelFactory(appComponentImpl.profileRepositoryImplProvider.get(), appComponentImpl.notificationRepositoryImplProvider.get());
    }
  }
}
