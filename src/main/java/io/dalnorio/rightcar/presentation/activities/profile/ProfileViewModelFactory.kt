/*
 * Builds ProfileViewModel instances for ViewModelProvider. Injection supplies the preferences
 * helper and repository once, and each getViewModel call makes a new view model that shares those
 * same two dependencies.
 */
package io.dalnorio.rightcar.presentation.activities.profile

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

import javax.inject.Inject

class ProfileViewModelFactory @Inject constructor(private val preferencesHelper: PreferencesHelper, private val repository: Repository)
    : BaseViewModelFactory<ProfileViewModel>() {
    override fun getViewModel(): ProfileViewModel {
        return ProfileViewModel(preferencesHelper, repository)
    }
}
