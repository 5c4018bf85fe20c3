package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindProfileActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindPushNotificationsActivity;
import io.dalnorio.rightcar.di.modules.ProfileModule_BindChangeEmailFragment;
import io.dalnorio.rightcar.di.modules.ProfileModule_BindProfileFragment;
import io.dalnorio.rightcar.di.modules.PushNotificationsModule_BindPushNotificationDetailFragment;
import io.dalnorio.rightcar.di.modules.PushNotificationsModule_BindPushNotificationsListFragment;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity;
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity;
import io.dalnorio.rightcar.presentation.activities.booking.calendarFilter.BookingCalendarFilterActivity;
import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingActivity;
import io.dalnorio.rightcar.presentation.activities.camera.CameraDaggerActivity;
import io.dalnorio.rightcar.presentation.activities.gallery.GalleryActivity;
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity;
import io.dalnorio.rightcar.presentation.activities.history.invoices.InvoicesActivity;
import io.dalnorio.rightcar.presentation.activities.history.push_notifications.PushNotificationsActivity;
import io.dalnorio.rightcar.presentation.activities.history.push_notifications.PushNotificationsActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.history.push_notifications.PushNotificationsViewModelFactory;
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
import io.dalnorio.rightcar.presentation.common.NavigationPushNotificationController;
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
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail.PushNotificationDetailFragment;
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail.PushNotificationDetailFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail.PushNotificationDetailViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail.PushNotificationDetailViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail.PushNotificationDetailViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list.PushNotificationsListFragment;
import io.dalnorio.rightcar.presentation.fragments.profile_kt.profile.ProfileFragment;
import io.dalnorio.rightcar.presentation.fragments.profile_kt.profile.ProfileFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.profile_kt.profile.ProfileUseCase;
import io.dalnorio.rightcar.presentation.fragments.profile_kt.profile.ProfileViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;

import java.util.Map;

/**
 * Holds the injection graph as nested subcomponents, where each one keeps a reference to its
 * parent. The app component owns the activity subcomponents, and each activity subcomponent owns
 * the subcomponents of its fragments.
 */
public final class DaggerAppComponent {

    /**
     * Activity-level graph for PushNotificationsActivity. It adds the list and detail fragment
     * factories on top of the app-wide entries. Those two fragments can only be injected through
     * this activity's injector.
     */
    private static final class PushNotificationsActivitySubcomponentImpl implements CommonModule_BindPushNotificationsActivity.PushNotificationsActivitySubcomponent {
        private Provider<PushNotificationsModule_BindPushNotificationsListFragment.PushNotificationsListFragmentSubcomponent.Factory> pushNotificationsListFragmentSubcomponentFactoryProvider;

        private Provider<PushNotificationsModule_BindPushNotificationDetailFragment.PushNotificationDetailFragmentSubcomponent.Factory> pushNotificationDetailFragmentSubcomponentFactoryProvider;

        /**
         * Reference to this instance, passed to the child fragment factories so that their
         * subcomponents resolve through this activity's map.
         */
        private final PushNotificationsActivitySubcomponentImpl pushNotificationsActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final PushNotificationsActivity p0;

