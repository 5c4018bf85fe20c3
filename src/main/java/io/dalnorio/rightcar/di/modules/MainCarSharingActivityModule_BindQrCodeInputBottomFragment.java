/*
 * Lets the installing component inject QrCodeInputBottomFragment: it becomes parent of the
 * subcomponent named in the annotation, whose factory turns each fragment instance into its own
 * injector.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input.QrCodeInputBottomFragment;

/**
 * Registers an injector factory for QrCodeInputBottomFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = MainCarSharingActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent.class)
public abstract class MainCarSharingActivityModule_BindQrCodeInputBottomFragment {
  private MainCarSharingActivityModule_BindQrCodeInputBottomFragment() {
  }

  /**
   * Dagger supplies the implementation of this body-less method; a duplicate class key in one
   * component would be a build error.
   */
  @Binds
  @IntoMap
  @ClassKey(QrCodeInputBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QrCodeInputBottomFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface QrCodeInputBottomFragmentSubcomponent extends AndroidInjector<QrCodeInputBottomFragment> {
    /**
     * create binds the fragment instance within the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrCodeInputBottomFragment> {
    }
  }
}
