/*
 * Loads the wallet screen's data as a chain of requests: bank cards, then wallet accounts, then
 * packets, then service debt. Each step starts only after the previous one succeeds, and the
 * results go into one StateFlow of WalletScreenUiState. Cards and the first account's auto-fill-up
 * config wait in private fields until the packets step copies them into the state together. When a
 * step fails, it clears the progress dialog and registers its error under a key; the retry
 * callback set in init for that key restarts the chain from that step or the one before it. Packet
 * buying and the refund intent reach the view through SingleLiveEvents rather than the state.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.wallet

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.wallet.AccountPacketBuy
import io.dalnorio.rightcar.domain.models.wallet.WalletAccountAutoFillUp
import io.dalnorio.rightcar.domain.models.wallet.WalletAccountInfo
import io.dalnorio.rightcar.domain.models.wallet.WalletPacketInfo
import io.dalnorio.rightcar.domain.models.bankcards.BankCard
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.ui_states.WalletScreenUiState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class WalletViewModel(private val useCase: WalletUseCase) : BaseViewModel() {

    /**
     * Holds the cards from the last successful loadBankCards and stays null until then;
     * loadWalletPackets publishes null as an empty list.
     */
    private var localCardsList: List<BankCard>? = null

    private val _walletScreenUiState: MutableStateFlow<WalletScreenUiState> =
        MutableStateFlow(WalletScreenUiState())

    private val _walletPacketBuyingSingleLiveEvent = SingleLiveEvent<NetworkResultNew<AccountPacketBuy>>()

    private val _openRefundScreenIntent = SingleLiveEvent<WalletAccountInfo>()

    val walletScreenUiState: StateFlow<WalletScreenUiState>
        get() = _walletScreenUiState

    init {
        // Each key matches the tag a step passes to addNewRequestError. wallet_account_packets
        // maps to loadWalletAccounts, so a packets failure re-fetches accounts before fetching
        // packets again.
        networkErrorResultsManager.updateRequestCallbacks(
            mapOf(
                Pair("bank_cards", { loadBankCards() }),
                Pair("wallet_accounts", { loadWalletAccounts() }),
                Pair("wallet_account_packets", { loadWalletAccounts() }),
                Pair("wallet_debt", { loadDebtInfo() }),
            )
        )
        loadBankCards()
    }

    fun loadBankCards() {
        showProgressDialog()
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) { useCase.loadBankCards() }.await()
            if (nrn.isSuccess) {
                localCardsList = nrn.data?.cards
                // The next step runs only on success, so the progress dialog stays up until a
                // later step clears it.
                loadWalletAccounts()
            } else {
                clearProgressDialog()
                addNewRequestError(nrn.failure, "bank_cards")
            }
        }
    }

    fun loadWalletAccounts() {
        showProgressDialog()
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) { useCase.loadWalletAccounts() }.await()
            if (nrn.isSuccess) {
                // Only the first account returned is used, and an empty or missing list leaves
                // selectedWalletAccountInfo null.
                _walletScreenUiState.update { state ->
                    state.copy(selectedWalletAccountInfo = nrn.data?.accounts?.firstOrNull())
                }
                localWalletAccountAutoFillUp = nrn.data?.accounts?.firstOrNull()?.configAutoFillUp
                loadWalletPackets()
            } else {
                clearProgressDialog()
                addNewRequestError(nrn.failure, "wallet_accounts")
            }
        }
    }

    /**
     * Written in loadWalletAccounts and first published into the state by loadWalletPackets.
     */
    private var localWalletAccountAutoFillUp: WalletAccountAutoFillUp? = null

    private fun loadWalletPackets() {
        showProgressDialog()
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) { useCase.loadWalletPackets() }.await()
            if (nrn.isSuccess) {
                val runWalletPackets = nrn.data?.packets
                // The first packet is flagged as selected in place, so selectedWalletPacketInfo
                // below is that same flagged object; a null or empty list gives no packets and no
                // selection.
                val preparedWalletPackets = if (runWalletPackets != null && runWalletPackets.isNotEmpty()) {
                    runWalletPackets.first().isSelected = true
                    runWalletPackets
                } else {
                    emptyList()
                }
                // Cards and the auto-fill-up config are copied into the state only here, so none
                // of them reach the view until the packets step succeeds.
                _walletScreenUiState.update { state ->
                    state.copy(
                        selectedWalletPacketInfo = nrn.data?.packets?.firstOrNull(),
                        walletPackets = preparedWalletPackets,
                        walletAccountAutoFillUp = localWalletAccountAutoFillUp,
                        bankCards = localCardsList ?: emptyList()
                    )
                }
                loadDebtInfo()
            } else {
                clearProgressDialog()
                addNewRequestError(nrn.failure, "wallet_account_packets")
            }
        }
    }

    private fun loadDebtInfo() {
        showProgressDialog()
        launchAtViewModelScope {
            // A 404 failure is not reported and leaves serviceDebtInfo unchanged; any other
            // failure is registered for retry.
            val nrn = async(Dispatchers.IO) { useCase.loadServiceDebtInfo() }.await()
            if (nrn.isSuccess) {
                _walletScreenUiState.update { state -> state.copy(serviceDebtInfo = nrn.data) }
            } else if (nrn.failure?.errorStatus != 404) {
                addNewRequestError(nrn.failure, "wallet_debt")
            }
            // Reached on both success and failure, ending the progress dialog kept up through the
            // chain.
            clearProgressDialog()
        }
    }

    fun buyWalletPacket() {
        // When no packet is selected, nothing is requested and no event is posted.
        val packetId = selectedWalletPacketInfo?.id
        packetId?.let { id ->
            showProgressDialog()
            launchAtViewModelScope {
                val nrn = async(Dispatchers.IO) { useCase.buyWalletPacket(id) }.await()
                clearProgressDialog()
                _walletPacketBuyingSingleLiveEvent.run {
                    // A result equal to the one already held is not posted again.
                    if (_walletPacketBuyingSingleLiveEvent.value != nrn) {
                        postValue(nrn)
                    }
                }
            }
        }
    }

    fun getSelectedAccountInfo(): WalletAccountInfo? = walletScreenUiState.value.selectedWalletAccountInfo

    private val selectedWalletPacketInfo: WalletPacketInfo? get() = walletScreenUiState.value.selectedWalletPacketInfo

    fun handleWalletPacketClick(packetInfo: WalletPacketInfo) {
        // Clicking the packet whose id is already selected changes nothing.
        if (packetInfo.id != selectedWalletPacketInfo?.id) {
            // Each packet is compared with the clicked one with isSelected forced to false on both
            // sides, so the old flag is ignored. With A selected and B clicked, A becomes false
            // and B becomes true.
            val packets = _walletScreenUiState.value.walletPackets
                .map { walletPacketInfo ->
                    walletPacketInfo.copy(
                        isSelected = walletPacketInfo.copy(isSelected = false) == packetInfo.copy(isSelected = false)
                    )
                }
            _walletScreenUiState.update { state ->
                state.copy(selectedWalletPacketInfo = packetInfo, walletPackets = packets)
            }
        }
    }

    fun startOpenRefundScreenIntent() {
        // When no account is selected, no intent is posted.
        getSelectedAccountInfo()?.let {
            _openRefundScreenIntent.postValue(it)
        }
    }

    fun clearOpenRefundScreenIntent() {
        _openRefundScreenIntent.call()
    }

    /**
     * Holds the requested switch value while updateSettings runs; null means no update is pending.
     */
    private var loadedCheckedState: Boolean? = null

    fun handleWalletAccountAutoFillUpSwitchClicked(checked: Boolean) {
        // Ignore clicks while a settings update is still in progress
        if (loadedCheckedState != null) return
        // A missing auto-fill-up config counts as off, and a click that matches the current value
        // sends nothing.
        val value = _walletScreenUiState.value.walletAccountAutoFillUp?.getValue() ?: false
        if (checked != value) {
            loadedCheckedState = checked
            showProgressDialog()
            launchAtViewModelScope {
                val nrn = async(Dispatchers.IO) { useCase.updateSettings(checked) }.await()
                if (nrn.isSuccess) {
                    localUpdateWalletAccountAutoFillUp(checked)
                } else {
                    // On failure the value read before the request is written back, so the switch
                    // returns to its earlier position.
                    localUpdateWalletAccountAutoFillUp(value)
                    addNewRequestError(nrn.failure, "wallet_account_auto_fill_up_switch")
                }
                clearProgressDialog()
            }
        }
    }

    private fun localUpdateWalletAccountAutoFillUp(newValue: Boolean) {
        // Clearing this first lets the switch accept clicks again after either outcome. When the
        // state has no config, walletAccountAutoFillUp stays null.
        loadedCheckedState = null
        val localModel = _walletScreenUiState.value.walletAccountAutoFillUp?.copy(value = newValue)
        _walletScreenUiState.update { uiState ->
            uiState.copy(walletAccountAutoFillUp = localModel)
        }
    }

    fun clearWalletPacketBuyingLiveEvent() {
        _walletPacketBuyingSingleLiveEvent.call()
    }

    fun getOpenRefundScreenIntent(): SingleLiveEvent<WalletAccountInfo> = _openRefundScreenIntent

    fun getWalletPacketBuyingSingleLiveEvent(): SingleLiveEvent<NetworkResultNew<AccountPacketBuy>> = _walletPacketBuyingSingleLiveEvent

}
