/*
 * Creates SupportContactsLoadingViewModel instances from a SupportRepository supplied through the
 * injected constructor.
 */
package io.dalnorio.rightcar.presentation.viewmodels.support_contacts

import io.dalnorio.rightcar.data.repositories.SupportRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class SupportContactsLoadingViewModelFactory @Inject constructor(
    private val supportRepository: SupportRepository
) : BaseViewModelFactory<SupportContactsLoadingViewModel>() {
    /**
     * Every call returns a new view model that shares the factory's single repository.
     */
    override fun getViewModel(): SupportContactsLoadingViewModel =
        SupportContactsLoadingViewModel(supportRepository)
}
