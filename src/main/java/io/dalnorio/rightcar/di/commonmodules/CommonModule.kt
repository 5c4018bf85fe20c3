/*
 * Registers each activity and bottom-sheet fragment with dagger.android so it can receive field
 * injection. For every @ContributesAndroidInjector method, Dagger generates a subcomponent for the
 * return type plus an injector factory keyed by that class. When a screen asks for injection, the
 * framework looks up its class, builds a fresh subcomponent and fills its @Inject fields. Entries
 * with a modules list add that screen's own bindings to its subcomponent. Every entry can also use
 * whatever the parent component provides, such as the repositories bound through AppModule.
 */
package io.dalnorio.rightcar.di.commonmodules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.di.modules.AboutUsModule
import io.dalnorio.rightcar.di.modules.BonusesModule
import io.dalnorio.rightcar.di.modules.BookingCalendarFilterModule
import io.dalnorio.rightcar.di.modules.CameraDaggerModule
import io.dalnorio.rightcar.di.modules.FaqModule
import io.dalnorio.rightcar.di.modules.FinesModule
import io.dalnorio.rightcar.di.modules.GalleryModule
import io.dalnorio.rightcar.di.modules.InsuranceModule
import io.dalnorio.rightcar.di.modules.InvoicesModule
import io.dalnorio.rightcar.di.modules.LoginModule
import io.dalnorio.rightcar.di.modules.MainBookingActivityModule
import io.dalnorio.rightcar.di.modules.MainCarSharingActivityModule
import io.dalnorio.rightcar.di.modules.MainKickActivityModule
import io.dalnorio.rightcar.di.modules.PaymentsModule
import io.dalnorio.rightcar.di.modules.ProfileModule
import io.dalnorio.rightcar.di.modules.PushNotificationsModule
import io.dalnorio.rightcar.di.modules.ReaderModule
import io.dalnorio.rightcar.di.modules.RegistrationModule
import io.dalnorio.rightcar.di.modules.RentStartModule
import io.dalnorio.rightcar.di.modules.SubscriptionModule
import io.dalnorio.rightcar.di.modules.TariffsModule
import io.dalnorio.rightcar.di.modules.TaxometerModule
import io.dalnorio.rightcar.presentation.activities.about_service.about_us.AboutUsActivity
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity
import io.dalnorio.rightcar.presentation.activities.booking.calendarFilter.BookingCalendarFilterActivity
import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingActivity
import io.dalnorio.rightcar.presentation.activities.camera.CameraDaggerActivity
import io.dalnorio.rightcar.presentation.activities.gallery.GalleryActivity
import io.dalnorio.rightcar.presentation.activities.history.fines.FinesActivity
import io.dalnorio.rightcar.presentation.activities.history.invoices.InvoicesActivity
import io.dalnorio.rightcar.presentation.activities.history.push_notifications.PushNotificationsActivity
import io.dalnorio.rightcar.presentation.activities.insurance.InsuranceActivity
import io.dalnorio.rightcar.presentation.activities.localization.LocalizationActivity
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainCarSharingActivity
import io.dalnorio.rightcar.presentation.activities.main_kick.MainKickActivity
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity
import io.dalnorio.rightcar.presentation.activities.payments.bonuses.BonusesActivity
import io.dalnorio.rightcar.presentation.activities.profile.ProfileActivity
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity
import io.dalnorio.rightcar.presentation.activities.rent_start.RentStartActivity
import io.dalnorio.rightcar.presentation.activities.server_technic_error.ServerTechnicErrorActivity
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity
import io.dalnorio.rightcar.presentation.activities.tariffs.TariffsActivity
import io.dalnorio.rightcar.presentation.activities.taximeter.TaxometerActivity
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects.ClusterItemsBottomDialogFragmentNew
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents.DocumentsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.invoices.InvoicesNotPaidErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.BankCardErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAccountErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments.WalletAutoFillUpErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.registration_need.RegistrationErrorBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.hospital_office_info.OfficeInfoBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo.ModelInfoBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.overrun.OverrunInfoBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.rent_result.RentResultBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment

