/*
 * Registers injection for SupportBottomSheetFragment. Its subcomponent factory enters the
 * class-keyed map of injector factories under SupportBottomSheetFragment.class, so injecting that
 * sheet looks up this entry, creates a subcomponent and injects the sheet's members through it.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment;

@dagger.Module(subcomponents = MainBookingActivityModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent.class)
public abstract class MainBookingActivityModule_BindSupportBottomSheetFragment {

    private MainBookingActivityModule_BindSupportBottomSheetFragment() {
    }

    /**
     * Both the map key and the factory's generic type name SupportBottomSheetFragment, and they
     * must keep naming the same class.
     */
    @Binds
    @IntoMap
    @ClassKey(SupportBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SupportBottomSheetFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SupportBottomSheetFragmentSubcomponent extends AndroidInjector<SupportBottomSheetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SupportBottomSheetFragment> {
        }
    }
}
