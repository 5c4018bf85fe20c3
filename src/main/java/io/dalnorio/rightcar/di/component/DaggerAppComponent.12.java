package io.dalnorio.rightcar.di.component;

import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindMainCarSharingActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindMainKickActivity;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindMapFragment;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindObjectCarSharingRentInspectionFragment;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindObjectCarSharingRentStopFragment;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindObjectCarSharingSelectedInfoFragment;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindObjectCarSharingSelectedRentFragment;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindQrCodeInputBottomFragment;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindQrCodeScannerFragment;
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule_BindSupportBottomSheetFragment;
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
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainCarSharingActivity;
import io.dalnorio.rightcar.presentation.activities.main_kick.MainKickActivity;
import io.dalnorio.rightcar.presentation.activities.main_kick.MainKickActivity_MembersInjector;

public final class DaggerAppComponent {

    /**
     * Entry point for MainKickActivity injection. It holds only the application component and
     * builds one subcomponent for each activity passed to create.
     */
    private static final class MainKickActivitySubcomponentFactory
            implements CommonModule_BindMainKickActivity.MainKickActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private MainKickActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CommonModule_BindMainKickActivity.MainKickActivitySubcomponent create(MainKickActivity activity) {
            // Rejects a null activity here, before any subcomponent exists. The failure then
            // points at the caller instead of a later injection step.
            Preconditions.checkNotNull(activity);
            // A new subcomponent per create call, so two MainKickActivity instances never share
            // provider fields or fragment factories.
            return new MainKickActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Activity-level component for MainKickActivity. It supplies the factories for the fragments
     * and bottom sheets that this activity hosts.
     */
    private static final class MainKickActivitySubcomponentImpl
            implements CommonModule_BindMainKickActivity.MainKickActivitySubcomponent {
        /**
         * Self-reference kept in a field so the anonymous providers below can hand this exact
         * subcomponent to each fragment factory. Inside those inner classes a bare "this" would
         * mean the provider, not the subcomponent.
         */
        private final MainKickActivitySubcomponentImpl mainKickActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private Provider<MainKickActivityModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent.Factory>
                locationRequiredBottomFragmentSubcomponentFactoryProvider;

        /**
         * Separate from the car-sharing subcomponent's support sheet provider of the same name. A
         * fragment is resolved through whichever activity subcomponent hosts it.
         */
        private Provider<MainKickActivityModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent.Factory>
                supportBottomSheetFragmentSubcomponentFactoryProvider;

        private Provider<MainKickActivityModule_BindAgreementsBottomDialogFragment
                .AgreementsBottomDialogFragmentSubcomponent.Factory>
                agreementsBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<MainKickActivityModule_BindTariffWarningBottomDialogFragment
                .TariffWarningBottomDialogFragmentSubcomponent.Factory>
                tariffWarningBottomDialogFragmentSubcomponentFactoryProvider;

        /**
         * The QR scanner and QR input providers exist in both activity subcomponents. Each
         * activity keeps its own binding, so changing one does not affect the other.
         */
        private Provider<MainKickActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory>
                qrCodeScannerFragmentSubcomponentFactoryProvider;

        private Provider<MainKickActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent.Factory>
                qrCodeInputBottomFragmentSubcomponentFactoryProvider;

        private Provider<MainKickActivityModule_BindObjectsMultiRentFragment.ObjectsMultiRentFragmentSubcomponent.Factory>
                objectsMultiRentFragmentSubcomponentFactoryProvider;

        private Provider<MainKickActivityModule_BindObjectKickSharingSelectedInfoFragment
                .ObjectKickSharingSelectedInfoFragmentSubcomponent.Factory>
                objectKickSharingSelectedInfoFragmentSubcomponentFactoryProvider;

        private Provider<MainKickActivityModule_BindMapMultiFragment.MapMultiFragmentSubcomponent.Factory>
                mapMultiFragmentSubcomponentFactoryProvider;

        private Provider<MainKickActivityModule_BindKickSharingPreRentFinishBottomFragment
                .KickSharingPreRentFinishBottomFragmentSubcomponent.Factory>
                kickSharingPreRentFinishBottomFragmentSubcomponentFactoryProvider;

        /**
         * Fills the provider fields, which stay null until this runs. It must therefore finish
         * before inject is called or before anything reads the fields. Each get() builds a new
         * factory that holds only the two component references, so providers cache nothing and
         * repeated calls are cheap.
         */
        private void initialize(final MainKickActivity activity) {
            this.locationRequiredBottomFragmentSubcomponentFactoryProvider =
                    new Provider<MainKickActivityModule_BindLocationRequiredBottomFragment
                            .LocationRequiredBottomFragmentSubcomponent.Factory>() {
                        @Override
                        public MainKickActivityModule_BindLocationRequiredBottomFragment
                        .LocationRequiredBottomFragmentSubcomponent.Factory get() {
                            // Every fragment factory gets both the application component and this
                            // activity subcomponent. A fragment created through it can then see
                            // app-wide bindings and the bindings tied to this one
                            // MainKickActivity.
                            return new MKAM_BLRBF_LocationRequiredBottomFragmentSubcomponentFactory(
                                    appComponentImpl, mainKickActivitySubcomponentImpl);
                        }
                    };
            this.supportBottomSheetFragmentSubcomponentFactoryProvider =
                    new Provider<MainKickActivityModule_BindSupportBottomSheetFragment
                            .SupportBottomSheetFragmentSubcomponent.Factory>() {
                        @Override
                        public MainKickActivityModule_BindSupportBottomSheetFragment
                        .SupportBottomSheetFragmentSubcomponent.Factory get() {
                            return new MKAM_BSBSF_SupportBottomSheetFragmentSubcomponentFactory(
                                    appComponentImpl, mainKickActivitySubcomponentImpl);
                        }
                    };
            this.agreementsBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<MainKickActivityModule_BindAgreementsBottomDialogFragment
                            .AgreementsBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public MainKickActivityModule_BindAgreementsBottomDialogFragment
                        .AgreementsBottomDialogFragmentSubcomponent.Factory get() {
                            return new MKAM_BABDF_AgreementsBottomDialogFragmentSubcomponentFactory(
                                    appComponentImpl, mainKickActivitySubcomponentImpl);
                        }
                    };
            this.tariffWarningBottomDialogFragmentSubcomponentFactoryProvider =
                    new Provider<MainKickActivityModule_BindTariffWarningBottomDialogFragment
                            .TariffWarningBottomDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public MainKickActivityModule_BindTariffWarningBottomDialogFragment
                        .TariffWarningBottomDialogFragmentSubcomponent.Factory get() {
                            return new MKAM_BTWBDF_TariffWarningBottomDialogFragmentSubcomponentFactory(
                                    appComponentImpl, mainKickActivitySubcomponentImpl);
                        }
                    };
            this.qrCodeScannerFragmentSubcomponentFactoryProvider =
                    new Provider<MainKickActivityModule_BindQrCodeScannerFragment
                            .QrCodeScannerFragmentSubcomponent.Factory>() {
                        @Override
                        public MainKickActivityModule_BindQrCodeScannerFragment
                        .QrCodeScannerFragmentSubcomponent.Factory get() {
                            return new MKAM_BQCSF_QrCodeScannerFragmentSubcomponentFactory(
                                    appComponentImpl, mainKickActivitySubcomponentImpl);
                        }
                    };
            this.qrCodeInputBottomFragmentSubcomponentFactoryProvider =
                    new Provider<MainKickActivityModule_BindQrCodeInputBottomFragment
                            .QrCodeInputBottomFragmentSubcomponent.Factory>() {
                        @Override
                        public MainKickActivityModule_BindQrCodeInputBottomFragment
                        .QrCodeInputBottomFragmentSubcomponent.Factory get() {
                            return new MKAM_BQCIBF_QrCodeInputBottomFragmentSubcomponentFactory(
                                    appComponentImpl, mainKickActivitySubcomponentImpl);
                        }
                    };
            this.objectsMultiRentFragmentSubcomponentFactoryProvider =
                    new Provider<MainKickActivityModule_BindObjectsMultiRentFragment
                            .ObjectsMultiRentFragmentSubcomponent.Factory>() {
                        @Override
                        public MainKickActivityModule_BindObjectsMultiRentFragment
                        .ObjectsMultiRentFragmentSubcomponent.Factory get() {
                            return new MKAM_BOMRF_ObjectsMultiRentFragmentSubcomponentFactory(
                                    appComponentImpl, mainKickActivitySubcomponentImpl);
                        }
                    };
            this.objectKickSharingSelectedInfoFragmentSubcomponentFactoryProvider =
                    new Provider<MainKickActivityModule_BindObjectKickSharingSelectedInfoFragment
                            .ObjectKickSharingSelectedInfoFragmentSubcomponent.Factory>() {
                        @Override
                        public MainKickActivityModule_BindObjectKickSharingSelectedInfoFragment
                        .ObjectKickSharingSelectedInfoFragmentSubcomponent.Factory get() {
                            return new ObjectKickSharingSelectedInfoFragmentSubcomponentFactory(
                                    appComponentImpl, mainKickActivitySubcomponentImpl);
                        }
                    };
            this.mapMultiFragmentSubcomponentFactoryProvider =
                    new Provider<MainKickActivityModule_BindMapMultiFragment.MapMultiFragmentSubcomponent.Factory>() {
                        @Override
                        public MainKickActivityModule_BindMapMultiFragment.MapMultiFragmentSubcomponent.Factory get() {
                            return new MKAM_BMMF_MapMultiFragmentSubcomponentFactory(
                                    appComponentImpl, mainKickActivitySubcomponentImpl);
                        }
                    };
            this.kickSharingPreRentFinishBottomFragmentSubcomponentFactoryProvider =
                    new Provider<MainKickActivityModule_BindKickSharingPreRentFinishBottomFragment
                            .KickSharingPreRentFinishBottomFragmentSubcomponent.Factory>() {
                        @Override
                        public MainKickActivityModule_BindKickSharingPreRentFinishBottomFragment
                        .KickSharingPreRentFinishBottomFragmentSubcomponent.Factory get() {
                            return new MKAM_BKSPRFBF_KickSharingPreRentFinishBottomFragmentSubcomponentFactory(
                                    appComponentImpl, mainKickActivitySubcomponentImpl);
                        }
                    };
        }