/**
 * Abstract because Dagger only reads the method signatures. Registration here fills nothing by
 * itself: a screen is injected only when it calls into dagger.android at startup, for example
 * through AndroidInjection.inject.
 */
@Module
abstract class CommonModule {

    /**
     * LoginModule is installed only in LoginActivity's subcomponent. Its bindings are therefore
     * invisible to other screens and are built again each time a LoginActivity is injected. They
     * may still depend on anything in the parent graph.
     */
    @ContributesAndroidInjector(
        modules = [
            LoginModule::class
        ]
    )
    /**
     * The method name is never called and has no effect, because Dagger keys the injector by the
     * return type. Registering the same type twice across installed modules is a duplicate-binding
     * error.
     */
    abstract fun bindLoginActivity(): LoginActivity

    @ContributesAndroidInjector(
        modules = [
            RentStartModule::class
        ]
    )
    abstract fun bindRentStartActivity(): RentStartActivity

    @ContributesAndroidInjector(
        modules = [
            SubscriptionModule::class
        ]
    )
    abstract fun bindSubscriptionActivity(): SubscriptionActivity

    @ContributesAndroidInjector(
        modules = [
            InsuranceModule::class
        ]
    )
    abstract fun bindInsuranceActivity(): InsuranceActivity

    @ContributesAndroidInjector(
        modules = [
            TaxometerModule::class
        ]
    )
    abstract fun bindTaxometerActivity(): TaxometerActivity

    /**
     * The three main activities each get a separate module. A dependency needed by more than one
     * of them must be provided in each of their modules or moved to the parent graph.
     */
    @ContributesAndroidInjector(
        modules = [
            MainCarSharingActivityModule::class
        ]
    )
    abstract fun bindMainCarSharingActivity(): MainCarSharingActivity

    @ContributesAndroidInjector(
        modules = [
            MainKickActivityModule::class
        ]
    )
    abstract fun bindMainKickActivity(): MainKickActivity

    @ContributesAndroidInjector(
        modules = [
            MainBookingActivityModule::class
        ]
    )
    abstract fun bindMainBookingActivity(): MainBookingActivity

    @ContributesAndroidInjector(
        modules = [
            FaqModule::class
        ]
    )
    abstract fun bindFaqActivity(): FaqActivity

    @ContributesAndroidInjector(
        modules = [
            TariffsModule::class
        ]
    )
    abstract fun bindTariffsActivity(): TariffsActivity

    @ContributesAndroidInjector(
        modules = [
            RegistrationModule::class
        ]
    )
    abstract fun bindRegistrationActivity(): RegistrationActivity

    @ContributesAndroidInjector(
        modules = [
            ReaderModule::class
        ]
    )
    abstract fun bindReaderActivity(): ReaderActivity

    @ContributesAndroidInjector
    abstract fun bindSplashScreenActivity(): SplashScreenActivity

    @ContributesAndroidInjector
    abstract fun bindLocalizationActivity(): LocalizationActivity

    /**
     * Fragment subcomponents are children of the component that installs this module, not of any
     * activity subcomponent. A bottom sheet therefore cannot see bindings from an activity's
     * module such as MainCarSharingActivityModule.
     */
    @ContributesAndroidInjector
    abstract fun bindCommandBottomSheetFragment(): CommandBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindDocumentsBottomDialogFragment(): DocumentsBottomDialogFragment

    @ContributesAndroidInjector
    abstract fun bindRegistrationErrorBottomFragment(): RegistrationErrorBottomFragment

    @ContributesAndroidInjector
    abstract fun bindBankCardErrorBottomFragment(): BankCardErrorBottomFragment

    @ContributesAndroidInjector
    abstract fun bindWalletAccountErrorBottomFragment(): WalletAccountErrorBottomFragment

    @ContributesAndroidInjector
    abstract fun bindWalletAutoFillUpErrorBottomFragment(): WalletAutoFillUpErrorBottomFragment

