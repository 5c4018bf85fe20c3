/*
 * Supplies FineOuterDetailFragment's injector: the subcomponent named in the annotation is
 * parented by whichever component installs this module, and the map entry below lets the
 * dispatching lookup reach its factory.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer.FineOuterDetailFragment;

/**
 * Registers an injector factory for FineOuterDetailFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = FinesModule_BindFineOuterDetailFragment.FineOuterDetailFragmentSubcomponent.class)
public abstract class FinesModule_BindFineOuterDetailFragment {
  private FinesModule_BindFineOuterDetailFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(FineOuterDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FineOuterDetailFragmentSubcomponent.Factory builder);

  /**
   * It lists no modules, so every dependency the fragment injects must be bound in a parent
   * component.
   */
  @Subcomponent
  public interface FineOuterDetailFragmentSubcomponent extends AndroidInjector<FineOuterDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FineOuterDetailFragment> {
    }
  }
}
