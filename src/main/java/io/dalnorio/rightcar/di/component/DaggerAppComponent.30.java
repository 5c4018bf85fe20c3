package io.dalnorio.rightcar.di.component;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import io.dalnorio.rightcar.App;
import io.dalnorio.rightcar.data.repositories.NotificationRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.NotificationRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.ProfileRepositoryImpl;
import io.dalnorio.rightcar.data.repositories.ProfileRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.RentalHistoryRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.RentalRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.RepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.StationsRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.SupportRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.UserLocationRepositoryImpl_Factory;
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelperImpl;
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelperImpl_Factory;
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferencesImpl_Factory;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNewImpl;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNewImpl_Factory;
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGatewayImpl_Factory;
import io.dalnorio.rightcar.di.commonmodules.AppModule_Companion_ProvideDatabaseFactory;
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
import io.dalnorio.rightcar.di.commonmodules.ConstantsModule_GetBaseUrlFactory;
import io.dalnorio.rightcar.di.commonmodules.ConstantsModule_GetPreferencesNameFactory;
import io.dalnorio.rightcar.di.commonmodules.ConstantsModule_GetTokenPrefixFactory;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule_GetOkHttpClientFactory;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule_ProvideApiClassFactory;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule_ProvideChuckerInterceptorFactory;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule_ProvideGsonFactory;
import io.dalnorio.rightcar.di.commonmodules.NetworkModule_ProvideTokenInterceptorFactory;
import okhttp3.OkHttpClient;

/**
 * Entry point for the application's object graph; every binding it hands out is held by
 * AppComponentImpl below.
 */
public final class DaggerAppComponent {
  /**
   * Holds one Provider per binding. Providers wrapped in DoubleCheck keep at most one instance for
   * the life of this component, created on the first get(). The others build a new object on every
   * get().
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Assigned first in initialize, because the preference, network, gateway and repository
     * factories all take it as an argument.
     */
    private Provider<App> applicationProvider;

    /**
     * Subcomponent factory providers. Each is assigned in initialize and read when a screen asks
     * to be injected.
     */
    private Provider<CommonModule_BindPaymentsActivity.PaymentsActivitySubcomponent.Factory> paymentsActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindBonusesActivity.BonusesActivitySubcomponent.Factory> bonusesActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindInvoicesActivity.InvoicesActivitySubcomponent.Factory> invoicesActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindFinesActivity.FinesActivitySubcomponent.Factory> finesActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindBookingCalendarFilterActivity.BookingCalendarFilterActivitySubcomponent.Factory> bookingCalendarFilterActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindCameraDaggerActivity.CameraDaggerActivitySubcomponent.Factory> cameraDaggerActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindFaqActivity.FaqActivitySubcomponent.Factory> faqActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindAboutUsActivity.AboutUsActivitySubcomponent.Factory> aboutUsActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory> galleryActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindFilterModelsBottomDialogFragment.FilterModelsBottomDialogFragmentSubcomponent.Factory> filterModelsBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<CommonModule_BindBankCardErrorBottomFragment.BankCardErrorBottomFragmentSubcomponent.Factory> bankCardErrorBottomFragmentSubcomponentFactoryProvider;

    private Provider<CommonModule_BindInvoicesNotPaidErrorBottomFragment.InvoicesNotPaidErrorBottomFragmentSubcomponent.Factory> invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider;

    private Provider<CommonModule_BindClusterItemsBottomDialogFragmentNew.ClusterItemsBottomDialogFragmentNewSubcomponent.Factory> clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider;

    private Provider<CommonModule_BindDocumentsBottomDialogFragment.DocumentsBottomDialogFragmentSubcomponent.Factory> documentsBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<CommonModule_BindMainKickActivity.MainKickActivitySubcomponent.Factory> mainKickActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindMainCarSharingActivity.MainCarSharingActivitySubcomponent.Factory> mainCarSharingActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindMainBookingActivity.MainBookingActivitySubcomponent.Factory> mainBookingActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindInsuranceActivity.InsuranceActivitySubcomponent.Factory> insuranceActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindLocalizationActivity.LocalizationActivitySubcomponent.Factory> localizationActivitySubcomponentFactoryProvider;

