package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindFinesActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindGalleryActivity;
import io.dalnorio.rightcar.di.modules.FaqModule_BindHelpFragment;
import io.dalnorio.rightcar.di.modules.FinesModule_BindFineInnerDetailFragment;
import io.dalnorio.rightcar.di.modules.FinesModule_BindFineOuterDetailFragment;
import io.dalnorio.rightcar.di.modules.FinesModule_BindFinesListFragment;
import io.dalnorio.rightcar.di.modules.GalleryModule_BindGalleryFullScreenFragment;
import io.dalnorio.rightcar.di.modules.RentStartModule_BindInstructionsHideBottomDialogFragment;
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
import io.dalnorio.rightcar.presentation.fragments.about_service.help.HelpFragment;
import io.dalnorio.rightcar.presentation.fragments.about_service.help.HelpFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.about_service.help.HelpViewModelFactory;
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
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.instructions_hide.InstructionsHideBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo.ModelInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.overrun.OverrunInfoBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment;
import io.dalnorio.rightcar.presentation.fragments.gallery.GalleryFullScreenFragment;
import io.dalnorio.rightcar.presentation.fragments.history.fines.list.FinesListFragment;
import io.dalnorio.rightcar.presentation.fragments.history.fines.list.FinesListFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.history.fines.list.FinesListViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;

import java.util.Map;

/**
 * Root of the injection graph. Activity subcomponents are children of AppComponentImpl, and
 * fragment subcomponents are children of the activity subcomponent that hosts them.
 */
public final class DaggerAppComponent {

  /**
   * Builds instructions-hide dialog subcomponents under the rent-start activity's subcomponent. It
   * keeps both parents so the child can reach app-wide and activity-level bindings.
   */
  private static final class InstructionsHideBottomDialogFragmentSubcomponentFactory
      implements RentStartModule_BindInstructionsHideBottomDialogFragment.InstructionsHideBottomDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final RentStartActivitySubcomponentImpl rentStartActivitySubcomponentImpl;

