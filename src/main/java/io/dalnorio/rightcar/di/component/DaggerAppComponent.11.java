package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindMainKickActivity;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindAgreementsBottomDialogFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindKickSharingPreRentFinishBottomFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindLocationRequiredBottomFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindMapMultiFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindObjectKickSharingSelectedInfoFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindObjectsMultiRentFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindQrCodeInputBottomFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindQrCodeScannerFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindSupportBottomSheetFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindTariffWarningBottomDialogFragment;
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
import io.dalnorio.rightcar.presentation.activities.main_kick.MainRentUseCase;
import io.dalnorio.rightcar.presentation.activities.main_kick.MainRentViewModelFactory;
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
import io.dalnorio.rightcar.presentation.common.NavigationKickController;
import io.dalnorio.rightcar.presentation.fragments.barcode.qr_find.QrCodeScannerFragment;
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
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location.LocationRequiredBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo.ModelInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.overrun.OverrunInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish.KickSharingPreRentFinishBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input.QrCodeInputBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve.TariffWarningBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve_agreements.AgreementsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick.MapMultiFragment;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing.ObjectsMultiRentFragment;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectKickSharingSelectedInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase;
import io.dalnorio.rightcar.presentation.viewmodels.server_notifications.ServerNotificationsViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.stations.StationInfoLoadingViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.support_contacts.SupportContactsLoadingViewModelFactory;

import java.util.Map;

