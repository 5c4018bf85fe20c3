/*
 * Logs the user out through the repository on an IO dispatcher and reports the result to the
 * caller through a callback.
 */
package io.dalnorio.rightcar.presentation.activities.history.invoices

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class InvoicesViewModel(val repository: Repository) : BaseViewModel() {

    /**
     * The callback runs on the IO thread only after logout returns, always with true. If logout
     * throws, the callback never runs.
     */
    fun clearAuth(afterLogout: (Boolean) -> Unit) {
        launchAtViewModelScope {
            launch(Dispatchers.IO) {
                async {
                    repository.logout()
                }.await()

                afterLogout(true)
            }
        }
    }
}
