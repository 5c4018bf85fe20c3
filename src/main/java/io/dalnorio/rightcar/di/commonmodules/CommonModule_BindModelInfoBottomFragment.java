/*
 * The subcomponent named in the module annotation becomes a child of the component that installs
 * this module. Its factory, stored in the class-keyed map, is what a dispatching injector calls
 * when it receives a ModelInfoBottomFragment.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo.ModelInfoBottomFragment;

/**
 * Registers an injector factory for ModelInfoBottomFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindModelInfoBottomFragment.ModelInfoBottomFragmentSubcomponent.class)
public abstract class CommonModule_BindModelInfoBottomFragment {
  private CommonModule_BindModelInfoBottomFragment() {
  }

  /**
   * If no installed module binds this key, injecting the fragment through a dispatching injector
   * throws instead of silently skipping.
   */
  @Binds
  @IntoMap
  @ClassKey(ModelInfoBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ModelInfoBottomFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ModelInfoBottomFragmentSubcomponent extends AndroidInjector<ModelInfoBottomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ModelInfoBottomFragment> {
    }
  }
}
