package io.dalnorio.rightcar.di.component;
import com.google.gson.Gson;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.dalnorio.rightcar.App;
import io.dalnorio.rightcar.data.repositories.NotificationRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.ProfileRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.RentalHistoryRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.RentalRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.RepositoryImpl;
import io.dalnorio.rightcar.data.repositories.StationsRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.SupportRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.UserLocationRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase;
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelperImpl;
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferencesImpl;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNewImpl;
import io.dalnorio.rightcar.data.repositories.remote.api.Api;
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGatewayImpl;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindAboutUsActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBankCardErrorBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBonusesActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindBookingCalendarFilterActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindCameraDaggerActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindClusterItemsBottomDialogFragmentNew;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindCommandBottomSheetFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindDocumentsBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindFaqActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindFilterModelsBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindFinesActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindGalleryActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindInsuranceActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindInvoicesActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindInvoicesNotPaidErrorBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindLocalizationActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindLoginActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindMainBookingActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindMainCarSharingActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindMainKickActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindModelInfoBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindOfficeInfoBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindOverrunInfoBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindPaymentsActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindProfileActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindPushNotificationsActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindReaderActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindRegistrationActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindRegistrationErrorBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindRentResultBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindRentStartActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindServerTechnicErrorActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindSplashScreenActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindStationInfoBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindSubscriptionActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindTariffFullInfoBottomDialogFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindTariffsActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindTaxometerActivity;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindWalletAccountErrorBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.CommonModule_BindWalletAutoFillUpErrorBottomFragment;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule;
import io.dalnorio.rightcar.di.modules.AboutUsModule_BindAppInfoFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindBankCardAddingFragment;
import io.dalnorio.rightcar.di.modules.PaymentsModule_BindBankCardsListFragment;
import io.dalnorio.rightcar.presentation.fragments.about_service.about_app.AppInfoFragment;
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.adding.BankCardAddingFragment;
import io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.adding.BankCardAddingFragment_MembersInjector;
import io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.adding.BankCardAddingViewModelFactory;
import io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.list.BankCardsListFragment;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Unchecked warnings are suppressed for the whole class because the providers are stored with
 * generic types.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent {
  /**
   * Builds the subcomponent for BankCardsListFragment. It keeps both the app component and the
   * payments activity subcomponent, because the fragment is created under that activity and may
   * need bindings from either scope.
   */
  private static final class BankCardsListFragmentSubcomponentFactory
      implements PaymentsModule_BindBankCardsListFragment.BankCardsListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl;

    /**
     * Constructors of the nested classes are private, so instances can only be made from inside
     * DaggerAppComponent.
     */
    private BankCardsListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.paymentsActivitySubcomponentImpl = paymentsActivitySubcomponentImpl;
    }

    @Override
    public PaymentsModule_BindBankCardsListFragment.BankCardsListFragmentSubcomponent create(
        BankCardsListFragment bankCardsListFragment) {
      // A null fragment fails here with a NullPointerException when the subcomponent is created,
      // instead of later during injection.
      Preconditions.checkNotNull(bankCardsListFragment);
      return new BankCardsListFragmentSubcomponentImpl(appComponentImpl, paymentsActivitySubcomponentImpl, bankCardsListFragment);
    }
  }

  /**
   * Unlike the fragment factories tied to an activity, this one holds only the app component, so
   * its subcomponent can reach app-level bindings only.
   */
  private static final class BankCardErrorBottomFragmentSubcomponentFactory
      implements CommonModule_BindBankCardErrorBottomFragment.BankCardErrorBottomFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BankCardErrorBottomFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public CommonModule_BindBankCardErrorBottomFragment.BankCardErrorBottomFragmentSubcomponent create(
        BankCardErrorBottomFragment bankCardErrorBottomFragment) {
      // Same null rule as the other factories: creation fails fast on a null fragment.
      Preconditions.checkNotNull(bankCardErrorBottomFragment);
      return new BankCardErrorBottomFragmentSubcomponentImpl(appComponentImpl, bankCardErrorBottomFragment);
    }
  }

  /**
   * Builds the subcomponent for BankCardAddingFragment under the payments activity subcomponent,
   * keeping both parents for the same reason as the list fragment factory.
   */
  private static final class BankCardAddingFragmentSubcomponentFactory
      implements PaymentsModule_BindBankCardAddingFragment.BankCardAddingFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl;

    private BankCardAddingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.paymentsActivitySubcomponentImpl = paymentsActivitySubcomponentImpl;
    }

    @Override
    public PaymentsModule_BindBankCardAddingFragment.BankCardAddingFragmentSubcomponent create(
        BankCardAddingFragment bankCardAddingFragment) {
      // Null fragments are rejected before the subcomponent is built.
      Preconditions.checkNotNull(bankCardAddingFragment);
      return new BankCardAddingFragmentSubcomponentImpl(appComponentImpl, paymentsActivitySubcomponentImpl, bankCardAddingFragment);
    }
  }

  private static final class BankCardErrorBottomFragmentSubcomponentImpl implements CommonModule_BindBankCardErrorBottomFragment.BankCardErrorBottomFragmentSubcomponent {
    /**
     * This field always refers to the same object as this; it never points at another
     * subcomponent.
     */
    private final BankCardErrorBottomFragmentSubcomponentImpl bankCardErrorBottomFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is accepted to satisfy the factory contract but never stored, which is
     * why the unused warning is suppressed.
     */
    @SuppressWarnings("unused")
    private BankCardErrorBottomFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BankCardErrorBottomFragment bankCardErrorBottomFragmentParam) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * This subcomponent sets no members on the fragment: it gets neither an AndroidInjector nor a
     * view model factory here, so any field it declares for injection stays at its default.
     */
    @Override
    public void inject(BankCardErrorBottomFragment bankCardErrorBottomFragment) {
    }
  }

  /**
   * Injects BankCardAddingFragment: it sets the AndroidInjector from the payments activity and a
   * fresh view model factory.
   */
  private static final class BankCardAddingFragmentSubcomponentImpl implements PaymentsModule_BindBankCardAddingFragment.BankCardAddingFragmentSubcomponent {
    /**
     * Always the same object as this.
     */
    private final BankCardAddingFragmentSubcomponentImpl bankCardAddingFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl;

    @SuppressWarnings("unused")
    private BankCardAddingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PaymentsActivitySubcomponentImpl paymentsActivitySubcomponentImpl,
        BankCardAddingFragment bankCardAddingFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.paymentsActivitySubcomponentImpl = paymentsActivitySubcomponentImpl;
    }

    /**
     * A new BankCardAddingViewModelFactory is built on every call and never cached, so each
     * injected fragment gets its own factory around the gateway returned by the app component.
     */
    private BankCardAddingViewModelFactory bankCardAddingViewModelFactory(
        ) {
      return new BankCardAddingViewModelFactory(appComponentImpl.gatewayNewImpl());
    }

    @Override
    public void inject(BankCardAddingFragment bankCardAddingFragment) {
      injectBankCardAddingFragment(bankCardAddingFragment);
    }

    /**
     * Returns the same instance it was given, so callers may chain on it or ignore the result.
     */
    private BankCardAddingFragment injectBankCardAddingFragment(
        BankCardAddingFragment instance) {
      // The fragment's own injector is taken from the payments activity subcomponent, so fragments
      // nested inside it resolve through the bindings of that activity scope rather than the app
      // scope.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          paymentsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory is assigned after the AndroidInjector; both writes happen before inject
      // returns, so the fragment can rely on both only once injection is done.
      BankCardAddingFragment_MembersInjector.injectViewModelFactory(instance, bankCardAddingViewModelFactory());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for AppInfoFragment under the about-us activity subcomponent, so the
   * fragment's injector comes from that activity.
   */
  private static final class AppInfoFragmentSubcomponentFactory implements AboutUsModule_BindAppInfoFragment.AppInfoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final AboutUsActivitySubcomponentImpl aboutUsActivitySubcomponentImpl;

    private AppInfoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        AboutUsActivitySubcomponentImpl aboutUsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.aboutUsActivitySubcomponentImpl = aboutUsActivitySubcomponentImpl;
    }

    @Override
    public AboutUsModule_BindAppInfoFragment.AppInfoFragmentSubcomponent create(AppInfoFragment appInfoFragment) {
      // Null fragments are rejected before the subcomponent is built.
      Preconditions.checkNotNull(appInfoFragment);
      return new AppInfoFragmentSubcomponentImpl(appComponentImpl, aboutUsActivitySubcomponentImpl, appInfoFragment);
    }
  }

  /**
   * Injects AppInfoFragment with only the AndroidInjector from the about-us activity; no other
   * members are set.
   */
  private static final class AppInfoFragmentSubcomponentImpl implements AboutUsModule_BindAppInfoFragment.AppInfoFragmentSubcomponent {
    /**
     * Always the same object as this.
     */
    private final AppInfoFragmentSubcomponentImpl appInfoFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final AboutUsActivitySubcomponentImpl aboutUsActivitySubcomponentImpl;

    @SuppressWarnings("unused")
    private AppInfoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutUsActivitySubcomponentImpl aboutUsActivitySubcomponentImpl,
        AppInfoFragment appInfoFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.aboutUsActivitySubcomponentImpl = aboutUsActivitySubcomponentImpl;
    }

    @Override
    public void inject(AppInfoFragment appInfoFragment) {
      injectAppInfoFragment(appInfoFragment);
    }

    /**
     * Returns the same instance it was given, after setting its AndroidInjector.
     */
    private AppInfoFragment injectAppInfoFragment(AppInfoFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance,
          aboutUsActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Root component. It owns the app-wide providers and the factories for every activity and
   * top-level fragment subcomponent, and every nested subcomponent keeps a reference back to it.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Always the same object as this.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Kept directly as well as through applicationProvider, so code that needs the App itself can
     * read it without going through a provider.
     */
    private final App application;

    /**
     * The provider fields are not final because they are assigned in initialize rather than in the
     * constructor.
     */
    private Provider<CommonModule_BindAboutUsActivity.AboutUsActivitySubcomponent.Factory> aboutUsActivitySubcomponentFactoryProvider;

    private Provider<App> applicationProvider;

    private Provider<CommonModule_BindBankCardErrorBottomFragment.BankCardErrorBottomFragmentSubcomponent.Factory> bankCardErrorBottomFragmentSubcomponentFactoryProvider;

    private Provider<CommonModule_BindBonusesActivity.BonusesActivitySubcomponent.Factory> bonusesActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindBookingCalendarFilterActivity.BookingCalendarFilterActivitySubcomponent.Factory> bookingCalendarFilterActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindCameraDaggerActivity.CameraDaggerActivitySubcomponent.Factory> cameraDaggerActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindClusterItemsBottomDialogFragmentNew.ClusterItemsBottomDialogFragmentNewSubcomponent.Factory> clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider;

    private Provider<CommonModule_BindCommandBottomSheetFragment.CommandBottomSheetFragmentSubcomponent.Factory> commandBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<CommonModule_BindDocumentsBottomDialogFragment.DocumentsBottomDialogFragmentSubcomponent.Factory> documentsBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<CommonModule_BindFaqActivity.FaqActivitySubcomponent.Factory> faqActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindFilterModelsBottomDialogFragment.FilterModelsBottomDialogFragmentSubcomponent.Factory> filterModelsBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<CommonModule_BindFinesActivity.FinesActivitySubcomponent.Factory> finesActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory> galleryActivitySubcomponentFactoryProvider;

    private Provider<GatewayNewImpl> gatewayNewImplProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    private Provider<String> getPreferencesNameProvider;

    private Provider<CommonModule_BindInsuranceActivity.InsuranceActivitySubcomponent.Factory> insuranceActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindInvoicesActivity.InvoicesActivitySubcomponent.Factory> invoicesActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindInvoicesNotPaidErrorBottomFragment.InvoicesNotPaidErrorBottomFragmentSubcomponent.Factory> invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider;

    private Provider<CommonModule_BindLocalizationActivity.LocalizationActivitySubcomponent.Factory> localizationActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindMainBookingActivity.MainBookingActivitySubcomponent.Factory> mainBookingActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindMainCarSharingActivity.MainCarSharingActivitySubcomponent.Factory> mainCarSharingActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindMainKickActivity.MainKickActivitySubcomponent.Factory> mainKickActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindModelInfoBottomFragment.ModelInfoBottomFragmentSubcomponent.Factory> modelInfoBottomFragmentSubcomponentFactoryProvider;

    private Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

    private Provider<CommonModule_BindOfficeInfoBottomDialogFragment.OfficeInfoBottomDialogFragmentSubcomponent.Factory> officeInfoBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<CommonModule_BindOverrunInfoBottomFragment.OverrunInfoBottomFragmentSubcomponent.Factory> overrunInfoBottomFragmentSubcomponentFactoryProvider;

    private Provider<CommonModule_BindPaymentsActivity.PaymentsActivitySubcomponent.Factory> paymentsActivitySubcomponentFactoryProvider;

    private Provider<PreferencesHelperImpl> preferencesHelperImplProvider;

    private Provider<CommonModule_BindProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

    private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

    private Provider<Api> provideApiClassProvider;

    /**
     * Two providers here share the type Interceptor, so this one and
     * provideTokenInterceptorProvider can be told apart only by field, not by type.
     */
    private Provider<Interceptor> provideChuckerInterceptorProvider;

    private Provider<AppRoomDatabase> provideDatabaseProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Interceptor> provideTokenInterceptorProvider;

    private Provider<CommonModule_BindPushNotificationsActivity.PushNotificationsActivitySubcomponent.Factory> pushNotificationsActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindReaderActivity.ReaderActivitySubcomponent.Factory> readerActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindRegistrationActivity.RegistrationActivitySubcomponent.Factory> registrationActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindRegistrationErrorBottomFragment.RegistrationErrorBottomFragmentSubcomponent.Factory> registrationErrorBottomFragmentSubcomponentFactoryProvider;

    private Provider<CommonModule_BindRentResultBottomFragment.RentResultBottomFragmentSubcomponent.Factory> rentResultBottomFragmentSubcomponentFactoryProvider;

    private Provider<CommonModule_BindRentStartActivity.RentStartActivitySubcomponent.Factory> rentStartActivitySubcomponentFactoryProvider;

    private Provider<RentalHistoryRepositoryImpl> rentalHistoryRepositoryImplProvider;

    private Provider<RentalRepositoryImpl> rentalRepositoryImplProvider;

    private Provider<RepositoryImpl> repositoryImplProvider;

    private Provider<RestGatewayImpl> restGatewayImplProvider;

    private Provider<CommonModule_BindServerTechnicErrorActivity.ServerTechnicErrorActivitySubcomponent.Factory> serverTechnicErrorActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindStationInfoBottomDialogFragment.StationObjectsBottomDialogFragmentSubcomponent.Factory> stationObjectsBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<StationsRepositoryImpl> stationsRepositoryImplProvider;

    private Provider<CommonModule_BindSubscriptionActivity.SubscriptionActivitySubcomponent.Factory> subscriptionActivitySubcomponentFactoryProvider;

    private Provider<SupportRepositoryImpl> supportRepositoryImplProvider;

    private Provider<CommonModule_BindTariffFullInfoBottomDialogFragment.TariffFullInfoBottomDialogFragmentSubcomponent.Factory> tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<CommonModule_BindTariffsActivity.TariffsActivitySubcomponent.Factory> tariffsActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindTaxometerActivity.TaxometerActivitySubcomponent.Factory> taxometerActivitySubcomponentFactoryProvider;

    private Provider<UserLocationRepositoryImpl> userLocationRepositoryImplProvider;

    private Provider<UserPreferencesImpl> userPreferencesImplProvider;

    private Provider<CommonModule_BindWalletAccountErrorBottomFragment.WalletAccountErrorBottomFragmentSubcomponent.Factory> walletAccountErrorBottomFragmentSubcomponentFactoryProvider;

    private Provider<CommonModule_BindWalletAutoFillUpErrorBottomFragment.WalletAutoFillUpErrorBottomFragmentSubcomponent.Factory> walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider;

    private AppComponentImpl(NetworkModule networkModuleParam, App applicationParam) {
      // The application is stored before initialize runs, so the field is already set if
      // initialize or anything it creates reads it.
      this.application = applicationParam;
      // The provider fields below stay null until this call assigns them; nothing may read them
      // before the constructor finishes.
      initialize(networkModuleParam, applicationParam);

    }

  }

}
