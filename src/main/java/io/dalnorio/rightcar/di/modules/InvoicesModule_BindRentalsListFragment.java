/*
 * Declares how RentalsListFragment is injected: a subcomponent owned by the installing component,
 * with its factory filed under the fragment's exact class in the factory map.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.rentals.list.RentalsListFragment;

/**
 * Registers an injector factory for RentalsListFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = InvoicesModule_BindRentalsListFragment.RentalsListFragmentSubcomponent.class)
public abstract class InvoicesModule_BindRentalsListFragment {
  private InvoicesModule_BindRentalsListFragment() {
  }

  /**
   * Lookup is by exact class, so a subclass of RentalsListFragment would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(RentalsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RentalsListFragmentSubcomponent.Factory builder);

  /**
   * Holds no modules; the fragment's dependencies come from parent bindings.
   */
  @Subcomponent
  public interface RentalsListFragmentSubcomponent extends AndroidInjector<RentalsListFragment> {
    /**
     * Inherits create(instance) unchanged.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RentalsListFragment> {
    }
  }
}
