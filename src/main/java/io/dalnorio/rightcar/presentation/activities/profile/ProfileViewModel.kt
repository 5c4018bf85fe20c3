package io.dalnorio.rightcar.presentation.activities.profile

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.presentation.base.BaseViewModel

class ProfileViewModel(private val preferencesHelper: PreferencesHelper, private val repository: Repository) : BaseViewModel() {

    /**
     * On a background thread, deletes the stored profile data and then clears the token kept in the preferencesHelper.
     */
    fun clearAuth() {
        // A plain thread is not tied to the ViewModel, so it keeps running after the activity
        // finishes, and callers get no signal when it completes.
        Thread(Runnable {
            repository.deleteProfile()
            preferencesHelper.clearToken()
        }).start()
    }
}
