/*
 * RegistrationErrorBottomFragmentSubcomponent becomes a child of the installing component, and its
 * factory is placed in the injector map under RegistrationErrorBottomFragment. A dispatching
 * injector calls create with the fragment, and the child injects it from the parent's bindings
 * alone, as it declares no modules.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.registration_need.RegistrationErrorBottomFragment;

/**
 * Registers an injector factory for RegistrationErrorBottomFragment in the class-keyed map that
 * the dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindRegistrationErrorBottomFragment.RegistrationErrorBottomFragmentSubcomponent.class)
public abstract class CommonModule_BindRegistrationErrorBottomFragment {
  private CommonModule_BindRegistrationErrorBottomFragment() {
  }

  /**
   * A subclass of the fragment does not match this key, since lookup uses the instance's exact
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(RegistrationErrorBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationErrorBottomFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RegistrationErrorBottomFragmentSubcomponent extends AndroidInjector<RegistrationErrorBottomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationErrorBottomFragment> {
    }
  }
}
