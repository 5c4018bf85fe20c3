/*
 * Wires FinesListFragment for injection: an installing component parents this subcomponent, and
 * its factory, found by class key, builds one injector per fragment instance.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.fines.list.FinesListFragment;

/**
 * Registers an injector factory for FinesListFragment in the class-keyed map that the dispatching
 * injector reads at inject time.
 */
@dagger.Module(subcomponents = FinesModule_BindFinesListFragment.FinesListFragmentSubcomponent.class)
public abstract class FinesModule_BindFinesListFragment {
  private FinesModule_BindFinesListFragment() {
  }

  /**
   * The map key is the exact class, so a subclass of FinesListFragment finds no factory under it.
   */
  @Binds
  @IntoMap
  @ClassKey(FinesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FinesListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FinesListFragmentSubcomponent extends AndroidInjector<FinesListFragment> {
    /**
     * create is inherited, not redeclared.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinesListFragment> {
    }
  }
}
