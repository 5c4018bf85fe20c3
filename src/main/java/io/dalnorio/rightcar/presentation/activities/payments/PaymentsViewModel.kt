/*
 * Fetches a URL for adding a bank card from the gateway on the IO dispatcher and publishes the
 * result through LiveData, showing the base class's progress dialog while the request runs. Two
 * flags are read from preferences once, when the view model is built, and a separate call wipes
 * the stored profile and token.
 */
package io.dalnorio.rightcar.presentation.activities.payments

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.bankcards.RedirectUrl
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.utils.browser.ContentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class PaymentsViewModel(
    private val gatewayNew: GatewayNew,
    private val preferencesHelper: PreferencesHelper,
    private val repository: Repository
) : BaseViewModel() {

    val urlForAddingBankCard = MutableLiveData<NetworkResultNew<RedirectUrl?>>()
    /**
     * Read only at construction, so later preference changes are not seen by this instance.
     */
    val isBankCardUseWebView: Boolean = preferencesHelper.isBankCardUseWebView()
    var isPaymentsWalletEnabled: Boolean = preferencesHelper.isPaymentsWalletEnabled()

    fun loadUrlForAddCard() {
        showProgressDialog()
        launchAtViewModelScope {
            val deferred = async(Dispatchers.IO) {
                gatewayNew.addNewBankCard(ContentType.HTML.type)
            }
            val nrn = deferred.await()
            // postValue hands the result to the main thread for observers, whichever thread runs
            // this coroutine.
            urlForAddingBankCard.postValue(nrn)
            clearProgressDialog()
        }
    }

    fun clearAuth() {
        // Returns at once, and callers get no signal when the deletion finishes.
        Thread {
            repository.deleteProfile()
            preferencesHelper.clearToken()
        }.start()
    }

}