    @ContributesAndroidInjector
    abstract fun bindTariffFullInfoBottomDialogFragment(): TariffFullInfoBottomDialogFragment

    @ContributesAndroidInjector
    abstract fun bindOfficeInfoBottomDialogFragment(): OfficeInfoBottomDialogFragment

    /**
     * The method name mentions StationInfo while the registered type is
     * StationObjectsBottomDialogFragment. Only the type matters, so injection goes to
     * StationObjectsBottomDialogFragment.
     */
    @ContributesAndroidInjector
    abstract fun bindStationInfoBottomDialogFragment(): StationObjectsBottomDialogFragment

    @ContributesAndroidInjector
    abstract fun bindFilterModelsBottomDialogFragment(): FilterModelsBottomDialogFragment

    @ContributesAndroidInjector
    abstract fun bindClusterItemsBottomDialogFragmentNew(): ClusterItemsBottomDialogFragmentNew

    @ContributesAndroidInjector
    abstract fun bindRentResultBottomFragment(): RentResultBottomFragment

    /**
     * ServerTechnicErrorActivity sits among the fragments, but declaration order does not affect
     * Dagger, so the entry works the same wherever it is placed.
     */
    @ContributesAndroidInjector
    abstract fun bindServerTechnicErrorActivity(): ServerTechnicErrorActivity

    @ContributesAndroidInjector
    abstract fun bindInvoicesNotPaidErrorBottomFragment(): InvoicesNotPaidErrorBottomFragment

    @ContributesAndroidInjector
    abstract fun bindOverrunInfoBottomFragment(): OverrunInfoBottomFragment

    @ContributesAndroidInjector
    abstract fun bindModelInfoBottomFragment(): ModelInfoBottomFragment

    /**
     * The payment, history and profile screens each carry their own module, with the same
     * isolation as LoginModule. Nothing these modules bind reaches the fragment subcomponents
     * declared above.
     */
    @ContributesAndroidInjector(
        modules = [
            PaymentsModule::class
        ]
    )
    abstract fun bindPaymentsActivity(): PaymentsActivity

    @ContributesAndroidInjector(
        modules = [
            BonusesModule::class
        ]
    )
    abstract fun bindBonusesActivity(): BonusesActivity

    @ContributesAndroidInjector(
        modules = [
            PushNotificationsModule::class
        ]
    )
    abstract fun bindPushNotificationsActivity(): PushNotificationsActivity

    @ContributesAndroidInjector(
        modules = [
            FinesModule::class
        ]
    )
    abstract fun bindFinesActivity(): FinesActivity

    @ContributesAndroidInjector(
        modules = [
            InvoicesModule::class
        ]
    )
    abstract fun bindInvoicesActivity(): InvoicesActivity

    @ContributesAndroidInjector(
        modules = [
            ProfileModule::class
        ]
    )
    abstract fun bindProfileActivity(): ProfileActivity

    @ContributesAndroidInjector(
        modules = [
            AboutUsModule::class
        ]
    )
    abstract fun bindAboutUsActivity(): AboutUsActivity

    /**
     * BookingCalendarFilterModule serves only the calendar filter screen, not MainBookingActivity.
     * Bindings that both screens need must be declared in both modules or provided by the parent.
     */
    @ContributesAndroidInjector(
        modules = [
            BookingCalendarFilterModule::class
        ]
    )
    abstract fun bindBookingCalendarFilterActivity(): BookingCalendarFilterActivity

    @ContributesAndroidInjector(
        modules = [
            GalleryModule::class
        ]
    )
    abstract fun bindGalleryActivity(): GalleryActivity

    /**
     * Objects built from CameraDaggerModule belong to the subcomponent created for a single
     * CameraDaggerActivity injection. A recreated activity gets new ones unless they come from the
     * parent graph.
     */
    @ContributesAndroidInjector(
        modules = [CameraDaggerModule::class]
    )
    abstract fun bindCameraDaggerActivity(): CameraDaggerActivity

}
