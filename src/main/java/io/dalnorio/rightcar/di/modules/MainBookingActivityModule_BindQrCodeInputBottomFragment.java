/*
 * Wires injection for QrCodeInputBottomFragment. The subcomponent factory is contributed to the
 * class-keyed map of AndroidInjector factories under QrCodeInputBottomFragment.class, and an
 * injector uses that entry to build the subcomponent and fill the fragment's fields.
 */
package io.dalnorio.rightcar.di.modules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input.QrCodeInputBottomFragment;

@dagger.Module(subcomponents = MainBookingActivityModule_BindQrCodeInputBottomFragment.QrCodeInputBottomFragmentSubcomponent.class)
public abstract class MainBookingActivityModule_BindQrCodeInputBottomFragment {

    /**
     * Private so that the class, which only holds binding declarations, cannot be instantiated.
     */
    private MainBookingActivityModule_BindQrCodeInputBottomFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(QrCodeInputBottomFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QrCodeInputBottomFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface QrCodeInputBottomFragmentSubcomponent extends AndroidInjector<QrCodeInputBottomFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QrCodeInputBottomFragment> {
        }
    }
}
