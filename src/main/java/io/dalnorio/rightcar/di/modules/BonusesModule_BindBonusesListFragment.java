/*
 * BonusesListFragmentSubcomponent becomes a child of the component that installs this module. A
 * dispatching injector given a BonusesListFragment looks up this factory by exact class and calls
 * create with it, and the child injects it using parent bindings.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.bonuses.list.BonusesListFragment;

/**
 * Registers an injector factory for BonusesListFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = BonusesModule_BindBonusesListFragment.BonusesListFragmentSubcomponent.class)
public abstract class BonusesModule_BindBonusesListFragment {
  private BonusesModule_BindBonusesListFragment() {
  }

  /**
   * A duplicate entry for BonusesListFragment.class from another installed module fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(BonusesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BonusesListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BonusesListFragmentSubcomponent extends AndroidInjector<BonusesListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BonusesListFragment> {
    }
  }
}
