/*
 * Dagger module that declares a subcomponent for ClusterItemsBottomDialogFragmentNew and puts its
 * factory into a map under that fragment's class. The subcomponent lists no modules, so every
 * dependency the fragment asks for must already be bound in the parent graph that includes this
 * module.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects.ClusterItemsBottomDialogFragmentNew;

/**
 * Registers an injector factory for ClusterItemsBottomDialogFragmentNew in the class-keyed map
 * that the dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindClusterItemsBottomDialogFragmentNew.ClusterItemsBottomDialogFragmentNewSubcomponent.class)
public abstract class CommonModule_BindClusterItemsBottomDialogFragmentNew {
  /**
   * Private and empty: the class is read only for its annotations and is never instantiated.
   */
  private CommonModule_BindClusterItemsBottomDialogFragmentNew() {
  }

  /**
   * The factory goes into the map under the fragment's class; a second entry with that key would
   * fail the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(ClusterItemsBottomDialogFragmentNew.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ClusterItemsBottomDialogFragmentNewSubcomponent.Factory builder);

  /**
   * With no modules, this subcomponent adds no bindings of its own.
   */
  @Subcomponent
  public interface ClusterItemsBottomDialogFragmentNewSubcomponent extends AndroidInjector<ClusterItemsBottomDialogFragmentNew> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ClusterItemsBottomDialogFragmentNew> {
    }
  }
}
