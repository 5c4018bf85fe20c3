/*
 * Lets KickSharingPreRentFinishBottomFragment be injected. The factory of
 * KickSharingPreRentFinishBottomFragmentSubcomponent is added to the class-keyed injector-factory
 * map, and the subcomponent is declared on the module so the parent graph can instantiate it
 * whenever a fragment of that class asks for injection.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish.KickSharingPreRentFinishBottomFragment;

@dagger.Module(subcomponents = MainBookingActivityModule_BindKickSharingPreRentFinishBottomFragment.KickSharingPreRentFinishBottomFragmentSubcomponent.class)
public abstract class MainBookingActivityModule_BindKickSharingPreRentFinishBottomFragment {

    private MainBookingActivityModule_BindKickSharingPreRentFinishBottomFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(KickSharingPreRentFinishBottomFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(KickSharingPreRentFinishBottomFragmentSubcomponent.Factory builder);

    /**
     * Has no modules of its own, so it only draws bindings from the parent graph.
     */
    @Subcomponent
    public interface KickSharingPreRentFinishBottomFragmentSubcomponent extends AndroidInjector<KickSharingPreRentFinishBottomFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<KickSharingPreRentFinishBottomFragment> {
        }
    }
}
