/*
 * Registers OverrunInfoBottomFragment for injection with a child component that installs no
 * modules, contributing that component's factory to the class-keyed injector map so every
 * dependency comes from the enclosing graph.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.overrun.OverrunInfoBottomFragment;

@dagger.Module(subcomponents = CommonModule_BindOverrunInfoBottomFragment.OverrunInfoBottomFragmentSubcomponent.class)
public abstract class CommonModule_BindOverrunInfoBottomFragment {

    private CommonModule_BindOverrunInfoBottomFragment(){}

    /**
     * Keyed by OverrunInfoBottomFragment.class; the lookup uses the fragment's runtime class.
     */
    @Binds
    @IntoMap
    @ClassKey(OverrunInfoBottomFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OverrunInfoBottomFragmentSubcomponent.Factory factory);

    /**
     * Empty annotation means no extra modules, only inherited bindings.
     */
    @Subcomponent
    public interface OverrunInfoBottomFragmentSubcomponent extends AndroidInjector<OverrunInfoBottomFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OverrunInfoBottomFragment>{}
    }
}
