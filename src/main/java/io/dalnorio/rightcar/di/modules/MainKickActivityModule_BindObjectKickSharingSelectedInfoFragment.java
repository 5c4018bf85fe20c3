/*
 * Lets ObjectKickSharingSelectedInfoFragment get its dependencies: the dispatching injector finds
 * the Factory below under the fragment's class, calls create with the fragment to build a new
 * subcomponent, and that subcomponent injects the fragment's members.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectKickSharingSelectedInfoFragment;

/**
 * Registers an injector factory for ObjectKickSharingSelectedInfoFragment in the class-keyed map
 * that the dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = MainKickActivityModule_BindObjectKickSharingSelectedInfoFragment.ObjectKickSharingSelectedInfoFragmentSubcomponent.class)
public abstract class MainKickActivityModule_BindObjectKickSharingSelectedInfoFragment {
  private MainKickActivityModule_BindObjectKickSharingSelectedInfoFragment() {
  }

  /**
   * No body is needed: Dagger puts the subcomponent's Factory itself into the map under this class
   * key, and a second entry with the same key in one component's map stops the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ObjectKickSharingSelectedInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ObjectKickSharingSelectedInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ObjectKickSharingSelectedInfoFragmentSubcomponent extends AndroidInjector<ObjectKickSharingSelectedInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ObjectKickSharingSelectedInfoFragment> {
    }
  }
}
