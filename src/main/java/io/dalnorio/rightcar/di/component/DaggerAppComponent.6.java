package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindPushNotificationsActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindReaderActivity;
import io.dalnorio.rightcar.di.modules.PushNotificationsModule_BindPushNotificationDetailFragment;
import io.dalnorio.rightcar.di.modules.PushNotificationsModule_BindPushNotificationsListFragment;
import io.dalnorio.rightcar.di.modules.ReaderModule_BindReaderOfflineWebViewFragment;
import io.dalnorio.rightcar.di.modules.ReaderModule_BindReaderWebViewFragment;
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
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list.PushNotificationsListFragment;
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list.PushNotificationsListFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list.PushNotificationsListViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list.PushNotificationsListViewModelFactory_Factory;
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list.PushNotificationsListViewModelFactory_Factory_Impl;
import io.dalnorio.rightcar.presentation.fragments.reader.reader_single_fragment.ReaderOfflineWebViewFragment;
import io.dalnorio.rightcar.presentation.fragments.reader.reader_webview.ReaderWebViewFragment;
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;

import java.util.Map;

/**
 * Entry point holding the subcomponent implementations. Each child keeps references to the app
 * component and to its parent activity subcomponent, so bindings resolve from the narrowest scope
 * outward.
 */
public final class DaggerAppComponent {

  /**
   * Factory for the offline reader fragment. It carries both the app component and the owning
   * reader activity subcomponent, so the fragment subcomponent can reach bindings from either.
   */
  private static final class ReaderOfflineWebViewFragmentSubcomponentFactory implements ReaderModule_BindReaderOfflineWebViewFragment.ReaderOfflineWebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl;

