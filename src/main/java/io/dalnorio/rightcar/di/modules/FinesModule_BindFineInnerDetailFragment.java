/*
 * Lets the component that installs this module inject FineInnerDetailFragment: that component
 * becomes parent of the listed subcomponent, and each create call on its factory yields an
 * injector for one fragment instance.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner.FineInnerDetailFragment;

/**
 * Registers an injector factory for FineInnerDetailFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = FinesModule_BindFineInnerDetailFragment.FineInnerDetailFragmentSubcomponent.class)
public abstract class FinesModule_BindFineInnerDetailFragment {
  private FinesModule_BindFineInnerDetailFragment() {
  }

  /**
   * The wildcard return type lets factories for different fragment classes share one map value
   * type; a second entry keyed on the same class fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(FineInnerDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FineInnerDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FineInnerDetailFragmentSubcomponent extends AndroidInjector<FineInnerDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FineInnerDetailFragment> {
    }
  }
}
