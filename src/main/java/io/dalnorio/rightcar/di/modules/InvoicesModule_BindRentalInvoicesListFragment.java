/*
 * Takes effect only once a component installs it; that component then parents the declared
 * subcomponent and supplies its factory, which creates one injector per RentalInvoicesListFragment
 * instance.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListFragment;

/**
 * Registers an injector factory for RentalInvoicesListFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = InvoicesModule_BindRentalInvoicesListFragment.RentalInvoicesListFragmentSubcomponent.class)
public abstract class InvoicesModule_BindRentalInvoicesListFragment {
  private InvoicesModule_BindRentalInvoicesListFragment() {
  }

  /**
   * Binds adds no code; it maps the subcomponent's factory to the wildcard factory type so every
   * fragment's factory shares one map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(RentalInvoicesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RentalInvoicesListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RentalInvoicesListFragmentSubcomponent extends AndroidInjector<RentalInvoicesListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RentalInvoicesListFragment> {
    }
  }
}
