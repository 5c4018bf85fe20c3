package io.dalnorio.rightcar.di.component;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindMainBookingActivity;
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
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindQrCodeScannerFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindSupportBottomSheetFragment;
import io.dalnorio.rightcar.di.modules.MainKickActivityModule_BindTariffWarningBottomDialogFragment;
import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingActivity;
import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.barcode.qr_find.QrCodeScannerFragment;
import io.dalnorio.rightcar.presentation.fragments.barcode.qr_find.QrCodeScannerFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.barcode.qr_find.QrCodeScannerViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve.TariffWarningBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve.TariffWarningBottomDialogFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectSelectedInfoUseCase;
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectSelectedInfoViewModelFactory;

/**
 * Generated Dagger component: subcomponent implementations and factories for the booking
 * and kick main activities, wiring their fragments and injecting their members.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {

  // Subcomponent for one MainBookingActivity. It holds a provider of a subcomponent factory for
  // each fragment bound under the booking activity module and injects the activity's own members.
  private static final class MainBookingActivitySubcomponentImpl implements CommonModule_BindMainBookingActivity.MainBookingActivitySubcomponent {
    /**
     * Self-reference so the anonymous providers below can pass this subcomponent. Inside their
     * get() bodies, `this` is the Provider, not the subcomponent. The field initializer runs
     * before the constructor body, so it is set before initialize() builds any provider.
     */
    private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl = this;

    private Provider<MainBookingActivityModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent.Factory> locationRequiredBottomFragmentSubcomponentFactoryProvider;

    private Provider<MainBookingActivityModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent.Factory> supportBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<MainBookingActivityModule_BindAgreementsBottomDialogFragment.AgreementsBottomDialogFragmentSubcomponent.Factory> agreementsBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainBookingActivityModule_BindTariffWarningBottomDialogFragment.TariffWarningBottomDialogFragmentSubcomponent.Factory> tariffWarningBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainBookingActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory> qrCodeScannerFragmentSubcomponentFactoryProvider;

    private Provider<MainBookingActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent.Factory> qrCodeInputBottomFragmentSubcomponentFactoryProvider;

    private Provider<MainBookingActivityModule_BindObjectsMultiRentFragment.ObjectsMultiRentFragmentSubcomponent.Factory> objectsMultiRentFragmentSubcomponentFactoryProvider;

    private Provider<MainBookingActivityModule_BindObjectBookingSelectedInfoFragment.ObjectBookingSelectedInfoFragmentSubcomponent.Factory> objectBookingSelectedInfoFragmentSubcomponentFactoryProvider;

    private Provider<MainBookingActivityModule_BindMapMultiFragment.MapMultiFragmentSubcomponent.Factory> mapMultiFragmentSubcomponentFactoryProvider;

    private Provider<MainBookingActivityModule_BindKickSharingPreRentFinishBottomFragment.KickSharingPreRentFinishBottomFragmentSubcomponent.Factory> kickSharingPreRentFinishBottomFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    private MainBookingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MainBookingActivity mainBookingActivityArg) {
      this.appComponentImpl = appComponentImpl;

      // Must stay after the appComponentImpl assignment, because each provider hands
      // appComponentImpl to the factory it builds.
      initialize(mainBookingActivityArg);

    }

    /**
     * Fills the ten fragment-factory providers. The fields are not final because they are assigned
     * here instead of in the constructor. Every one of them is null until this has run.
     */
    private void initialize(final MainBookingActivity mainBookingActivityArg) {
      // No provider caches its result: each get() builds a new factory holding the app component
      // and this activity subcomponent. Two lookups therefore return two distinct factory objects.
      this.locationRequiredBottomFragmentSubcomponentFactoryProvider = new Provider<MainBookingActivityModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent.Factory>() {
        @Override
        public MainBookingActivityModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent.Factory get() {
          return new MBAM_BLRBF_LocationRequiredBottomFragmentSubcomponentFactory(appComponentImpl, mainBookingActivitySubcomponentImpl);
        }
      };
      this.supportBottomSheetFragmentSubcomponentFactoryProvider = new Provider<MainBookingActivityModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public MainBookingActivityModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent.Factory get() {
          return new MBAM_BSBSF_SupportBottomSheetFragmentSubcomponentFactory(appComponentImpl, mainBookingActivitySubcomponentImpl);
        }
      };
      this.agreementsBottomDialogFragmentSubcomponentFactoryProvider = new Provider<MainBookingActivityModule_BindAgreementsBottomDialogFragment.AgreementsBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public MainBookingActivityModule_BindAgreementsBottomDialogFragment.AgreementsBottomDialogFragmentSubcomponent.Factory get() {
          return new MBAM_BABDF_AgreementsBottomDialogFragmentSubcomponentFactory(appComponentImpl, mainBookingActivitySubcomponentImpl);
        }
      };
      this.tariffWarningBottomDialogFragmentSubcomponentFactoryProvider = new Provider<MainBookingActivityModule_BindTariffWarningBottomDialogFragment.TariffWarningBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public MainBookingActivityModule_BindTariffWarningBottomDialogFragment.TariffWarningBottomDialogFragmentSubcomponent.Factory get() {
          return new MBAM_BTWBDF_TariffWarningBottomDialogFragmentSubcomponentFactory(appComponentImpl, mainBookingActivitySubcomponentImpl);
        }
      };
      this.qrCodeScannerFragmentSubcomponentFactoryProvider = new Provider<MainBookingActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory>() {
        @Override
        public MainBookingActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory get() {
          return new MBAM_BQCSF_QrCodeScannerFragmentSubcomponentFactory(appComponentImpl, mainBookingActivitySubcomponentImpl);
        }
      };
      this.qrCodeInputBottomFragmentSubcomponentFactoryProvider = new Provider<MainBookingActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent.Factory>() {
        @Override
        public MainBookingActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent.Factory get() {
          return new MBAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentFactory(appComponentImpl, mainBookingActivitySubcomponentImpl);
        }
      };
      this.objectsMultiRentFragmentSubcomponentFactoryProvider = new Provider<MainBookingActivityModule_BindObjectsMultiRentFragment.ObjectsMultiRentFragmentSubcomponent.Factory>() {
        @Override
        public MainBookingActivityModule_BindObjectsMultiRentFragment.ObjectsMultiRentFragmentSubcomponent.Factory get() {
          return new MBAM_BOMRF_ObjectsMultiRentFragmentSubcomponentFactory(appComponentImpl, mainBookingActivitySubcomponentImpl);
        }
      };
      this.objectBookingSelectedInfoFragmentSubcomponentFactoryProvider = new Provider<MainBookingActivityModule_BindObjectBookingSelectedInfoFragment.ObjectBookingSelectedInfoFragmentSubcomponent.Factory>() {
        @Override
        public MainBookingActivityModule_BindObjectBookingSelectedInfoFragment.ObjectBookingSelectedInfoFragmentSubcomponent.Factory get() {
          return new ObjectBookingSelectedInfoFragmentSubcomponentFactory(appComponentImpl, mainBookingActivitySubcomponentImpl);
        }
      };
      this.mapMultiFragmentSubcomponentFactoryProvider = new Provider<MainBookingActivityModule_BindMapMultiFragment.MapMultiFragmentSubcomponent.Factory>() {
        @Override
        public MainBookingActivityModule_BindMapMultiFragment.MapMultiFragmentSubcomponent.Factory get() {
          return new MBAM_BMMF_MapMultiFragmentSubcomponentFactory(appComponentImpl, mainBookingActivitySubcomponentImpl);
        }
      };
      this.kickSharingPreRentFinishBottomFragmentSubcomponentFactoryProvider = new Provider<MainBookingActivityModule_BindKickSharingPreRentFinishBottomFragment.KickSharingPreRentFinishBottomFragmentSubcomponent.Factory>() {
        @Override
        public MainBookingActivityModule_BindKickSharingPreRentFinishBottomFragment.KickSharingPreRentFinishBottomFragmentSubcomponent.Factory get() {
          return new MBAM_BKSPRFBF_KickSharingPreRentFinishBottomFragmentSubcomponentFactory(appComponentImpl, mainBookingActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Entry point used by the activity's injector; it delegates to the private method, which
     * returns the same instance.
     */
    @Override
    public void inject(MainBookingActivity mainBookingActivity) {
      injectMainBookingActivity(mainBookingActivity);
    }

    private MainBookingActivity injectMainBookingActivity(MainBookingActivity instance) {
      // The activity's own dispatching injector is set first. Fragment subcomponents are later
      // looked up through the providers built in initialize().
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      MainBookingActivity_MembersInjector.injectNavigationController(instance, navigationBookingController());
      MainBookingActivity_MembersInjector.injectMainRentViewModelFactory(instance, mainBookingRentViewModelFactory());
      MainBookingActivity_MembersInjector.injectServerNotificationsViewModelFactory(instance, serverNotificationsViewModelFactory());
      MainBookingActivity_MembersInjector.injectSupportContactsViewModelFactory(instance, supportContactsLoadingViewModelFactory());
      MainBookingActivity_MembersInjector.injectStationInfoLoadingViewModelFactory(instance, stationInfoLoadingViewModelFactory());
      return instance;
    }
  }

  // Builds a MainBookingActivitySubcomponent for each activity passed in, sharing the single app
  // component it was given.
  private static final class MainBookingActivitySubcomponentFactory implements CommonModule_BindMainBookingActivity.MainBookingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainBookingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindMainBookingActivity.MainBookingActivitySubcomponent create(MainBookingActivity mainBookingActivity) {
      // Dagger's checkNotNull throws NullPointerException on a null activity. The failure happens
      // here, before any subcomponent or provider exists.
      Preconditions.checkNotNull(mainBookingActivity);
      return new MainBookingActivitySubcomponentImpl(appComponentImpl, mainBookingActivity);
    }
  }

  // Creates the QR scanner fragment subcomponent under the kick activity. It is kept separate from
  // the booking activity's binding of the same fragment class.
  private static final class MKAM_BQCSF_QrCodeScannerFragmentSubcomponentFactory implements MainKickActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl;

    private MKAM_BQCSF_QrCodeScannerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainKickActivitySubcomponentImpl = mainKickActivitySubcomponentImpl;
    }

    @Override
    public MainKickActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent create(QrCodeScannerFragment qrCodeScannerFragment) {
      // A null fragment fails with NullPointerException before a subcomponent is built. The
      // fragment itself is passed on but never stored.
      Preconditions.checkNotNull(qrCodeScannerFragment);
      return new MKAM_BQCSF_QrCodeScannerFragmentSubcomponentImpl(appComponentImpl, mainKickActivitySubcomponentImpl, qrCodeScannerFragment);
    }
  }

  // Injects a QrCodeScannerFragment hosted by the kick activity. The fragment argument of the
  // constructor is not kept.
  private static final class MKAM_BQCSF_QrCodeScannerFragmentSubcomponentImpl implements MainKickActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent {
    private final MKAM_BQCSF_QrCodeScannerFragmentSubcomponentImpl mKAM_BQCSF_QrCodeScannerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl;

    private MKAM_BQCSF_QrCodeScannerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl,
        QrCodeScannerFragment qrCodeScannerFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainKickActivitySubcomponentImpl = mainKickActivitySubcomponentImpl;
    }

    /**
     * A new view-model factory is built on each call, wrapping whatever gatewayNewImpl() returns
     * at that moment.
     */
    private QrCodeScannerViewModelFactory qrCodeScannerViewModelFactory() {
      return new QrCodeScannerViewModelFactory(appComponentImpl.gatewayNewImpl());
    }

    @Override
    public void inject(QrCodeScannerFragment qrCodeScannerFragment) {
      injectQrCodeScannerFragment(qrCodeScannerFragment);
    }

    private QrCodeScannerFragment injectQrCodeScannerFragment(QrCodeScannerFragment instance) {
      // The fragment receives the kick activity subcomponent's dispatching injector. Fragments it
      // hosts are therefore resolved against that activity's bindings, not against a
      // fragment-level map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainKickActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      QrCodeScannerFragment_MembersInjector.injectViewModelFactory(instance, qrCodeScannerViewModelFactory());
      return instance;
    }
  }

  // Creates the support sheet subcomponent under the kick activity. It is distinct from the
  // booking activity's binding of the same fragment class.
  private static final class MKAM_BSBSF_SupportBottomSheetFragmentSubcomponentFactory implements MainKickActivityModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl;

    private MKAM_BSBSF_SupportBottomSheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainKickActivitySubcomponentImpl = mainKickActivitySubcomponentImpl;
    }

    @Override
    public MainKickActivityModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent create(
        SupportBottomSheetFragment supportBottomSheetFragment) {
      // Same null check as the other fragment factories; a null fragment never reaches the
      // subcomponent constructor.
      Preconditions.checkNotNull(supportBottomSheetFragment);
      return new MKAM_BSBSF_SupportBottomSheetFragmentSubcomponentImpl(appComponentImpl, mainKickActivitySubcomponentImpl, supportBottomSheetFragment);
    }
  }

  // Injects a SupportBottomSheetFragment under the kick activity. It supplies only the inner
  // view-model factory, obtained through the provider chain set up in initialize().
  private static final class MKAM_BSBSF_SupportBottomSheetFragmentSubcomponentImpl implements MainKickActivityModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent {
    private final MKAM_BSBSF_SupportBottomSheetFragmentSubcomponentImpl mKAM_BSBSF_SupportBottomSheetFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl;

    private Provider<SupportViewModelFactory.Factory> factoryProvider;

    private SupportViewModelFactory_Factory supportViewModelFactoryProvider;

    private MKAM_BSBSF_SupportBottomSheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl,
        SupportBottomSheetFragment supportBottomSheetFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainKickActivitySubcomponentImpl = mainKickActivitySubcomponentImpl;

      // Runs once per subcomponent, so the provider chain is shared by every inject() call on this
      // instance.
      initialize(supportBottomSheetFragmentArg);

    }

    /**
     * Order matters here. supportViewModelFactoryProvider is passed into createFactoryProvider, so
     * building factoryProvider first would wrap a null field.
     */
    private void initialize(final SupportBottomSheetFragment supportBottomSheetFragmentArg) {
      this.supportViewModelFactoryProvider = SupportViewModelFactory_Factory.create();
      this.factoryProvider = SupportViewModelFactory_Factory_Impl.createFactoryProvider(supportViewModelFactoryProvider);
    }

    @Override
    public void inject(SupportBottomSheetFragment supportBottomSheetFragment) {
      injectSupportBottomSheetFragment(supportBottomSheetFragment);
    }

    private SupportBottomSheetFragment injectSupportBottomSheetFragment(
        SupportBottomSheetFragment instance) {
      // get() is called on each injection, not once per subcomponent. Only this one member is set
      // on this fragment; no Android injector is assigned here, unlike the QR scanner fragment.
      SupportBottomSheetFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
      return instance;
    }
  }

  // Creates the tariff warning subcomponent under the kick activity, passing both parent
  // components on.
  private static final class MKAM_BTWBDF_TariffWarningBottomDialogFragmentSubcomponentFactory implements MainKickActivityModule_BindTariffWarningBottomDialogFragment.TariffWarningBottomDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl;

    private MKAM_BTWBDF_TariffWarningBottomDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainKickActivitySubcomponentImpl = mainKickActivitySubcomponentImpl;
    }

    @Override
    public MainKickActivityModule_BindTariffWarningBottomDialogFragment.TariffWarningBottomDialogFragmentSubcomponent create(
        TariffWarningBottomDialogFragment tariffWarningBottomDialogFragment) {
      // Same null check. The subcomponent built here keeps only the two parent components, not the
      // fragment.
      Preconditions.checkNotNull(tariffWarningBottomDialogFragment);
      return new MKAM_BTWBDF_TariffWarningBottomDialogFragmentSubcomponentImpl(appComponentImpl, mainKickActivitySubcomponentImpl, tariffWarningBottomDialogFragment);
    }
  }

  // Injects a TariffWarningBottomDialogFragment under the kick activity. Its view-model factory
  // mixes app-level objects with the activity's user-location use case.
  private static final class MKAM_BTWBDF_TariffWarningBottomDialogFragmentSubcomponentImpl implements MainKickActivityModule_BindTariffWarningBottomDialogFragment.TariffWarningBottomDialogFragmentSubcomponent {
    private final MKAM_BTWBDF_TariffWarningBottomDialogFragmentSubcomponentImpl mKAM_BTWBDF_TariffWarningBottomDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl;

    private MKAM_BTWBDF_TariffWarningBottomDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl,
        TariffWarningBottomDialogFragment tariffWarningBottomDialogFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainKickActivitySubcomponentImpl = mainKickActivitySubcomponentImpl;
    }

    /**
     * Built anew on each call from the app component's preferences provider and gateway.
     */
    private ObjectSelectedInfoUseCase objectSelectedInfoUseCase() {
      return new ObjectSelectedInfoUseCase(appComponentImpl.preferencesHelperImplProvider.get(), appComponentImpl.gatewayNewImpl());
    }

    /**
     * A new use case and factory are made per injection. The location part comes from the kick
     * activity subcomponent, so it follows that activity's bindings.
     */
    private ObjectSelectedInfoViewModelFactory objectSelectedInfoViewModelFactory() {
      return new ObjectSelectedInfoViewModelFactory(objectSelectedInfoUseCase(), mainKickActivitySubcomponentImpl.userLocationUseCase());
    }

    @Override
    public void inject(TariffWarningBottomDialogFragment tariffWarningBottomDialogFragment) {
      injectTariffWarningBottomDialogFragment(tariffWarningBottomDialogFragment);
    }

    private TariffWarningBottomDialogFragment injectTariffWarningBottomDialogFragment(
        TariffWarningBottomDialogFragment instance) {
      // The fragment's view-model factory is the only member set; the fragment gets no Android
      // injector from this subcomponent.
      TariffWarningBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, objectSelectedInfoViewModelFactory());
      return instance;
    }
  }
}
