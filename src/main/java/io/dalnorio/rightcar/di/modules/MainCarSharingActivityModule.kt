/*
 * Declares the fragments that can be injected within the car-sharing activity's graph: the map,
 * the object and rent screens, and the shared QR and support dialogs. Dagger generates one
 * subcomponent per method and keys its factory by the returned class, and injection at runtime
 * looks up that key.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.barcode.qr_find.QrCodeScannerFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input.QrCodeInputBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.map.multi_rent_cars.MapFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.inspection.ObjectCarSharingRentInspectionFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.stop_photos.ObjectCarSharingRentStopFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.selected_rent.ObjectCarSharingSelectedRentFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectCarSharingSelectedInfoFragment

@Module
abstract class MainCarSharingActivityModule {
    /**
     * This MapFragment comes from the multi_rent_cars package. It is not the MapMultiFragment used
     * by the booking and kick modules.
     */
    @ContributesAndroidInjector
    abstract fun bindMapFragment(): MapFragment

    /**
     * Lookup uses the exact runtime class, so each fragment class needs its own method, even when
     * screens are closely related.
     */
    @ContributesAndroidInjector
    abstract fun bindObjectCarSharingRentStopFragment(): ObjectCarSharingRentStopFragment

    @ContributesAndroidInjector
    abstract fun bindObjectCarSharingRentInspectionFragment(): ObjectCarSharingRentInspectionFragment

    @ContributesAndroidInjector
    abstract fun bindObjectCarSharingSelectedInfoFragment(): ObjectCarSharingSelectedInfoFragment

    @ContributesAndroidInjector
    abstract fun bindObjectCarSharingSelectedRentFragment(): ObjectCarSharingSelectedRentFragment

    @ContributesAndroidInjector
    abstract fun bindQrCodeScannerFragment(): QrCodeScannerFragment

    @ContributesAndroidInjector
    abstract fun bindSupportBottomSheetFragment(): SupportBottomSheetFragment

    @ContributesAndroidInjector
    abstract fun bindQrCodeInputBottomFragment(): QrCodeInputBottomFragment
}
