package io.dalnorio.rightcar.di.component;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Provider;
import io.dalnorio.rightcar.data.repositories.remote.GatewayNewImpl;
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
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;

import java.util.Map;

/**
 * Outer holder for the component implementation. The injection wiring lives in the nested
 * AppComponentImpl.
 */
public final class DaggerAppComponent {

    // Keeps the subcomponent factory providers for the activities and bottom dialogs,
    // builds the map that routes each class to its injector factory, and creates the gateways.
    private static final class AppComponentImpl implements AppComponent {
        /**
         * One provider per injectable activity or bottom dialog. Each one yields the subcomponent
         * factory that builds an injector for a single instance. These fields are not final and
         * are read when the map is built, so they must be set before then. A field whose class is
         * missing from the map is never reached through the dispatching injector.
         */
        private Provider<CommonModule_BindAboutUsActivity.AboutUsActivitySubcomponent.Factory> aboutUsActivitySubcomponentFactoryProvider;

        /**
         * The cast to the raw Provider below drops this specific factory type so the value fits
         * the map's AndroidInjector.Factory<?> value type. The compiler does not check that
         * conversion, so the key class and this provider must match by hand.
         */
        private Provider<CommonModule_BindBankCardErrorBottomFragment.BankCardErrorBottomFragmentSubcomponent.Factory> bankCardErrorBottomFragmentSubcomponentFactoryProvider;

        private Provider<CommonModule_BindBonusesActivity.BonusesActivitySubcomponent.Factory> bonusesActivitySubcomponentFactoryProvider;

        private Provider<CommonModule_BindBookingCalendarFilterActivity.BookingCalendarFilterActivitySubcomponent.Factory> bookingCalendarFilterActivitySubcomponentFactoryProvider;

        private Provider<CommonModule_BindCameraDaggerActivity.CameraDaggerActivitySubcomponent.Factory> cameraDaggerActivitySubcomponentFactoryProvider;

        /**
         * Registered under ClusterItemsBottomDialogFragmentNew.class. Any renamed or replacement
         * dialog class needs its own key, because lookup is by exact class.
         */
        private Provider<CommonModule_BindClusterItemsBottomDialogFragmentNew.ClusterItemsBottomDialogFragmentNewSubcomponent.Factory> clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider;

        private Provider<CommonModule_BindCommandBottomSheetFragment.CommandBottomSheetFragmentSubcomponent.Factory> commandBottomSheetFragmentSubcomponentFactoryProvider;

        private Provider<CommonModule_BindDocumentsBottomDialogFragment.DocumentsBottomDialogFragmentSubcomponent.Factory> documentsBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<CommonModule_BindFaqActivity.FaqActivitySubcomponent.Factory> faqActivitySubcomponentFactoryProvider;

        private Provider<CommonModule_BindFilterModelsBottomDialogFragment.FilterModelsBottomDialogFragmentSubcomponent.Factory> filterModelsBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<CommonModule_BindFinesActivity.FinesActivitySubcomponent.Factory> finesActivitySubcomponentFactoryProvider;

        private Provider<CommonModule_BindGalleryActivity.GalleryActivitySubcomponent.Factory> galleryActivitySubcomponentFactoryProvider;

        private Provider<CommonModule_BindInsuranceActivity.InsuranceActivitySubcomponent.Factory> insuranceActivitySubcomponentFactoryProvider;

        private Provider<CommonModule_BindInvoicesActivity.InvoicesActivitySubcomponent.Factory> invoicesActivitySubcomponentFactoryProvider;

        private Provider<CommonModule_BindInvoicesNotPaidErrorBottomFragment.InvoicesNotPaidErrorBottomFragmentSubcomponent.Factory> invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider;

        private Provider<CommonModule_BindLocalizationActivity.LocalizationActivitySubcomponent.Factory> localizationActivitySubcomponentFactoryProvider;

        private Provider<CommonModule_BindLoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

        private Provider<CommonModule_BindMainBookingActivity.MainBookingActivitySubcomponent.Factory> mainBookingActivitySubcomponentFactoryProvider;

        /**
         * Several main screens (kick, car sharing, booking) each have their own provider and map
         * entry. One cannot stand in for another at injection time.
         */
        private Provider<CommonModule_BindMainCarSharingActivity.MainCarSharingActivitySubcomponent.Factory> mainCarSharingActivitySubcomponentFactoryProvider;

