/*
 * Logs the user out through the repository on the IO dispatcher, inside the view model's scope,
 * and then reports completion through a callback.
 */
package io.dalnorio.rightcar.presentation.activities.history.fines

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.presentation.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FinesViewModel(val repository: Repository) :
    BaseViewModel() {
    fun clearAuth(afterLogout: (Boolean) -> Unit) {
        launchAtViewModelScope {
            launch(Dispatchers.IO) {
                val isLoggedOut = async { repository.logout() }
                isLoggedOut.await()
                // true is passed only after logout() returns, and the callback runs on an IO
                // dispatcher thread.
                afterLogout(true)
            }
        }
    }

}
