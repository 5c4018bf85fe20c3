/*
 * Holds the bonuses screen as one StateFlow and runs its network calls. Loading starts in init.
 * The balance request runs first, and only its success triggers the referral-links request; a
 * successful promo code send runs that chain again. Failures are not written into the state. Each
 * goes out on its own SingleLiveEvent, as do the one-shot requests to hide the keyboard and to
 * clear the input, which the view resets through the clear methods.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.bonuses

import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.history.bonuses.ProfileBonusData
import io.dalnorio.rightcar.domain.models.referrallinks.ReferralLinkItemData
import io.dalnorio.rightcar.domain.models.referrallinks.ReferralLinksListData
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Bonuses screen: the bonus balance, then the user's referral link, and the promo code input.
 */
class BonusesViewModel(private val profileRepository: ProfileRepository) : BaseViewModel() {

    /**
     * One immutable snapshot; every change goes through update with copy, so fields not named in a
     * change keep their values.
     */
    data class BonusesScreenUiState(
        val profileBonusData: ProfileBonusData? = null,
        val referralLinkItemData: ReferralLinkItemData? = null,
        val promoCode: String = ""
    )

    /**
     * The mutable flow stays private behind a read-only StateFlow, so only this class changes the
     * state.
     */
    private val _bonusesScreenUiState = MutableStateFlow(BonusesScreenUiState())
    val bonusesScreenUiState: StateFlow<BonusesScreenUiState>
        get() = _bonusesScreenUiState

    val profileBonusDataLoadingErrors = SingleLiveEvent<NetworkResultNew<ProfileBonusData>>()
    val referralLinksListDataLoadingErrors = SingleLiveEvent<NetworkResultNew<ReferralLinksListData>>()
    val sendPromoCodeLoadingErrors = SingleLiveEvent<NetworkResultNew<Message>>()
    val needHideKeyboardEvent = SingleLiveEvent<Boolean>()
    val needClearPromoCodeEvent = SingleLiveEvent<Boolean>()

    init {
        loadProfileBonusData()
    }

    /**
     * Loads the balance and, once it has come, the referral link; either failure stops the chain.
     */
    fun loadProfileBonusData() {
        // On success the dialog is not cleared here; loadReferralLinks shows it again and clears
        // it when it finishes. Only the failure path clears it in this method.
        showProgressDialog()
        launchAtViewModelScope {
            // Awaiting right after async runs the request on the IO dispatcher while this
            // coroutine waits; nothing runs in parallel.
            val result = async(Dispatchers.IO) { profileRepository.getProfileBonusData() }.await()
            if (result.isSuccess) {
                _bonusesScreenUiState.update { it.copy(profileBonusData = result.data) }
                loadReferralLinks()
            } else {
                profileBonusDataLoadingErrors.postValue(result)
                clearProgressDialog()
            }
        }
    }

    private fun loadReferralLinks() {
        showProgressDialog()
        launchAtViewModelScope {
            val result = async(Dispatchers.IO) { profileRepository.getReferralLinksListData() }.await()
            if (result.isSuccess) {
                _bonusesScreenUiState.update {
                    // Only the first link in the list is kept. An empty or missing list leaves
                    // referralLinkItemData null, which hides the referral card.
                    it.copy(referralLinkItemData = result.data?.items?.firstOrNull())
                }
            } else {
                // The dialog is cleared below on both paths, because this request ends the chain.
                referralLinksListDataLoadingErrors.postValue(result)
            }
            clearProgressDialog()
        }
    }

    fun handlePromoCodeText(text: String) {
        // Stores the raw text; trimming happens only when the code is sent.
        _bonusesScreenUiState.update { it.copy(promoCode = text) }
    }

    /**
     * A blank code is not sent. A used code is cleared from the input and the balance reloads.
     */
    fun sendPromoCode() {
        // Reads the code stored in the state at the time of the call; for example, " ABC " is sent
        // as "ABC".
        val promoCode = _bonusesScreenUiState.value.promoCode.trim()
        if (promoCode.isBlank()) return
        needHideKeyboardEvent.postValue(true)
        showProgressDialog()
        launchAtViewModelScope {
            val result = async(Dispatchers.IO) { profileRepository.sendPromoCode(promoCode) }.await()
            // Cleared before branching; on success loadProfileBonusData shows the dialog again for
            // the reload.
            clearProgressDialog()
            if (result.isSuccess) {
                needClearPromoCodeEvent.postValue(true)
                loadProfileBonusData()
            } else {
                sendPromoCodeLoadingErrors.postValue(result)
            }
        }
    }

    fun clearProfileBonusDataLoadingErrors() {
        profileBonusDataLoadingErrors.call()
    }

    fun clearSendPromoCodeLoadingErrors() {
        sendPromoCodeLoadingErrors.call()
    }

    fun clearNeedHideKeyboardEvent() {
        // The event is reset by posting false, so observers also receive that false.
        needHideKeyboardEvent.postValue(false)
    }

    fun clearNeedClearPromoCodeEvent() {
        needClearPromoCodeEvent.postValue(false)
    }
}
