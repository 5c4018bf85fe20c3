/*
 * Declares how SupportBottomSheetFragment is injected: via a subcomponent parented by the
 * installing component, whose factory sits under the fragment's class and builds one injector per
 * instance.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment;

/**
 * Registers an injector factory for SupportBottomSheetFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = MainCarSharingActivityModule_BindSupportBottomSheetFragment.SupportBottomSheetFragmentSubcomponent.class)
public abstract class MainCarSharingActivityModule_BindSupportBottomSheetFragment {
  private MainCarSharingActivityModule_BindSupportBottomSheetFragment() {
  }

  /**
   * The wildcard return type lets this factory sit in one map with other fragments' factories;
   * keys match the exact class only.
   */
  @Binds
  @IntoMap
  @ClassKey(SupportBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SupportBottomSheetFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SupportBottomSheetFragmentSubcomponent extends AndroidInjector<SupportBottomSheetFragment> {
    /**
     * create is inherited and binds the fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportBottomSheetFragment> {
    }
  }
}