    private ReaderOfflineWebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.readerActivitySubcomponentImpl = readerActivitySubcomponentImpl;
    }

    @Override
    public ReaderModule_BindReaderOfflineWebViewFragment.ReaderOfflineWebViewFragmentSubcomponent create(ReaderOfflineWebViewFragment instance) {
      // Throws NullPointerException on a null fragment before any subcomponent is constructed.
      Preconditions.checkNotNull(instance);
      return new ReaderOfflineWebViewFragmentSubcomponentImpl(appComponentImpl, readerActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-activity subcomponent for ReaderActivity. It adds the two reader fragment factories on top
   * of the app-wide ones.
   */
  private static final class ReaderActivitySubcomponentImpl implements CommonModule_BindReaderActivity.ReaderActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference kept so the anonymous providers in initialize() can pass this subcomponent
     * on. Inside those anonymous classes, `this` would mean the Provider rather than the
     * subcomponent.
     */
    private final ReaderActivitySubcomponentImpl readerActivitySubcomponentImpl = this;

    /**
     * Assigned in initialize(), which runs from the constructor. The field is set before any map
     * is built.
     */
    private Provider<ReaderModule_BindReaderWebViewFragment.ReaderWebViewFragmentSubcomponent.Factory> readerWebViewFragmentSubcomponentFactoryProvider;

    private Provider<ReaderModule_BindReaderOfflineWebViewFragment.ReaderOfflineWebViewFragmentSubcomponent.Factory> readerOfflineWebViewFragmentSubcomponentFactoryProvider;

    /**
     * initialize() must run before inject(). Otherwise the reader fragment providers are still
     * null when the injector map reads them.
     */
    private ReaderActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ReaderActivity readerActivityArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(readerActivityArg);
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The builder is sized for 42 entries: 40 activity and fragment factories owned by the app
      // component, plus the two reader fragment factories that only this subcomponent binds.
      // Adding or removing a put() changes that count. Guava's build() throws
      // IllegalArgumentException if any class key appears twice. The raw (Provider) casts widen
      // each typed factory provider to the Provider<AndroidInjector.Factory<?>> the map's value
      // type requires.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(42).put(SplashScreenActivity.class, (Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(FinesActivity.class, (Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RentStartActivity.class, (Provider) appComponentImpl.rentStartActivitySubcomponentFactoryProvider).put(BookingCalendarFilterActivity.class, (Provider) appComponentImpl.bookingCalendarFilterActivitySubcomponentFactoryProvider).put(CameraDaggerActivity.class, (Provider) appComponentImpl.cameraDaggerActivitySubcomponentFactoryProvider).put(FaqActivity.class, (Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(GalleryActivity.class, (Provider) appComponentImpl.galleryActivitySubcomponentFactoryProvider).put(TaxometerActivity.class, (Provider) appComponentImpl.taxometerActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(InvoicesNotPaidErrorBottomFragment.class, (Provider) appComponentImpl.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(MainKickActivity.class, (Provider) appComponentImpl.mainKickActivitySubcomponentFactoryProvider).put(MainCarSharingActivity.class, (Provider) appComponentImpl.mainCarSharingActivitySubcomponentFactoryProvider).put(MainBookingActivity.class, (Provider) appComponentImpl.mainBookingActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(OverrunInfoBottomFragment.class, (Provider) appComponentImpl.overrunInfoBottomFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(ReaderWebViewFragment.class, (Provider) readerWebViewFragmentSubcomponentFactoryProvider).put(ReaderOfflineWebViewFragment.class, (Provider) readerOfflineWebViewFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // The second map holds injectors keyed by class name. It is empty, so every lookup goes
      // through the class-keyed map. A new map and dispatcher are built on each call, so each
      // injected ReaderActivity gets its own dispatcher.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    private void initialize(final ReaderActivity readerActivityArg) {
      // Each get() builds a new factory with no caching. Any number of ReaderWebViewFragment
      // instances can each get their own subcomponent tied to this activity subcomponent.
      this.readerWebViewFragmentSubcomponentFactoryProvider = new Provider<ReaderModule_BindReaderWebViewFragment.ReaderWebViewFragmentSubcomponent.Factory>() {
        @Override
        public ReaderModule_BindReaderWebViewFragment.ReaderWebViewFragmentSubcomponent.Factory get() {
          return new ReaderWebViewFragmentSubcomponentFactory(appComponentImpl, readerActivitySubcomponentImpl);
        }
      };
      // Same pattern as above for the offline fragment. Each get() returns a new factory bound to
      // this activity subcomponent.
      this.readerOfflineWebViewFragmentSubcomponentFactoryProvider = new Provider<ReaderModule_BindReaderOfflineWebViewFragment.ReaderOfflineWebViewFragmentSubcomponent.Factory>() {
        @Override
        public ReaderModule_BindReaderOfflineWebViewFragment.ReaderOfflineWebViewFragmentSubcomponent.Factory get() {
          return new ReaderOfflineWebViewFragmentSubcomponentFactory(appComponentImpl, readerActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ReaderActivity readerActivity) {
      injectReaderActivity(readerActivity);
    }

    private ReaderActivity injectReaderActivity(ReaderActivity instance) {
      // The activity receives the dispatcher that also knows both reader fragments. Fragments
      // inside ReaderActivity are injected through it and resolve against this subcomponent rather
      // than the app component.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class ReaderActivitySubcomponentFactory implements CommonModule_BindReaderActivity.ReaderActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReaderActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindReaderActivity.ReaderActivitySubcomponent create(ReaderActivity instance) {
      // Rejects a null activity with NullPointerException. A subcomponent is never built without
      // an activity.
      Preconditions.checkNotNull(instance);
      return new ReaderActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-fragment subcomponent. It exists once per injected PushNotificationsListFragment and
   * builds its own view-model factory chain.
   */
  private static final class PushNotificationsListFragmentSubcomponentImpl implements PushNotificationsModule_BindPushNotificationsListFragment.PushNotificationsListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PushNotificationsActivitySubcomponentImpl pushNotificationsActivitySubcomponentImpl;

    private final PushNotificationsListFragmentSubcomponentImpl pushNotificationsListFragmentSubcomponentImpl = this;

    /**
     * Set in initialize(), which the constructor calls. It stays non-null for the life of this
     * subcomponent.
     */
    private PushNotificationsListViewModelFactory_Factory pushNotificationsListViewModelFactoryProvider;

    private Provider<PushNotificationsListViewModelFactory.Factory> factoryProvider;

    private PushNotificationsListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PushNotificationsActivitySubcomponentImpl pushNotificationsActivitySubcomponentImpl,
        PushNotificationsListFragment pushNotificationsListFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.pushNotificationsActivitySubcomponentImpl = pushNotificationsActivitySubcomponentImpl;

      initialize(pushNotificationsListFragmentArg);
    }

    private void initialize(final PushNotificationsListFragment pushNotificationsListFragmentArg) {
      // The raw cast lets the app-level gateway provider stand in as the javax.inject.Provider
      // that the view-model factory expects. The gateway is only looked up when the factory needs
      // it, not here.
      this.pushNotificationsListViewModelFactoryProvider = PushNotificationsListViewModelFactory_Factory.create((javax.inject.Provider) appComponentImpl.restGatewayImplProvider);
      // Wraps the factory so that each get() yields a
      // PushNotificationsListViewModelFactory.Factory. That factory builds view-model factories
      // from the gateway plus arguments supplied at call time.
      this.factoryProvider = PushNotificationsListViewModelFactory_Factory_Impl.createFactoryProvider(pushNotificationsListViewModelFactoryProvider);
    }

    @Override
    public void inject(PushNotificationsListFragment pushNotificationsListFragment) {
      injectPushNotificationsListFragment(pushNotificationsListFragment);
    }

    private PushNotificationsListFragment injectPushNotificationsListFragment(
        PushNotificationsListFragment instance) {
      // The fragment reuses its host activity's dispatcher. Any children it injects resolve
      // against the push notifications activity's bindings.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, pushNotificationsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A fresh view-model factory is pulled at injection time. It is not shared across fragments,
      // because each fragment gets its own subcomponent.
      PushNotificationsListFragment_MembersInjector.injectViewModelFactoryInner(instance, factoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds the parent activity subcomponent so the fragment can reuse that activity's dispatcher.
   */
  private static final class PushNotificationsListFragmentSubcomponentFactory implements PushNotificationsModule_BindPushNotificationsListFragment.PushNotificationsListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PushNotificationsActivitySubcomponentImpl pushNotificationsActivitySubcomponentImpl;

    private PushNotificationsListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PushNotificationsActivitySubcomponentImpl pushNotificationsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.pushNotificationsActivitySubcomponentImpl = pushNotificationsActivitySubcomponentImpl;
    }

    @Override
    public PushNotificationsModule_BindPushNotificationsListFragment.PushNotificationsListFragmentSubcomponent create(
        PushNotificationsListFragment instance) {
      // Throws NullPointerException on a null fragment before any subcomponent is constructed.
      Preconditions.checkNotNull(instance);
      return new PushNotificationsListFragmentSubcomponentImpl(appComponentImpl, pushNotificationsActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-activity subcomponent for PushNotificationsActivity. Its fragment factories are reached
   * through the providers below.
   */
  private static final class PushNotificationsActivitySubcomponentImpl implements CommonModule_BindPushNotificationsActivity.PushNotificationsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PushNotificationsActivitySubcomponentImpl pushNotificationsActivitySubcomponentImpl = this;

    private final PushNotificationsActivity activity;

    private Provider<PushNotificationsModule_BindPushNotificationsListFragment.PushNotificationsListFragmentSubcomponent.Factory> pushNotificationsListFragmentSubcomponentFactoryProvider;

    private Provider<PushNotificationsModule_BindPushNotificationDetailFragment.PushNotificationDetailFragmentSubcomponent.Factory> pushNotificationDetailFragmentSubcomponentFactoryProvider;

    private PushNotificationsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PushNotificationsActivity activityArg) {
      this.appComponentImpl = appComponentImpl;
      // The activity is stored before initialize() runs, so it is already set for that step.
      this.activity = activityArg;

      initialize(activityArg);
    }

  }
}
