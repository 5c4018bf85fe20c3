/*
 * Lets QrCodeScannerFragment be injected. The factory of QrCodeScannerFragmentSubcomponent is
 * added to the injector-factory map with QrCodeScannerFragment.class as key, and the subcomponent
 * appears in the module's subcomponents so the parent graph can create it.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.barcode.qr_find.QrCodeScannerFragment;

@dagger.Module(subcomponents = MainBookingActivityModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.class)
public abstract class MainBookingActivityModule_BindQrCodeScannerFragment {

    private MainBookingActivityModule_BindQrCodeScannerFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(QrCodeScannerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrCodeScannerFragmentSubcomponent.Factory builder);

    /**
     * Declares no modules, so the scanner fragment receives only what the parent graph provides.
     */
    @Subcomponent
    public interface QrCodeScannerFragmentSubcomponent extends AndroidInjector<QrCodeScannerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QrCodeScannerFragment> {
        }
    }
}
