package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindInvoicesActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindInvoicesNotPaidErrorBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindLocalizationActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindLoginActivity;
import io.dalnorio.rightcar.di.modules.InvoicesModule_BindRentalDetailFragment;
import io.dalnorio.rightcar.di.modules.InvoicesModule_BindRentalInvoiceDetailFragment;
import io.dalnorio.rightcar.di.modules.InvoicesModule_BindRentalInvoicesListFragment;
import io.dalnorio.rightcar.di.modules.InvoicesModule_BindRentalsListFragment;
import io.dalnorio.rightcar.di.modules.LoginModule_BindLoginCodeFragment;
import io.dalnorio.rightcar.di.modules.LoginModule_BindLoginPhoneFragment;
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
import io.dalnorio.rightcar.presentation.activities.localization.LocalizationActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.localization.LocalizationViewModelFactory;
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity;
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.login.LoginViewModelFactory;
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
import io.dalnorio.rightcar.presentation.common.NavigationLoginController;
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
import io.dalnorio.rightcar.presentation.fragments.login.phone.LoginPhoneFragment;
import io.dalnorio.rightcar.presentation.fragments.login.sms.LoginCodeFragment;
import io.dalnorio.rightcar.presentation.fragments.login.sms.LoginCodeFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;

import java.util.Map;

/**
 * Holds the injector subcomponents for activities and fragments. Each pairs a Factory, which
 * validates the target and builds the subcomponent, with an Impl that fills the target's fields.
 */
public final class DaggerAppComponent {

    // region [Sub components] //

    private static final class LoginPhoneFragmentSubcomponentFactory implements LoginModule_BindLoginPhoneFragment.LoginPhoneFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

