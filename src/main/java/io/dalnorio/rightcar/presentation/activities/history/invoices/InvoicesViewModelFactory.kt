/*
 * Builds the repository-backed InvoicesViewModel for the base factory, which InvoicesActivity
 * passes to ViewModelProvider.
 */
package io.dalnorio.rightcar.presentation.activities.history.invoices

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class InvoicesViewModelFactory @Inject constructor(
    val repository: Repository
) : BaseViewModelFactory<InvoicesViewModel>() {

    override fun getViewModel(): InvoicesViewModel = InvoicesViewModel(repository)
}
