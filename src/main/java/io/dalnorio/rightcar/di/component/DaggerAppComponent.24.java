package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindDocumentsBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindFaqActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindFilterModelsBottomDialogFragment;
import io.dalnorio.rightcar.di.modules.AboutUsModule_BindContactsScooterFragment;
import io.dalnorio.rightcar.di.modules.FaqModule_BindFaqFragment;
import io.dalnorio.rightcar.di.modules.FaqModule_BindHelpFragment;
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity;
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity;
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity_MembersInjector;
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
import io.dalnorio.rightcar.presentation.common.NavigationFaqController;
import io.dalnorio.rightcar.presentation.fragments.about_service.contacts.ContactsFragment;
import io.dalnorio.rightcar.presentation.fragments.about_service.contacts.ContactsFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.about_service.contacts.ContactsViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.about_service.faq.FaqFragment;
import io.dalnorio.rightcar.presentation.fragments.about_service.faq.FaqFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.about_service.faq.FaqViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.about_service.help.HelpFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects.ClusterItemsBottomDialogFragmentNew;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents.DocumentsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents.DocumentsBottomDialogFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents.DocumentsBottomViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.invoices.InvoicesNotPaidErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAccountErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAutoFillUpErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.registration_need.RegistrationErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsBottomDialogFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.hospital_office_info.OfficeInfoBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo.ModelInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.overrun.OverrunInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;

import java.util.Map;

/**
 * Subcomponent implementations and their factories, one pair per injectable screen. Each factory
 * keeps the AppComponentImpl it was created with. Factories for fragments hosted by an activity
 * also keep that activity's subcomponent, so the fragment shares the activity's injector map.
 */
public final class DaggerAppComponent {
  /**
   * Fills a FilterModelsBottomDialogFragment with its view model factory. Only one field is
   * injected, and there is no AndroidInjector step.
   */
  private static final class FilterModelsBottomDialogFragmentSubcomponentImpl implements CommonModule_BindFilterModelsBottomDialogFragment.FilterModelsBottomDialogFragmentSubcomponent {
    @Override
    public void inject(FilterModelsBottomDialogFragment arg0) {
      injectFilterModelsBottomDialogFragment(arg0);
    }

