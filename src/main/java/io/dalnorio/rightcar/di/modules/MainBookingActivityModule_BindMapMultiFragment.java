/*
 * Registers injection for MapMultiFragment. The factory of MapMultiFragmentSubcomponent is
 * contributed to the class-keyed map of injector factories, and the subcomponent is listed on the
 * module so the parent graph can build it.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.map.map_booking.MapMultiFragment;

@dagger.Module(subcomponents = MainBookingActivityModule_BindMapMultiFragment.MapMultiFragmentSubcomponent.class)
public abstract class MainBookingActivityModule_BindMapMultiFragment {

    private MainBookingActivityModule_BindMapMultiFragment() {
    }

    /**
     * A lookup uses the exact runtime class, so a subclass of MapMultiFragment does not match this
     * key.
     */
    @Binds
    @IntoMap
    @ClassKey(MapMultiFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapMultiFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface MapMultiFragmentSubcomponent extends AndroidInjector<MapMultiFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapMultiFragment> {
        }
    }
}
