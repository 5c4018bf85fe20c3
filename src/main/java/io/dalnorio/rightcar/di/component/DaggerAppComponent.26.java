package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.dalnorio.rightcar.App;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBookingCalendarFilterActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindCameraDaggerActivity;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule;
import io.dalnorio.rightcar.di.modules.BonusesModule_BindBonusesListFragment;
import io.dalnorio.rightcar.di.modules.BookingCalendarFilterModule_BindBookingCalendarFilterFragment;
import io.dalnorio.rightcar.di.modules.CameraDaggerModule_BindCameraKickSharingRentStopFragment;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity;
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity;
import io.dalnorio.rightcar.presentation.activities.booking.calendarFilter.BookingCalendarFilterActivity;
import io.dalnorio.rightcar.presentation.activities.booking.calendarFilter.BookingCalendarFilterActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingActivity;
import io.dalnorio.rightcar.presentation.activities.camera.CameraDaggerActivity;
import io.dalnorio.rightcar.presentation.activities.camera.CameraDaggerActivity_MembersInjector;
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
import io.dalnorio.rightcar.presentation.common.NavigationBookingCalendarFilterController;
import io.dalnorio.rightcar.presentation.common.NavigationCameraController;
import io.dalnorio.rightcar.presentation.fragments.booking.calendarFilter.BookingCalendarFilterFragment;
import io.dalnorio.rightcar.presentation.fragments.booking.calendarFilter.BookingCalendarFilterFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.booking.calendarFilter.BookingCalendarFilterViewModelFactory;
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
import io.dalnorio.rightcar.presentation.fragments.history.bonuses.list.BonusesListFragment;
import io.dalnorio.rightcar.presentation.fragments.history.bonuses.list.BonusesListFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.history.bonuses.list.BonusesListViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;

import java.util.Map;

/**
 * Root of the injection graph. Each Builder.build() yields one AppComponentImpl, and the nested
 * subcomponents each serve a single activity or fragment instance while keeping references to
 * their parent components.
 */
public final class DaggerAppComponent {

    /**
     * Subcomponent for one CameraDaggerActivity instance. p0 is that activity, and every
     * NavigationCameraController built here is bound to it.
     */
    private static final class CameraDaggerActivitySubcomponentImpl implements CommonModule_BindCameraDaggerActivity.CameraDaggerActivitySubcomponent {
        private Provider<CameraDaggerModule_BindCameraKickSharingRentStopFragment.CameraKickSharingRentStopSubcomponent.Factory> cameraKickSharingRentStopSubcomponentFactoryProvider;

        /**
         * Alias of this, so the anonymous provider in initialize can hand the subcomponent itself,
         * not the provider, to fragment factories.
         */
        private final CameraDaggerActivitySubcomponentImpl cameraDaggerActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final CameraDaggerActivity p0;

        /**
         * Builds a new DispatchingAndroidInjector on every call, and nothing is cached. The second
         * map, keyed by string, is always empty, so lookups go only by class.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * A new controller on each call, always bound to this subcomponent's activity p0.
         */
        private NavigationCameraController navigationCameraController() {
            return new NavigationCameraController(p0);
        }

        /**
         * The provider does not memoise, so each get() returns a new factory. Every factory
         * captures the app component and this activity subcomponent, so fragment subcomponents
         * made from it share both parents.
         */
        private void initialize(final CameraDaggerActivity cameraDaggerActivity) {
            this.cameraKickSharingRentStopSubcomponentFactoryProvider = new Provider<CameraDaggerModule_BindCameraKickSharingRentStopFragment.CameraKickSharingRentStopSubcomponent.Factory>() {
                @Override
                public CameraDaggerModule_BindCameraKickSharingRentStopFragment.CameraKickSharingRentStopSubcomponent.Factory get() {
                    return new CameraKickSharingRentStopSubcomponentFactory(appComponentImpl, cameraDaggerActivitySubcomponentImpl);
                }
            };
        }

