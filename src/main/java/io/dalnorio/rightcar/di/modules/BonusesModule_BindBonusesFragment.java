/*
 * When a BonusesFragment is injected, a dispatching injector finds this factory under the
 * fragment's exact class and creates a BonusesFragmentSubcomponent around it. That subcomponent is
 * a child of the component installing this module and injects from parent bindings.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.payments.bonuses.BonusesFragment;

/**
 * Registers an injector factory for BonusesFragment in the class-keyed map that the dispatching
 * injector reads at inject time.
 */
@dagger.Module(subcomponents = BonusesModule_BindBonusesFragment.BonusesFragmentSubcomponent.class)
public abstract class BonusesModule_BindBonusesFragment {
  private BonusesModule_BindBonusesFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(BonusesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BonusesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface BonusesFragmentSubcomponent extends AndroidInjector<BonusesFragment> {
    /**
     * create(fragment) is inherited from AndroidInjector.Factory and binds the fragment in the new
     * subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BonusesFragment> {
    }
  }
}
