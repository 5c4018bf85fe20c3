/*
 * Registers injection for AgreementsBottomDialogFragment. The factory of its subcomponent enters
 * the map of AndroidInjector factories keyed by AgreementsBottomDialogFragment.class, and when
 * that dialog is injected the matching factory creates a subcomponent that supplies its
 * dependencies.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve_agreements.AgreementsBottomDialogFragment;

@dagger.Module(subcomponents = MainBookingActivityModule_BindAgreementsBottomDialogFragment.AgreementsBottomDialogFragmentSubcomponent.class)
public abstract class MainBookingActivityModule_BindAgreementsBottomDialogFragment {

    private MainBookingActivityModule_BindAgreementsBottomDialogFragment() {
    }

    /**
     * Another binding under the same class key in the same graph would clash in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(AgreementsBottomDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AgreementsBottomDialogFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface AgreementsBottomDialogFragmentSubcomponent extends AndroidInjector<AgreementsBottomDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AgreementsBottomDialogFragment> {
        }
    }
}
