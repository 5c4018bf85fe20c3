/*
 * Makes QrCodeScannerFragment injectable through a child subcomponent of the installing component;
 * the factory entry keyed by its class is what an inject call for this fragment resolves to.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.barcode.qr_find.QrCodeScannerFragment;

/**
 * Registers an injector factory for QrCodeScannerFragment in the class-keyed map that the
 * dispatching injector reads at inject time.
 */
@dagger.Module(subcomponents = MainCarSharingActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.class)
public abstract class MainCarSharingActivityModule_BindQrCodeScannerFragment {
  /**
   * Not instantiable: abstract and privately constructed.
   */
  private MainCarSharingActivityModule_BindQrCodeScannerFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(QrCodeScannerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QrCodeScannerFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so the fragment's dependencies must come from parent components.
   */
  @Subcomponent
  public interface QrCodeScannerFragmentSubcomponent extends AndroidInjector<QrCodeScannerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<QrCodeScannerFragment> {
    }
  }
}
