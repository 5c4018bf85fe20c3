/*
 * Makes AgreementsBottomDialogFragment injectable: installing this module makes a component parent
 * of the declared subcomponent, and each inject call for the fragment goes through that
 * subcomponent's factory.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve_agreements.AgreementsBottomDialogFragment;

/**
 * Registers an injector factory for AgreementsBottomDialogFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = MainKickActivityModule_BindAgreementsBottomDialogFragment.AgreementsBottomDialogFragmentSubcomponent.class)
public abstract class MainKickActivityModule_BindAgreementsBottomDialogFragment {
  private MainKickActivityModule_BindAgreementsBottomDialogFragment() {
  }

  /**
   * A second entry with this same class key in one component fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AgreementsBottomDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AgreementsBottomDialogFragmentSubcomponent.Factory builder);

  /**
   * With no modules, the subcomponent injects only what its parents bind plus the fragment itself.
   */
  @Subcomponent
  public interface AgreementsBottomDialogFragmentSubcomponent extends AndroidInjector<AgreementsBottomDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgreementsBottomDialogFragment> {
    }
  }
}
