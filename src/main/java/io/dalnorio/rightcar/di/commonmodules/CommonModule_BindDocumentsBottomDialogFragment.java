/*
 * Gives DocumentsBottomDialogFragment its own injector: the fragment's class keys an entry in the
 * injector factory map, and the entry's value is the factory of a child component declared here.
 * That component lists no modules of its own.
 */
package io.dalnorio.rightcar.di.commonmodules;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents.DocumentsBottomDialogFragment;

@dagger.Module(subcomponents = CommonModule_BindDocumentsBottomDialogFragment.DocumentsBottomDialogFragmentSubcomponent.class)
public abstract class CommonModule_BindDocumentsBottomDialogFragment {

    private CommonModule_BindDocumentsBottomDialogFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(DocumentsBottomDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DocumentsBottomDialogFragmentSubcomponent.Factory factory);

    /**
     * With no modules installed, every dependency the fragment asks for has to be bound by a
     * parent component.
     */
    @Subcomponent
    public interface DocumentsBottomDialogFragmentSubcomponent extends AndroidInjector<DocumentsBottomDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DocumentsBottomDialogFragment> {
        }
    }
}
