/*
 * Builds a LocalizationViewModel with no arguments for the base factory, and its injected
 * constructor takes nothing.
 */
package io.dalnorio.rightcar.presentation.activities.localization

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class LocalizationViewModelFactory @Inject constructor() : BaseViewModelFactory<LocalizationViewModel>() {
    override fun getViewModel(): LocalizationViewModel = LocalizationViewModel()
}
