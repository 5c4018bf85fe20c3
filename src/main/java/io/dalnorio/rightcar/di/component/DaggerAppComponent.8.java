package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindPaymentsActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindProfileActivity;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindBankCardAddingFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindBankCardsListFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindBilling3dsFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindRefundFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindWalletFragment;
import io.dalnorio.rightcar.di.modules.ProfileModule_BindChangeEmailFragment;
import io.dalnorio.rightcar.di.modules.ProfileModule_BindProfileFragment;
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
import io.dalnorio.rightcar.presentation.activities.profile.ProfileActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity;
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity;
import io.dalnorio.rightcar.presentation.activities.rent_start.RentStartActivity;
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity;
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity;
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity;
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity;
import io.dalnorio.rightcar.presentation.activities.taximeter.TaxometerActivity;
import io.dalnorio.rightcar.presentation.common.NavigationProfileController;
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
import io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.adding.BankCardAddingFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.list.BankCardsListFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.refund.RefundFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.WalletFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure.Billing3dsFragment;
import io.dalnorio.rightcar.presentation.fragments.profile_kt.change_email.ChangeEmailFragment;
import io.dalnorio.rightcar.presentation.fragments.profile_kt.profile.ProfileFragment;
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;

import java.util.Map;

public final class DaggerAppComponent {
  /**
   * Per-activity scope for ProfileActivity. It reaches app-wide bindings through appComponentImpl
   * and adds the profile and change-email fragment factories, so those fragments can only be
   * injected through this activity's injector.
   */
  private static final class ProfileActivitySubcomponentImpl
      implements CommonModule_BindProfileActivity.ProfileActivitySubcomponent {
    private Provider<ProfileModule_BindChangeEmailFragment.ChangeEmailFragmentSubcomponent.Factory> changeEmailFragmentSubcomponentFactoryProvider;

    private Provider<ProfileModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * Holds this subcomponent under a field so the anonymous providers in initialize can pass it
     * on; inside those anonymous classes, a bare this would mean the Provider, not the
     * subcomponent.
     */
    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl = this;

    /**
     * The activity this subcomponent was created for. The factory rejects null, so this field is
     * never null.
     */
    private final ProfileActivity p0;

    private ProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ProfileActivity activity
        ) {
      this.appComponentImpl = appComponentImpl;
      this.p0 = activity;
      // Must run before any injection, because the class map reads the fragment provider fields
      // that initialize assigns.
      initialize(activity);
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Combines the 40 app-wide injector factories with the two fragment factories owned by this
      // subcomponent, so 42 is 40 + 2. The size is only a capacity hint.
      // ImmutableMap.Builder.build throws on a repeated class key, and ImmutableMap rejects null
      // values, so both fragment provider fields must already be set. The raw Provider casts drop
      // each factory's own type so the entries fit the map's value type.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(42).put(SplashScreenActivity.class, (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(FinesActivity.class, (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RentStartActivity.class, (Provider) appComponentImpl.rentStartActivitySubcomponentFactoryProvider).put(BookingCalendarFilterActivity.class, (Provider) appComponentImpl.bookingCalendarFilterActivitySubcomponentFactoryProvider).put(CameraDaggerActivity.class, (Provider) appComponentImpl.cameraDaggerActivitySubcomponentFactoryProvider).put(FaqActivity.class, (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(GalleryActivity.class, (Provider) appComponentImpl.galleryActivitySubcomponentFactoryProvider).put(TaxometerActivity.class, (Provider) appComponentImpl.taxometerActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(InvoicesNotPaidErrorBottomFragment.class, (Provider) appComponentImpl.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(MainKickActivity.class, (Provider) appComponentImpl.mainKickActivitySubcomponentFactoryProvider).put(MainCarSharingActivity.class, (Provider) appComponentImpl.mainCarSharingActivitySubcomponentFactoryProvider).put(MainBookingActivity.class, (Provider) appComponentImpl.mainBookingActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(OverrunInfoBottomFragment.class, (Provider) appComponentImpl.overrunInfoBottomFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(ChangeEmailFragment.class, (Provider) changeEmailFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Builds a new dispatching injector, and a new class map, on every call. Only class keys are
      // used, so the string-keyed map is empty. Injecting an instance whose class is not a key in
      // the map fails rather than being skipped.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Creates a new controller on each call, always bound to the activity this subcomponent was
     * created for, not to the instance passed to inject.
     */
    private NavigationProfileController navigationProfileController() {
      return new NavigationProfileController(p0);
    }

    /**
     * Creates a new factory on each injection. The preferences helper and repository are whatever
     * the app component's providers return at that moment.
     */
    private io.dalnorio.rightcar.presentation.activities.profile.ProfileViewModelFactory profileViewModelFactory() {
      return new io.dalnorio.rightcar.presentation.activities.profile.ProfileViewModelFactory(appComponentImpl.preferencesHelperImplProvider.get(), appComponentImpl.repositoryImplProvider.get());
    }

    private void initialize(final ProfileActivity activity) {
      // Each get() returns a new factory tied to this activity's subcomponent. Nothing is cached,
      // so fragments under the same activity each receive a separate factory instance.
      this.profileFragmentSubcomponentFactoryProvider = new Provider<ProfileModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public ProfileModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory(appComponentImpl, profileActivitySubcomponentImpl);
        }
      };
      // Same pattern as the profile fragment provider: a new factory per get(), bound to this
      // subcomponent.
      this.changeEmailFragmentSubcomponentFactoryProvider = new Provider<ProfileModule_BindChangeEmailFragment.ChangeEmailFragmentSubcomponent.Factory>() {
        @Override
        public ProfileModule_BindChangeEmailFragment.ChangeEmailFragmentSubcomponent.Factory get() {
          return new ChangeEmailFragmentSubcomponentFactory(appComponentImpl, profileActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Delegates to injectProfileActivity. The returned instance is ignored here.
     */
    @Override
    public void inject(ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    /**
     * Fills the three fields in a fixed order: the activity's injector for its fragments, then the
     * navigation controller, then the view model factory. Returns the same instance it was given.
     */
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      // Gives the activity an injector that knows the app-wide screens and this activity's two
      // fragments.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ProfileActivity_MembersInjector.injectNavigationController(instance, navigationProfileController());
      ProfileActivity_MembersInjector.injectMViewModelFactory(instance, profileViewModelFactory());
      return instance;
    }
  }

  /**
   * Per-activity scope for PaymentsActivity. It adds five payment fragment factories on top of the
   * app-wide ones and exposes them through the activity's dispatching injector.
   */
  private static final class PaymentsActivitySubcomponentImpl
      implements CommonModule_BindPaymentsActivity.PaymentsActivitySubcomponent {
    private Provider<PaymentsModule_BindBankCardAddingFragment.BankCardAddingFragmentSubcomponent.Factory> bankCardAddingFragmentSubcomponentFactoryProvider;

    private Provider<PaymentsModule_BindBankCardsListFragment.BankCardsListFragmentSubcomponent.Factory> bankCardsListFragmentSubcomponentFactoryProvider;

    private Provider<PaymentsModule_BindBilling3dsFragment.Billing3dsFragmentSubcomponent.Factory> billing3dsFragmentSubcomponentFactoryProvider;

    private Provider<PaymentsModule_BindRefundFragment.RefundFragmentSubcomponent.Factory> refundFragmentSubcomponentFactoryProvider;

    private Provider<PaymentsModule_BindWalletFragment.WalletFragmentSubcomponent.Factory> walletFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl = this;

    private final PaymentsActivity p0;

    private PaymentsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, PaymentsActivity activity
        ) {
      this.appComponentImpl = appComponentImpl;
      this.p0 = activity;
      // Runs before anything builds the class map, which reads the five fragment provider fields.
      initialize(activity);
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Same 40 app-wide entries as the profile subcomponent plus this subcomponent's five payment
      // fragments, so 45 is 40 + 5. A class added to the app-wide list must be added here as well,
      // or fragments under this activity cannot be injected for it. A repeated key makes build
      // throw, and a null value is rejected.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(45).put(SplashScreenActivity.class, (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(FinesActivity.class, (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RentStartActivity.class, (Provider) appComponentImpl.rentStartActivitySubcomponentFactoryProvider).put(BookingCalendarFilterActivity.class, (Provider) appComponentImpl.bookingCalendarFilterActivitySubcomponentFactoryProvider).put(CameraDaggerActivity.class, (Provider) appComponentImpl.cameraDaggerActivitySubcomponentFactoryProvider).put(FaqActivity.class, (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(GalleryActivity.class, (Provider) appComponentImpl.galleryActivitySubcomponentFactoryProvider).put(TaxometerActivity.class, (Provider) appComponentImpl.taxometerActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(InvoicesNotPaidErrorBottomFragment.class, (Provider) appComponentImpl.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(MainKickActivity.class, (Provider) appComponentImpl.mainKickActivitySubcomponentFactoryProvider).put(MainCarSharingActivity.class, (Provider) appComponentImpl.mainCarSharingActivitySubcomponentFactoryProvider).put(MainBookingActivity.class, (Provider) appComponentImpl.mainBookingActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(OverrunInfoBottomFragment.class, (Provider) appComponentImpl.overrunInfoBottomFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardsListFragment.class, (Provider) bankCardsListFragmentSubcomponentFactoryProvider).put(BankCardAddingFragment.class, (Provider) bankCardAddingFragmentSubcomponentFactoryProvider).put(WalletFragment.class, (Provider) walletFragmentSubcomponentFactoryProvider).put(RefundFragment.class, (Provider) refundFragmentSubcomponentFactoryProvider).put(Billing3dsFragment.class, (Provider) billing3dsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Class keys only, with an empty string-keyed map. The injector is rebuilt on each call, so
      // it reads the provider fields as they stand at that moment.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }
  }

  /**
   * Entry point that creates a ProfileActivity subcomponent. It keeps only the app component, and
   * each create call gets a fresh activity-bound scope.
   */
  private static final class ProfileActivitySubcomponentFactory implements CommonModule_BindProfileActivity.ProfileActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProfileActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindProfileActivity.ProfileActivitySubcomponent create(ProfileActivity activity) {
      // Throws NullPointerException on a null activity before any subcomponent exists, so a
      // subcomponent never holds a null activity.
      Preconditions.checkNotNull(activity);
      // A new subcomponent is created for each call, so each ProfileActivity instance gets its own
      // fragment factories and its own controller.
      return new ProfileActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }
}
