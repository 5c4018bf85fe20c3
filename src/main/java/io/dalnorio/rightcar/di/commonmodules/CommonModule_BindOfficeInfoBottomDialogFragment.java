/*
 * OfficeInfoBottomDialogFragmentSubcomponent is added as a child of the installing component. When
 * an OfficeInfoBottomDialogFragment is injected, a dispatching injector finds this factory under
 * the fragment's exact class and creates the child, which injects from parent bindings only
 * because it lists no modules.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.hospital_office_info.OfficeInfoBottomDialogFragment;

/**
 * Registers an injector factory for OfficeInfoBottomDialogFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = CommonModule_BindOfficeInfoBottomDialogFragment.OfficeInfoBottomDialogFragmentSubcomponent.class)
public abstract class CommonModule_BindOfficeInfoBottomDialogFragment {
  /**
   * Only abstract and nested declarations follow, so no instance of this module is ever created.
   */
  private CommonModule_BindOfficeInfoBottomDialogFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(OfficeInfoBottomDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OfficeInfoBottomDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OfficeInfoBottomDialogFragmentSubcomponent extends AndroidInjector<OfficeInfoBottomDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OfficeInfoBottomDialogFragment> {
    }
  }
}
