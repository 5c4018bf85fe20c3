/*
 * Gives BaseViewModelFactory its getViewModel hook, building each FinesViewModel with the injected
 * Repository.
 */
package io.dalnorio.rightcar.presentation.activities.history.fines

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

import javax.inject.Inject

class FinesViewModelFactory @Inject constructor(val repository: Repository) :
    BaseViewModelFactory<FinesViewModel>() {
    override fun getViewModel(): FinesViewModel = FinesViewModel(repository)
}
