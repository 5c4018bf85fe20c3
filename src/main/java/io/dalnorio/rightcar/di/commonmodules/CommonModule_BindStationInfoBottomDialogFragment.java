/*
 * StationObjectsBottomDialogFragmentSubcomponent becomes a child of whichever component installs
 * this module. A dispatching injector given a StationObjectsBottomDialogFragment finds this
 * factory under the fragment's exact class and calls create, and the child injects it from parent
 * bindings since it lists no modules.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects.StationObjectsBottomDialogFragment;

/**
 * Registers an injector factory for StationObjectsBottomDialogFragment in the class-keyed map that
 * the dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindStationInfoBottomDialogFragment.StationObjectsBottomDialogFragmentSubcomponent.class)
public abstract class CommonModule_BindStationInfoBottomDialogFragment {
  private CommonModule_BindStationInfoBottomDialogFragment() {
  }

  /**
   * Another installed module binding the same class key into this map fails the build as a
   * duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(StationObjectsBottomDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StationObjectsBottomDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface StationObjectsBottomDialogFragmentSubcomponent extends AndroidInjector<StationObjectsBottomDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StationObjectsBottomDialogFragment> {
    }
  }
}