        /**
         * Builds a new 42-entry map on every call: 40 factories taken from the app component plus
         * the 2 fragment factories owned by this activity. If an entry is added, raise the size
         * hint to match. A duplicate class key makes ImmutableMap's build() throw
         * IllegalArgumentException.
         */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // A class that is missing from this map has no injector factory here, so injecting an
            // instance of that class through this injector fails.
            return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(42).put(SplashScreenActivity.class, (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(FinesActivity.class, (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RentStartActivity.class, (Provider) appComponentImpl.rentStartActivitySubcomponentFactoryProvider).put(BookingCalendarFilterActivity.class, (Provider) appComponentImpl.bookingCalendarFilterActivitySubcomponentFactoryProvider).put(CameraDaggerActivity.class, (Provider) appComponentImpl.cameraDaggerActivitySubcomponentFactoryProvider).put(FaqActivity.class, (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(GalleryActivity.class, (Provider) appComponentImpl.galleryActivitySubcomponentFactoryProvider).put(TaxometerActivity.class, (Provider) appComponentImpl.taxometerActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(InvoicesNotPaidErrorBottomFragment.class, (Provider) appComponentImpl.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(MainKickActivity.class, (Provider) appComponentImpl.mainKickActivitySubcomponentFactoryProvider).put(MainCarSharingActivity.class, (Provider) appComponentImpl.mainCarSharingActivitySubcomponentFactoryProvider).put(MainBookingActivity.class, (Provider) appComponentImpl.mainBookingActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(OverrunInfoBottomFragment.class, (Provider) appComponentImpl.overrunInfoBottomFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(PushNotificationsListFragment.class, (Provider) pushNotificationsListFragmentSubcomponentFactoryProvider).put(PushNotificationDetailFragment.class, (Provider) pushNotificationDetailFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Creates a new injector on each call; nothing is cached between injections.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // Only class keys are used, so the string-keyed map is left empty.
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * The controller is bound to this activity instance (p0), and a new one is created per
         * call.
         */
        private NavigationPushNotificationController navigationPushNotificationController() {
            return new NavigationPushNotificationController(p0);
        }

        /**
         * Each call returns a new view-model factory built over the app component's repository.
         */
        private PushNotificationsViewModelFactory pushNotificationsViewModelFactory() {
            return new PushNotificationsViewModelFactory(appComponentImpl.repositoryImplProvider.get());
        }

        /**
         * Sets up the fragment factory providers. The map relies on them, so this must run before
         * any call to dispatchingAndroidInjectorOfObject().
         */
        private void initialize(final PushNotificationsActivity activityParam) {
            this.pushNotificationsListFragmentSubcomponentFactoryProvider = new Provider<PushNotificationsModule_BindPushNotificationsListFragment.PushNotificationsListFragmentSubcomponent.Factory>() {
                @Override
                public PushNotificationsModule_BindPushNotificationsListFragment.PushNotificationsListFragmentSubcomponent.Factory get() {
                    // Each get() creates a new factory that points back to both the app graph and
                    // this activity graph.
                    return new PushNotificationsListFragmentSubcomponentFactory(appComponentImpl, pushNotificationsActivitySubcomponentImpl);
                }
            };
            this.pushNotificationDetailFragmentSubcomponentFactoryProvider = new Provider<PushNotificationsModule_BindPushNotificationDetailFragment.PushNotificationDetailFragmentSubcomponent.Factory>() {
                @Override
                public PushNotificationsModule_BindPushNotificationDetailFragment.PushNotificationDetailFragmentSubcomponent.Factory get() {
                    return new PushNotificationDetailFragmentSubcomponentFactory(appComponentImpl, pushNotificationsActivitySubcomponentImpl);
                }
            };
        }

        @Override
        public void inject(PushNotificationsActivity activity) {
            injectPushNotificationsActivity(activity);
        }

        /**
         * Each injection receives its own injector, navigation controller and view-model factory;
         * nothing is shared between two inject calls.
         */
        private PushNotificationsActivity injectPushNotificationsActivity(PushNotificationsActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            PushNotificationsActivity_MembersInjector.injectNavigationController(instance, navigationPushNotificationController());
            PushNotificationsActivity_MembersInjector.injectViewModelFactory(instance, pushNotificationsViewModelFactory());
            return instance;
        }
    }

    /**
     * Creates one activity subcomponent per PushNotificationsActivity instance, all sharing the
     * same app component.
     */
    private static final class PushNotificationsActivitySubcomponentFactory implements CommonModule_BindPushNotificationsActivity.PushNotificationsActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private PushNotificationsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CommonModule_BindPushNotificationsActivity.PushNotificationsActivitySubcomponent create(PushNotificationsActivity activity) {
            // A null activity is rejected with a NullPointerException before any subcomponent is
            // built.
            Preconditions.checkNotNull(activity);
            return new PushNotificationsActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Fragment-level graph for PushNotificationDetailFragment, nested under the push notifications
     * activity graph.
     */
    private static final class PushNotificationDetailFragmentSubcomponentImpl implements PushNotificationsModule_BindPushNotificationDetailFragment.PushNotificationDetailFragmentSubcomponent {
        private Provider<PushNotificationDetailViewModelFactory.Factory> factoryProvider;

        private PushNotificationDetailViewModelFactory_Factory pushNotificationDetailViewModelFactoryProvider;

        private final PushNotificationDetailFragmentSubcomponentImpl pushNotificationDetailFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final PushNotificationsActivitySubcomponentImpl pushNotificationsActivitySubcomponentImpl;

        private PushNotificationDetailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                                                   PushNotificationsActivitySubcomponentImpl pushNotificationsActivitySubcomponentImpl, PushNotificationDetailFragment fragment) {

            this.appComponentImpl = appComponentImpl;
            this.pushNotificationsActivitySubcomponentImpl = pushNotificationsActivitySubcomponentImpl;

            initialize(fragment);
        }

        private void initialize(final PushNotificationDetailFragment fragment) {
            // The view-model factory depends only on the app component's REST gateway provider.
            this.pushNotificationDetailViewModelFactoryProvider = PushNotificationDetailViewModelFactory_Factory.create((javax.inject.Provider) appComponentImpl.restGatewayImplProvider);
            // Wraps the constructor factory so the fragment receives a Factory instead of a ready
            // view-model factory. Under Dagger assisted injection, the fragment supplies the
            // remaining arguments itself at creation time.
            this.factoryProvider = PushNotificationDetailViewModelFactory_Factory_Impl.createFactoryProvider(pushNotificationDetailViewModelFactoryProvider);
        }

        @Override
        public void inject(PushNotificationDetailFragment fragment) {
            injectPushNotificationDetailFragment(fragment);
        }

        private PushNotificationDetailFragment injectPushNotificationDetailFragment(PushNotificationDetailFragment instance) {
            // The fragment's injector is the activity's map, so any fragments nested inside it
            // resolve through the same 42 entries.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, pushNotificationsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            // get() is called per injection, so every fragment instance receives its own Factory.
            PushNotificationDetailFragment_MembersInjector.injectViewModelInnerFactory(instance, factoryProvider.get());
            return instance;
        }
    }

    /**
     * Creates detail fragment subcomponents tied to one push notifications activity graph.
     */
    private static final class PushNotificationDetailFragmentSubcomponentFactory implements PushNotificationsModule_BindPushNotificationDetailFragment.PushNotificationDetailFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final PushNotificationsActivitySubcomponentImpl pushNotificationsActivitySubcomponentImpl;

        private PushNotificationDetailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                                                      PushNotificationsActivitySubcomponentImpl pushNotificationsActivitySubcomponentImpl) {

            this.appComponentImpl = appComponentImpl;
            this.pushNotificationsActivitySubcomponentImpl = pushNotificationsActivitySubcomponentImpl;
        }

        @Override
        public PushNotificationsModule_BindPushNotificationDetailFragment.PushNotificationDetailFragmentSubcomponent create(PushNotificationDetailFragment fragment) {
            // A null fragment is rejected with a NullPointerException.
            Preconditions.checkNotNull(fragment);
            return new PushNotificationDetailFragmentSubcomponentImpl(appComponentImpl, pushNotificationsActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Fragment-level graph for ProfileFragment, nested under the profile activity graph.
     */
    private static final class ProfileFragmentSubcomponentImpl implements ProfileModule_BindProfileFragment.ProfileFragmentSubcomponent {
        /**
         * Reference to this instance, kept alongside the other subcomponents so all levels have
         * the same shape.
         */
        private final ProfileFragmentSubcomponentImpl profileFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;

        private ProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                                    ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl, ProfileFragment fragment) {

            this.appComponentImpl = appComponentImpl;
            this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;

        }

        /**
         * A new use case is built per call from the app component's two repository providers and a
         * gateway obtained from a method call rather than a provider.
         */
        private ProfileUseCase profileUseCase() {
            return new ProfileUseCase(appComponentImpl.repositoryImplProvider.get(), appComponentImpl.profileRepositoryImplProvider.get(), appComponentImpl.gatewayNewImpl());
        }

        /**
         * A new view-model factory, with its own use case, is created for each injection.
         */
        private ProfileViewModelFactory profileViewModelFactory() {
            return new ProfileViewModelFactory(profileUseCase());
        }

        @Override
        public void inject(ProfileFragment fragment) {
            injectProfileFragment(fragment);
        }

        /**
         * The fragment gets the profile activity's injector, so anything it hosts resolves through
         * that activity's map.
         */
        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, profileActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            ProfileFragment_MembersInjector.injectViewModelFactory(instance, profileViewModelFactory());
            return instance;
        }
    }

    /**
     * Creates profile fragment subcomponents tied to one profile activity graph.
     */
    private static final class ProfileFragmentSubcomponentFactory implements ProfileModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;

        private ProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
                                       ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl) {

            this.appComponentImpl = appComponentImpl;
            this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;
        }

        @Override
        public ProfileModule_BindProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
            // A null fragment is rejected with a NullPointerException.
            Preconditions.checkNotNull(fragment);
            return new ProfileFragmentSubcomponentImpl(appComponentImpl, profileActivitySubcomponentImpl, fragment);
        }
    }


    /**
     * Activity-level graph for ProfileActivity, which owns the factories for the profile and
     * change-email fragments.
     */
    private static final class ProfileActivitySubcomponentImpl implements CommonModule_BindProfileActivity.ProfileActivitySubcomponent {
        private Provider<ProfileModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

        private Provider<ProfileModule_BindChangeEmailFragment.ChangeEmailFragmentSubcomponent.Factory> changeEmailFragmentSubcomponentFactoryProvider;

        /**
         * Passed to child fragment factories so that their subcomponents resolve through this
         * activity graph.
         */
        private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ProfileActivity p0;

        /**
         * The app component and activity fields are assigned before initialize(), because
         * providers created there read appComponentImpl when they are invoked.
         */
        private ProfileActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ProfileActivity activityParam) {

            this.appComponentImpl = appComponentImpl;
            this.p0 = activityParam;

            initialize(activityParam);
        }

    }

}
