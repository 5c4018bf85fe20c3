/*
 * Logs out through the repository on the IO dispatcher, then calls the supplied callback with true
 * from that same IO coroutine.
 */
package io.dalnorio.rightcar.presentation.activities.payments.bonuses

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class BonusesViewModel (val repository: Repository) : BaseViewModel() {

    fun clearAuth(afterLogout: (Boolean) -> Unit) {
        launchAtViewModelScope {
            launch(Dispatchers.IO) {
                async { repository.logout() }.await()
                afterLogout(true)
            }
        }
    }

}
