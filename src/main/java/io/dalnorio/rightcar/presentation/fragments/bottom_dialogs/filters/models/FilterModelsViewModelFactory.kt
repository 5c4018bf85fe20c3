/*
 * Builds FilterModelsViewModel for the base factory and passes it the PreferencesHelper that
 * injection supplies to this factory's constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models

import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class FilterModelsViewModelFactory @Inject constructor(private val preferencesHelper: PreferencesHelper) : BaseViewModelFactory<FilterModelsViewModel>() {

    override fun getViewModel() = FilterModelsViewModel(preferencesHelper)
}
