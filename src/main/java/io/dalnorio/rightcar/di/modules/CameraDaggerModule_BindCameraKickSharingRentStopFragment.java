/*
 * Wires injection for CameraKickSharingRentStop. The factory of
 * CameraKickSharingRentStopSubcomponent is added under CameraKickSharingRentStop.class to the
 * class-keyed map of injector factories, and an injector uses that map to build the subcomponent
 * for an instance of that class.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.rent_stop.kick_sharing_rent_stop.CameraKickSharingRentStop;

@dagger.Module(subcomponents = CameraDaggerModule_BindCameraKickSharingRentStopFragment.CameraKickSharingRentStopSubcomponent.class)
public abstract class CameraDaggerModule_BindCameraKickSharingRentStopFragment {

    /**
     * Private so the class only carries binding declarations and is never instantiated.
     */
    private CameraDaggerModule_BindCameraKickSharingRentStopFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(CameraKickSharingRentStop.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CameraKickSharingRentStopSubcomponent.Factory builder);

    @Subcomponent
    public interface CameraKickSharingRentStopSubcomponent extends AndroidInjector<CameraKickSharingRentStop> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CameraKickSharingRentStop> {
        }
    }
}
