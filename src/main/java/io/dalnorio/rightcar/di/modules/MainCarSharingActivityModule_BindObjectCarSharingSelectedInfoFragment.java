/*
 * Makes ObjectCarSharingSelectedInfoFragment injectable: the installing component parents the
 * subcomponent declared here, and an inject call for this fragment class is routed to that
 * subcomponent's factory.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectCarSharingSelectedInfoFragment;

/**
 * Registers an injector factory for ObjectCarSharingSelectedInfoFragment in the class-keyed map
 * that the dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = MainCarSharingActivityModule_BindObjectCarSharingSelectedInfoFragment.ObjectCarSharingSelectedInfoFragmentSubcomponent.class)
public abstract class MainCarSharingActivityModule_BindObjectCarSharingSelectedInfoFragment {
  /**
   * Abstract with a private constructor, so no instance can exist; Dagger only reads the
   * annotations.
   */
  private MainCarSharingActivityModule_BindObjectCarSharingSelectedInfoFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ObjectCarSharingSelectedInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ObjectCarSharingSelectedInfoFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so every injected dependency must be bound in a parent component.
   */
  @Subcomponent
  public interface ObjectCarSharingSelectedInfoFragmentSubcomponent extends AndroidInjector<ObjectCarSharingSelectedInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ObjectCarSharingSelectedInfoFragment> {
    }
  }
}
