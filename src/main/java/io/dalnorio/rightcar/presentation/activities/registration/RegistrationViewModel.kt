/*
 * Chooses what follows a finished registration and clears stored auth. The activity sets
 * isLoginBack first. handleNextStep then reads card ownership and a card-after-registration
 * preference concurrently on the IO dispatcher, and posts exactly one of the three events the
 * activity observes.
 */
package io.dalnorio.rightcar.presentation.activities.registration

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class RegistrationViewModel(
    val preferencesHelper: PreferencesHelper,
    val repository: Repository
) : BaseViewModel() {

    /**
     * Holds the selected rent flow name for the map-plus-card route. The activity sets it back to
     * null once handled.
     */
    val eventNextScreenBankCards = MutableLiveData<String>()

    val eventNextScreenMapScreen = MutableLiveData<String>()

    val eventNextScreenOnBackPressed = MutableLiveData<Boolean>()

    private var isLoginBack = false

    /**
     * Runs on a plain thread with no completion signal, so callers cannot wait for the profile and
     * token to be gone.
     */
    fun clearAuth(){
        Thread(Runnable {
            repository.deleteProfile()
            preferencesHelper.clearToken()
        }).start()
    }

    fun handleNextStep() {
        launchAtViewModelScope {
            // Both lookups start before either is awaited, so they run in parallel.
            val isHasCard = async(Dispatchers.IO) {
                repository.isProfileHasCard()
            }

            val isNextBankCardAdding = async(Dispatchers.IO) {
                preferencesHelper.isBankCardAfterRegistrationStart()
            }

            // The card-adding screen is offered only when the profile has no card yet
            val isNextBankCard = !isHasCard.await() && isNextBankCardAdding.await()

            // For example, login-back false goes back whatever the card state. Login-back true, no
            // card and the preference true posts bank cards. Any other combination with login-back
            // true opens the map.
            if (!isLoginBack) {
                eventNextScreenOnBackPressed.postValue(true)
            } else if (isLoginBack && isNextBankCard)
                eventNextScreenBankCards.postValue(preferencesHelper.getSelectedRentFlowName())
            else
                eventNextScreenMapScreen.postValue(preferencesHelper.getSelectedRentFlowName())

        }
    }

    fun updateIsLoginBack(value: Boolean) {
        isLoginBack = value
    }
}
