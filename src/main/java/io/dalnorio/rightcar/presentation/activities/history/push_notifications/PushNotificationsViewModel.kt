/*
 * Logs out through the repository in a coroutine on the IO dispatcher, started by the base class's
 * view-model scope helper, then reports to the caller's callback.
 */
package io.dalnorio.rightcar.presentation.activities.history.push_notifications

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PushNotificationsViewModel(
    val repository: Repository
) : BaseViewModel() {

    fun clearAuth(afterLogout: (result: Boolean) -> Unit) {
        launchAtViewModelScope {
            launch(Dispatchers.IO) {
                val logout = async { repository.logout() }
                logout.await()
                // Runs only after logout returns, and always passes true; if logout throws, the
                // callback is not called.
                afterLogout(true)
            }
        }
    }
}
