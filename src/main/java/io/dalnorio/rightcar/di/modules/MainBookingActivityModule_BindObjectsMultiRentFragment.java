/*
 * Registers injection for ObjectsMultiRentFragment. The factory of
 * ObjectsMultiRentFragmentSubcomponent goes into the injector-factory map keyed by
 * ObjectsMultiRentFragment.class, and the parent graph can create this subcomponent because the
 * module lists it in its subcomponents.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing.ObjectsMultiRentFragment;

@dagger.Module(subcomponents = MainBookingActivityModule_BindObjectsMultiRentFragment.ObjectsMultiRentFragmentSubcomponent.class)
public abstract class MainBookingActivityModule_BindObjectsMultiRentFragment {

    private MainBookingActivityModule_BindObjectsMultiRentFragment() {
    }

    /**
     * The parameter name is unused; only its type decides which factory is bound.
     */
    @Binds
    @IntoMap
    @ClassKey(ObjectsMultiRentFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ObjectsMultiRentFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ObjectsMultiRentFragmentSubcomponent extends AndroidInjector<ObjectsMultiRentFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ObjectsMultiRentFragment> {
        }
    }
}
