package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBonusesActivity;
import io.dalnorio.rightcar.di.modules.BonusesModule_BindBonusesFragment;
import io.dalnorio.rightcar.di.modules.BonusesModule_BindBonusesListFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindBankCardsListFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindBilling3dsFragment;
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
import io.dalnorio.rightcar.presentation.activities.payments.bonuses.BonusesActivity_MembersInjector;
import io.dalnorio.rightcar.presentation.activities.profile.ProfileActivity;
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity;
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity;
import io.dalnorio.rightcar.presentation.activities.rent_start.RentStartActivity;
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity;
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity;
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity;
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity;
import io.dalnorio.rightcar.presentation.activities.taximeter.TaxometerActivity;
import io.dalnorio.rightcar.presentation.common.NavigationBonusesController;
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
import io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.list.BankCardsListFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.list.BankCardsListFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.list.BankCardsUseCase;
import io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.list.BankCardsViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.payments.bonuses.BonusesFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.bonuses.BonusesFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.payments.bonuses.BonusesViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure.Billing3dsFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure.Billing3dsFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure.Billing3dsViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;

import java.util.Map;

/**
 * Dependency graph for the bonuses and payments screens. Each activity or fragment instance gets
 * its own subcomponent, and every subcomponent keeps the AppComponentImpl it was made from so it
 * can reach app-wide providers. The warnings are suppressed because the injector map below fills a
 * wildcard-typed map through raw Provider casts.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
    // Makes one BonusesListFragment subcomponent per fragment instance. The subcomponent is tied
    // to the bonuses activity subcomponent that built this factory, not to the app component
    // alone.
    private static final class BonusesListFragmentSubcomponentFactory implements BonusesModule_BindBonusesListFragment.BonusesListFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final BonusesActivitySubcomponentImpl bonusesActivitySubcomponentImpl;

      private BonusesListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          BonusesActivitySubcomponentImpl bonusesActivitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.bonusesActivitySubcomponentImpl = bonusesActivitySubcomponentImpl;
      }

      @Override
      public BonusesModule_BindBonusesListFragment.BonusesListFragmentSubcomponent create(BonusesListFragment arg0) {
        // A null fragment fails here with a NullPointerException, before any subcomponent exists.
        Preconditions.checkNotNull(arg0);
        return new BonusesListFragmentSubcomponentImpl(appComponentImpl, bonusesActivitySubcomponentImpl, arg0);
      }
    }

    // Per-instance graph for BonusesFragment, nested under one BonusesActivity subcomponent.
    private static final class BonusesFragmentSubcomponentImpl implements BonusesModule_BindBonusesFragment.BonusesFragmentSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final BonusesActivitySubcomponentImpl bonusesActivitySubcomponentImpl;

      private final BonusesFragmentSubcomponentImpl bonusesFragmentSubcomponentImpl = this;

      private BonusesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          BonusesActivitySubcomponentImpl bonusesActivitySubcomponentImpl,
          BonusesFragment arg0) {
        this.appComponentImpl = appComponentImpl;
        this.bonusesActivitySubcomponentImpl = bonusesActivitySubcomponentImpl;

      }

      /**
       * A new view model factory is built on every injection. It depends only on the profile
       * repository taken from the app component.
       */
      private BonusesViewModelFactory bonusesViewModelFactory() {
        return new BonusesViewModelFactory(appComponentImpl.profileRepositoryImplProvider.get());
      }

      @Override
      public void inject(BonusesFragment arg0) {
        injectBonusesFragment(arg0);
      }

      /**
       * The fragment gets its parent activity's dispatcher, so fragments nested inside it resolve
       * through the same 42-entry map, including the two bonuses fragments.
       */
      private BonusesFragment injectBonusesFragment(BonusesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, bonusesActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        // This BonusesViewModelFactory is the fragments.payments.bonuses class. The activity uses
        // a different class with the same simple name, which is why that one is written fully
        // qualified below.
        BonusesFragment_MembersInjector.injectViewModelFactory(instance, bonusesViewModelFactory());
        return instance;
      }
    }

    // Returned by the bonusesFragmentSubcomponentFactoryProvider of one activity subcomponent.
    // That is the only route from BonusesFragment.class in the map to an injector.
    private static final class BonusesFragmentSubcomponentFactory implements BonusesModule_BindBonusesFragment.BonusesFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final BonusesActivitySubcomponentImpl bonusesActivitySubcomponentImpl;

      private BonusesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          BonusesActivitySubcomponentImpl bonusesActivitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.bonusesActivitySubcomponentImpl = bonusesActivitySubcomponentImpl;
      }

      @Override
      public BonusesModule_BindBonusesFragment.BonusesFragmentSubcomponent create(BonusesFragment arg0) {
        Preconditions.checkNotNull(arg0);
        return new BonusesFragmentSubcomponentImpl(appComponentImpl, bonusesActivitySubcomponentImpl, arg0);
      }
    }

    // Per-instance graph for one BonusesActivity. It also owns the factories for the two fragments
    // that only this activity can inject.
    private static final class BonusesActivitySubcomponentImpl implements CommonModule_BindBonusesActivity.BonusesActivitySubcomponent {
      private final AppComponentImpl appComponentImpl;

      /**
       * The anonymous providers in initialize pass this reference to the fragment factories, which
       * tie each fragment subcomponent to this activity subcomponent.
       */
      private final BonusesActivitySubcomponentImpl bonusesActivitySubcomponentImpl = this;

      private Provider<BonusesModule_BindBonusesFragment.BonusesFragmentSubcomponent.Factory> bonusesFragmentSubcomponentFactoryProvider;

      private Provider<BonusesModule_BindBonusesListFragment.BonusesListFragmentSubcomponent.Factory> bonusesListFragmentSubcomponentFactoryProvider;

      private final BonusesActivity bonusesActivity;

      private BonusesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          BonusesActivity bonusesActivityParam) {
        this.appComponentImpl = appComponentImpl;

        // The activity is kept so navigationBonusesController can bind the controller to this
        // exact instance.
        this.bonusesActivity = bonusesActivityParam;
        // This must run in the constructor. The map builder reads the two fragment factory
        // providers, and Guava's ImmutableMap rejects null values, so injecting before initialize
        // would throw.
        initialize(bonusesActivityParam);

      }

      /**
       * Class-to-injector-factory map: the 40 app-wide activity and dialog entries plus
       * BonusesFragment and BonusesListFragment, which gives 42 and matches the expected size.
       * Guava's build() throws on a duplicate key, so adding a class that is already present
       * breaks every injection here. The map is rebuilt on every call.
       */
      private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
          ) {
        // The raw casts are needed because each provider yields a differently typed factory, while
        // the map's value type is a wildcard.
        return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(42).put(SplashScreenActivity.class, (javax.inject.Provider) appComponentImpl.splashScreenActivitySubcomponentFactoryProvider).put(PaymentsActivity.class, (javax.inject.Provider) appComponentImpl.paymentsActivitySubcomponentFactoryProvider).put(BonusesActivity.class, (javax.inject.Provider) appComponentImpl.bonusesActivitySubcomponentFactoryProvider).put(ProfileActivity.class, (javax.inject.Provider) appComponentImpl.profileActivitySubcomponentFactoryProvider).put(RegistrationActivity.class, (javax.inject.Provider) appComponentImpl.registrationActivitySubcomponentFactoryProvider).put(InvoicesActivity.class, (javax.inject.Provider) appComponentImpl.invoicesActivitySubcomponentFactoryProvider).put(FinesActivity.class, (javax.inject.Provider) appComponentImpl.finesActivitySubcomponentFactoryProvider).put(PushNotificationsActivity.class, (javax.inject.Provider) appComponentImpl.pushNotificationsActivitySubcomponentFactoryProvider).put(SubscriptionActivity.class, (javax.inject.Provider) appComponentImpl.subscriptionActivitySubcomponentFactoryProvider).put(LoginActivity.class, (javax.inject.Provider) appComponentImpl.loginActivitySubcomponentFactoryProvider).put(RentStartActivity.class, (javax.inject.Provider) appComponentImpl.rentStartActivitySubcomponentFactoryProvider).put(BookingCalendarFilterActivity.class, (javax.inject.Provider) appComponentImpl.bookingCalendarFilterActivitySubcomponentFactoryProvider).put(CameraDaggerActivity.class, (javax.inject.Provider) appComponentImpl.cameraDaggerActivitySubcomponentFactoryProvider).put(FaqActivity.class, (javax.inject.Provider) appComponentImpl.faqActivitySubcomponentFactoryProvider).put(AboutUsActivity.class, (javax.inject.Provider) appComponentImpl.aboutUsActivitySubcomponentFactoryProvider).put(ReaderActivity.class, (javax.inject.Provider) appComponentImpl.readerActivitySubcomponentFactoryProvider).put(GalleryActivity.class, (javax.inject.Provider) appComponentImpl.galleryActivitySubcomponentFactoryProvider).put(TaxometerActivity.class, (javax.inject.Provider) appComponentImpl.taxometerActivitySubcomponentFactoryProvider).put(RegistrationErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.registrationErrorBottomFragmentSubcomponentFactoryProvider).put(FilterModelsBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(BankCardErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAccountErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(WalletAutoFillUpErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(InvoicesNotPaidErrorBottomFragment.class, (javax.inject.Provider) appComponentImpl.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider).put(ClusterItemsBottomDialogFragmentNew.class, (javax.inject.Provider) appComponentImpl.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(StationObjectsBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(DocumentsBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.documentsBottomDialogFragmentSubcomponentFactoryProvider).put(MainKickActivity.class, (javax.inject.Provider) appComponentImpl.mainKickActivitySubcomponentFactoryProvider).put(MainCarSharingActivity.class, (javax.inject.Provider) appComponentImpl.mainCarSharingActivitySubcomponentFactoryProvider).put(MainBookingActivity.class, (javax.inject.Provider) appComponentImpl.mainBookingActivitySubcomponentFactoryProvider).put(InsuranceActivity.class, (javax.inject.Provider) appComponentImpl.insuranceActivitySubcomponentFactoryProvider).put(TariffsActivity.class, (javax.inject.Provider) appComponentImpl.tariffsActivitySubcomponentFactoryProvider).put(LocalizationActivity.class, (javax.inject.Provider) appComponentImpl.localizationActivitySubcomponentFactoryProvider).put(ServerTechnicErrorActivity.class, (javax.inject.Provider) appComponentImpl.serverTechnicErrorActivitySubcomponentFactoryProvider).put(OfficeInfoBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(CommandBottomSheetFragment.class, (javax.inject.Provider) appComponentImpl.commandBottomSheetFragmentSubcomponentFactoryProvider).put(OverrunInfoBottomFragment.class, (javax.inject.Provider) appComponentImpl.overrunInfoBottomFragmentSubcomponentFactoryProvider).put(ModelInfoBottomFragment.class, (javax.inject.Provider) appComponentImpl.modelInfoBottomFragmentSubcomponentFactoryProvider).put(RentResultBottomFragment.class, (javax.inject.Provider) appComponentImpl.rentResultBottomFragmentSubcomponentFactoryProvider).put(TariffFullInfoBottomDialogFragment.class, (javax.inject.Provider) appComponentImpl.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).put(BonusesFragment.class, (javax.inject.Provider) bonusesFragmentSubcomponentFactoryProvider).put(BonusesListFragment.class, (javax.inject.Provider) bonusesListFragmentSubcomponentFactoryProvider).build();
      }

      /**
       * Every call returns a new dispatcher over a freshly built map. The second map, of
       * string-keyed injectors, is always empty, so lookups go by class only. A class absent from
       * the first map cannot be injected through this dispatcher.
       */
      private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
        return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
      }

      /**
       * A new controller is made on each injection and always holds the activity passed to this
       * subcomponent's constructor.
       */
      private NavigationBonusesController navigationBonusesController() {
        return new NavigationBonusesController(bonusesActivity);
      }

      /**
       * Activity-side view model factory. It is built from the general repository provider, not
       * the profile repository the fragment's factory uses.
       */
      private io.dalnorio.rightcar.presentation.activities.payments.bonuses.BonusesViewModelFactory bonusesViewModelFactory() {
        return new io.dalnorio.rightcar.presentation.activities.payments.bonuses.BonusesViewModelFactory(appComponentImpl.repositoryImplProvider.get());
      }

      /**
       * Each get() returns a new factory, but every one of them points back to this same activity
       * subcomponent. Two fragments injected from one activity therefore share a parent.
       */
      private void initialize(final BonusesActivity bonusesActivityParam) {
        this.bonusesFragmentSubcomponentFactoryProvider = new Provider<BonusesModule_BindBonusesFragment.BonusesFragmentSubcomponent.Factory>() {
          @Override
          public BonusesModule_BindBonusesFragment.BonusesFragmentSubcomponent.Factory get() {
            return new BonusesFragmentSubcomponentFactory(appComponentImpl, bonusesActivitySubcomponentImpl);
          }
        };
        this.bonusesListFragmentSubcomponentFactoryProvider = new Provider<BonusesModule_BindBonusesListFragment.BonusesListFragmentSubcomponent.Factory>() {
          @Override
          public BonusesModule_BindBonusesListFragment.BonusesListFragmentSubcomponent.Factory get() {
            return new BonusesListFragmentSubcomponentFactory(appComponentImpl, bonusesActivitySubcomponentImpl);
          }
        };
      }

      @Override
      public void inject(BonusesActivity arg0) {
        injectBonusesActivity(arg0);
      }

      /**
       * The dispatcher goes into the DaggerAppCompatActivity base field. Fragments attached to
       * this activity look up their injector there.
       */
      private BonusesActivity injectBonusesActivity(BonusesActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
        BonusesActivity_MembersInjector.injectNavigationController(instance, navigationBonusesController());
        BonusesActivity_MembersInjector.injectViewModelFactory(instance, bonusesViewModelFactory());
        return instance;
      }
    }

    // Entry point from the app-wide map for BonusesActivity. It makes a fresh activity
    // subcomponent for each activity instance.
    private static final class BonusesActivitySubcomponentFactory implements CommonModule_BindBonusesActivity.BonusesActivitySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private BonusesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public CommonModule_BindBonusesActivity.BonusesActivitySubcomponent create(BonusesActivity arg0) {
        // A null activity fails here with a NullPointerException, before initialize or any map
        // building runs.
        Preconditions.checkNotNull(arg0);
        return new BonusesActivitySubcomponentImpl(appComponentImpl, arg0);
      }
    }

    // Per-instance graph for Billing3dsFragment, nested under the payments activity subcomponent
    // rather than the bonuses one.
    private static final class Billing3dsFragmentSubcomponentImpl implements PaymentsModule_BindBilling3dsFragment.Billing3dsFragmentSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl;

      private final Billing3dsFragmentSubcomponentImpl billing3dsFragmentSubcomponentImpl = this;

      private Billing3dsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl,
          Billing3dsFragment arg0) {
        this.appComponentImpl = appComponentImpl;
        this.paymentsActivitySubcomponentImpl = paymentsActivitySubcomponentImpl;
      }

      @Override
      public void inject(Billing3dsFragment arg0) {
        injectBilling3dsFragment(arg0);
      }

      /**
       * The injector comes from the payments activity's dispatcher, so any nested fragment
       * resolves through that activity's map.
       */
      private Billing3dsFragment injectBilling3dsFragment(Billing3dsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, paymentsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        // This view model factory takes no dependencies and is created anew for each injected
        // fragment.
        Billing3dsFragment_MembersInjector.injectViewModelFactory(instance, new Billing3dsViewModelFactory());
        return instance;
      }
    }

    // Builds Billing3dsFragment subcomponents bound to one payments activity subcomponent.
    private static final class Billing3dsFragmentSubcomponentFactory implements PaymentsModule_BindBilling3dsFragment.Billing3dsFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl;

      private Billing3dsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.paymentsActivitySubcomponentImpl = paymentsActivitySubcomponentImpl;
      }

      @Override
      public PaymentsModule_BindBilling3dsFragment.Billing3dsFragmentSubcomponent create(Billing3dsFragment arg0) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is made.
        Preconditions.checkNotNull(arg0);
        return new Billing3dsFragmentSubcomponentImpl(appComponentImpl, paymentsActivitySubcomponentImpl, arg0);
      }
    }

    // Per-instance graph for BankCardsListFragment under the payments activity. Its view model
    // factory wraps a use case over the app component's gateway.
    private static final class BankCardsListFragmentSubcomponentImpl implements PaymentsModule_BindBankCardsListFragment.BankCardsListFragmentSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl;

      private final BankCardsListFragmentSubcomponentImpl bankCardsListFragmentSubcomponentImpl = this;

      private BankCardsListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
          PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl,
          BankCardsListFragment arg0) {
        this.appComponentImpl = appComponentImpl;
        this.paymentsActivitySubcomponentImpl = paymentsActivitySubcomponentImpl;
      }

      /**
       * A new use case is made per call, built over whatever gatewayNewImpl returns at that
       * moment.
       */
      private BankCardsUseCase bankCardsUseCase() {
        return new BankCardsUseCase(appComponentImpl.gatewayNewImpl());
      }

      /**
       * The chain runs gateway, then use case, then view model factory. Each injection builds the
       * whole chain again.
       */
      private BankCardsViewModelFactory bankCardsViewModelFactory() {
        return new BankCardsViewModelFactory(bankCardsUseCase());
      }

      @Override
      public void inject(BankCardsListFragment arg0) {
        injectBankCardsListFragment(arg0);
      }

      /**
       * The android injector comes from the payments activity subcomponent, as it does for
       * Billing3dsFragment.
       */
      private BankCardsListFragment injectBankCardsListFragment(BankCardsListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, paymentsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
        BankCardsListFragment_MembersInjector.injectViewModelFactory(instance, bankCardsViewModelFactory());
        return instance;
      }
    }

    // Builds BankCardsListFragment subcomponents bound to the payments activity subcomponent that
    // made this factory.
    private static final class BankCardsListFragmentSubcomponentFactory implements PaymentsModule_BindBankCardsListFragment.BankCardsListFragmentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl;

      private BankCardsListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
          PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl) {
        this.appComponentImpl = appComponentImpl;
        this.paymentsActivitySubcomponentImpl = paymentsActivitySubcomponentImpl;
      }

      @Override
      public PaymentsModule_BindBankCardsListFragment.BankCardsListFragmentSubcomponent create(BankCardsListFragment arg0) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is made.
        Preconditions.checkNotNull(arg0);
        return new BankCardsListFragmentSubcomponentImpl(appComponentImpl, paymentsActivitySubcomponentImpl, arg0);
      }
    }
}