        private LoginPhoneFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
        }

        @Override
        public LoginModule_BindLoginPhoneFragment.LoginPhoneFragmentSubcomponent create(LoginPhoneFragment instance) {
            // Rejects a null fragment with a NullPointerException before building the
            // subcomponent. Every create() in this file applies the same guard.
            Preconditions.checkNotNull(instance);
            return new LoginPhoneFragmentSubcomponentImpl(appComponentImpl, loginActivitySubcomponentImpl, instance);
        }
    }

    private static final class LoginCodeFragmentSubcomponentImpl implements LoginModule_BindLoginCodeFragment.LoginCodeFragmentSubcomponent {
        private final LoginCodeFragmentSubcomponentImpl loginCodeFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

        /**
         * The fragment argument is accepted to match the factory's create() signature but is not
         * stored. Injection works on the instance passed to inject().
         */
        private LoginCodeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, LoginActivitySubcomponentImpl loginActivitySubcomponentImpl, LoginCodeFragment loginCodeFragment) {
            this.appComponentImpl = appComponentImpl;
            this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
        }

        @Override
        public void inject(LoginCodeFragment fragment) {
            injectLoginCodeFragment(fragment);
        }

        private LoginCodeFragment injectLoginCodeFragment(LoginCodeFragment instance) {
            // Hands the fragment the LoginActivity subcomponent's injector rather than the
            // app-wide one. Its map is the only one here that also lists LoginPhoneFragment and
            // LoginCodeFragment.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, loginActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            // Built again through loginViewModelFactory(), so the fragment's factory is a
            // different object from the one given to the LoginActivity. Only objects returned by
            // the appComponentImpl providers can be shared between them.
            LoginCodeFragment_MembersInjector.injectViewModelFactory(instance, loginActivitySubcomponentImpl.loginViewModelFactory());
            return instance;
        }
    }

    private static final class LoginCodeFragmentSubcomponentFactory implements LoginModule_BindLoginCodeFragment.LoginCodeFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;
        private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

        private LoginCodeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, LoginActivitySubcomponentImpl loginActivitySubcomponentImpl) {
            this.appComponentImpl = appComponentImpl;
            this.loginActivitySubcomponentImpl = loginActivitySubcomponentImpl;
        }

        @Override
        public LoginModule_BindLoginCodeFragment.LoginCodeFragmentSubcomponent create(LoginCodeFragment instance) {
            Preconditions.checkNotNull(instance);
            return new LoginCodeFragmentSubcomponentImpl(appComponentImpl, loginActivitySubcomponentImpl, instance);
        }
    }

    /**
     * Subcomponent for one LoginActivity. It owns the factories for the two login fragments and
     * produces the navigation controller and view model factory shared in kind, but not in
     * instance, with LoginCodeFragment.
     */
    private static final class LoginActivitySubcomponentImpl implements CommonModule_BindLoginActivity.LoginActivitySubcomponent {
        private Provider<LoginModule_BindLoginCodeFragment.LoginCodeFragmentSubcomponent.Factory> loginCodeFragmentSubcomponentFactoryProvider;
        private Provider<LoginModule_BindLoginPhoneFragment.LoginPhoneFragmentSubcomponent.Factory> loginPhoneFragmentSubcomponentFactoryProvider;
        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when initialize() builds the anonymous providers that pass it on.
         */
        private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;
        private final LoginActivity loginActivity;

        /**
         * The activity instance is kept because navigationLoginController() builds its controller
         * from it.
         */
        private LoginActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LoginActivity instance) {
            this.appComponentImpl = appComponentImpl;
            this.loginActivity = instance;

            initialize(instance);
        }

        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Builds the class-to-factory table this activity's injector dispatches on. There are
            // 42 entries: the 40 factory providers held by appComponentImpl plus the two login
            // fragment providers owned by this subcomponent, and the expected size of 42 matches
            // that count. Adding or removing an entry should update the number as well. Guava's
            // build() throws on a duplicate key, so each class may be bound once only. The raw
            // Provider casts drop each provider's specific factory type so it fits the map's
            // wildcard value type; the compiler does not check them.
            return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(42)
                    .put(SplashScreenActivity.class, ((Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider))
                    .put(PaymentsActivity.class, ((Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider))
                    .put(BonusesActivity.class, ((Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider))
                    .put(ProfileActivity.class, ((Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider))
                    .put(RegistrationActivity.class, ((Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider))
                    .put(InvoicesActivity.class, ((Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider))
                    .put(FinesActivity.class, ((Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider))
                    .put(PushNotificationsActivity.class, ((Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider))
                    .put(SubscriptionActivity.class, ((Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider))
                    .put(LoginActivity.class, ((Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider))
                    .put(RentStartActivity.class, ((Provider) appComponentImpl.rentStartActivitySubcomponentFactoryProvider))
                    .put(BookingCalendarFilterActivity.class, ((Provider) appComponentImpl.bookingCalendarFilterActivitySubcomponentFactoryProvider))
                    .put(CameraDaggerActivity.class, ((Provider) appComponentImpl.cameraDaggerActivitySubcomponentFactoryProvider))
                    .put(FaqActivity.class, ((Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider))
                    .put(AboutUsActivity.class, ((Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider))
                    .put(ReaderActivity.class, ((Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider))
                    .put(GalleryActivity.class, ((Provider) appComponentImpl.galleryActivitySubcomponentFactoryProvider))
                    .put(TaxometerActivity.class, ((Provider) appComponentImpl.taxometerActivitySubcomponentFactoryProvider))
                    .put(RegistrationErrorBottomFragment.class, ((Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider))
                    .put(FilterModelsBottomDialogFragment.class, ((Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider))
                    .put(BankCardErrorBottomFragment.class, ((Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider))
                    .put(WalletAccountErrorBottomFragment.class, ((Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider))
                    .put(WalletAutoFillUpErrorBottomFragment.class, ((Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider))
                    .put(InvoicesNotPaidErrorBottomFragment.class, ((Provider) appComponentImpl.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider))
                    .put(ClusterItemsBottomDialogFragmentNew.class, ((Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider))
                    .put(StationObjectsBottomDialogFragment.class, ((Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider))
                    .put(DocumentsBottomDialogFragment.class, ((Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider))
                    .put(MainKickActivity.class, ((Provider) appComponentImpl.mainKickActivitySubcomponentFactoryProvider))
                    .put(MainCarSharingActivity.class, ((Provider) appComponentImpl.mainCarSharingActivitySubcomponentFactoryProvider))
                    .put(MainBookingActivity.class, ((Provider) appComponentImpl.mainBookingActivitySubcomponentFactoryProvider))
                    .put(InsuranceActivity.class, ((Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider))
                    .put(TariffsActivity.class, ((Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider))
                    .put(LocalizationActivity.class, ((Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider))
                    .put(ServerTechnicErrorActivity.class, ((Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider))
                    .put(OfficeInfoBottomDialogFragment.class, ((Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider))
                    .put(CommandBottomSheetFragment.class, ((Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider))
                    .put(OverrunInfoBottomFragment.class, ((Provider) appComponentImpl.overrunInfoBottomFragmentSubcomponentFactoryProvider))
                    .put(ModelInfoBottomFragment.class, ((Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider))
                    .put(RentResultBottomFragment.class, ((Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider))
                    .put(TariffFullInfoBottomDialogFragment.class, ((Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider))
                    .put(LoginPhoneFragment.class, ((Provider) loginPhoneFragmentSubcomponentFactoryProvider))
                    .put(LoginCodeFragment.class, ((Provider) loginCodeFragmentSubcomponentFactoryProvider))
                    .build();
        }

        /**
         * Builds a new DispatchingAndroidInjector, with a freshly built map, on every call. The
         * activity and each login code fragment each receive their own instance. The second map is
         * empty, so only entries keyed by Class in the first map are used for dispatch.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
        }

        /**
         * The controller is built around the LoginActivity given at construction, not the one
         * passed to inject(). The two are expected to be the same object.
         */
        private NavigationLoginController navigationLoginController() {
            return new NavigationLoginController(loginActivity);
        }

        /**
         * Every call makes a new LoginViewModelFactory. Four of its arguments come from provider
         * get() calls on appComponentImpl. The gateway comes from a direct gatewayNewImpl() call.
         */
        private LoginViewModelFactory loginViewModelFactory() {
            return new LoginViewModelFactory(appComponentImpl.gatewayNewImpl(), appComponentImpl.preferencesHelperImplProvider.get(), appComponentImpl.repositoryImplProvider.get(), appComponentImpl.profileRepositoryImplProvider.get(), appComponentImpl.notificationRepositoryImplProvider.get());
        }

        /**
         * Must run from the constructor before any inject() call. The map reads
         * loginPhoneFragmentSubcomponentFactoryProvider and
         * loginCodeFragmentSubcomponentFactoryProvider, and those fields stay null until this
         * method assigns them.
         */
        private void initialize(final LoginActivity loginActivityParam) {
            // Each get() returns a new factory, but every factory captures this same subcomponent.
            // Fragments created under the LoginActivity therefore resolve their dependencies
            // through this activity's scope.
            loginPhoneFragmentSubcomponentFactoryProvider = new Provider<LoginModule_BindLoginPhoneFragment.LoginPhoneFragmentSubcomponent.Factory>() {
                @Override
                public LoginModule_BindLoginPhoneFragment.LoginPhoneFragmentSubcomponent.Factory get() {
                    return new LoginPhoneFragmentSubcomponentFactory(appComponentImpl, loginActivitySubcomponentImpl);
                }
            };
            loginCodeFragmentSubcomponentFactoryProvider = new Provider<LoginModule_BindLoginCodeFragment.LoginCodeFragmentSubcomponent.Factory>() {
                @Override
                public LoginModule_BindLoginCodeFragment.LoginCodeFragmentSubcomponent.Factory get() {
                    return new LoginCodeFragmentSubcomponentFactory(appComponentImpl, loginActivitySubcomponentImpl);
                }
            };
        }

        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }

        /**
         * Fills three fields in turn: the Android injector used to inject child fragments, the
         * navigation controller and the view model factory. Each is freshly created for this call.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            LoginActivity_MembersInjector.injectNavigationController(instance, navigationLoginController());
            LoginActivity_MembersInjector.injectViewModelFactory(instance, loginViewModelFactory());
            return instance;
        }
    }

    /**
     * Creates one LoginActivity subcomponent per create() call. Nothing is cached, so each
     * activity instance gets its own scope.
     */
    private static final class LoginActivitySubcomponentFactory implements CommonModule_BindLoginActivity.LoginActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private LoginActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CommonModule_BindLoginActivity.LoginActivitySubcomponent create(LoginActivity instance) {
            Preconditions.checkNotNull(instance);
            return new LoginActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for LocalizationActivity. It keeps no reference to the activity passed at
     * construction.
     */
    private static final class LocalizationActivitySubcomponentImpl implements CommonModule_BindLocalizationActivity.LocalizationActivitySubcomponent {
        private final LocalizationActivitySubcomponentImpl localizationActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private LocalizationActivitySubcomponentImpl(AppComponentImpl appComponentImpl, LocalizationActivity localizationActivity) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(LocalizationActivity localizationActivity) {
            injectLocalizationActivity(localizationActivity);
        }

        private LocalizationActivity injectLocalizationActivity(LocalizationActivity instance) {
            // Uses the app component's injector, not one built for this subcomponent, because this
            // subcomponent declares no child fragment factories of its own.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
            // A new LocalizationViewModelFactory with no constructor arguments is created for each
            // injection.
            LocalizationActivity_MembersInjector.injectViewModelFactory(instance, new LocalizationViewModelFactory());
            return instance;
        }
    }

    private static final class LocalizationActivitySubcomponentFactory implements CommonModule_BindLocalizationActivity.LocalizationActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private LocalizationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CommonModule_BindLocalizationActivity.LocalizationActivitySubcomponent create(LocalizationActivity instance) {
            Preconditions.checkNotNull(instance);
            return new LocalizationActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for InvoicesNotPaidErrorBottomFragment. It keeps only the app component
     * reference.
     */
    private static final class InvoicesNotPaidErrorBottomFragmentSubcomponentImpl implements CommonModule_BindInvoicesNotPaidErrorBottomFragment.InvoicesNotPaidErrorBottomFragmentSubcomponent {
        private final InvoicesNotPaidErrorBottomFragmentSubcomponentImpl invoicesNotPaidErrorBottomFragmentSubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private InvoicesNotPaidErrorBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, InvoicesNotPaidErrorBottomFragment invoicesNotPaidErrorBottomFragment) {
            this.appComponentImpl = appComponentImpl;

        }

        /**
         * Injection is a no-op, but the subcomponent must still exist. The fragment class is
         * listed in the dispatch map, so its factory has to be able to produce something to call
         * inject() on.
         */
        @Override
        public void inject(InvoicesNotPaidErrorBottomFragment invoicesNotPaidErrorBottomFragment) {
            // The fragment has no members to inject.
        }
    }

    private static final class InvoicesNotPaidErrorBottomFragmentSubcomponentFactory implements CommonModule_BindInvoicesNotPaidErrorBottomFragment.InvoicesNotPaidErrorBottomFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private InvoicesNotPaidErrorBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CommonModule_BindInvoicesNotPaidErrorBottomFragment.InvoicesNotPaidErrorBottomFragmentSubcomponent create(InvoicesNotPaidErrorBottomFragment instance) {
            Preconditions.checkNotNull(instance);
            return new InvoicesNotPaidErrorBottomFragmentSubcomponentImpl(appComponentImpl, instance);
        }
    }

    /**
     * Subcomponent for InvoicesActivity. It holds providers for four fragment factories: rental
     * detail, rental invoice detail, rental invoices list and rentals list.
     */
    private static final class InvoicesActivitySubcomponentImpl implements CommonModule_BindInvoicesActivity.InvoicesActivitySubcomponent {
        private Provider<InvoicesModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent.Factory> rentalDetailFragmentSubcomponentFactoryProvider;
        private Provider<InvoicesModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent.Factory> rentalInvoiceDetailFragmentSubcomponentFactoryProvider;
        private Provider<InvoicesModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent.Factory> rentalInvoicesListFragmentSubcomponentFactoryProvider;
        private Provider<InvoicesModule_BindRentalsListFragment.RentalsListFragmentSubcomponent.Factory> rentalsListFragmentSubcomponentFactoryProvider;
        private final InvoicesActivitySubcomponentImpl invoicesActivitySubcomponentImpl = this;
    }

    // endregion

}
