/*
 * Wires member injection for LocationRequiredBottomFragment. The subcomponent factory is placed
 * into the injector map under LocationRequiredBottomFragment.class, and an injector that finds
 * this entry creates the subcomponent and injects the fragment through it.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location.LocationRequiredBottomFragment;

@dagger.Module(subcomponents = MainBookingActivityModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent.class)
public abstract class MainBookingActivityModule_BindLocationRequiredBottomFragment {

    private MainBookingActivityModule_BindLocationRequiredBottomFragment() {
    }

    /**
     * Binds the factory to the wildcard map value type so that factories for different fragments
     * can share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(LocationRequiredBottomFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationRequiredBottomFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface LocationRequiredBottomFragmentSubcomponent extends AndroidInjector<LocationRequiredBottomFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LocationRequiredBottomFragment> {
        }
    }
}
