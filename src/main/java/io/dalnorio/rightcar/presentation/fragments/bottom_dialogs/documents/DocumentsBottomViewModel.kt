/*
 * Holds the document list for a bottom sheet: setLocalDocumentsData posts a Files value into
 * LiveData, which observers read through getFilesList.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.domain.models.documents.File
import io.dalnorio.rightcar.domain.models.documents.Files
import io.dalnorio.rightcar.presentation.base.BaseViewModel

class DocumentsBottomViewModel : BaseViewModel() {

    private val _filesList = MutableLiveData<List<File>>()

    fun getFilesList(): LiveData<List<File>> = _filesList

    fun setLocalDocumentsData(data: Files) {
        // A null files field becomes an empty list, so observers never get null.
        _filesList.postValue(data.files ?: listOf())
    }

}
