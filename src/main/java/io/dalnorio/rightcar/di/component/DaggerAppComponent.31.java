package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.dalnorio.rightcar.App;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindAboutUsActivity;
import io.dalnorio.rightcar.di.modules.AboutUsModule_BindAppInfoFragment;
import io.dalnorio.rightcar.di.modules.AboutUsModule_BindContactsScooterFragment;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsViewModelFactory;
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
import io.dalnorio.rightcar.presentation.common.NavigationAboutUsController;
import io.dalnorio.rightcar.presentation.fragments.about_service.about_app.AppInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.about_service.contacts.ContactsFragment;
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
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;

import java.util.Map;

/**
 * The unchecked and raw-type warnings come from the provider casts used to fill the injector maps.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {
  private static final class AppComponentImpl implements AppComponent {
    @Override
    public void inject(DaggerApplication application) {
      injectDaggerApplication(application);
    }

    @Override
    public void inject(App app) {
      injectApp(app);
    }

    private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
      // Sets the application's injector, which activities and fragments use to find their own
      // subcomponent factories.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    private App injectApp(App instance) {
      // App goes through the same DaggerApplication members injector, so it gets the app-level
      // dispatching injector exactly as a plain DaggerApplication would.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Per-activity scope for AboutUsActivity. It adds the two fragment bindings on top of the
  // app-wide ones.
  private static final class AboutUsActivitySubcomponentImpl implements CommonModule_BindAboutUsActivity.AboutUsActivitySubcomponent {
    /**
     * Self-reference read by the anonymous providers built in initialize. They use it instead of
     * an implicit outer-instance reference.
     */
    private final AboutUsActivitySubcomponentImpl aboutUsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity instance this subcomponent was created for. Every NavigationAboutUsController
     * built here is bound to it.
     */
    private final AboutUsActivity p0;

    private Provider<AboutUsModule_BindAppInfoFragment.AppInfoFragmentSubcomponent.Factory> appInfoFragmentSubcomponentFactoryProvider;

    private Provider<AboutUsModule_BindContactsScooterFragment.ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

    private AboutUsActivitySubcomponentImpl(AppComponentImpl appComponentImpl, AboutUsActivity p0Param) {
      this.appComponentImpl = appComponentImpl;
      this.p0 = p0Param;
      // Runs last, after appComponentImpl and p0 are assigned. The provider fields it fills are
      // read by the injector map, so they must be set before inject is called.
      initialize(p0Param);
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Holds 42 entries, which matches the expected size: the 40 app-wide activity and fragment
      // factories plus the two fragment factories bound only under this activity (AppInfoFragment
      // and ContactsFragment). ImmutableMap rejects a duplicate class key when build() runs. So a
      // new binding for a class already listed fails here at runtime rather than overriding the
      // older one. The raw javax.inject.Provider casts are what let the differently typed factory
      // providers share one map value type.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(42).put(SplashScreenActivity.class, (javax.inject.Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (javax.inject.Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (javax.inject.Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (javax.inject.Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (javax.inject.Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (javax.inject.Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(FinesActivity.class, (javax.inject.Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (javax.inject.Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (javax.inject.Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (javax.inject.Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RentStartActivity.class, (javax.inject.Provider) appComponentImpl.rentStartActivitySubcomponentFactoryProvider).put(BookingCalendarFilterActivity.class, (javax.inject.Provider) appComponentImpl.bookingCalendarFilterActivitySubcomponentFactoryProvider).put(CameraDaggerActivity.class, (javax.inject.Provider) appComponentImpl.cameraDaggerActivitySubcomponentFactoryProvider).put(FaqActivity.class, (javax.inject.Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (javax.inject.Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (javax.inject.Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(GalleryActivity.class, (javax.inject.Provider) appComponentImpl.galleryActivitySubcomponentFactoryProvider).put(TaxometerActivity.class, (javax.inject.Provider) appComponentImpl.taxometerActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(InvoicesNotPaidErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (javax.inject.Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(MainKickActivity.class, (javax.inject.Provider) appComponentImpl.mainKickActivitySubcomponentFactoryProvider).put(MainCarSharingActivity.class, (javax.inject.Provider) appComponentImpl.mainCarSharingActivitySubcomponentFactoryProvider).put(MainBookingActivity.class, (javax.inject.Provider) appComponentImpl.mainBookingActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (javax.inject.Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (javax.inject.Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (javax.inject.Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (javax.inject.Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (javax.inject.Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(OverrunInfoBottomFragment.class, (javax.inject.Provider) appComponentImpl.overrunInfoBottomFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (javax.inject.Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (javax.inject.Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(AppInfoFragment.class, (javax.inject.Provider) appInfoFragmentSubcomponentFactoryProvider).put(ContactsFragment.class, (javax.inject.Provider) contactsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second, empty map is the string-keyed lookup. Injection targets are resolved only by
      // their Class key from the first map. A new map and injector are built on every call, so
      // nothing is cached between injections.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    private NavigationAboutUsController navigationAboutUsController() {
      // A new controller is built on each call rather than shared.
      return new NavigationAboutUsController(p0);
    }

    private AboutUsViewModelFactory aboutUsViewModelFactory() {
      // Preferences and repository come from app-level providers. Whether those return shared
      // instances depends on those providers. The factory itself is new on each call.
      return new AboutUsViewModelFactory(appComponentImpl.preferencesHelperImplProvider.get(), appComponentImpl.repositoryImplProvider.get());
    }

    private void initialize(final AboutUsActivity activity) {
      // Each get() returns a new factory. It receives this activity subcomponent so the fragment
      // subcomponents can reach the same activity and the app component.
      this.appInfoFragmentSubcomponentFactoryProvider = new Provider<AboutUsModule_BindAppInfoFragment.AppInfoFragmentSubcomponent.Factory> () {
        @Override
        public AboutUsModule_BindAppInfoFragment.AppInfoFragmentSubcomponent.Factory get() {
          return new AppInfoFragmentSubcomponentFactory(aboutUsActivitySubcomponentImpl.appComponentImpl, aboutUsActivitySubcomponentImpl.aboutUsActivitySubcomponentImpl);
        }
      };
      this.contactsFragmentSubcomponentFactoryProvider = new Provider<AboutUsModule_BindContactsScooterFragment.ContactsFragmentSubcomponent.Factory> () {
        @Override
        public AboutUsModule_BindContactsScooterFragment.ContactsFragmentSubcomponent.Factory get() {
          return new ContactsFragmentSubcomponentFactory(aboutUsActivitySubcomponentImpl.appComponentImpl, aboutUsActivitySubcomponentImpl.aboutUsActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(AboutUsActivity activity) {
      injectAboutUsActivity(activity);
    }

    /**
     * Sets the Android injector first, then the navigation controller, then the view model
     * factory, and returns the same instance it was given.
     */
    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
      // The injector set on the activity is the one that can find AppInfoFragment and
      // ContactsFragment. Fragments hosted by any other activity would not see those two bindings.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      AboutUsActivity_MembersInjector.injectNavigationController(instance, navigationAboutUsController());
      AboutUsActivity_MembersInjector.injectViewModelFactory(instance, aboutUsViewModelFactory());
      return instance;
    }
  }

  // Holds only the app component. The activity is supplied per call to create, so one factory can
  // serve every AboutUsActivity instance.
  private static final class AboutUsActivitySubcomponentFactory implements CommonModule_BindAboutUsActivity.AboutUsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AboutUsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindAboutUsActivity.AboutUsActivitySubcomponent create(AboutUsActivity arg0) {
      // Rejects a null activity with a NullPointerException before any subcomponent is built.
      // Without this check, the null would surface only later, when the navigation controller is
      // built from p0.
      Preconditions.checkNotNull(arg0);
      return new AboutUsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }
}
