/*
 * Sets up injection of RentalInvoiceDetailFragment: the annotation makes the installing component
 * parent of a subcomponent whose factory, stored under the fragment's class key, turns one
 * fragment instance into its injector.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail.RentalInvoiceDetailFragment;

/**
 * Registers an injector factory for RentalInvoiceDetailFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = InvoicesModule_BindRentalInvoiceDetailFragment.RentalInvoiceDetailFragmentSubcomponent.class)
public abstract class InvoicesModule_BindRentalInvoiceDetailFragment {
  private InvoicesModule_BindRentalInvoiceDetailFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(RentalInvoiceDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RentalInvoiceDetailFragmentSubcomponent.Factory builder);

  /**
   * It declares no modules, so anything the fragment injects must come from bindings in its parent
   * components.
   */
  @Subcomponent
  public interface RentalInvoiceDetailFragmentSubcomponent extends AndroidInjector<RentalInvoiceDetailFragment> {
    /**
     * create comes from the parent interface.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RentalInvoiceDetailFragment> {
    }
  }
}
