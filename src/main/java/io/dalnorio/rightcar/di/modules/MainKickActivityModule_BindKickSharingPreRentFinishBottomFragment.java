/*
 * Sets up injection for KickSharingPreRentFinishBottomFragment: the installing component parents
 * the subcomponent listed here, and its factory, looked up by the fragment class, builds one
 * injector per instance.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish.KickSharingPreRentFinishBottomFragment;

/**
 * Registers an injector factory for KickSharingPreRentFinishBottomFragment in the class-keyed map
 * that the dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = MainKickActivityModule_BindKickSharingPreRentFinishBottomFragment.KickSharingPreRentFinishBottomFragmentSubcomponent.class)
public abstract class MainKickActivityModule_BindKickSharingPreRentFinishBottomFragment {
  /**
   * Abstract with a private constructor; Dagger reads only the declarations.
   */
  private MainKickActivityModule_BindKickSharingPreRentFinishBottomFragment() {
  }

  /**
   * Binds needs no body: Dagger uses the parent-provided factory as the map value, widened to the
   * wildcard type the map's entries share.
   */
  @Binds
  @IntoMap
  @ClassKey(KickSharingPreRentFinishBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KickSharingPreRentFinishBottomFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface KickSharingPreRentFinishBottomFragmentSubcomponent extends AndroidInjector<KickSharingPreRentFinishBottomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<KickSharingPreRentFinishBottomFragment> {
    }
  }
}
