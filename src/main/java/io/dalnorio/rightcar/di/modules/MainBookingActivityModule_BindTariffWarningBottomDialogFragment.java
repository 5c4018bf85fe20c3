/*
 * Makes TariffWarningBottomDialogFragment injectable. The factory of
 * TariffWarningBottomDialogFragmentSubcomponent is bound into the map of AndroidInjector factories
 * keyed by TariffWarningBottomDialogFragment.class, and the module lists the subcomponent so the
 * parent graph can build it for each injected dialog.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve.TariffWarningBottomDialogFragment;

@dagger.Module(subcomponents = MainBookingActivityModule_BindTariffWarningBottomDialogFragment.TariffWarningBottomDialogFragmentSubcomponent.class)
public abstract class MainBookingActivityModule_BindTariffWarningBottomDialogFragment {

    private MainBookingActivityModule_BindTariffWarningBottomDialogFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(TariffWarningBottomDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TariffWarningBottomDialogFragmentSubcomponent.Factory builder);

    /**
     * Has no modules of its own, so every dependency of the dialog must come from the parent
     * graph.
     */
    @Subcomponent
    public interface TariffWarningBottomDialogFragmentSubcomponent extends AndroidInjector<TariffWarningBottomDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TariffWarningBottomDialogFragment> {
        }
    }
}
