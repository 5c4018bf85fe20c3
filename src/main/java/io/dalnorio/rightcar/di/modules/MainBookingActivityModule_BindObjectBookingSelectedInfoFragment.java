/*
 * Makes ObjectBookingSelectedInfoFragment injectable. Its subcomponent is declared on this module,
 * and the subcomponent's Factory is bound into the AndroidInjector factory map with
 * ObjectBookingSelectedInfoFragment.class as key, so that injecting the fragment builds a fresh
 * subcomponent.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.booking.ObjectBookingSelectedInfoFragment;

@dagger.Module(subcomponents = MainBookingActivityModule_BindObjectBookingSelectedInfoFragment.ObjectBookingSelectedInfoFragmentSubcomponent.class)
public abstract class MainBookingActivityModule_BindObjectBookingSelectedInfoFragment {

    private MainBookingActivityModule_BindObjectBookingSelectedInfoFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ObjectBookingSelectedInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ObjectBookingSelectedInfoFragmentSubcomponent.Factory builder);

    /**
     * Inherits inject from AndroidInjector and declares no modules, so only bindings from the
     * parent graph are available.
     */
    @Subcomponent
    public interface ObjectBookingSelectedInfoFragmentSubcomponent extends AndroidInjector<ObjectBookingSelectedInfoFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ObjectBookingSelectedInfoFragment> {
        }
    }
}
