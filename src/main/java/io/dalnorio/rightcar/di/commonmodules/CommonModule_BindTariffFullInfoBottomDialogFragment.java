/*
 * Provides an injector for TariffFullInfoBottomDialogFragment by contributing a module-less child
 * component's factory to the injector map, keyed by the fragment's class. Because the component
 * lists no modules, the fragment's fields have to be satisfiable from bindings the parent graph
 * already holds.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.tariffs.full_info.TariffFullInfoBottomDialogFragment;

@dagger.Module(subcomponents = CommonModule_BindTariffFullInfoBottomDialogFragment.TariffFullInfoBottomDialogFragmentSubcomponent.class)
public abstract class CommonModule_BindTariffFullInfoBottomDialogFragment {

    private CommonModule_BindTariffFullInfoBottomDialogFragment() {
    }

    /**
     * The ClassKey ties this map entry to TariffFullInfoBottomDialogFragment alone.
     */
    @Binds
    @IntoMap
    @ClassKey(TariffFullInfoBottomDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TariffFullInfoBottomDialogFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface TariffFullInfoBottomDialogFragmentSubcomponent extends AndroidInjector<TariffFullInfoBottomDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TariffFullInfoBottomDialogFragment> {
        }
    }
}
