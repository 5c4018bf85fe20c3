/*
 * Gives CameraKickSharingRentStop a generated Dagger Android injector subcomponent, keyed by its
 * class.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.rent_stop.kick_sharing_rent_stop.CameraKickSharingRentStop

@Module
abstract class CameraDaggerModule {
    @ContributesAndroidInjector
    abstract fun bindCameraKickSharingRentStopFragment(): CameraKickSharingRentStop
}
