package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindMainCarSharingActivity;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindMapFragment;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindObjectCarSharingRentInspectionFragment;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindObjectCarSharingRentStopFragment;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindObjectCarSharingSelectedInfoFragment;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindObjectCarSharingSelectedRentFragment;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindQrCodeInputBottomFragment;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindQrCodeScannerFragment;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindSupportBottomSheetFragment;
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
import io.dalnorio.rightcar.presentation.activities.taximeter.TaxometerActivity;
import io.dalnorio.rightcar.presentation.common.NavigationCarSharingController;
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
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo.ModelInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.overrun.OverrunInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input.QrCodeInputBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_cars.MapFragment;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.inspection.ObjectCarSharingRentInspectionFragment;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.stop_photos.ObjectCarSharingRentStopFragment;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.selected_rent.ObjectCarSharingSelectedRentFragment;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectCarSharingSelectedInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase;
import io.dalnorio.rightcar.presentation.viewmodels.support_contacts.SupportContactsLoadingViewModelFactory;

import java.util.Map;

public final class DaggerAppComponent {
  /**
   * Subcomponent for one MainCarSharingActivity. Besides injecting the activity, it exposes
   * injector factories for the fragments shown inside it, in addition to the application-wide
   * ones.
   */
  private static final class MainCarSharingActivitySubcomponentImpl
      implements CommonModule_BindMainCarSharingActivity.MainCarSharingActivitySubcomponent {
    /**
     * Anonymous Provider classes in initialize cannot pass this subcomponent as "this", because
     * inside them "this" is the Provider. The field keeps a reference they can hand to each
     * fragment factory.
     */
    private final MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl =
        this;

    /**
     * These fields are not final because they are only assigned in initialize, after construction
     * has begun. Reading them earlier yields null.
     */
    private Provider<MainCarSharingActivityModule_BindMapFragment.MapFragmentSubcomponent.Factory>
        mapFragmentSubcomponentFactoryProvider;

    private Provider<
            MainCarSharingActivityModule_BindObjectCarSharingSelectedRentFragment
                .ObjectCarSharingSelectedRentFragmentSubcomponent.Factory>
        objectCarSharingSelectedRentFragmentSubcomponentFactoryProvider;

    private Provider<
            MainCarSharingActivityModule_BindObjectCarSharingSelectedInfoFragment
                .ObjectCarSharingSelectedInfoFragmentSubcomponent.Factory>
        objectCarSharingSelectedInfoFragmentSubcomponentFactoryProvider;

    private Provider<
            MainCarSharingActivityModule_BindObjectCarSharingRentInspectionFragment
                .ObjectCarSharingRentInspectionFragmentSubcomponent.Factory>
        objectCarSharingRentInspectionFragmentSubcomponentFactoryProvider;

    private Provider<
            MainCarSharingActivityModule_BindObjectCarSharingRentStopFragment
                .ObjectCarSharingRentStopFragmentSubcomponent.Factory>
        objectCarSharingRentStopFragmentSubcomponentFactoryProvider;

    private Provider<
            MainCarSharingActivityModule_BindSupportBottomSheetFragment
                .SupportBottomSheetFragmentSubcomponent.Factory>
        supportBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<
            MainCarSharingActivityModule_BindQrCodeScannerFragment
                .QrCodeScannerFragmentSubcomponent.Factory>
        qrCodeScannerFragmentSubcomponentFactoryProvider;

    private Provider<
            MainCarSharingActivityModule_BindQrCodeInputBottomFragment
                .QrCodeInputBottomFragmentSubcomponent.Factory>
        qrCodeInputBottomFragmentSubcomponentFactoryProvider;

    /**
     * Parent component through which every application-level provider in this class is read. It
     * must be non-null for any method here to work.
     */
    private final AppComponentImpl appComponentImpl;

    private final MainCarSharingActivity p0;

    /**
     * Must run before anything reads the fragment factory providers, since they stay null until
     * assigned here. Each get() makes a new factory, so nothing is cached between fragment
     * injections. Every factory receives both the app component and this activity subcomponent,
     * which is what lets a fragment subcomponent reach activity-level objects as well as app-level
     * ones.
     */
    private void initialize(final MainCarSharingActivity mainCarSharingActivityParam) {
      // The Provider is created eagerly, but the factory it returns is built only when get() is
      // called.
      this.mapFragmentSubcomponentFactoryProvider =
          new Provider<
              MainCarSharingActivityModule_BindMapFragment.MapFragmentSubcomponent.Factory>() {
            @Override
            public MainCarSharingActivityModule_BindMapFragment.MapFragmentSubcomponent.Factory
                get() {
              return new MapFragmentSubcomponentFactory(
                  appComponentImpl, mainCarSharingActivitySubcomponentImpl);
            }
          };
      this.objectCarSharingSelectedRentFragmentSubcomponentFactoryProvider =
          new Provider<
              MainCarSharingActivityModule_BindObjectCarSharingSelectedRentFragment
                  .ObjectCarSharingSelectedRentFragmentSubcomponent.Factory>() {
            @Override
            public MainCarSharingActivityModule_BindObjectCarSharingSelectedRentFragment
                    .ObjectCarSharingSelectedRentFragmentSubcomponent.Factory
                get() {
              return new ObjectCarSharingSelectedRentFragmentSubcomponentFactory(
                  appComponentImpl, mainCarSharingActivitySubcomponentImpl);
            }
          };
      this.objectCarSharingSelectedInfoFragmentSubcomponentFactoryProvider =
          new Provider<
              MainCarSharingActivityModule_BindObjectCarSharingSelectedInfoFragment
                  .ObjectCarSharingSelectedInfoFragmentSubcomponent.Factory>() {
            @Override
            public MainCarSharingActivityModule_BindObjectCarSharingSelectedInfoFragment
                    .ObjectCarSharingSelectedInfoFragmentSubcomponent.Factory
                get() {
              return new ObjectCarSharingSelectedInfoFragmentSubcomponentFactory(
                  appComponentImpl, mainCarSharingActivitySubcomponentImpl);
            }
          };
      this.objectCarSharingRentInspectionFragmentSubcomponentFactoryProvider =
          new Provider<
              MainCarSharingActivityModule_BindObjectCarSharingRentInspectionFragment
                  .ObjectCarSharingRentInspectionFragmentSubcomponent.Factory>() {
            @Override
            public MainCarSharingActivityModule_BindObjectCarSharingRentInspectionFragment
                    .ObjectCarSharingRentInspectionFragmentSubcomponent.Factory
                get() {
              return new ObjectCarSharingRentInspectionFragmentSubcomponentFactory(
                  appComponentImpl, mainCarSharingActivitySubcomponentImpl);
            }
          };
      this.objectCarSharingRentStopFragmentSubcomponentFactoryProvider =
          new Provider<
              MainCarSharingActivityModule_BindObjectCarSharingRentStopFragment
                  .ObjectCarSharingRentStopFragmentSubcomponent.Factory>() {
            @Override
            public MainCarSharingActivityModule_BindObjectCarSharingRentStopFragment
                    .ObjectCarSharingRentStopFragmentSubcomponent.Factory
                get() {
              return new ObjectCarSharingRentStopFragmentSubcomponentFactory(
                  appComponentImpl, mainCarSharingActivitySubcomponentImpl);
            }
          };
      this.supportBottomSheetFragmentSubcomponentFactoryProvider =
          new Provider<
              MainCarSharingActivityModule_BindSupportBottomSheetFragment
                  .SupportBottomSheetFragmentSubcomponent.Factory>() {
            @Override
            public MainCarSharingActivityModule_BindSupportBottomSheetFragment
                    .SupportBottomSheetFragmentSubcomponent.Factory
                get() {
              // The factory class names here are abbreviated; they must still match the
              // subcomponent factory types declared for each bound fragment.
              return new MCSAM_BSBSF_SupportBottomSheetFragmentSubcomponentFactory(
                  appComponentImpl, mainCarSharingActivitySubcomponentImpl);
            }
          };
      this.qrCodeScannerFragmentSubcomponentFactoryProvider =
          new Provider<
              MainCarSharingActivityModule_BindQrCodeScannerFragment
                  .QrCodeScannerFragmentSubcomponent.Factory>() {
            @Override
            public MainCarSharingActivityModule_BindQrCodeScannerFragment
                    .QrCodeScannerFragmentSubcomponent.Factory
                get() {
              return new MCSAM_BQCSF_QrCodeScannerFragmentSubcomponentFactory(
                  appComponentImpl, mainCarSharingActivitySubcomponentImpl);
            }
          };
      this.qrCodeInputBottomFragmentSubcomponentFactoryProvider =
          new Provider<
              MainCarSharingActivityModule_BindQrCodeInputBottomFragment
                  .QrCodeInputBottomFragmentSubcomponent.Factory>() {
            @Override
            public MainCarSharingActivityModule_BindQrCodeInputBottomFragment
                    .QrCodeInputBottomFragmentSubcomponent.Factory
                get() {
              return new MCSAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentFactory(
                  appComponentImpl, mainCarSharingActivitySubcomponentImpl);
            }
          };
    }

    /**
     * Builds the class-to-injector-factory map that fragments of this activity are injected
     * through. It merges the application-level entries with the eight fragment entries from
     * initialize, so a fragment hosted here can be injected whether it is bound at app level or
     * only in this activity. The expected size of 48 is 40 application-level entries plus 8 local
     * ones. Keep it in step when entries are added or removed; a wrong size only costs resizing,
     * not correctness.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // ImmutableMap.Builder rejects duplicate keys when build() runs. A class bound both at app
      // level and in this activity would throw here rather than silently pick one.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              48)
          .put(SplashScreenActivity.class, (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider)
          .put(PaymentsActivity.class, (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider)
          .put(BonusesActivity.class, (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider)
          .put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider)
          .put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider)
          .put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider)
          .put(FinesActivity.class, (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider)
          .put(PushNotificationsActivity.class, (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider)
          .put(SubscriptionActivity.class, (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider)
          .put(RentStartActivity.class, (Provider) appComponentImpl.rentStartActivitySubcomponentFactoryProvider)
          .put(BookingCalendarFilterActivity.class, (Provider) appComponentImpl.bookingCalendarFilterActivitySubcomponentFactoryProvider)
          .put(CameraDaggerActivity.class, (Provider) appComponentImpl.cameraDaggerActivitySubcomponentFactoryProvider)
          .put(FaqActivity.class, (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider)
          .put(AboutUsActivity.class, (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider)
          .put(ReaderActivity.class, (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider)
          .put(GalleryActivity.class, (Provider) appComponentImpl.galleryActivitySubcomponentFactoryProvider)
          .put(TaxometerActivity.class, (Provider) appComponentImpl.taxometerActivitySubcomponentFactoryProvider)
          .put(RegistrationErrorBottomFragment.class, (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider)
          .put(FilterModelsBottomDialogFragment.class, (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider)
          .put(BankCardErrorBottomFragment.class, (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider)
          .put(WalletAccountErrorBottomFragment.class, (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider)
          .put(WalletAutoFillUpErrorBottomFragment.class, (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider)
          .put(InvoicesNotPaidErrorBottomFragment.class, (Provider) appComponentImpl.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider)
          .put(ClusterItemsBottomDialogFragmentNew.class, (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider)
          .put(StationObjectsBottomDialogFragment.class, (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider)
          .put(DocumentsBottomDialogFragment.class, (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider)
          .put(MainKickActivity.class, (Provider) appComponentImpl.mainKickActivitySubcomponentFactoryProvider)
          .put(MainCarSharingActivity.class, (Provider) appComponentImpl.mainCarSharingActivitySubcomponentFactoryProvider)
          .put(MainBookingActivity.class, (Provider) appComponentImpl.mainBookingActivitySubcomponentFactoryProvider)
          .put(InsuranceActivity.class, (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider)
          .put(TariffsActivity.class, (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider)
          .put(LocalizationActivity.class, (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider)
          .put(ServerTechnicErrorActivity.class, (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider)
          .put(OfficeInfoBottomDialogFragment.class, (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider)
          .put(CommandBottomSheetFragment.class, (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider)
          .put(OverrunInfoBottomFragment.class, (Provider) appComponentImpl.overrunInfoBottomFragmentSubcomponentFactoryProvider)
          .put(ModelInfoBottomFragment.class, (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider)
          .put(RentResultBottomFragment.class, (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider)
          .put(TariffFullInfoBottomDialogFragment.class, (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider)
          .put(MapFragment.class, (Provider) mapFragmentSubcomponentFactoryProvider)
          .put(ObjectCarSharingSelectedRentFragment.class, (Provider) objectCarSharingSelectedRentFragmentSubcomponentFactoryProvider)
          .put(ObjectCarSharingSelectedInfoFragment.class, (Provider) objectCarSharingSelectedInfoFragmentSubcomponentFactoryProvider)
          .put(ObjectCarSharingRentInspectionFragment.class, (Provider) objectCarSharingRentInspectionFragmentSubcomponentFactoryProvider)
          .put(ObjectCarSharingRentStopFragment.class, (Provider) objectCarSharingRentStopFragmentSubcomponentFactoryProvider)
          .put(SupportBottomSheetFragment.class, (Provider) supportBottomSheetFragmentSubcomponentFactoryProvider)
          .put(QrCodeScannerFragment.class, (Provider) qrCodeScannerFragmentSubcomponentFactoryProvider)
          .put(QrCodeInputBottomFragment.class, (Provider) qrCodeInputBottomFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * DispatchingAndroidInjector picks the factory by the runtime class of the object being
     * injected. A fragment whose class has no entry in the class map cannot be injected through
     * it. The second, empty map is the string-keyed variant, which nothing here populates.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A fresh map and injector are built on every call, so the fragment providers must already
      // be set by initialize before this runs. Otherwise the map would hold null values.
      return DispatchingAndroidInjector_Factory.newInstance(
          mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * A new controller is made on every call and is built around p0. Every caller gets its own
     * instance tied to that one activity.
     */
    private NavigationCarSharingController navigationCarSharingController() {
      return new NavigationCarSharingController(p0);
    }

    /**
     * Each call constructs a new use case. The four repositories come from application-level
     * providers, so whether they are shared across activities depends on those providers, not on
     * this method.
     */
    private io.dalnorio.rightcar.presentation.activities.main_carsharing.MainRentUseCase mainRentUseCase() {
      return new io.dalnorio.rightcar.presentation.activities.main_carsharing.MainRentUseCase(
          appComponentImpl.repositoryImplProvider.get(),
          appComponentImpl.preferencesHelperImplProvider.get(),
          appComponentImpl.rentalRepositoryImplProvider.get(),
          appComponentImpl.profileRepositoryImplProvider.get());
    }

    /**
     * Like mainRentUseCase, this builds a new use case per call around the app-level location
     * repository.
     */
    private UserLocationUseCase userLocationUseCase() {
      return new UserLocationUseCase(appComponentImpl.userLocationRepositoryImplProvider.get());
    }

    /**
     * Both use cases are created anew for each factory, so two factories never share a use case
     * instance.
     */
    private io.dalnorio.rightcar.presentation.activities.main_carsharing.MainRentViewModelFactory mainRentViewModelFactory() {
      return new io.dalnorio.rightcar.presentation.activities.main_carsharing.MainRentViewModelFactory(
          mainRentUseCase(), userLocationUseCase());
    }

    /**
     * The support repository is taken from the app component at the moment this factory is built.
     */
    private SupportContactsLoadingViewModelFactory supportContactsLoadingViewModelFactory() {
      return new SupportContactsLoadingViewModelFactory(
          appComponentImpl.supportRepositoryImplProvider.get());
    }

    /**
     * Entry point used by the Android injector for MainCarSharingActivity; all work is delegated.
     */
    @Override
    public void inject(MainCarSharingActivity activity) {
      injectMainCarSharingActivity(activity);
    }
  }
}
