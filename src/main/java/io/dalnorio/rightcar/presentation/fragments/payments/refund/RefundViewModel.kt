/*
 * Runs the two wallet-account refund requests through the use case for a given account id. Each
 * result, success or failure, is posted to its own LiveData.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.refund

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.wallet.WalletAccountRefundInfo
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Each request posts its result, success or failure, to its LiveData; the fragment shows its own
 * progress and hides it when a result arrives.
 */
class RefundViewModel(private val useCase: RefundUseCase) : BaseViewModel() {

    /**
     * MutableLiveData keeps its last value, so an observer that subscribes later receives the
     * latest result again.
     */
    val walletAccountRefundLiveData = MutableLiveData<NetworkResultNew<Message>>()

    val walletAccountRefundInfoLiveData = MutableLiveData<NetworkResultNew<WalletAccountRefundInfo>>()

    fun refundFromWalletAccount(accountId: String) {
        launchAtViewModelScope {
            // postValue works from any thread, so delivery does not depend on the dispatcher that
            // launchAtViewModelScope uses.
            val result = async(Dispatchers.IO) { useCase.refundFromWalletAccount(accountId) }.await()
            walletAccountRefundLiveData.postValue(result)
        }
    }

    fun getRefundInfo(accountId: String) {
        launchAtViewModelScope {
            val result = async(Dispatchers.IO) { useCase.getRefundInfo(accountId) }.await()
            walletAccountRefundInfoLiveData.postValue(result)
        }
    }
}