        @Override
        public void inject(CameraDaggerActivity activity) {
            injectCameraDaggerActivity(activity);
        }

        /**
         * Sets the Android injector first and the navigation controller second, then returns the
         * same instance it was given.
         */
        private CameraDaggerActivity injectCameraDaggerActivity(CameraDaggerActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            CameraDaggerActivity_MembersInjector.injectNavigationController(instance, navigationCameraController());
            return instance;
        }
    }

    /**
     * Creates one subcomponent per activity instance. All of them share the single
     * AppComponentImpl passed in here.
     */
    private static final class CameraDaggerActivitySubcomponentFactory implements CommonModule_BindCameraDaggerActivity.CameraDaggerActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private CameraDaggerActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {

            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CommonModule_BindCameraDaggerActivity.CameraDaggerActivitySubcomponent create(CameraDaggerActivity activity) {
            // A null activity fails here with NullPointerException, before any subcomponent is
            // built.
            Preconditions.checkNotNull(activity);
            return new CameraDaggerActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Collects the one required input, the App. No other binding is supplied from outside.
     */
    private static final class Builder implements AppComponent.Builder {
        private App application;

        @Override
        public Builder application(App app) {
            // Rejects null at the setter, so the failure points at the caller rather than at
            // build().
            this.application = Preconditions.checkNotNull(app);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if application() was never called.
            Preconditions.checkBuilderRequirement(application, App.class);
            // Each build() creates a fresh NetworkModule and an independent graph. Two calls give
            // two components that share nothing.
            return new AppComponentImpl(new NetworkModule(), application);
        }
    }

    /**
     * Subcomponent for one BookingCalendarFilterFragment. It keeps its parent activity
     * subcomponent so the fragment injects through the activity's map.
     */
    private static final class BookingCalendarFilterFragmentSubcomponentImpl implements BookingCalendarFilterModule_BindBookingCalendarFilterFragment.BookingCalendarFilterFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final BookingCalendarFilterActivitySubcomponentImpl bookingCalendarFilterActivitySubcomponentImpl;

        private final BookingCalendarFilterFragmentSubcomponentImpl bookingCalendarFilterFragmentSubcomponentImpl = this;

        private BookingCalendarFilterFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BookingCalendarFilterActivitySubcomponentImpl bookingCalendarFilterActivitySubcomponentImpl, BookingCalendarFilterFragment bookingCalendarFilterFragment) {


            this.appComponentImpl = appComponentImpl;
            this.bookingCalendarFilterActivitySubcomponentImpl = bookingCalendarFilterActivitySubcomponentImpl;


        }

        @Override
        public void inject(BookingCalendarFilterFragment fragment) {
            injectBookingCalendarFilterFragment(fragment);
        }

        private BookingCalendarFilterFragment injectBookingCalendarFilterFragment(BookingCalendarFilterFragment instance) {
            // The fragment receives the activity's dispatching injector, not an app-level one.
            // Child lookups therefore use the activity map, which also holds
            // BookingCalendarFilterFragment.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, bookingCalendarFilterActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            BookingCalendarFilterFragment_MembersInjector.injectViewModelFactory(instance, bookingCalendarFilterViewModelFactory());
            return instance;
        }

        private BookingCalendarFilterViewModelFactory bookingCalendarFilterViewModelFactory() {
            // Reads the rental repository and user preferences from app-level providers on each
            // call. Whether those are shared instances is decided by the providers, not here.
            return new BookingCalendarFilterViewModelFactory(appComponentImpl.rentalRepositoryImplProvider.get(), appComponentImpl.userPreferencesImplProvider.get());
        }
    }

    /**
     * Bound to one activity subcomponent, so every fragment subcomponent it creates has the same
     * parent.
     */
    private static final class BookingCalendarFilterFragmentSubcomponentFactory implements BookingCalendarFilterModule_BindBookingCalendarFilterFragment.BookingCalendarFilterFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final BookingCalendarFilterActivitySubcomponentImpl bookingCalendarFilterActivitySubcomponentImpl;

