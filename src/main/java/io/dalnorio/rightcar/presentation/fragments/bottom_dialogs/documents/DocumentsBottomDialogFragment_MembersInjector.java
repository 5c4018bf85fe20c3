/*
 * Sets the viewModelFactory of a DocumentsBottomDialogFragment from the one provider held by this
 * injector; no Android injector is set. Every injectMembers call asks that provider again through
 * get and passes the result to the static injectViewModelFactory. Callers may also use that static
 * method on its own.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies the viewModelFactory field of a DocumentsBottomDialogFragment.
 */
public final class DocumentsBottomDialogFragment_MembersInjector implements MembersInjector<DocumentsBottomDialogFragment> {
  private final Provider<DocumentsBottomViewModelFactory> viewModelFactoryProvider;

  public DocumentsBottomDialogFragment_MembersInjector(
      Provider<DocumentsBottomViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DocumentsBottomDialogFragment> create(
      Provider<DocumentsBottomViewModelFactory> viewModelFactoryProvider) {
    return new DocumentsBottomDialogFragment_MembersInjector(
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DocumentsBottomDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DocumentsBottomDialogFragment instance, DocumentsBottomViewModelFactory viewModelFactory) {
    // The field is assigned directly, so the fragment's field must be non-private.
    instance.viewModelFactory = viewModelFactory;
  }
}
