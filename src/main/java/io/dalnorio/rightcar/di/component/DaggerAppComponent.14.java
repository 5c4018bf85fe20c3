package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindMainBookingActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindMainCarSharingActivity;
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule_BindAgreementsBottomDialogFragment;
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule_BindKickSharingPreRentFinishBottomFragment;
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule_BindLocationRequiredBottomFragment;
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule_BindMapMultiFragment;
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule_BindObjectBookingSelectedInfoFragment;
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule_BindObjectsMultiRentFragment;
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule_BindQrCodeInputBottomFragment;
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule_BindQrCodeScannerFragment;
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule_BindSupportBottomSheetFragment;
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule_BindTariffWarningBottomDialogFragment;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity;
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity;
import io.dalnorio.rightcar.presentation.activities.booking.calendarFilter.BookingCalendarFilterActivity;
import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingActivity;
import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingRentUseCase;
import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingRentViewModelFactory;
import io.dalnorio.rightcar.presentation.activities.camera.CameraDaggerActivity;
import io.dalnorio.rightcar.presentation.activities.gallery.GalleryActivity;
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity;
import io.dalnorio.rightcar.presentation.activities.history.invoices.InvoicesActivity;
import io.dalnorio.rightcar.presentation.activities.history.push_notifications.PushNotificationsActivity;
import io.dalnorio.rightcar.presentation.activities.insurance.InsuranceActivity;
import io.dalnorio.rightcar.presentation.activities.localization.LocalizationActivity;
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity;
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainCarSharingActivity;
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainCarSharingActivity_MembersInjector;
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
import io.dalnorio.rightcar.presentation.common.NavigationBookingController;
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
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing.ObjectsMultiRentFragment;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.booking.ObjectBookingSelectedInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase;
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.server_notifications.ServerNotificationsViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.stations.StationInfoLoadingViewModelFactory;
import io.dalnorio.rightcar.presentation.viewmodels.support_contacts.SupportContactsLoadingViewModelFactory;

import java.util.Map;

public final class DaggerAppComponent {
  /**
   * Injects a MainCarSharingActivity instance, including the dispatcher that its fragments use to
   * get their own injectors.
   */
  private static final class MainCarSharingActivitySubcomponentImpl implements CommonModule_BindMainCarSharingActivity.MainCarSharingActivitySubcomponent {
    /**
     * Sets each injected member on the given activity and returns that same instance, so the
     * caller can chain on it.
     */
    private MainCarSharingActivity injectMainCarSharingActivity(MainCarSharingActivity instance) {
      // The base DaggerAppCompatActivity field receives the dispatcher, which fragments attached
      // to this activity use to find their injectors.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MainCarSharingActivity_MembersInjector.injectNavigationController(instance, navigationCarSharingController());
      MainCarSharingActivity_MembersInjector.injectMainRentViewModelFactory(instance, mainRentViewModelFactory());
      // RentSummaryViewModelFactory takes no dependencies, so a new one is built directly for each
      // injected activity.
      MainCarSharingActivity_MembersInjector.injectRentSummaryViewModelFactory(instance, new RentSummaryViewModelFactory());
      MainCarSharingActivity_MembersInjector.injectSupportContactsViewModelFactory(instance, supportContactsLoadingViewModelFactory());
      return instance;
    }
  }