        private BookingCalendarFilterFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, BookingCalendarFilterActivitySubcomponentImpl bookingCalendarFilterActivitySubcomponentImpl) {

            this.appComponentImpl = appComponentImpl;
            this.bookingCalendarFilterActivitySubcomponentImpl = bookingCalendarFilterActivitySubcomponentImpl;
        }

        @Override
        public BookingCalendarFilterModule_BindBookingCalendarFilterFragment.BookingCalendarFilterFragmentSubcomponent create(BookingCalendarFilterFragment fragment) {
            // A null fragment fails here with NullPointerException.
            Preconditions.checkNotNull(fragment);
            return new BookingCalendarFilterFragmentSubcomponentImpl(appComponentImpl, bookingCalendarFilterActivitySubcomponentImpl, fragment);
        }
    }

    /**
     * Subcomponent for one BookingCalendarFilterActivity. Unlike the app level, it can also inject
     * BookingCalendarFilterFragment.
     */
    private static final class BookingCalendarFilterActivitySubcomponentImpl implements CommonModule_BindBookingCalendarFilterActivity.BookingCalendarFilterActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final BookingCalendarFilterActivitySubcomponentImpl bookingCalendarFilterActivitySubcomponentImpl = this;

        private Provider<BookingCalendarFilterModule_BindBookingCalendarFilterFragment.BookingCalendarFilterFragmentSubcomponent.Factory> bookingCalendarFilterFragmentSubcomponentFactoryProvider;

        private final BookingCalendarFilterActivity p0;

        private BookingCalendarFilterActivitySubcomponentImpl(AppComponentImpl appComponentImpl, BookingCalendarFilterActivity bookingCalendarFilterActivity) {


            this.appComponentImpl = appComponentImpl;
            this.p0 = bookingCalendarFilterActivity;

            // Runs after appComponentImpl and p0 are assigned. The provider it installs reads
            // those fields only when get() is called.
            initialize(bookingCalendarFilterActivity);
        }

        /**
         * Maps each injectable class to the provider of its subcomponent factory. Forty entries
         * come from the app component, and only BookingCalendarFilterFragment comes from this
         * subcomponent: 40 + 1 = 41, matching the size hint. The hint only presizes the builder,
         * so adding a key without changing it still works. Guava's builder throws
         * IllegalArgumentException at build() on a duplicate key, so each class may appear once.
         * The map is rebuilt on every call.
         */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(41).put(SplashScreenActivity.class, appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(FinesActivity.class, appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RentStartActivity.class, appComponentImpl.rentStartActivitySubcomponentFactoryProvider).put(BookingCalendarFilterActivity.class, appComponentImpl.bookingCalendarFilterActivitySubcomponentFactoryProvider).put(CameraDaggerActivity.class, appComponentImpl.cameraDaggerActivitySubcomponentFactoryProvider).put(FaqActivity.class, appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, appComponentImpl.readerActivitySubcomponentFactoryProvider).put(GalleryActivity.class, appComponentImpl.galleryActivitySubcomponentFactoryProvider).put(TaxometerActivity.class, appComponentImpl.taxometerActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(InvoicesNotPaidErrorBottomFragment.class, appComponentImpl.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(MainKickActivity.class, appComponentImpl.mainKickActivitySubcomponentFactoryProvider).put(MainCarSharingActivity.class, appComponentImpl.mainCarSharingActivitySubcomponentFactoryProvider).put(MainBookingActivity.class, appComponentImpl.mainBookingActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(OverrunInfoBottomFragment.class, appComponentImpl.overrunInfoBottomFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(BookingCalendarFilterFragment.class, bookingCalendarFilterFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * A new injector and map on every call. Fragments obtain theirs through this method as
         * well.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * A new controller per call, bound to this subcomponent's activity.
         */
        private NavigationBookingCalendarFilterController navigationBookingCalendarFilterController() {
            return new NavigationBookingCalendarFilterController(p0);
        }

        /**
         * Installs a non-memoising provider. Each get() gives a new fragment factory tied to this
         * activity subcomponent.
         */
        private void initialize(final BookingCalendarFilterActivity bookingCalendarFilterActivity) {
            this.bookingCalendarFilterFragmentSubcomponentFactoryProvider = new Provider<BookingCalendarFilterModule_BindBookingCalendarFilterFragment.BookingCalendarFilterFragmentSubcomponent.Factory>() {
                @Override
                public BookingCalendarFilterModule_BindBookingCalendarFilterFragment.BookingCalendarFilterFragmentSubcomponent.Factory get() {
                    return new BookingCalendarFilterFragmentSubcomponentFactory(appComponentImpl, bookingCalendarFilterActivitySubcomponentImpl);
                }
            };
        }

        @Override
        public void inject(BookingCalendarFilterActivity activity) {
            injectBookingCalendarFilterActivity(activity);
        }

        /**
         * The Android injector is set before the navigation controller. Both are in place before
         * the instance is returned.
         */
        private BookingCalendarFilterActivity injectBookingCalendarFilterActivity(BookingCalendarFilterActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            BookingCalendarFilterActivity_MembersInjector.injectNavigationController(instance, navigationBookingCalendarFilterController());
            return instance;
        }
    }

    /**
     * Creates one activity subcomponent per BookingCalendarFilterActivity, all sharing the same
     * AppComponentImpl.
     */
    private static final class BookingCalendarFilterActivitySubcomponentFactory implements CommonModule_BindBookingCalendarFilterActivity.BookingCalendarFilterActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private BookingCalendarFilterActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {

            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CommonModule_BindBookingCalendarFilterActivity.BookingCalendarFilterActivitySubcomponent create(BookingCalendarFilterActivity activity) {
            // A null activity fails here with NullPointerException.
            Preconditions.checkNotNull(activity);
            return new BookingCalendarFilterActivitySubcomponentImpl(appComponentImpl, activity);
        }
    }

    /**
     * Subcomponent for one BonusesListFragment. Its parent is the bonuses activity subcomponent,
     * whose injector the fragment receives.
     */
    private static final class BonusesListFragmentSubcomponentImpl implements BonusesModule_BindBonusesListFragment.BonusesListFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        private final BonusesActivitySubcomponentImpl bonusesActivitySubcomponentImpl;

        private final BonusesListFragmentSubcomponentImpl bonusesListFragmentSubcomponentImpl = this;

        private BonusesListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, BonusesActivitySubcomponentImpl bonusesActivitySubcomponentImpl, BonusesListFragment bonusesListFragment) {


            this.appComponentImpl = appComponentImpl;
            this.bonusesActivitySubcomponentImpl = bonusesActivitySubcomponentImpl;


        }

        @Override
        public void inject(BonusesListFragment fragment) {
            injectBonusesListFragment(fragment);
        }

        private BonusesListFragment injectBonusesListFragment(BonusesListFragment instance) {
            // Uses the bonuses activity's dispatching injector, so nested injection resolves
            // through that activity's map.
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, bonusesActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            BonusesListFragment_MembersInjector.injectViewModelFactory(instance, bonusesListViewModelFactory());
            return instance;
        }

        private BonusesListViewModelFactory bonusesListViewModelFactory() {
            // The rest gateway is requested from the app component each time a view model factory
            // is built.
            return new BonusesListViewModelFactory(appComponentImpl.restGatewayImpl());
        }
    }

    private static final class BonusesListFragmentSubcomponentFactory implements BonusesModule_BindBonusesListFragment.BonusesListFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private final BonusesActivitySubcomponentImpl bonusesActivitySubcomponentImpl;

    }

}