        private Provider<CommonModule_BindMainKickActivity.MainKickActivitySubcomponent.Factory> mainKickActivitySubcomponentFactoryProvider;

        private Provider<CommonModule_BindModelInfoBottomFragment.ModelInfoBottomFragmentSubcomponent.Factory> modelInfoBottomFragmentSubcomponentFactoryProvider;

        private Provider<CommonModule_BindOfficeInfoBottomDialogFragment.OfficeInfoBottomDialogFragmentSubcomponent.Factory> officeInfoBottomDialogFragmentSubcomponentFactoryProvider;

        private Provider<CommonModule_BindOverrunInfoBottomFragment.OverrunInfoBottomFragmentSubcomponent.Factory> overrunInfoBottomFragmentSubcomponentFactoryProvider;

        private Provider<CommonModule_BindPaymentsActivity.PaymentsActivitySubcomponent.Factory> paymentsActivitySubcomponentFactoryProvider;

        private Provider<CommonModule_BindProfileActivity.ProfileActivitySubcomponent.Factory> profileActivitySubcomponentFactoryProvider;

        private Provider<CommonModule_BindPushNotificationsActivity.PushNotificationsActivitySubcomponent.Factory> pushNotificationsActivitySubcomponentFactoryProvider;

        private Provider<CommonModule_BindReaderActivity.ReaderActivitySubcomponent.Factory> readerActivitySubcomponentFactoryProvider;

        private Provider<CommonModule_BindRegistrationActivity.RegistrationActivitySubcomponent.Factory> registrationActivitySubcomponentFactoryProvider;