    private Provider<CommonModule_BindOfficeInfoBottomDialogFragment.OfficeInfoBottomDialogFragmentSubcomponent.Factory> officeInfoBottomDialogFragmentSubcomponentFactoryProvider;

    private Provider<CommonModule_BindCommandBottomSheetFragment.CommandBottomSheetFragmentSubcomponent.Factory> commandBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<CommonModule_BindOverrunInfoBottomFragment.OverrunInfoBottomFragmentSubcomponent.Factory> overrunInfoBottomFragmentSubcomponentFactoryProvider;

    private Provider<CommonModule_BindModelInfoBottomFragment.ModelInfoBottomFragmentSubcomponent.Factory> modelInfoBottomFragmentSubcomponentFactoryProvider;

    /**
     * Not wrapped in DoubleCheck, so the name is recomputed from the App each time something asks
     * for it.
     */
    private Provider<String> getPreferencesNameProvider;

    private Provider<PreferencesHelperImpl> preferencesHelperImplProvider;

    /**
     * Scoped, so the whole app shares one client and the interceptors it was built with.
     */
    private Provider<OkHttpClient> getOkHttpClientProvider;

    /**
     * Unscoped. Each dependent that asks gets its own gateway, but all of them wrap the same
     * scoped API object.
     */
    private Provider<GatewayNewImpl> gatewayNewImplProvider;

    /**
     * Scoped. Every screen that needs the profile repository gets this same instance.
     */
    private Provider<ProfileRepositoryImpl> profileRepositoryImplProvider;

    private Provider<NotificationRepositoryImpl> notificationRepositoryImplProvider;

