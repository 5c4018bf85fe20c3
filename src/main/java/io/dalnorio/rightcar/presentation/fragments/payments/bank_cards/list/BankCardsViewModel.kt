/*
 * Holds the state of the bank-card list screen. loadBankCards fetches the cards through the use
 * case on the IO dispatcher and posts the result to bankCardsResult, which showingBankCardsList
 * maps to the list on screen. Card actions go through handlerForItemClicked. Setting a main card
 * calls the use case at once and, on success, posts a list updated locally. Deleting a card first
 * emits deleteBankCardDialog and then waits for continueDeleteCard. mSelectedCardIdForMain and
 * mSelectedCardIdForDelete carry the target card's id into the coroutines and are reset to empty
 * after success. Failures are posted to the single-shot events changeMainCardResult or
 * deleteCardResult.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.bank_cards.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.bankcards.BankCard
import io.dalnorio.rightcar.domain.models.bankcards.BankCards
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.adapters.BankCardsAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class BankCardsViewModel(private val useCase: BankCardsUseCase) : BaseViewModel() {

    private val _deleteBankCardDialog = SingleLiveEvent<BankCard>()
    private val _bankCardsListResult = MutableLiveData<NetworkResultNew<BankCards>>()
    private val _changeMainCardResult: SingleLiveEvent<NetworkResultNew<Message>>
    private val _deleteCardResult: SingleLiveEvent<NetworkResultNew<Message>>

    /**
     * Last list that loaded successfully; setBankCardAsMain reads it to build the updated list.
     */
    private var cardsList: List<BankCard>? = listOf()

    // On a failed result the last successfully loaded list is shown again
    val showingBankCardsList: LiveData<List<BankCard>?> = bankCardsResult.map {
        if (it != null && it.isSuccess) {
            cardsList = it.data?.cards
            cardsList
        } else {
            cardsList
        }
    }

    var mSelectedCardIdForMain: String = ""
    var mSelectedCardIdForDelete: String = ""

    val bankCardsResult: MutableLiveData<NetworkResultNew<BankCards>>
        get() = _bankCardsListResult

    val changeMainCardResult: SingleLiveEvent<NetworkResultNew<Message>>
        get() = _changeMainCardResult

    val deleteBankCardDialog: SingleLiveEvent<BankCard>
        get() = _deleteBankCardDialog

    val deleteCardResult: SingleLiveEvent<NetworkResultNew<Message>>
        get() = _deleteCardResult

    init {
        loadBankCards()
        _changeMainCardResult = SingleLiveEvent()
        _deleteCardResult = SingleLiveEvent()
    }

    /**
     * SET_MAIN acts at once, while DELETE only records the id and asks for confirmation through
     * the dialog event. A null card id becomes empty, which the blank check in each action turns
     * into a no-op.
     */
    fun handlerForItemClicked(bankCard: BankCard, cardActions: BankCardsAdapter.CardActions) {
        when (cardActions) {
            BankCardsAdapter.CardActions.SET_MAIN -> {
                mSelectedCardIdForMain = bankCard.id ?: ""
                setBankCardAsMain()
            }
            BankCardsAdapter.CardActions.DELETE -> {
                mSelectedCardIdForDelete = bankCard.id ?: ""
                showDeleteCardDialog(bankCard)
            }
        }
    }

    /**
     * Called after confirmation; it takes the id again from the card passed in instead of relying
     * on the one stored by the click.
     */
    fun continueDeleteCard(bankCard: BankCard) {
        mSelectedCardIdForDelete = bankCard.id ?: ""
        deleteBankCard()
    }

    fun loadBankCards() {
        showProgressDialog()
        launchAtViewModelScope {
            val result = async(Dispatchers.IO) {
                useCase.loadBankCards()
            }.await()

            clearProgressDialog()
            _bankCardsListResult.postValue(result)
        }
    }

    /**
     * On success the list is fetched again, and that loadBankCards call shows and clears the
     * progress dialog itself, so only failures clear it here and post to deleteCardResult.
     */
    fun deleteBankCard() {
        if (!mSelectedCardIdForDelete.isBlank()) {

            showProgressDialog()

            launchAtViewModelScope {
                val response = async(Dispatchers.IO) {
                    useCase.deleteBankCard(mSelectedCardIdForDelete)
                }.await()

                if (response.isSuccess) {
                    mSelectedCardIdForDelete = ""
                    loadBankCards()
                } else {
                    clearProgressDialog()
                    _deleteCardResult.postValue(response)
                }
            }
        }
    }

    fun setBankCardAsMain() {
        if (!mSelectedCardIdForMain.isBlank()) {
            showProgressDialog()

            launchAtViewModelScope {
                val response = async(Dispatchers.IO) {
                    useCase.setBankCardAsMain(mSelectedCardIdForMain)
                }.await()

                if (response.isSuccess) {
                    // Builds a copy of each card and sets isMain only where the id matches, with
                    // no reload. For example, cards A (main) and B with B selected give A false
                    // and B true.
                    val listCopy = arrayListOf<BankCard>()
                    cardsList?.forEach {
                        listCopy.add(it.copy())
                    }
                    if (listCopy.isNotEmpty()) {
                        listCopy.map {
                            it.isMain = it.id == mSelectedCardIdForMain
                        }
                        mSelectedCardIdForMain = ""
                        clearProgressDialog()
                        _bankCardsListResult.postValue(NetworkResultNew(BankCards(listCopy)))
                    }
                } else {
                    clearProgressDialog()
                    _changeMainCardResult.postValue(response)
                }
            }
        }
    }

    private fun showDeleteCardDialog(bankCard: BankCard) {
        _deleteBankCardDialog.postValue(bankCard)
    }

    fun clearDeleteCardDialog() {
        _deleteBankCardDialog.call()
    }
}
