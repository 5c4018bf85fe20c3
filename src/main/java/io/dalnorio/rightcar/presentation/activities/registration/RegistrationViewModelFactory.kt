/*
 * Supplies the registration screen's view model through the shared base factory, injecting the
 * preferences helper and repository so the screen never builds the view model or its dependencies
 * itself.
 */
package io.dalnorio.rightcar.presentation.activities.registration

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class RegistrationViewModelFactory @Inject constructor(
    private val preferencesHelper: PreferencesHelper,
    private val repository: Repository
) : BaseViewModelFactory<RegistrationViewModel>() {

    /**
     * Each call builds a new RegistrationViewModel from the injected preferences
     * helper and repository.
     */
    override fun getViewModel(): RegistrationViewModel =
        RegistrationViewModel(preferencesHelper, repository)
}