    /**
     * Wires every provider exactly once. Order matters below the subcomponent block. Each
     * Factory.create(...) stores the provider objects it is given at that moment, so any provider
     * passed as an argument must be assigned on an earlier line. If a line is moved above its
     * dependency, the factory captures null and fails only on its first get(). The subcomponent
     * providers do not have this constraint, because they read appComponentImpl only inside get().
     */
    private void initialize(final NetworkModule networkModuleParam, final App applicationParam) {
      // InstanceFactory rejects a null instance, so a null App fails here while the component is
      // being built rather than later. Every get() returns this same App object.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Each get() returns a new, stateless factory for the screen's subcomponent. Nothing
      // screen-specific is built until that factory's create is called with the screen instance.
      // The same pattern repeats for every activity and fragment binding below.
      this.splashScreenActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Factory get(
            ) {
          return new SplashScreenActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.paymentsActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindPaymentsActivity.PaymentsActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindPaymentsActivity.PaymentsActivitySubcomponent.Factory get() {
          return new PaymentsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.bonusesActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindBonusesActivity.BonusesActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindBonusesActivity.BonusesActivitySubcomponent.Factory get() {
          return new BonusesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.profileActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindProfileActivity.ProfileActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindProfileActivity.ProfileActivitySubcomponent.Factory get() {
          return new ProfileActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.registrationActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindRegistrationActivity.RegistrationActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindRegistrationActivity.RegistrationActivitySubcomponent.Factory get(
            ) {
          return new RegistrationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.invoicesActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindInvoicesActivity.InvoicesActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindInvoicesActivity.InvoicesActivitySubcomponent.Factory get() {
          return new InvoicesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.finesActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindFinesActivity.FinesActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindFinesActivity.FinesActivitySubcomponent.Factory get() {
          return new FinesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.pushNotificationsActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindPushNotificationsActivity.PushNotificationsActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindPushNotificationsActivity.PushNotificationsActivitySubcomponent.Factory get(
            ) {
          return new PushNotificationsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.subscriptionActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindSubscriptionActivity.SubscriptionActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindSubscriptionActivity.SubscriptionActivitySubcomponent.Factory get(
            ) {
          return new SubscriptionActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.loginActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindLoginActivity.LoginActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindLoginActivity.LoginActivitySubcomponent.Factory get() {
          return new LoginActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.rentStartActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindRentStartActivity.RentStartActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindRentStartActivity.RentStartActivitySubcomponent.Factory get() {
          return new RentStartActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.bookingCalendarFilterActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindBookingCalendarFilterActivity.BookingCalendarFilterActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindBookingCalendarFilterActivity.BookingCalendarFilterActivitySubcomponent.Factory get(
            ) {
          return new BookingCalendarFilterActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.cameraDaggerActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindCameraDaggerActivity.CameraDaggerActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindCameraDaggerActivity.CameraDaggerActivitySubcomponent.Factory get() {
          return new CameraDaggerActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.faqActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindFaqActivity.FaqActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindFaqActivity.FaqActivitySubcomponent.Factory get() {
          return new FaqActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.aboutUsActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindAboutUsActivity.AboutUsActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindAboutUsActivity.AboutUsActivitySubcomponent.Factory get() {
          return new AboutUsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.readerActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindReaderActivity.ReaderActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindReaderActivity.ReaderActivitySubcomponent.Factory get() {
          return new ReaderActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.galleryActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory get() {
          return new GalleryActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.taxometerActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindTaxometerActivity.TaxometerActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindTaxometerActivity.TaxometerActivitySubcomponent.Factory get() {
          return new TaxometerActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Bottom sheet and dialog fragment bindings follow. Like the activities above, each get()
      // yields a fresh factory tied to this component.
      this.registrationErrorBottomFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindRegistrationErrorBottomFragment.RegistrationErrorBottomFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindRegistrationErrorBottomFragment.RegistrationErrorBottomFragmentSubcomponent.Factory get() {
          return new RegistrationErrorBottomFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.filterModelsBottomDialogFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindFilterModelsBottomDialogFragment.FilterModelsBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindFilterModelsBottomDialogFragment.FilterModelsBottomDialogFragmentSubcomponent.Factory get(
            ) {
          return new FilterModelsBottomDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.bankCardErrorBottomFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindBankCardErrorBottomFragment.BankCardErrorBottomFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindBankCardErrorBottomFragment.BankCardErrorBottomFragmentSubcomponent.Factory get(
            ) {
          return new BankCardErrorBottomFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.walletAccountErrorBottomFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindWalletAccountErrorBottomFragment.WalletAccountErrorBottomFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindWalletAccountErrorBottomFragment.WalletAccountErrorBottomFragmentSubcomponent.Factory get(
            ) {
          return new WalletAccountErrorBottomFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindWalletAutoFillUpErrorBottomFragment.WalletAutoFillUpErrorBottomFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindWalletAutoFillUpErrorBottomFragment.WalletAutoFillUpErrorBottomFragmentSubcomponent.Factory get(
            ) {
          return new WalletAutoFillUpErrorBottomFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindInvoicesNotPaidErrorBottomFragment.InvoicesNotPaidErrorBottomFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindInvoicesNotPaidErrorBottomFragment.InvoicesNotPaidErrorBottomFragmentSubcomponent.Factory get(
            ) {
          return new InvoicesNotPaidErrorBottomFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider = new Provider<CommonModule_BindClusterItemsBottomDialogFragmentNew.ClusterItemsBottomDialogFragmentNewSubcomponent.Factory>() {
        @Override
        public CommonModule_BindClusterItemsBottomDialogFragmentNew.ClusterItemsBottomDialogFragmentNewSubcomponent.Factory get(
            ) {
          return new ClusterItemsBottomDialogFragmentNewSubcomponentFactory(appComponentImpl);
        }
      };
      this.stationObjectsBottomDialogFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindStationInfoBottomDialogFragment.StationObjectsBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindStationInfoBottomDialogFragment.StationObjectsBottomDialogFragmentSubcomponent.Factory get(
            ) {
          return new StationObjectsBottomDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.documentsBottomDialogFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindDocumentsBottomDialogFragment.DocumentsBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindDocumentsBottomDialogFragment.DocumentsBottomDialogFragmentSubcomponent.Factory get(
            ) {
          return new DocumentsBottomDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.mainKickActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindMainKickActivity.MainKickActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindMainKickActivity.MainKickActivitySubcomponent.Factory get() {
          return new MainKickActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.mainCarSharingActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindMainCarSharingActivity.MainCarSharingActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindMainCarSharingActivity.MainCarSharingActivitySubcomponent.Factory get(
            ) {
          return new MainCarSharingActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.mainBookingActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindMainBookingActivity.MainBookingActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindMainBookingActivity.MainBookingActivitySubcomponent.Factory get() {
          return new MainBookingActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.insuranceActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindInsuranceActivity.InsuranceActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindInsuranceActivity.InsuranceActivitySubcomponent.Factory get() {
          return new InsuranceActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.tariffsActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindTariffsActivity.TariffsActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindTariffsActivity.TariffsActivitySubcomponent.Factory get() {
          return new TariffsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.localizationActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindLocalizationActivity.LocalizationActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindLocalizationActivity.LocalizationActivitySubcomponent.Factory get(
            ) {
          return new LocalizationActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.serverTechnicErrorActivitySubcomponentFactoryProvider = new Provider<CommonModule_BindServerTechnicErrorActivity.ServerTechnicErrorActivitySubcomponent.Factory>() {
        @Override
        public CommonModule_BindServerTechnicErrorActivity.ServerTechnicErrorActivitySubcomponent.Factory get(
            ) {
          return new ServerTechnicErrorActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.officeInfoBottomDialogFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindOfficeInfoBottomDialogFragment.OfficeInfoBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindOfficeInfoBottomDialogFragment.OfficeInfoBottomDialogFragmentSubcomponent.Factory get(
            ) {
          return new OfficeInfoBottomDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.commandBottomSheetFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindCommandBottomSheetFragment.CommandBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindCommandBottomSheetFragment.CommandBottomSheetFragmentSubcomponent.Factory get(
            ) {
          return new CommandBottomSheetFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.overrunInfoBottomFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindOverrunInfoBottomFragment.OverrunInfoBottomFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindOverrunInfoBottomFragment.OverrunInfoBottomFragmentSubcomponent.Factory get(
            ) {
          return new OverrunInfoBottomFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.modelInfoBottomFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindModelInfoBottomFragment.ModelInfoBottomFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindModelInfoBottomFragment.ModelInfoBottomFragmentSubcomponent.Factory get(
            ) {
          return new ModelInfoBottomFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.rentResultBottomFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindRentResultBottomFragment.RentResultBottomFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindRentResultBottomFragment.RentResultBottomFragmentSubcomponent.Factory get(
            ) {
          return new RentResultBottomFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider = new Provider<CommonModule_BindTariffFullInfoBottomDialogFragment.TariffFullInfoBottomDialogFragmentSubcomponent.Factory>() {
        @Override
        public CommonModule_BindTariffFullInfoBottomDialogFragment.TariffFullInfoBottomDialogFragmentSubcomponent.Factory get(
            ) {
          return new TariffFullInfoBottomDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // Derived from the App rather than a constant. Because the helper that uses it is scoped, in
      // practice it is computed once.
      this.getPreferencesNameProvider = ConstantsModule_GetPreferencesNameFactory.create(applicationProvider);
      // Scoped, so the token interceptor and every repository below read and write through one
      // helper. The token prefix factory takes no arguments, so its value does not depend on
      // anything in this component. This line must stay before the interceptor and repository
      // lines that capture preferencesHelperImplProvider.
      this.preferencesHelperImplProvider = DoubleCheck.provider(PreferencesHelperImpl_Factory.create(getPreferencesNameProvider, ConstantsModule_GetTokenPrefixFactory.create(), applicationProvider));
      // One Gson instance shared by the token interceptor and the API builder, so both parse JSON
      // with the same configuration.
      this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));
      // Captures the preference helper, the Gson and the App providers, so it must come after all
      // three are assigned.
      this.provideTokenInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideTokenInterceptorFactory.create(networkModuleParam, preferencesHelperImplProvider, provideGsonProvider, applicationProvider));
      // Scoped, so the client gets a single instance built from the App.
      this.provideChuckerInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideChuckerInterceptorFactory.create(networkModuleParam, applicationProvider));
      // Both interceptors are scoped, so the single client holds exactly the instances built on
      // the two lines above. Reordering those lines after this one would pass null providers in.
      this.getOkHttpClientProvider = DoubleCheck.provider(NetworkModule_GetOkHttpClientFactory.create(networkModuleParam, provideTokenInterceptorProvider, provideChuckerInterceptorProvider));
      // Built once from the one client, the shared Gson and a base URL that needs no arguments.
      // Every gateway therefore sends requests through the same OkHttpClient.
      this.provideApiClassProvider = DoubleCheck.provider(NetworkModule_ProvideApiClassFactory.create(networkModuleParam, getOkHttpClientProvider, provideGsonProvider, ConstantsModule_GetBaseUrlFactory.create()));
      // Unscoped. A new gateway is built for each dependent get(), all wrapping the same API
      // object. Since its callers are scoped repositories, each repository ends up holding one
      // gateway of its own.
      this.restGatewayImplProvider = RestGatewayImpl_Factory.create(applicationProvider, provideApiClassProvider);
      // Unscoped, like the one above. It is passed into both the profile and rental-history
      // repositories alongside restGatewayImplProvider.
      this.gatewayNewImplProvider = GatewayNewImpl_Factory.create(applicationProvider, provideApiClassProvider);
      // Scoped and backed only by the App. It must be assigned before the profile repository that
      // captures it.
      this.userPreferencesImplProvider = DoubleCheck.provider(UserPreferencesImpl_Factory.create(applicationProvider));
      // Unscoped. Each get() calls the module's database method again, so whether repositories
      // share one database object is decided by that method, not by this wiring. Each scoped
      // repository below calls it once, when it is first built.
      this.provideDatabaseProvider = AppModule_Companion_ProvideDatabaseFactory.create(applicationProvider);
      // Takes all five of the providers assigned above. It is the only repository here that uses
      // both preference stores.
      this.profileRepositoryImplProvider = DoubleCheck.provider(ProfileRepositoryImpl_Factory.create(restGatewayImplProvider, gatewayNewImplProvider, preferencesHelperImplProvider, userPreferencesImplProvider, provideDatabaseProvider));
      // Needs only the REST gateway and the database; it does not use preferences or the newer
      // gateway.
      this.notificationRepositoryImplProvider = DoubleCheck.provider(NotificationRepositoryImpl_Factory.create(restGatewayImplProvider, provideDatabaseProvider));
      // Reads the database and the preference helper only; it makes no network dependency.
      this.repositoryImplProvider = DoubleCheck.provider(RepositoryImpl_Factory.create(provideDatabaseProvider, preferencesHelperImplProvider));
      // The factory takes no arguments, so this repository does not depend on anything else in
      // this component.
      this.userLocationRepositoryImplProvider = DoubleCheck.provider(UserLocationRepositoryImpl_Factory.create());
      // Uses both gateways plus the database and preferences, so it must stay after all four are
      // assigned.
      this.rentalHistoryRepositoryImplProvider = DoubleCheck.provider(RentalHistoryRepositoryImpl_Factory.create(restGatewayImplProvider, gatewayNewImplProvider, provideDatabaseProvider, preferencesHelperImplProvider));
      // Uses only the newer gateway and the preference helper.
      this.rentalRepositoryImplProvider = DoubleCheck.provider(RentalRepositoryImpl_Factory.create(gatewayNewImplProvider, preferencesHelperImplProvider));
      // Depends on the newer gateway alone, and shares the API object through it.
      this.supportRepositoryImplProvider = DoubleCheck.provider(SupportRepositoryImpl_Factory.create(gatewayNewImplProvider));
      // Depends on the newer gateway alone, like the support repository above.
      this.stationsRepositoryImplProvider = DoubleCheck.provider(StationsRepositoryImpl_Factory.create(gatewayNewImplProvider));
    }

  }
}
