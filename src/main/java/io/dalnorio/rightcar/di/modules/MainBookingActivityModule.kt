/*
 * Declares which fragments the booking activity's graph can inject. For each abstract method,
 * Dagger generates a subcomponent and adds its factory to a map keyed by the returned fragment
 * class. When a fragment asks Dagger Android to inject it, the lookup uses the fragment's exact
 * class, so a class with no entry has no injector to find. Nothing calls these methods, and their
 * order does not matter.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.barcode.qr_find.QrCodeScannerFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location.LocationRequiredBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish.KickSharingPreRentFinishBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input.QrCodeInputBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve.TariffWarningBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve_agreements.AgreementsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.map.map_booking.MapMultiFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing.ObjectsMultiRentFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.booking.ObjectBookingSelectedInfoFragment

@Module
abstract class MainBookingActivityModule {
    /**
     * This MapMultiFragment comes from the map_booking package, so it is a different class from
     * the MapMultiFragment bound in MainKickActivityModule.
     */
    @ContributesAndroidInjector
    abstract fun bindMapMultiFragment(): MapMultiFragment

    @ContributesAndroidInjector
    abstract fun bindObjectsMultiRentFragment(): ObjectsMultiRentFragment

    @ContributesAndroidInjector
    abstract fun bindObjectBookingSelectedInfoFragment(): ObjectBookingSelectedInfoFragment

    @ContributesAndroidInjector
    abstract fun bindTariffWarningBottomDialogFragment(): TariffWarningBottomDialogFragment

    @ContributesAndroidInjector
    abstract fun bindLocationRequiredBottomFragment(): LocationRequiredBottomFragment

    /**
     * The scanner is also bound in the car-sharing and kick modules. That works only while those
     * modules sit in separate components, because binding one class twice in the same component
     * creates a duplicate map key, which Dagger rejects at compile time.
     */
    @ContributesAndroidInjector
    abstract fun bindQrCodeScannerFragment(): QrCodeScannerFragment

    @ContributesAndroidInjector
    abstract fun bindAgreementsBottomDialogFragment(): AgreementsBottomDialogFragment

    @ContributesAndroidInjector
    abstract fun bindSupportBottomSheetFragment(): SupportBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindKickSharingPreRentFinishBottomFragment(): KickSharingPreRentFinishBottomFragment

    @ContributesAndroidInjector
    abstract fun bindQrCodeInputBottomFragment(): QrCodeInputBottomFragment
}