/**
 * Dependency graph for the app; only the per-activity subcomponent for MainKickActivity appears
 * here.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for one MainKickActivity instance. It reuses the parent's providers through
   * appComponentImpl and adds ten fragment injector factories of its own. Those ten fragments can
   * only be injected through this activity's injector, not through the app-level map.
   */
  private static final class MainKickActivitySubcomponentImpl implements CommonModule_BindMainKickActivity.MainKickActivitySubcomponent {
    /**
     * These ten provider fields are not final and are read by the map builder below. They must be
     * set before that map is built, because ImmutableMap rejects null values with a
     * NullPointerException.
     */
    private Provider<MainKickActivityModule_BindAgreementsBottomDialogFragment.AgreementsBottomDialogFragmentSubcomponent.Factory> agreementsBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainKickActivityModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent.Factory> locationRequiredBottomFragmentSubcomponentFactoryProvider;

    private Provider<MainKickActivityModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent.Factory> supportBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<MainKickActivityModule_BindTariffWarningBottomDialogFragment.TariffWarningBottomDialogFragmentSubcomponent.Factory> tariffWarningBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainKickActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory> qrCodeScannerFragmentSubcomponentFactoryProvider;

    private Provider<MainKickActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent.Factory> qrCodeInputBottomFragmentSubcomponentFactoryProvider;

    private Provider<MainKickActivityModule_BindObjectsMultiRentFragment.ObjectsMultiRentFragmentSubcomponent.Factory> objectsMultiRentFragmentSubcomponentFactoryProvider;

    private Provider<MainKickActivityModule_BindObjectKickSharingSelectedInfoFragment.ObjectKickSharingSelectedInfoFragmentSubcomponent.Factory> objectKickSharingSelectedInfoFragmentSubcomponentFactoryProvider;

    private Provider<MainKickActivityModule_BindMapMultiFragment.MapMultiFragmentSubcomponent.Factory> mapMultiFragmentSubcomponentFactoryProvider;

    private Provider<MainKickActivityModule_BindKickSharingPreRentFinishBottomFragment.KickSharingPreRentFinishBottomFragmentSubcomponent.Factory> kickSharingPreRentFinishBottomFragmentSubcomponentFactoryProvider;

    private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The MainKickActivity this subcomponent was created for, held for as long as the subcomponent
     * lives.
     */
    private final MainKickActivity p0;

    private MainKickActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MainKickActivity p0Param) {
      this.appComponentImpl = appComponentImpl;
      p0 = p0Param;
      // Called last so the parent reference and the activity are both assigned before any provider
      // is set up.
      initialize(p0Param);
    }

    /**
     * Builds the class-to-injector-factory lookup used when injecting activities and fragments
     * through this activity. It holds 40 entries taken from the parent and the 10 local fragment
     * entries. A new map is built on every call.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 50 matches the entry count: 18 + 9 + 7 + 6 = 40 parent entries, plus
      // 10 local ones. If an entry is added or removed, update the size hint, which only affects
      // preallocation. A class listed twice makes build() throw IllegalArgumentException, so a
      // fragment bound here must not also be bound in the parent map. The raw (Provider) casts
      // drop each factory's specific type so it fits the map's AndroidInjector.Factory<?> value
      // type. The casts are unchecked, so a provider registered under the wrong class still
      // compiles and only fails when that class is injected.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(50).put(SplashScreenActivity.class, (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(FinesActivity.class, (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RentStartActivity.class, (Provider) appComponentImpl.rentStartActivitySubcomponentFactoryProvider).put(BookingCalendarFilterActivity.class, (Provider) appComponentImpl.bookingCalendarFilterActivitySubcomponentFactoryProvider).put(CameraDaggerActivity.class, (Provider) appComponentImpl.cameraDaggerActivitySubcomponentFactoryProvider).put(FaqActivity.class, (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(GalleryActivity.class, (Provider) appComponentImpl.galleryActivitySubcomponentFactoryProvider).put(TaxometerActivity.class, (Provider) appComponentImpl.taxometerActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(InvoicesNotPaidErrorBottomFragment.class, (Provider) appComponentImpl.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(MainKickActivity.class, (Provider) appComponentImpl.mainKickActivitySubcomponentFactoryProvider).put(MainCarSharingActivity.class, (Provider) appComponentImpl.mainCarSharingActivitySubcomponentFactoryProvider).put(MainBookingActivity.class, (Provider) appComponentImpl.mainBookingActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(OverrunInfoBottomFragment.class, (Provider) appComponentImpl.overrunInfoBottomFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(LocationRequiredBottomFragment.class, (Provider) locationRequiredBottomFragmentSubcomponentFactoryProvider).put(SupportBottomSheetFragment.class, (Provider) supportBottomSheetFragmentSubcomponentFactoryProvider).put(AgreementsBottomDialogFragment.class, (Provider) agreementsBottomDialogFragmentSubcomponentFactoryProvider).put(TariffWarningBottomDialogFragment.class, (Provider) tariffWarningBottomDialogFragmentSubcomponentFactoryProvider).put(QrCodeScannerFragment.class, (Provider) qrCodeScannerFragmentSubcomponentFactoryProvider).put(QrCodeInputBottomFragment.class, (Provider) qrCodeInputBottomFragmentSubcomponentFactoryProvider).put(ObjectsMultiRentFragment.class, (Provider) objectsMultiRentFragmentSubcomponentFactoryProvider).put(ObjectKickSharingSelectedInfoFragment.class, (Provider) objectKickSharingSelectedInfoFragmentSubcomponentFactoryProvider).put(MapMultiFragment.class, (Provider) mapMultiFragmentSubcomponentFactoryProvider).put(KickSharingPreRentFinishBottomFragment.class, (Provider) kickSharingPreRentFinishBottomFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Returns a fresh injector wrapping a fresh map on each call; nothing is cached.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The string-keyed map is empty, so lookup happens only by Class key. A class missing from
      // the map above cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * A new controller on every call, each one bound to the same activity instance held in p0.
     */
    private NavigationKickController navigationKickController() {
      return new NavigationKickController(p0);
    }

    /**
     * Each call builds a new use case. Whether the repositories are shared depends on the parent's
     * providers. gatewayNewImpl() is a method call rather than a provider lookup, so its sharing
     * is decided inside the parent.
     */
    private MainRentUseCase mainRentUseCase() {
      // The argument order must match the MainRentUseCase constructor. The positions are
      // repository, preferences helper, gateway, rental repository, profile repository.
      return new MainRentUseCase(appComponentImpl.repositoryImplProvider.get(), appComponentImpl.preferencesHelperImplProvider.get(), appComponentImpl.gatewayNewImpl(), appComponentImpl.rentalRepositoryImplProvider.get(), appComponentImpl.profileRepositoryImplProvider.get());
    }

    /**
     * A new use case per call around the parent's user-location repository.
     */
    private UserLocationUseCase userLocationUseCase() {
      return new UserLocationUseCase(appComponentImpl.userLocationRepositoryImplProvider.get());
    }

    /**
     * Each factory gets its own freshly built MainRentUseCase and UserLocationUseCase. Two
     * factories obtained from separate calls do not share use-case instances.
     */
    private MainRentViewModelFactory mainRentViewModelFactory() {
      return new MainRentViewModelFactory(mainRentUseCase(), userLocationUseCase());
    }

    /**
     * A new factory per call. It holds only the notification repository taken from the parent.
     */
    private ServerNotificationsViewModelFactory serverNotificationsViewModelFactory() {
      return new ServerNotificationsViewModelFactory(appComponentImpl.notificationRepositoryImplProvider.get());
    }

    /**
     * A new factory per call, backed by the parent's support repository.
     */
    private SupportContactsLoadingViewModelFactory supportContactsLoadingViewModelFactory() {
      return new SupportContactsLoadingViewModelFactory(appComponentImpl.supportRepositoryImplProvider.get());
    }

    /**
     * A new factory per call, backed by the parent's stations repository.
     */
    private StationInfoLoadingViewModelFactory stationInfoLoadingViewModelFactory() {
      return new StationInfoLoadingViewModelFactory(appComponentImpl.stationsRepositoryImplProvider.get());
    }
  }
}
