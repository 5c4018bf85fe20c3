/*
 * Naming CommandBottomSheetFragmentSubcomponent in subcomponents makes it a child of whichever
 * component installs this module, so it sees that component's bindings. The map entry lets a
 * dispatching injector find its factory by the fragment's exact runtime class and call create with
 * the fragment.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment;

/**
 * Registers an injector factory for CommandBottomSheetFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindCommandBottomSheetFragment.CommandBottomSheetFragmentSubcomponent.class)
public abstract class CommonModule_BindCommandBottomSheetFragment {
  private CommonModule_BindCommandBottomSheetFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(CommandBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommandBottomSheetFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CommandBottomSheetFragmentSubcomponent extends AndroidInjector<CommandBottomSheetFragment> {
    /**
     * Declares no methods: create(fragment) comes from AndroidInjector.Factory, and the fragment
     * becomes a binding inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommandBottomSheetFragment> {
    }
  }
}
