/*
 * The subcomponent factory becomes one entry in the parent component's class-keyed injector map.
 * When a FilterModelsBottomDialogFragment asks to be injected, that entry's create builds a child
 * subcomponent that fills its fields from the parent's bindings, since this subcomponent lists no
 * modules of its own.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsBottomDialogFragment;

/**
 * Registers an injector factory for FilterModelsBottomDialogFragment in the class-keyed map that
 * the dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindFilterModelsBottomDialogFragment.FilterModelsBottomDialogFragmentSubcomponent.class)
public abstract class CommonModule_BindFilterModelsBottomDialogFragment {
  /**
   * Private and empty: every member is abstract or nested, so Dagger never needs an instance of
   * this module.
   */
  private CommonModule_BindFilterModelsBottomDialogFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(FilterModelsBottomDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FilterModelsBottomDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FilterModelsBottomDialogFragmentSubcomponent extends AndroidInjector<FilterModelsBottomDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilterModelsBottomDialogFragment> {
    }
  }
}