    /**
     * Returns the same instance it was given, so a caller can chain on it.
     */
    private FilterModelsBottomDialogFragment injectFilterModelsBottomDialogFragment(
        FilterModelsBottomDialogFragment instance) {
      FilterModelsBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, filterModelsViewModelFactory());
      return instance;
    }
  }

  private static final class FilterModelsBottomDialogFragmentSubcomponentFactory implements CommonModule_BindFilterModelsBottomDialogFragment.FilterModelsBottomDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FilterModelsBottomDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindFilterModelsBottomDialogFragment.FilterModelsBottomDialogFragmentSubcomponent create(FilterModelsBottomDialogFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent object is
      // built.
      Preconditions.checkNotNull(fragment);
      return new FilterModelsBottomDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injection graph for FaqFragment. It is created per fragment by FaqFragmentSubcomponentFactory,
   * under the FaqActivity subcomponent.
   */
  private static final class FaqFragmentSubcomponentImpl implements FaqModule_BindFaqFragment.FaqFragmentSubcomponent {
    private final FaqFragmentSubcomponentImpl faqFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final FaqActivitySubcomponentImpl faqActivitySubcomponentImpl;

    /**
     * The fragment argument is not stored. The instance that gets filled is the one later passed
     * to inject.
     */
    private FaqFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FaqActivitySubcomponentImpl faqActivitySubcomponentImpl, FaqFragment faqFragment) {
      this.appComponentImpl = appComponentImpl;
      this.faqActivitySubcomponentImpl = faqActivitySubcomponentImpl;
    }

    /**
     * Builds a new factory on every call, so each injected fragment gets its own
     * FaqViewModelFactory over the app-level gateway.
     */
    private FaqViewModelFactory faqViewModelFactory() {
      return new FaqViewModelFactory(appComponentImpl.gatewayNewImpl());
    }

    @Override
    public void inject(FaqFragment arg0) {
      injectFaqFragment(arg0);
    }

    private FaqFragment injectFaqFragment(FaqFragment instance) {
      // The fragment's own injector is the parent activity's dispatching injector. A child
      // fragment of FaqFragment therefore resolves through FaqActivity's map, which lists
      // FaqFragment and HelpFragment beside the app-level screens.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, faqActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FaqFragment_MembersInjector.injectMViewModelFactory(instance, faqViewModelFactory());
      return instance;
    }
  }

  /**
   * Keeps the FaqActivity subcomponent so that every FaqFragment subcomponent it creates is tied
   * to the same activity graph.
   */
  private static final class FaqFragmentSubcomponentFactory implements FaqModule_BindFaqFragment.FaqFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FaqActivitySubcomponentImpl faqActivitySubcomponentImpl;

    private FaqFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FaqActivitySubcomponentImpl faqActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.faqActivitySubcomponentImpl = faqActivitySubcomponentImpl;
    }

    @Override
    public FaqModule_BindFaqFragment.FaqFragmentSubcomponent create(FaqFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FaqFragmentSubcomponentImpl(appComponentImpl, faqActivitySubcomponentImpl, fragment);
    }
  }

  /**
   * Injection graph for one FaqActivity instance. It also supplies the factories for the fragments
   * that activity hosts.
   */
  private static final class FaqActivitySubcomponentImpl implements CommonModule_BindFaqActivity.FaqActivitySubcomponent {
    private final FaqActivitySubcomponentImpl faqActivitySubcomponentImpl = this;

    /**
     * Not final, because these are assigned in initialize after the constructor's field
     * assignments. Both must be set before the injector map is built: Guava's ImmutableMap rejects
     * null values, so reading them too early would throw.
     */
    private Provider<FaqModule_BindFaqFragment.FaqFragmentSubcomponent.Factory> faqFragmentSubcomponentFactoryProvider;

    private Provider<FaqModule_BindHelpFragment.HelpFragmentSubcomponent.Factory> helpFragmentSubcomponentFactoryProvider;

    private final AppComponentImpl appComponentImpl;

    private final FaqActivity faqActivity;

    private FaqActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FaqActivity faqActivity) {
      this.appComponentImpl = appComponentImpl;
      this.faqActivity = faqActivity;
      // Must stay last in the constructor. initialize builds providers that capture
      // appComponentImpl, and the injector map reads the providers it assigns.
      initialize(faqActivity);

    }

    /**
     * Maps each injectable class to the provider of its subcomponent factory. There are 40
     * app-level entries plus FaqFragment and HelpFragment from this activity, 42 in all, which
     * matches the expected size. A class missing from this map cannot be injected through this
     * activity's injector. Adding the same class twice makes build() throw.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The raw Provider casts let the typed factory providers go into a map whose values are
      // declared as providers of the wildcard AndroidInjector.Factory.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(42).put(SplashScreenActivity.class, (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(FinesActivity.class, (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RentStartActivity.class, (Provider) appComponentImpl.rentStartActivitySubcomponentFactoryProvider).put(BookingCalendarFilterActivity.class, (Provider) appComponentImpl.bookingCalendarFilterActivitySubcomponentFactoryProvider).put(CameraDaggerActivity.class, (Provider) appComponentImpl.cameraDaggerActivitySubcomponentFactoryProvider).put(FaqActivity.class, (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(GalleryActivity.class, (Provider) appComponentImpl.galleryActivitySubcomponentFactoryProvider).put(TaxometerActivity.class, (Provider) appComponentImpl.taxometerActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(InvoicesNotPaidErrorBottomFragment.class, (Provider) appComponentImpl.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(MainKickActivity.class, (Provider) appComponentImpl.mainKickActivitySubcomponentFactoryProvider).put(MainCarSharingActivity.class, (Provider) appComponentImpl.mainCarSharingActivitySubcomponentFactoryProvider).put(MainBookingActivity.class, (Provider) appComponentImpl.mainBookingActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(OverrunInfoBottomFragment.class, (Provider) appComponentImpl.overrunInfoBottomFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(FaqFragment.class, (Provider) faqFragmentSubcomponentFactoryProvider).put(HelpFragment.class, (Provider) helpFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Creates a new injector and a new map on each call. The activity and each of its fragments
     * therefore each hold a separate injector with the same entries.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map, keyed by class name, is always empty here, so lookups depend only on the
      // class-keyed map.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * The controller is bound to the activity instance captured when this subcomponent was
     * created, not to the instance passed to inject.
     */
    private NavigationFaqController navigationFaqController() {
      return new NavigationFaqController(faqActivity);
    }

    /**
     * This is the activity-package FaqViewModelFactory, distinct from the fragment-package one
     * built in FaqFragmentSubcomponentImpl. It takes the preferences helper and the repository
     * from the app component at each call.
     */
    private io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqViewModelFactory faqViewModelFactory() {
      return new io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqViewModelFactory(appComponentImpl.preferencesHelperImplProvider.get(), appComponentImpl.repositoryImplProvider.get());
    }

    /**
     * Every get() on these providers returns a new factory. All of those factories point back to
     * this same activity subcomponent.
     */
    private void initialize(final FaqActivity faqActivity) {
      this.faqFragmentSubcomponentFactoryProvider = new Provider<FaqModule_BindFaqFragment.FaqFragmentSubcomponent.Factory>() {
        @Override
        public FaqModule_BindFaqFragment.FaqFragmentSubcomponent.Factory get() {
          return new FaqFragmentSubcomponentFactory(appComponentImpl, faqActivitySubcomponentImpl);
        }
      };
      this.helpFragmentSubcomponentFactoryProvider = new Provider<FaqModule_BindHelpFragment.HelpFragmentSubcomponent.Factory>() {
        @Override
        public FaqModule_BindHelpFragment.HelpFragmentSubcomponent.Factory get() {
          return new HelpFragmentSubcomponentFactory(appComponentImpl, faqActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(FaqActivity arg0) {
      injectFaqActivity(arg0);
    }

    /**
     * The AndroidInjector is set before the activity's own fields, matching the order in the
     * fragment injectors above.
     */
    private FaqActivity injectFaqActivity(FaqActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      FaqActivity_MembersInjector.injectNavigationController(instance, navigationFaqController());
      FaqActivity_MembersInjector.injectMViewModelFactory(instance, faqViewModelFactory());
      return instance;
    }
  }

  private static final class FaqActivitySubcomponentFactory implements CommonModule_BindFaqActivity.FaqActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FaqActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindFaqActivity.FaqActivitySubcomponent create(FaqActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent state is
      // built.
      Preconditions.checkNotNull(activity);
      return new FaqActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  private static final class DocumentsBottomDialogFragmentSubcomponentImpl implements CommonModule_BindDocumentsBottomDialogFragment.DocumentsBottomDialogFragmentSubcomponent {
    private final DocumentsBottomDialogFragmentSubcomponentImpl documentsBottomDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is not stored. The instance to fill arrives through inject.
     */
    private DocumentsBottomDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DocumentsBottomDialogFragment documentsBottomDialogFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DocumentsBottomDialogFragment arg0) {
      injectDocumentsBottomDialogFragment(arg0);
    }

    private DocumentsBottomDialogFragment injectDocumentsBottomDialogFragment(
        DocumentsBottomDialogFragment instance) {
      // DocumentsBottomViewModelFactory takes no dependencies, and a new one is created for every
      // injection.
      DocumentsBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, new DocumentsBottomViewModelFactory());
      return instance;
    }
  }

  private static final class DocumentsBottomDialogFragmentSubcomponentFactory implements CommonModule_BindDocumentsBottomDialogFragment.DocumentsBottomDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DocumentsBottomDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindDocumentsBottomDialogFragment.DocumentsBottomDialogFragmentSubcomponent create(DocumentsBottomDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DocumentsBottomDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injection graph for ContactsFragment, created under the AboutUs activity subcomponent.
   */
  private static final class ContactsFragmentSubcomponentImpl implements AboutUsModule_BindContactsScooterFragment.ContactsFragmentSubcomponent {
    private final ContactsFragmentSubcomponentImpl contactsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AboutUsActivitySubcomponentImpl aboutUsActivitySubcomponentImpl;

    private ContactsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutUsActivitySubcomponentImpl aboutUsActivitySubcomponentImpl, ContactsFragment contactsFragment) {
      this.appComponentImpl = appComponentImpl;
      this.aboutUsActivitySubcomponentImpl = aboutUsActivitySubcomponentImpl;
    }

    /**
     * Builds a new factory on every call, using the app-level gateway and the support repository
     * provider.
     */
    private ContactsViewModelFactory contactsViewModelFactory() {
      return new ContactsViewModelFactory(appComponentImpl.gatewayNewImpl(), appComponentImpl.supportRepositoryImplProvider.get());
    }

    @Override
    public void inject(ContactsFragment arg0) {
      injectContactsFragment(arg0);
    }

    private ContactsFragment injectContactsFragment(ContactsFragment instance) {
      // As with FaqFragment, the fragment's injector comes from its host activity's subcomponent.
      // Fragments nested in ContactsFragment therefore resolve through the AboutUs activity's map.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, aboutUsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      ContactsFragment_MembersInjector.injectViewModelFactory(instance, contactsViewModelFactory());
      return instance;
    }
  }

  /**
   * Keeps the AboutUs activity subcomponent so that contacts fragment graphs stay tied to that
   * activity.
   */
  private static final class ContactsFragmentSubcomponentFactory implements AboutUsModule_BindContactsScooterFragment.ContactsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AboutUsActivitySubcomponentImpl aboutUsActivitySubcomponentImpl;

    private ContactsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AboutUsActivitySubcomponentImpl aboutUsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.aboutUsActivitySubcomponentImpl = aboutUsActivitySubcomponentImpl;
    }
  }
}
