package io.dalnorio.rightcar.di.component;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule_BindObjectsMultiRentFragment;
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule_BindQrCodeInputBottomFragment;
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule_BindQrCodeScannerFragment;
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule_BindSupportBottomSheetFragment;
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule_BindTariffWarningBottomDialogFragment;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindQrCodeInputBottomFragment;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindQrCodeScannerFragment;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindSupportBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.barcode.qr_find.QrCodeScannerFragment;
import io.dalnorio.rightcar.presentation.fragments.barcode.qr_find.QrCodeScannerFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.barcode.qr_find.QrCodeScannerViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input.QrCodeInputBottomFragment;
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
 * This holds the per-fragment subcomponents and their factories. Each factory captures the app and
 * activity parents and builds one subcomponent for one fragment instance.
 */
public final class DaggerAppComponent {

    /**
     * This wires SupportBottomSheetFragment when it is hosted under the car sharing activity. Its
     * only injected member is the inner view model factory.
     */
    private static final class MCSAM_BSBSF_SupportBottomSheetFragmentSubcomponentImpl implements MainCarSharingActivityModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent {
        private Provider<SupportViewModelFactory.Factory> factoryProvider;

        private SupportViewModelFactory_Factory supportViewModelFactoryProvider;
        private final AppComponentImpl appComponentImpl;

        private final MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl;

        private final MCSAM_BSBSF_SupportBottomSheetFragmentSubcomponentImpl mCSAM_BSBSF_SupportBottomSheetFragmentSubcomponentImpl = this;

        private MCSAM_BSBSF_SupportBottomSheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl,
                SupportBottomSheetFragment supportBottomSheetFragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainCarSharingActivitySubcomponentImpl = mainCarSharingActivitySubcomponentImpl;
            initialize(supportBottomSheetFragmentParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SupportBottomSheetFragment supportBottomSheetFragmentParam) {
            this.supportViewModelFactoryProvider = SupportViewModelFactory_Factory.create();
            // This wraps the object built on the line above, so the two lines cannot swap. In the
            // other order, createFactoryProvider would receive a still-null field. The provider is
            // kept for the life of this subcomponent and queried on every inject call.
            this.factoryProvider = SupportViewModelFactory_Factory_Impl.createFactoryProvider(supportViewModelFactoryProvider);
        }

        @Override
        public void inject(SupportBottomSheetFragment fragment) {
            injectSupportBottomSheetFragment(fragment);
        }

        private SupportBottomSheetFragment injectSupportBottomSheetFragment(
                SupportBottomSheetFragment instance) {
            // The inner factory is requested at injection time rather than in the constructor, so
            // every inject call makes its own get() on the provider.
            SupportBottomSheetFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
            return instance;
        }
    }

    /**
     * This holds the two parent components, so every subcomponent it creates is attached to the
     * same app and car sharing activity instances.
     */
    private static final class MCSAM_BSBSF_SupportBottomSheetFragmentSubcomponentFactory implements MainCarSharingActivityModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl;

