/*
 * Declares the fragments the kick-sharing activity's graph can inject, through one generated
 * subcomponent per method whose factory is keyed by the returned class. The dialog bindings are
 * the same classes as in MainBookingActivityModule. The map class and the selected-object screen
 * differ, which lets each activity supply its own versions of those screens.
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
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick.MapMultiFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing.ObjectsMultiRentFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectKickSharingSelectedInfoFragment

@Module
abstract class MainKickActivityModule {
    /**
     * This MapMultiFragment is imported from multi_rent_kick, which makes it a separate class from
     * the booking module's map_booking fragment of the same name.
     */
    @ContributesAndroidInjector
    abstract fun bindMapMultiFragment(): MapMultiFragment

    @ContributesAndroidInjector
    abstract fun bindObjectsMultiRentFragment(): ObjectsMultiRentFragment

    /**
     * This selected-info screen replaces ObjectBookingSelectedInfoFragment from the booking
     * module.
     */
    @ContributesAndroidInjector
    abstract fun bindObjectKickSharingSelectedInfoFragment(): ObjectKickSharingSelectedInfoFragment

    @ContributesAndroidInjector
    abstract fun bindTariffWarningBottomDialogFragment(): TariffWarningBottomDialogFragment

    @ContributesAndroidInjector
    abstract fun bindLocationRequiredBottomFragment(): LocationRequiredBottomFragment

    @ContributesAndroidInjector
    abstract fun bindQrCodeScannerFragment(): QrCodeScannerFragment

    /**
     * The declaration order here differs from the booking module. Dagger ignores order, so
     * reordering these methods changes nothing.
     */
    @ContributesAndroidInjector
    abstract fun bindKickSharingPreRentFinishBottomFragment(): KickSharingPreRentFinishBottomFragment

    @ContributesAndroidInjector
    abstract fun bindAgreementsBottomDialogFragment(): AgreementsBottomDialogFragment

    @ContributesAndroidInjector
    abstract fun bindSupportBottomSheetFragment(): SupportBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindQrCodeInputBottomFragment(): QrCodeInputBottomFragment
}
