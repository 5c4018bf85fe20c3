/*
 * Hooks ObjectCarSharingSelectedRentFragment into injection via a subcomponent owned by the
 * installing component; its factory is reached by the fragment's exact class and yields one
 * injector per instance.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.selected_rent.ObjectCarSharingSelectedRentFragment;

/**
 * Registers an injector factory for ObjectCarSharingSelectedRentFragment in the class-keyed map
 * that the dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = MainCarSharingActivityModule_BindObjectCarSharingSelectedRentFragment.ObjectCarSharingSelectedRentFragmentSubcomponent.class)
public abstract class MainCarSharingActivityModule_BindObjectCarSharingSelectedRentFragment {
  private MainCarSharingActivityModule_BindObjectCarSharingSelectedRentFragment() {
  }

  /**
   * Lookup uses the exact class, so a subclass of this fragment would need an entry of its own;
   * the wildcard type lets this factory share the map with others.
   */
  @Binds
  @IntoMap
  @ClassKey(ObjectCarSharingSelectedRentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ObjectCarSharingSelectedRentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ObjectCarSharingSelectedRentFragmentSubcomponent extends AndroidInjector<ObjectCarSharingSelectedRentFragment> {
    /**
     * create is inherited, not redeclared.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ObjectCarSharingSelectedRentFragment> {
    }
  }
}
