/*
 * Makes InstructionsHideBottomDialogFragment injectable through Dagger's Android support: the
 * module attaches a subcomponent for the dialog fragment and files its factory under the
 * fragment's class in the injector map.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.instructions_hide.InstructionsHideBottomDialogFragment;

@dagger.Module(subcomponents = RentStartModule_BindInstructionsHideBottomDialogFragment.InstructionsHideBottomDialogFragmentSubcomponent.class)
public abstract class RentStartModule_BindInstructionsHideBottomDialogFragment {
  private RentStartModule_BindInstructionsHideBottomDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InstructionsHideBottomDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstructionsHideBottomDialogFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each injection request; it receives the dialog fragment
   * instance through its factory and then fills the fragment's fields.
   */
  @Subcomponent
  public interface InstructionsHideBottomDialogFragmentSubcomponent extends AndroidInjector<InstructionsHideBottomDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstructionsHideBottomDialogFragment> {}
  }
}