    private InstructionsHideBottomDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        RentStartActivitySubcomponentImpl rentStartActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.rentStartActivitySubcomponentImpl = rentStartActivitySubcomponentImpl;
    }

    @Override
    public RentStartModule_BindInstructionsHideBottomDialogFragment.InstructionsHideBottomDialogFragmentSubcomponent create(
        InstructionsHideBottomDialogFragment instance) {
      // A null instance throws NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new InstructionsHideBottomDialogFragmentSubcomponentImpl(
          appComponentImpl, rentStartActivitySubcomponentImpl, instance);
    }
  }

  private static final class HelpFragmentSubcomponentImpl
      implements FaqModule_BindHelpFragment.HelpFragmentSubcomponent {
    private final HelpFragmentSubcomponentImpl helpFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final FaqActivitySubcomponentImpl faqActivitySubcomponentImpl;

    private HelpFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FaqActivitySubcomponentImpl faqActivitySubcomponentImpl,
        HelpFragment helpFragment) {
      this.appComponentImpl = appComponentImpl;
      this.faqActivitySubcomponentImpl = faqActivitySubcomponentImpl;
    }

    private HelpViewModelFactory helpViewModelFactory() {
      // The repository comes from the app component's provider, with whatever scope that provider
      // applies.
      return new HelpViewModelFactory(appComponentImpl.supportRepositoryImplProvider.get());
    }

    @Override
    public void inject(HelpFragment helpFragment) {
      injectHelpFragment(helpFragment);
    }

    private HelpFragment injectHelpFragment(HelpFragment instance) {
      // The fragment gets its activity's injector, not an app-level one. Fragments it hosts
      // therefore resolve through the FAQ activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, faqActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A new view-model factory per injection.
      HelpFragment_MembersInjector.injectViewModelFactory(instance, helpViewModelFactory());
      return instance;
    }
  }

  /**
   * One factory per FAQ activity subcomponent. Every create() returns a new HelpFragment
   * subcomponent bound to that activity.
   */
  private static final class HelpFragmentSubcomponentFactory
      implements FaqModule_BindHelpFragment.HelpFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FaqActivitySubcomponentImpl faqActivitySubcomponentImpl;

    private HelpFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FaqActivitySubcomponentImpl faqActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.faqActivitySubcomponentImpl = faqActivitySubcomponentImpl;
    }

    @Override
    public FaqModule_BindHelpFragment.HelpFragmentSubcomponent create(HelpFragment instance) {
      // A null fragment throws NullPointerException here; the subcomponent is never created.
      Preconditions.checkNotNull(instance);
      return new HelpFragmentSubcomponentImpl(appComponentImpl, faqActivitySubcomponentImpl, instance);
    }
  }

  /**
   * This fragment's only injected member is its AndroidInjector.
   */
  private static final class GalleryFullScreenFragmentSubcomponentImpl
      implements GalleryModule_BindGalleryFullScreenFragment.GalleryFullScreenFragmentSubcomponent {
    private final GalleryFullScreenFragmentSubcomponentImpl galleryFullScreenFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final GalleryActivitySubcomponentImpl galleryActivitySubcomponentImpl;

    private GalleryFullScreenFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GalleryActivitySubcomponentImpl galleryActivitySubcomponentImpl,
        GalleryFullScreenFragment galleryFullScreenFragment) {
      this.appComponentImpl = appComponentImpl;
      this.galleryActivitySubcomponentImpl = galleryActivitySubcomponentImpl;
    }

    @Override
    public void inject(GalleryFullScreenFragment galleryFullScreenFragment) {
      injectGalleryFullScreenFragment(galleryFullScreenFragment);
    }

    private GalleryFullScreenFragment injectGalleryFullScreenFragment(
        GalleryFullScreenFragment instance) {
      // Uses the gallery activity's injector, whose map includes GalleryFullScreenFragment itself
      // as well as the app-wide entries.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, galleryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * One factory per get() of the gallery activity's provider. It links each new fragment
   * subcomponent to that gallery activity.
   */
  private static final class GalleryFullScreenFragmentSubcomponentFactory
      implements GalleryModule_BindGalleryFullScreenFragment.GalleryFullScreenFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final GalleryActivitySubcomponentImpl galleryActivitySubcomponentImpl;

    private GalleryFullScreenFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        GalleryActivitySubcomponentImpl galleryActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.galleryActivitySubcomponentImpl = galleryActivitySubcomponentImpl;
    }

    @Override
    public GalleryModule_BindGalleryFullScreenFragment.GalleryFullScreenFragmentSubcomponent create(GalleryFullScreenFragment instance) {
      // A null fragment throws NullPointerException here; the subcomponent is never created.
      Preconditions.checkNotNull(instance);
      return new GalleryFullScreenFragmentSubcomponentImpl(appComponentImpl, galleryActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Child of the app component for one GalleryActivity. It adds the full-screen fragment binding
   * on top of the app-wide map.
   */
  private static final class GalleryActivitySubcomponentImpl
      implements CommonModule_BindGalleryActivity.GalleryActivitySubcomponent {
    /**
     * Not final because initialize() assigns it rather than a field initializer.
     */
    private Provider<GalleryModule_BindGalleryFullScreenFragment.GalleryFullScreenFragmentSubcomponent.Factory> galleryFullScreenFragmentSubcomponentFactoryProvider;

    /**
     * Self-reference captured by the provider in initialize(). Field initializers run before the
     * constructor body, so it is already set when initialize() runs.
     */
    private final GalleryActivitySubcomponentImpl galleryActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity passed in is used only by initialize() and is not kept as a field.
     */
    private GalleryActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GalleryActivity galleryActivity) {
      this.appComponentImpl = appComponentImpl;
      initialize(galleryActivity);
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Keys are every class this activity's injector can build: 40 app-wide bindings plus
      // GalleryFullScreenFragment, which only this activity adds. 41 is that count and only
      // presizes the builder. build() rejects a repeated key, so binding a class both here and at
      // app level would throw each time this map is built. The raw Provider casts are needed
      // because each provider is typed to its own factory interface while the map's value type is
      // AndroidInjector.Factory<?>.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(41).put(SplashScreenActivity.class, (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(FinesActivity.class, (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RentStartActivity.class, (Provider) appComponentImpl.rentStartActivitySubcomponentFactoryProvider).put(BookingCalendarFilterActivity.class, (Provider) appComponentImpl.bookingCalendarFilterActivitySubcomponentFactoryProvider).put(CameraDaggerActivity.class, (Provider) appComponentImpl.cameraDaggerActivitySubcomponentFactoryProvider).put(FaqActivity.class, (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(GalleryActivity.class, (Provider) appComponentImpl.galleryActivitySubcomponentFactoryProvider).put(TaxometerActivity.class, (Provider) appComponentImpl.taxometerActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(InvoicesNotPaidErrorBottomFragment.class, (Provider) appComponentImpl.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(MainKickActivity.class, (Provider) appComponentImpl.mainKickActivitySubcomponentFactoryProvider).put(MainCarSharingActivity.class, (Provider) appComponentImpl.mainCarSharingActivitySubcomponentFactoryProvider).put(MainBookingActivity.class, (Provider) appComponentImpl.mainBookingActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(OverrunInfoBottomFragment.class, (Provider) appComponentImpl.overrunInfoBottomFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(GalleryFullScreenFragment.class, (Provider) galleryFullScreenFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // A new map and injector are built on every call; nothing is cached between injections. The
      // string-keyed map is empty, so lookup goes by exact class only, and injecting a class
      // absent from the first map fails.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>of());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GalleryActivity galleryActivity) {
      // Each get() returns a new factory, and each create() on it a new fragment subcomponent. The
      // factory is tied to this activity's subcomponent, so the fragment resolves through this
      // activity's map.
      this.galleryFullScreenFragmentSubcomponentFactoryProvider = new Provider<GalleryModule_BindGalleryFullScreenFragment.GalleryFullScreenFragmentSubcomponent.Factory>() {
        @Override
        public GalleryModule_BindGalleryFullScreenFragment.GalleryFullScreenFragmentSubcomponent.Factory get() {
          return new GalleryFullScreenFragmentSubcomponentFactory(appComponentImpl, galleryActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(GalleryActivity galleryActivity) {
      injectGalleryActivity(galleryActivity);
    }

    private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
      // The injector handed to the activity is rebuilt from the map on each injection; see
      // dispatchingAndroidInjectorOfObject().
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * App-level factory. Every create() yields a separate subcomponent, so two gallery activities
   * never share one.
   */
  private static final class GalleryActivitySubcomponentFactory
      implements CommonModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GalleryActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindGalleryActivity.GalleryActivitySubcomponent create(GalleryActivity instance) {
      // A null activity throws NullPointerException here; the subcomponent is never created.
      Preconditions.checkNotNull(instance);
      return new GalleryActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Child of the fines activity's subcomponent. Both parents are kept because the activity's
   * injector and the app's REST gateway are both used.
   */
  private static final class FinesListFragmentSubcomponentImpl
      implements FinesModule_BindFinesListFragment.FinesListFragmentSubcomponent {
    private final FinesListFragmentSubcomponentImpl finesListFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private final FinesActivitySubcomponentImpl finesActivitySubcomponentImpl;

    private FinesListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FinesActivitySubcomponentImpl finesActivitySubcomponentImpl,
        FinesListFragment finesListFragment) {
      this.appComponentImpl = appComponentImpl;
      this.finesActivitySubcomponentImpl = finesActivitySubcomponentImpl;
    }

    private FinesListViewModelFactory finesListViewModelFactory() {
      // restGatewayImpl() is called again on every injection, because the factory is rebuilt each
      // time.
      return new FinesListViewModelFactory(appComponentImpl.restGatewayImpl());
    }

    @Override
    public void inject(FinesListFragment finesListFragment) {
      injectFinesListFragment(finesListFragment);
    }

    private FinesListFragment injectFinesListFragment(FinesListFragment instance) {
      // Same order as HelpFragment: the activity's injector first, then the view-model factory.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, finesActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      FinesListFragment_MembersInjector.injectViewModelFactory(instance, finesListViewModelFactory());
      return instance;
    }
  }

  /**
   * Every create() returns a new list-fragment subcomponent tied to the same fines activity
   * subcomponent.
   */
  private static final class FinesListFragmentSubcomponentFactory
      implements FinesModule_BindFinesListFragment.FinesListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FinesActivitySubcomponentImpl finesActivitySubcomponentImpl;

    private FinesListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FinesActivitySubcomponentImpl finesActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.finesActivitySubcomponentImpl = finesActivitySubcomponentImpl;
    }

    @Override
    public FinesModule_BindFinesListFragment.FinesListFragmentSubcomponent create(FinesListFragment instance) {
      // A null fragment throws NullPointerException here; the subcomponent is never created.
      Preconditions.checkNotNull(instance);
      return new FinesListFragmentSubcomponentImpl(appComponentImpl, finesActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Child of the app component for one FinesActivity. It owns the providers for the three fines
   * fragment factories.
   */
  private static final class FinesActivitySubcomponentImpl
      implements CommonModule_BindFinesActivity.FinesActivitySubcomponent {
    /**
     * The three provider fields are not final because initialize() assigns them after construction
     * begins.
     */
    private Provider<FinesModule_BindFineInnerDetailFragment.FineInnerDetailFragmentSubcomponent.Factory> fineInnerDetailFragmentSubcomponentFactoryProvider;

    private Provider<FinesModule_BindFineOuterDetailFragment.FineOuterDetailFragmentSubcomponent.Factory> fineOuterDetailFragmentSubcomponentFactoryProvider;

    private Provider<FinesModule_BindFinesListFragment.FinesListFragmentSubcomponent.Factory> finesListFragmentSubcomponentFactoryProvider;

    private final FinesActivitySubcomponentImpl finesActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Unlike the gallery subcomponent, this one keeps its activity instance.
     */
    private final FinesActivity finesActivity;

    private FinesActivitySubcomponentImpl(AppComponentImpl appComponentImpl, FinesActivity finesActivity) {
      this.appComponentImpl = appComponentImpl;
      this.finesActivity = finesActivity;
      // Runs after both fields are assigned, so initialize() can already use them.
      initialize(finesActivity);
    }
  }
}
