package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.about_service.faq.FaqFragment;

/**
 * Registers an injector factory for FaqFragment in the class-keyed map that the dispatching
 * injector reads at inject time.
 */
@dagger.Module(subcomponents = FaqModule_BindFaqFragment.FaqFragmentSubcomponent.class)
public abstract class FaqModule_BindFaqFragment {
  private FaqModule_BindFaqFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(FaqFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FaqFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FaqFragmentSubcomponent extends AndroidInjector<FaqFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FaqFragment> {
    }
  }
}
