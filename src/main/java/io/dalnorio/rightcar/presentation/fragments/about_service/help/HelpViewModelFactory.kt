/*
 * Holds the SupportRepository that Dagger gives to its constructor and passes it to every
 * HelpViewModel that getViewModel creates.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.help

import io.dalnorio.rightcar.data.repositories.SupportRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class HelpViewModelFactory @Inject constructor(
    private val supportRepository: SupportRepository
) : BaseViewModelFactory<HelpViewModel>() {
    override fun getViewModel(): HelpViewModel = HelpViewModel(supportRepository)
}