        /**
         * Only entry point from the outside; it delegates to the private method that sets every
         * injected field.
         */
        @Override
        public void inject(MainKickActivity activity) {
            injectMainKickActivity(activity);
        }

        /**
         * Order follows the class hierarchy: the DaggerAppCompatActivity field is set first, then
         * the fields MainKickActivity itself declares. The injector goes in first so it is already
         * present when the activity's own members are assigned. Returns the same instance it was
         * given; inject ignores the result.
         */
        private MainKickActivity injectMainKickActivity(MainKickActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, dispatchingAndroidInjectorOfObject());
            // Each view-model factory comes from a fresh call, so this activity gets its own
            // factory objects rather than fields copied from another activity instance.
            MainKickActivity_MembersInjector.injectNavigationController(instance, navigationKickController());
            MainKickActivity_MembersInjector.injectMainRentViewModelFactory(instance, mainRentViewModelFactory());
            MainKickActivity_MembersInjector.injectServerNotificationsViewModelFactory(
                    instance, serverNotificationsViewModelFactory());
            MainKickActivity_MembersInjector.injectSupportContactsViewModelFactory(
                    instance, supportContactsLoadingViewModelFactory());
            MainKickActivity_MembersInjector.injectStationInfoLoadingViewModelFactory(
                    instance, stationInfoLoadingViewModelFactory());
            return instance;
        }
    }

    /**
     * Activity-level component for MainCarSharingActivity. It has its own set of fragment factory
     * providers, independent of the kick-sharing set.
     */
    private static final class MainCarSharingActivitySubcomponentImpl
            implements CommonModule_BindMainCarSharingActivity.MainCarSharingActivitySubcomponent {
        /**
         * Same self-reference pattern as the kick subcomponent, so the inner providers can pass
         * this subcomponent to the fragment factories.
         */
        private final MainCarSharingActivitySubcomponentImpl mainCarSharingActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The activity this subcomponent was created for. It is kept for the lifetime of the
         * subcomponent, so bindings that need the activity instance can read it.
         */
        private final MainCarSharingActivity p0;

        private Provider<MainCarSharingActivityModule_BindObjectCarSharingSelectedInfoFragment
                .ObjectCarSharingSelectedInfoFragmentSubcomponent.Factory>
                objectCarSharingSelectedInfoFragmentSubcomponentFactoryProvider;

        private Provider<MainCarSharingActivityModule_BindObjectCarSharingRentStopFragment
                .ObjectCarSharingRentStopFragmentSubcomponent.Factory>
                objectCarSharingRentStopFragmentSubcomponentFactoryProvider;

        private Provider<MainCarSharingActivityModule_BindObjectCarSharingRentInspectionFragment
                .ObjectCarSharingRentInspectionFragmentSubcomponent.Factory>
                objectCarSharingRentInspectionFragmentSubcomponentFactoryProvider;

        private Provider<MainCarSharingActivityModule_BindObjectCarSharingSelectedRentFragment
                .ObjectCarSharingSelectedRentFragmentSubcomponent.Factory>
                objectCarSharingSelectedRentFragmentSubcomponentFactoryProvider;

        private Provider<MainCarSharingActivityModule_BindMapFragment.MapFragmentSubcomponent.Factory>
                mapFragmentSubcomponentFactoryProvider;

        private Provider<MainCarSharingActivityModule_BindSupportBottomSheetFragment
                .SupportBottomSheetFragmentSubcomponent.Factory>
                supportBottomSheetFragmentSubcomponentFactoryProvider;

        private Provider<MainCarSharingActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory>
                qrCodeScannerFragmentSubcomponentFactoryProvider;

        private Provider<MainCarSharingActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent.Factory>
                qrCodeInputBottomFragmentSubcomponentFactoryProvider;

        /**
         * Both fields are assigned before initialize is called. Anything initialize sets up can
         * then rely on appComponentImpl and the activity being non-null.
         */
        private MainCarSharingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                                                       MainCarSharingActivity activity) {

            this.appComponentImpl = appComponentImpl;
            this.p0 = activity;
            // Runs last, after every final field is set. Moving it above the assignments would
            // leave the providers it builds pointing at unset references.
            initialize(activity);
        }
    }
}