  /**
   * Holds the app component so that every subcomponent it creates can reach app-level bindings.
   */
  private static final class MainCarSharingActivitySubcomponentFactory implements CommonModule_BindMainCarSharingActivity.MainCarSharingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainCarSharingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindMainCarSharingActivity.MainCarSharingActivitySubcomponent create(MainCarSharingActivity mainCarSharingActivity) {
      // Fails at once with a NullPointerException on a null activity, instead of later during
      // injection.
      Preconditions.checkNotNull(mainCarSharingActivity);
      // Each call returns a new subcomponent, so no state is shared between two activity
      // instances.
      return new MainCarSharingActivitySubcomponentImpl(appComponentImpl, mainCarSharingActivity);
    }
  }

  /**
   * Created once per MainBookingActivity instance. The fragment injector factories it holds exist
   * only here, so these fragments can be injected only inside this activity.
   */
  private static final class MainBookingActivitySubcomponentImpl implements CommonModule_BindMainBookingActivity.MainBookingActivitySubcomponent {
    private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl = this;

    /**
     * These provider fields are not final because initialize assigns them after the constructor
     * has stored appComponentImpl and p0.
     */
    private Provider<MainBookingActivityModule_BindObjectsMultiRentFragment.ObjectsMultiRentFragmentSubcomponent.Factory> objectsMultiRentFragmentSubcomponentFactoryProvider;

    private Provider<MainBookingActivityModule_BindObjectBookingSelectedInfoFragment.ObjectBookingSelectedInfoFragmentSubcomponent.Factory> objectBookingSelectedInfoFragmentSubcomponentFactoryProvider;

    private Provider<MainBookingActivityModule_BindMapMultiFragment.MapMultiFragmentSubcomponent.Factory> mapMultiFragmentSubcomponentFactoryProvider;

    private Provider<MainBookingActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent.Factory> qrCodeInputBottomFragmentSubcomponentFactoryProvider;

    private Provider<MainBookingActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory> qrCodeScannerFragmentSubcomponentFactoryProvider;

    private Provider<MainBookingActivityModule_BindAgreementsBottomDialogFragment.AgreementsBottomDialogFragmentSubcomponent.Factory> agreementsBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainBookingActivityModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent.Factory> supportBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<MainBookingActivityModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent.Factory> locationRequiredBottomFragmentSubcomponentFactoryProvider;

    private Provider<MainBookingActivityModule_BindKickSharingPreRentFinishBottomFragment.KickSharingPreRentFinishBottomFragmentSubcomponent.Factory> kickSharingPreRentFinishBottomFragmentSubcomponentFactoryProvider;

    private Provider<MainBookingActivityModule_BindTariffWarningBottomDialogFragment.TariffWarningBottomDialogFragmentSubcomponent.Factory> tariffWarningBottomDialogFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity this subcomponent was created for. Bindings that need the host activity, such
     * as the navigation controller, are built from it.
     */
    private final MainBookingActivity p0;

    /**
     * Fields are stored before initialize runs, because the providers it creates may read
     * appComponentImpl or the activity.
     */
    private MainBookingActivitySubcomponentImpl(AppComponentImpl appComponentImpl, MainBookingActivity mainBookingActivity) {
      this.appComponentImpl = appComponentImpl;
      this.p0 = mainBookingActivity;
      initialize(mainBookingActivity);
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Joins the 40 activity and fragment factories held by the app component with the 10
      // fragment factories that only this subcomponent binds, giving 50 entries, the expected
      // size. Fragments hosted by MainBookingActivity can only be injected through this map.
      // ImmutableMap rejects duplicate keys and null values when built, so a class must not be
      // bound at both levels. The local provider fields must already be set by initialize before
      // this runs. The raw Provider casts widen each typed provider to the map's value type.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(50).put(SplashScreenActivity.class, (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(FinesActivity.class, (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RentStartActivity.class, (Provider) appComponentImpl.rentStartActivitySubcomponentFactoryProvider).put(BookingCalendarFilterActivity.class, (Provider) appComponentImpl.bookingCalendarFilterActivitySubcomponentFactoryProvider).put(CameraDaggerActivity.class, (Provider) appComponentImpl.cameraDaggerActivitySubcomponentFactoryProvider).put(FaqActivity.class, (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(GalleryActivity.class, (Provider) appComponentImpl.galleryActivitySubcomponentFactoryProvider).put(TaxometerActivity.class, (Provider) appComponentImpl.taxometerActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(InvoicesNotPaidErrorBottomFragment.class, (Provider) appComponentImpl.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(MainKickActivity.class, (Provider) appComponentImpl.mainKickActivitySubcomponentFactoryProvider).put(MainCarSharingActivity.class, (Provider) appComponentImpl.mainCarSharingActivitySubcomponentFactoryProvider).put(MainBookingActivity.class, (Provider) appComponentImpl.mainBookingActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(OverrunInfoBottomFragment.class, (Provider) appComponentImpl.overrunInfoBottomFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(LocationRequiredBottomFragment.class, (Provider) locationRequiredBottomFragmentSubcomponentFactoryProvider).put(SupportBottomSheetFragment.class, (Provider) supportBottomSheetFragmentSubcomponentFactoryProvider).put(AgreementsBottomDialogFragment.class, (Provider) agreementsBottomDialogFragmentSubcomponentFactoryProvider).put(TariffWarningBottomDialogFragment.class, (Provider) tariffWarningBottomDialogFragmentSubcomponentFactoryProvider).put(QrCodeScannerFragment.class, (Provider) qrCodeScannerFragmentSubcomponentFactoryProvider).put(QrCodeInputBottomFragment.class, (Provider) qrCodeInputBottomFragmentSubcomponentFactoryProvider).put(ObjectsMultiRentFragment.class, (Provider) objectsMultiRentFragmentSubcomponentFactoryProvider).put(ObjectBookingSelectedInfoFragment.class, (Provider) objectBookingSelectedInfoFragmentSubcomponentFactoryProvider).put(io.dalnorio.rightcar.presentation.fragments.map.map_booking.MapMultiFragment.class, (Provider) mapMultiFragmentSubcomponentFactoryProvider).put(KickSharingPreRentFinishBottomFragment.class, (Provider) kickSharingPreRentFinishBottomFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // Builds a new dispatcher, with a new map, on every call. The second, empty map means no
      // injector factories are keyed by class name, so lookups rely on the class-keyed map alone.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    private NavigationBookingController navigationBookingController() {
      // Returns a new controller on every call, each bound to the same activity in p0.
      return new NavigationBookingController(p0);
    }

    private MainBookingRentUseCase mainBookingRentUseCase() {
      // Builds a new use case on every call. Whether the repositories inside it are shared depends
      // on the app-level providers, not on this subcomponent. The gateway comes from a method call
      // rather than a provider.
      return new MainBookingRentUseCase(appComponentImpl.repositoryImplProvider.get(), appComponentImpl.preferencesHelperImplProvider.get(), appComponentImpl.gatewayNewImpl(), appComponentImpl.rentalRepositoryImplProvider.get(), appComponentImpl.profileRepositoryImplProvider.get());
    }

    private UserLocationUseCase userLocationUseCase() {
      return new UserLocationUseCase(appComponentImpl.userLocationRepositoryImplProvider.get());
    }

    private MainBookingRentViewModelFactory mainBookingRentViewModelFactory() {
      // Each factory gets its own use case instances, because both helper methods construct new
      // objects on every call.
      return new MainBookingRentViewModelFactory(mainBookingRentUseCase(), userLocationUseCase());
    }

    private ServerNotificationsViewModelFactory serverNotificationsViewModelFactory() {
      return new ServerNotificationsViewModelFactory(appComponentImpl.notificationRepositoryImplProvider.get());
    }

    private SupportContactsLoadingViewModelFactory supportContactsLoadingViewModelFactory() {
      return new SupportContactsLoadingViewModelFactory(appComponentImpl.supportRepositoryImplProvider.get());
    }

    private StationInfoLoadingViewModelFactory stationInfoLoadingViewModelFactory() {
      return new StationInfoLoadingViewModelFactory(appComponentImpl.stationsRepositoryImplProvider.get());
    }
  }
}
