/*
 * Makes RentalDetailFragment injectable by declaring a subcomponent under the installing component
 * and keying its factory by the fragment class, so each injection request creates an injector for
 * that one instance.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail.RentalDetailFragment;

/**
 * Registers an injector factory for RentalDetailFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = InvoicesModule_BindRentalDetailFragment.RentalDetailFragmentSubcomponent.class)
public abstract class InvoicesModule_BindRentalDetailFragment {
  private InvoicesModule_BindRentalDetailFragment() {
  }

  /**
   * Two entries with this same class key in one component's map would make the Dagger build fail.
   */
  @Binds
  @IntoMap
  @ClassKey(RentalDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RentalDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RentalDetailFragmentSubcomponent extends AndroidInjector<RentalDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RentalDetailFragment> {
    }
  }
}
