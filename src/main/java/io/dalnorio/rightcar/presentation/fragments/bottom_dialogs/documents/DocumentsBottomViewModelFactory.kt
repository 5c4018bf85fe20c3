/*
 * Supplies DocumentsBottomViewModel to the base factory, building a new instance with no arguments
 * on each getViewModel call.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class DocumentsBottomViewModelFactory @Inject constructor(): BaseViewModelFactory<DocumentsBottomViewModel>() {

    override fun getViewModel(): DocumentsBottomViewModel = DocumentsBottomViewModel()

}