        private MCSAM_BSBSF_SupportBottomSheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainCarSharingActivitySubcomponentImpl = mainCarSharingActivitySubcomponentImpl;
        }

        @Override
        public MainCarSharingActivityModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent create(
                SupportBottomSheetFragment supportBottomSheetFragmentParam) {
            // Dagger's checkNotNull throws NullPointerException for a null fragment, so a
            // subcomponent is never built without one.
            Preconditions.checkNotNull(supportBottomSheetFragmentParam);
            // Every create call builds a new subcomponent, so initialize and the provider it sets
            // up run once per fragment being injected. The app and activity parents passed in are
            // the same on each call.
            return new MCSAM_BSBSF_SupportBottomSheetFragmentSubcomponentImpl(appComponentImpl, mainCarSharingActivitySubcomponentImpl, supportBottomSheetFragmentParam);
        }
    }

    /**
     * This wires the scanner under the car sharing activity, giving the fragment an Android
     * injector and a view model factory backed by the app gateway.
     */
    private static final class MCSAM_BQCSF_QrCodeScannerFragmentSubcomponentImpl implements MainCarSharingActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl;

        private final MCSAM_BQCSF_QrCodeScannerFragmentSubcomponentImpl mCSAM_BQCSF_QrCodeScannerFragmentSubcomponentImpl = this;

        private MCSAM_BQCSF_QrCodeScannerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl,
                QrCodeScannerFragment qrCodeScannerFragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainCarSharingActivitySubcomponentImpl = mainCarSharingActivitySubcomponentImpl;
        }

        /**
         * A new view model factory is built on every call, so each injected scanner fragment gets
         * its own instance.
         */
        private QrCodeScannerViewModelFactory qrCodeScannerViewModelFactory() {
            return new QrCodeScannerViewModelFactory(appComponentImpl.gatewayNewImpl());
        }

        @Override
        public void inject(QrCodeScannerFragment fragment) {
            injectQrCodeScannerFragment(fragment);
        }

        private QrCodeScannerFragment injectQrCodeScannerFragment(QrCodeScannerFragment instance) {
            // The fragment's own AndroidInjector is the activity subcomponent's dispatching
            // injector, so fragments nested in the scanner resolve through the car sharing
            // activity's bindings. This call also requires QrCodeScannerFragment to be a subtype
            // of the support DaggerFragment.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainCarSharingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            QrCodeScannerFragment_MembersInjector.injectViewModelFactory(instance, qrCodeScannerViewModelFactory());
            return instance;
        }
    }

    /**
     * Each created subcomponent shares this factory's app and car sharing activity parents. A null
     * fragment is rejected before construction.
     */
    private static final class MCSAM_BQCSF_QrCodeScannerFragmentSubcomponentFactory implements MainCarSharingActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl;

        private MCSAM_BQCSF_QrCodeScannerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainCarSharingActivitySubcomponentImpl = mainCarSharingActivitySubcomponentImpl;
        }

        @Override
        public MainCarSharingActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent create(
                QrCodeScannerFragment qrCodeScannerFragmentParam) {
            Preconditions.checkNotNull(qrCodeScannerFragmentParam);
            return new MCSAM_BQCSF_QrCodeScannerFragmentSubcomponentImpl(appComponentImpl, mainCarSharingActivitySubcomponentImpl, qrCodeScannerFragmentParam);
        }
    }

    /**
     * This is the subcomponent for QrCodeInputBottomFragment under the car sharing activity. It
     * must still be created through its factory, which rejects a null fragment.
     */
    private static final class MCSAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentImpl implements MainCarSharingActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl;

        private final MCSAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentImpl mCSAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentImpl = this;

        private MCSAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl,
                QrCodeInputBottomFragment qrCodeInputBottomFragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainCarSharingActivitySubcomponentImpl = mainCarSharingActivitySubcomponentImpl;
        }

        /**
         * This sets nothing. The fragment receives no members from this subcomponent and is left
         * unchanged.
         */
        @Override
        public void inject(QrCodeInputBottomFragment fragment) {
        }
    }

    private static final class MCSAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentFactory implements MainCarSharingActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl;

        private MCSAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainCarSharingActivitySubcomponentImpl = mainCarSharingActivitySubcomponentImpl;
        }

        @Override
        public MainCarSharingActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent create(
                QrCodeInputBottomFragment qrCodeInputBottomFragmentParam) {
            Preconditions.checkNotNull(qrCodeInputBottomFragmentParam);
            return new MCSAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentImpl(appComponentImpl, mainCarSharingActivitySubcomponentImpl, qrCodeInputBottomFragmentParam);
        }
    }

    /**
     * This wires the tariff warning dialog under the booking activity. Its view model factory
     * combines app-level dependencies with the activity's location use case.
     */
    private static final class MBAM_BTWBDF_TariffWarningBottomDialogFragmentSubcomponentImpl implements MainBookingActivityModule_BindTariffWarningBottomDialogFragment.TariffWarningBottomDialogFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl;

        private final MBAM_BTWBDF_TariffWarningBottomDialogFragmentSubcomponentImpl mBAM_BTWBDF_TariffWarningBottomDialogFragmentSubcomponentImpl = this;

        private MBAM_BTWBDF_TariffWarningBottomDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl,
                TariffWarningBottomDialogFragment tariffWarningBottomDialogFragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainBookingActivitySubcomponentImpl = mainBookingActivitySubcomponentImpl;
        }

        private ObjectSelectedInfoUseCase objectSelectedInfoUseCase() {
            // Both constructor arguments are taken from the app component rather than from the
            // booking activity subcomponent.
            return new ObjectSelectedInfoUseCase(appComponentImpl.preferencesHelperImplProvider.get(), appComponentImpl.gatewayNewImpl());
        }

        private ObjectSelectedInfoViewModelFactory objectSelectedInfoViewModelFactory() {
            // The location use case comes from the booking activity subcomponent, so this wiring
            // exists only under the booking activity. objectSelectedInfoUseCase() builds a new use
            // case on every call.
            return new ObjectSelectedInfoViewModelFactory(objectSelectedInfoUseCase(), mainBookingActivitySubcomponentImpl.userLocationUseCase());
        }

        @Override
        public void inject(TariffWarningBottomDialogFragment fragment) {
            injectTariffWarningBottomDialogFragment(fragment);
        }

        private TariffWarningBottomDialogFragment injectTariffWarningBottomDialogFragment(
                TariffWarningBottomDialogFragment instance) {
            // The view model factory is built fresh for this call and is not cached in the
            // subcomponent.
            TariffWarningBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, objectSelectedInfoViewModelFactory());
            return instance;
        }
    }

    /**
     * This holds the app and booking activity parents. The dialog subcomponent depends on the
     * activity parent for userLocationUseCase.
     */
    private static final class MBAM_BTWBDF_TariffWarningBottomDialogFragmentSubcomponentFactory implements MainBookingActivityModule_BindTariffWarningBottomDialogFragment.TariffWarningBottomDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl;

        private MBAM_BTWBDF_TariffWarningBottomDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainBookingActivitySubcomponentImpl = mainBookingActivitySubcomponentImpl;
        }

        @Override
        public MainBookingActivityModule_BindTariffWarningBottomDialogFragment.TariffWarningBottomDialogFragmentSubcomponent create(
                TariffWarningBottomDialogFragment tariffWarningBottomDialogFragmentParam) {
            Preconditions.checkNotNull(tariffWarningBottomDialogFragmentParam);
            return new MBAM_BTWBDF_TariffWarningBottomDialogFragmentSubcomponentImpl(appComponentImpl, mainBookingActivitySubcomponentImpl, tariffWarningBottomDialogFragmentParam);
        }
    }

    /**
     * The wiring is the same as for the car sharing support subcomponent, but the parent is the
     * booking activity subcomponent.
     */
    private static final class MBAM_BSBSF_SupportBottomSheetFragmentSubcomponentImpl implements MainBookingActivityModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent {
        private Provider<SupportViewModelFactory.Factory> factoryProvider;

        private SupportViewModelFactory_Factory supportViewModelFactoryProvider;
        private final AppComponentImpl appComponentImpl;

        private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl;

        private final MBAM_BSBSF_SupportBottomSheetFragmentSubcomponentImpl mBAM_BSBSF_SupportBottomSheetFragmentSubcomponentImpl = this;

        private MBAM_BSBSF_SupportBottomSheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl,
                SupportBottomSheetFragment supportBottomSheetFragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainBookingActivitySubcomponentImpl = mainBookingActivitySubcomponentImpl;
            initialize(supportBottomSheetFragmentParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SupportBottomSheetFragment supportBottomSheetFragmentParam) {
            this.supportViewModelFactoryProvider = SupportViewModelFactory_Factory.create();
            // The same ordering rule as the car sharing support subcomponent applies.
            // supportViewModelFactoryProvider must be assigned before it is wrapped here.
            this.factoryProvider = SupportViewModelFactory_Factory_Impl.createFactoryProvider(supportViewModelFactoryProvider);
        }

        @Override
        public void inject(SupportBottomSheetFragment fragment) {
            injectSupportBottomSheetFragment(fragment);
        }

        private SupportBottomSheetFragment injectSupportBottomSheetFragment(
                SupportBottomSheetFragment instance) {
            SupportBottomSheetFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
            return instance;
        }
    }

    /**
     * Each subcomponent it creates is attached to this factory's booking activity parent, so
     * support fragments under that activity share it.
     */
    private static final class MBAM_BSBSF_SupportBottomSheetFragmentSubcomponentFactory implements MainBookingActivityModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl;

        private MBAM_BSBSF_SupportBottomSheetFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainBookingActivitySubcomponentImpl = mainBookingActivitySubcomponentImpl;
        }

        @Override
        public MainBookingActivityModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent create(
                SupportBottomSheetFragment supportBottomSheetFragmentParam) {
            Preconditions.checkNotNull(supportBottomSheetFragmentParam);
            // Each call builds a new subcomponent with its own factoryProvider, tied to the
            // booking activity parent held by this factory.
            return new MBAM_BSBSF_SupportBottomSheetFragmentSubcomponentImpl(appComponentImpl, mainBookingActivitySubcomponentImpl, supportBottomSheetFragmentParam);
        }
    }

    /**
     * This is the scanner wiring under the booking activity. It uses the same view model factory
     * type and gateway as the car sharing version.
     */
    private static final class MBAM_BQCSF_QrCodeScannerFragmentSubcomponentImpl implements MainBookingActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl;

        private final MBAM_BQCSF_QrCodeScannerFragmentSubcomponentImpl mBAM_BQCSF_QrCodeScannerFragmentSubcomponentImpl = this;

        private MBAM_BQCSF_QrCodeScannerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl,
                QrCodeScannerFragment qrCodeScannerFragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainBookingActivitySubcomponentImpl = mainBookingActivitySubcomponentImpl;
        }

        private QrCodeScannerViewModelFactory qrCodeScannerViewModelFactory() {
            // A new factory is built per call here as well, using the same app-level gateway as
            // the car sharing scanner.
            return new QrCodeScannerViewModelFactory(appComponentImpl.gatewayNewImpl());
        }

        @Override
        public void inject(QrCodeScannerFragment fragment) {
            injectQrCodeScannerFragment(fragment);
        }

        private QrCodeScannerFragment injectQrCodeScannerFragment(QrCodeScannerFragment instance) {
            // Nested fragments here resolve through the booking activity subcomponent. The same
            // scanner class is therefore wired differently depending on which activity hosts it.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, mainBookingActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            QrCodeScannerFragment_MembersInjector.injectViewModelFactory(instance, qrCodeScannerViewModelFactory());
            return instance;
        }
    }

    private static final class MBAM_BQCSF_QrCodeScannerFragmentSubcomponentFactory implements MainBookingActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl;

        private MBAM_BQCSF_QrCodeScannerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainBookingActivitySubcomponentImpl = mainBookingActivitySubcomponentImpl;
        }

        @Override
        public MainBookingActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent create(
                QrCodeScannerFragment qrCodeScannerFragmentParam) {
            Preconditions.checkNotNull(qrCodeScannerFragmentParam);
            return new MBAM_BQCSF_QrCodeScannerFragmentSubcomponentImpl(appComponentImpl, mainBookingActivitySubcomponentImpl, qrCodeScannerFragmentParam);
        }
    }

    /**
     * This is the subcomponent for QrCodeInputBottomFragment under the booking activity.
     */
    private static final class MBAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentImpl implements MainBookingActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl;

        private final MBAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentImpl mBAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentImpl = this;

        private MBAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl,
                QrCodeInputBottomFragment qrCodeInputBottomFragmentParam) {
            this.appComponentImpl = appComponentImpl;
            this.mainBookingActivitySubcomponentImpl = mainBookingActivitySubcomponentImpl;
        }

        /**
         * As in the car sharing version, inject sets no members on the fragment.
         */
        @Override
        public void inject(QrCodeInputBottomFragment fragment) {
        }
    }

    private static final class MBAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentFactory implements MainBookingActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl;

        private MBAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.mainBookingActivitySubcomponentImpl = mainBookingActivitySubcomponentImpl;
        }

        @Override
        public MainBookingActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent create(
                QrCodeInputBottomFragment qrCodeInputBottomFragmentParam) {
            Preconditions.checkNotNull(qrCodeInputBottomFragmentParam);
            return new MBAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentImpl(appComponentImpl, mainBookingActivitySubcomponentImpl, qrCodeInputBottomFragmentParam);
        }
    }

    /**
     * Like the other subcomponents bound under the booking activity, this one keeps references to
     * both the app component and that activity's subcomponent.
     */
    private static final class MBAM_BOMRF_ObjectsMultiRentFragmentSubcomponentImpl implements MainBookingActivityModule_BindObjectsMultiRentFragment.ObjectsMultiRentFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final MainBookingActivitySubcomponentImpl mainBookingActivitySubcomponentImpl;

        private final MBAM_BOMRF_ObjectsMultiRentFragmentSubcomponentImpl mBAM_BOMRF_ObjectsMultiRentFragmentSubcomponentImpl = this;
    }
}