        /**
         * Adding a new injectable screen takes both a provider field and a put() entry below. Only
         * the entry makes the class reachable by dispatch.
         */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Builds a fresh immutable map on every call, keyed by the exact runtime class of the
            // activity or bottom dialog to inject. A subclass is not matched through its parent's
            // key, so each injectable class needs its own entry. The expected size of 40 equals
            // the 40 entries put here; it only presizes the builder, so adding an entry still
            // works. A class listed twice makes build() throw IllegalArgumentException, and a
            // provider field that is still null makes put() throw NullPointerException. This map
            // must therefore only be built once every provider field it reads has been assigned.
            return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(40).put(
                    SplashScreenActivity.class,
                    (Provider)splashScreenActivitySubcomponentFactoryProvider).put(
                    PaymentsActivity.class,
                    (Provider)paymentsActivitySubcomponentFactoryProvider).put(
                    BonusesActivity.class,
                    (Provider)bonusesActivitySubcomponentFactoryProvider).put(
                    ProfileActivity.class,
                    (Provider)profileActivitySubcomponentFactoryProvider).put(
                    RegistrationActivity.class,
                    (Provider)registrationActivitySubcomponentFactoryProvider).put(
                    InvoicesActivity.class,
                    (Provider)invoicesActivitySubcomponentFactoryProvider).put(
                    FinesActivity.class,
                    (Provider)finesActivitySubcomponentFactoryProvider).put(
                    PushNotificationsActivity.class,
                    (Provider)pushNotificationsActivitySubcomponentFactoryProvider).put(
                    SubscriptionActivity.class,
                    (Provider)subscriptionActivitySubcomponentFactoryProvider).put(
                    LoginActivity.class,
                    (Provider)loginActivitySubcomponentFactoryProvider).put(
                    RentStartActivity.class,
                    (Provider)rentStartActivitySubcomponentFactoryProvider).put(
                    BookingCalendarFilterActivity.class,
                    (Provider)bookingCalendarFilterActivitySubcomponentFactoryProvider).put(
                    CameraDaggerActivity.class,
                    (Provider)cameraDaggerActivitySubcomponentFactoryProvider).put(
                    FaqActivity.class,
                    (Provider)faqActivitySubcomponentFactoryProvider).put(
                    AboutUsActivity.class,
                    (Provider)aboutUsActivitySubcomponentFactoryProvider).put(
                    ReaderActivity.class,
                    (Provider)readerActivitySubcomponentFactoryProvider).put(
                    GalleryActivity.class,
                    (Provider)galleryActivitySubcomponentFactoryProvider).put(
                    TaxometerActivity.class,
                    (Provider)taxometerActivitySubcomponentFactoryProvider).put(
                    RegistrationErrorBottomFragment.class,
                    (Provider)registrationErrorBottomFragmentSubcomponentFactoryProvider).put(
                    FilterModelsBottomDialogFragment.class,
                    (Provider)filterModelsBottomDialogFragmentSubcomponentFactoryProvider).put(
                    BankCardErrorBottomFragment.class,
                    (Provider)bankCardErrorBottomFragmentSubcomponentFactoryProvider).put(
                    WalletAccountErrorBottomFragment.class,
                    (Provider)walletAccountErrorBottomFragmentSubcomponentFactoryProvider).put(
                    WalletAutoFillUpErrorBottomFragment.class,
                    (Provider)walletAutoFillUpErrorBottomFragmentSubcomponentFactoryProvider).put(
                    InvoicesNotPaidErrorBottomFragment.class,
                    (Provider)invoicesNotPaidErrorBottomFragmentSubcomponentFactoryProvider).put(
                    ClusterItemsBottomDialogFragmentNew.class,
                    (Provider)clusterItemsBottomDialogFragmentNewSubcomponentFactoryProvider).put(
                    StationObjectsBottomDialogFragment.class,
                    (Provider)stationObjectsBottomDialogFragmentSubcomponentFactoryProvider).put(
                    DocumentsBottomDialogFragment.class,
                    (Provider)documentsBottomDialogFragmentSubcomponentFactoryProvider).put(
                    MainKickActivity.class,
                    (Provider)mainKickActivitySubcomponentFactoryProvider).put(
                    MainCarSharingActivity.class,
                    (Provider)mainCarSharingActivitySubcomponentFactoryProvider).put(
                    MainBookingActivity.class,
                    (Provider)mainBookingActivitySubcomponentFactoryProvider).put(
                    InsuranceActivity.class,
                    (Provider)insuranceActivitySubcomponentFactoryProvider).put(
                    TariffsActivity.class,
                    (Provider)tariffsActivitySubcomponentFactoryProvider).put(
                    LocalizationActivity.class,
                    (Provider)localizationActivitySubcomponentFactoryProvider).put(
                    ServerTechnicErrorActivity.class,
                    (Provider)serverTechnicErrorActivitySubcomponentFactoryProvider).put(
                    OfficeInfoBottomDialogFragment.class,
                    (Provider)officeInfoBottomDialogFragmentSubcomponentFactoryProvider).put(
                    CommandBottomSheetFragment.class,
                    (Provider)commandBottomSheetFragmentSubcomponentFactoryProvider).put(
                    OverrunInfoBottomFragment.class,
                    (Provider)overrunInfoBottomFragmentSubcomponentFactoryProvider).put(
                    ModelInfoBottomFragment.class,
                    (Provider)modelInfoBottomFragmentSubcomponentFactoryProvider).put(
                    RentResultBottomFragment.class,
                    (Provider)rentResultBottomFragmentSubcomponentFactoryProvider).put(
                    TariffFullInfoBottomDialogFragment.class,
                    (Provider)tariffFullInfoBottomDialogFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Returns a new dispatching injector each time, wrapping a newly built map. The providers
         * inside the map are the same field instances on every call, so all injectors share the
         * same subcomponent factories.
         */
        private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
            // The first argument routes by class. The second is the map keyed by class name
            // strings, left empty so that every lookup goes through the class-keyed map above. A
            // class found in neither map cannot be injected by the returned injector.
            return DispatchingAndroidInjector_Factory.newInstance(
                    mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                    ImmutableMap.of());
        }

        /**
         * Creates a new gateway on each call; nothing here caches it. Callers that need one shared
         * instance must keep the result themselves.
         */
        private GatewayNewImpl gatewayNewImpl() {
            // Calls the API provider on every construction. Whether two gateways get the same API
            // object depends on how that provider is scoped, not on this method.
            return new GatewayNewImpl(application, provideApiClassProvider.get());
        }

        /**
         * Built the same way as the other gateway, from the same application and the same API
         * provider. Changing the arguments of one constructor does not change the other.
         */
        private RestGatewayImpl restGatewayImpl() {
            // Like the other gateway, this asks the provider again instead of reusing the object
            // fetched for the first gateway.
            return new RestGatewayImpl(application, provideApiClassProvider.get());
        }
    }
}
