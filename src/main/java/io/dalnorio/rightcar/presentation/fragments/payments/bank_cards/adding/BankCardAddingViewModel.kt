/*
 * Fetches the address for adding a bank card in the background and publishes the gateway's result
 * through LiveData. Observe the LiveData from getRedirectUrlLiveData first, then call
 * getUrlForAddCard; each call posts one new result.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.adding

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.bankcards.RedirectUrl
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.utils.browser.ContentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class BankCardAddingViewModel(private val gatewayNew: GatewayNew) : BaseViewModel() {
    private var redirectUrlLiveData: MutableLiveData<NetworkResultNew<RedirectUrl>> = MutableLiveData()

    fun getUrlForAddCard() {
        launchAtViewModelScope {
            // The gateway call runs on the IO dispatcher, and await suspends this coroutine until
            // the result is back.
            val result = async(Dispatchers.IO) {
                gatewayNew.addNewBankCard(ContentType.JSON.type)
            }.await()
            // postValue hands the result to observers on the main thread, whichever thread this
            // coroutine resumes on.
            redirectUrlLiveData.postValue(result)
        }
    }

    fun getRedirectUrlLiveData(): MutableLiveData<NetworkResultNew<RedirectUrl>> {
        return redirectUrlLiveData
    }

}
