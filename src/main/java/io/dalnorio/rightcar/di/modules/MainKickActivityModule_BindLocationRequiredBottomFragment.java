/*
 * Lets the installing component inject LocationRequiredBottomFragment via a child subcomponent;
 * the factory entry keyed on the fragment class is where an inject call for it lands.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location.LocationRequiredBottomFragment;

/**
 * Registers an injector factory for LocationRequiredBottomFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = MainKickActivityModule_BindLocationRequiredBottomFragment.LocationRequiredBottomFragmentSubcomponent.class)
public abstract class MainKickActivityModule_BindLocationRequiredBottomFragment {
  private MainKickActivityModule_BindLocationRequiredBottomFragment() {
  }

  /**
   * Matching is by exact class, so subclasses get no factory from this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationRequiredBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationRequiredBottomFragmentSubcomponent.Factory builder);

  /**
   * No modules here; all dependencies come from parent bindings.
   */
  @Subcomponent
  public interface LocationRequiredBottomFragmentSubcomponent extends AndroidInjector<LocationRequiredBottomFragment> {
    /**
     * create binds the fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationRequiredBottomFragment> {
    }
  }
}
