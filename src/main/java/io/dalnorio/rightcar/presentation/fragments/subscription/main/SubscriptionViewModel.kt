/*
 * Drives the subscriptions screen. It loads the user's active subscription and, when there is
 * none, the list of subscriptions that can be bought, and keeps both in one StateFlow of screen
 * state. Purchases and prolongation changes go through the profile repository on the IO
 * dispatcher, and each success reloads the active subscription, so the state is refreshed from the
 * server rather than patched locally. Failures and some results travel as one-shot events that the
 * screen consumes and then resets through the matching clear methods. A progress dialog is shown
 * when a request starts and is cleared at the end of its chain, often only after already-read
 * local notifications have been reported to the server.
 */
package io.dalnorio.rightcar.presentation.fragments.subscription.main

import io.dalnorio.rightcar.data.repositories.NotificationRepository
import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.MessageNew
import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionItemData
import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionsListData
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class SubscriptionViewModel(
    private val profileRepository: ProfileRepository,
    private val notificationRepository: NotificationRepository
) : BaseViewModel() {

    /**
     * Loading starts as soon as the view model is created. The default flag is used, so a user
     * without an active subscription is sent on to the purchase list.
     */
    init {
        Timber.e("init SubscriptionViewModel")
        loadSubscriptionsActive()
    }

    /**
     * Only this class writes the screen state; the screen sees the read-only StateFlow below.
     */
    private val _subscriptionsScreenUiState = MutableStateFlow(
        value = SubscriptionsScreenUiState()
    )
    val subscriptionsScreenUiState: StateFlow<SubscriptionsScreenUiState>
        get() = _subscriptionsScreenUiState

    /**
     * Not cached here; each access asks the repository for its flow.
     */
    val subscriptionsSetupCommonText: Flow<String?>
        get() = profileRepository.getSubscriptionsSetupCommonText()

    /**
     * Failed results of both the active load and the for-buy load are posted here.
     */
    val subscriptionsForBuyLoadingErrors = SingleLiveEvent<NetworkResultNew<SubscriptionsListData>>()
    val subscriptionsActiveLoadingErrors = SingleLiveEvent<NetworkResultNew<SubscriptionsListData>>()
    val buySubscriptionRequestLoadingErrors = SingleLiveEvent<NetworkResultNew<MessageNew>>()
    /**
     * Gets the request result on success as well as on failure, so observers must check the result
     * itself to tell the outcomes apart.
     */
    val subscriptionProlongationCancelRequestLoadingErrors = SingleLiveEvent<NetworkResultNew<MessageNew>>()
    /**
     * Like the cancel event, this receives both successful and failed results.
     */
    val subscriptionProlongationActivateRequestLoadingErrors = SingleLiveEvent<NetworkResultNew<MessageNew>>()
    /**
     * Holds the bought subscription's data, which may be null if nothing was selected when the
     * dialog was requested.
     */
    val openSuccessBuyingDialogEvent = SingleLiveEvent<SubscriptionItemData?>()
    val openSubscriptionProlongationCancelDialogEvent = SingleLiveEvent<SubscriptionItemData?>()

    /**
     * With the flag true, an empty active list leads on to the purchase list. With it false, which
     * is how a completed purchase calls it, success only opens the success dialog.
     */
    fun loadSubscriptionsActive(isNeedBuyingListIfNullResult: Boolean = true) {
        showProgressDialog()
        launchAtViewModelScope {
            val getSubscriptionsActiveDeferred = async(Dispatchers.IO) {
                profileRepository.getProfileSubscriptionsActive()
            }
            // The result is awaited right away, so the async call only moves the repository work
            // to the IO dispatcher.
            val getSubscriptionsActiveResult = getSubscriptionsActiveDeferred.await()

            if (getSubscriptionsActiveResult.isSuccess) {
                if (isNeedBuyingListIfNullResult) {
                    val subscriptionActive = getSubscriptionsActiveResult
                        .data
                        ?.items
                        ?.firstOrNull()
                    // Only the first active item is used, even if the server returns several.
                    if (subscriptionActive == null) {
                        loadSubscriptionsForBuy()
                    } else {
                        _subscriptionsScreenUiState.update { currentUiState ->
                            currentUiState.copy(
                                subscriptionActive = subscriptionActive
                            )
                        }
                        // The progress dialog shown above is cleared inside this call, once
                        // notification reporting ends.
                        sendToServerInfoAboutNotificationsThatAlreadyRead()
                    }
                } else {
                    showSuccessDialog()
                }
            } else {
                // This failure goes to the for-buy error event, not to the active-subscriptions
                // one.
                subscriptionsForBuyLoadingErrors.postValue(getSubscriptionsActiveResult)
                clearProgressDialog()
            }
        }
    }

    fun loadSubscriptionsForBuy() {
        showProgressDialog()
        launchAtViewModelScope {
            val getSubscriptionsForBuyDeferred = async(Dispatchers.IO) {
                profileRepository.getProfileSubscriptionsForBuy()
            }
            val getSubscriptionsForBuyResult = getSubscriptionsForBuyDeferred.await()

            if (getSubscriptionsForBuyResult.isSuccess) {
                _subscriptionsScreenUiState.update { currentUiState ->
                    val subscriptions = getSubscriptionsForBuyResult.data
                        ?.items
                        ?.let { subscriptionItemDataList ->
                            val firstItem = subscriptionItemDataList.firstOrNull()

                            // The first item starts out selected. For ids [5, 7, 9], item 5 gets
                            // isSelected true and items 7 and 9 get false. Each row's click hands
                            // its own data to onSubscriptionForBuyClick.
                            subscriptionItemDataList.map { subscriptionItemData ->
                                toSubscriptionItemDataUiState(
                                    subscriptionItemData = subscriptionItemData,
                                    isSelected = firstItem?.id == subscriptionItemData.id,
                                    onSubscriptionClick = {
                                        Timber.e("TEST_22_04_14 onSubscriptionClick 1")
                                        onSubscriptionForBuyClick(subscriptionItemData)
                                    }
                                )
                            }
                        }
                    // A separate copy of the first item serves as the current selection. Its click
                    // callback only logs, because it is not shown as a list row.
                    val subscriptionSelectedInfo = getSubscriptionsForBuyResult
                        .data
                        ?.items
                        ?.firstOrNull()
                        ?.let {
                            toSubscriptionItemDataUiState(
                                subscriptionItemData = it,
                                isSelected = true,
                                onSubscriptionClick = {
                                    Timber.e("TEST_22_04_14 onSubscriptionClick 2")
                                }
                            )
                        }

                    currentUiState.copy(
                        subscriptionsForBuy = subscriptions,
                        subscriptionSelectedForBuyInfo = subscriptionSelectedInfo
                    )
                }

                // Clears the progress dialog when it finishes, the same as after the active load.
                sendToServerInfoAboutNotificationsThatAlreadyRead()
            } else {
                subscriptionsForBuyLoadingErrors.postValue(getSubscriptionsForBuyResult)
                clearProgressDialog()
            }
        }
    }

    fun confirmBuySubscription() {
        // Does nothing when no subscription is selected for purchase.
        subscriptionsScreenUiState.value.subscriptionSelectedForBuyInfo?.let { selectedSubscriptionInfo ->
            showProgressDialog()
            launchAtViewModelScope {
                val buySubscriptionDeferred = async(Dispatchers.IO) {
                    profileRepository.buyProfileSubscription(selectedSubscriptionInfo.info.id)
                }
                val buySubscriptionResult = buySubscriptionDeferred.await()

                if (buySubscriptionResult.isSuccess) {
                    // The flag is false so that a successful purchase opens the success dialog
                    // instead of reloading the purchase list.
                    loadSubscriptionsActive(
                        isNeedBuyingListIfNullResult = false
                    )
                } else {
                    buySubscriptionRequestLoadingErrors.postValue(buySubscriptionResult)
                    clearProgressDialog()
                }
            }
        }
    }

    fun cancelSubscriptionProlongation() {
        subscriptionsScreenUiState.value.subscriptionActive?.let { subscriptionActive ->
            showProgressDialog()
            launchAtViewModelScope {
                val cancelProlongationProfileSubscription = async(Dispatchers.IO) {
                    profileRepository.cancelProlongationProfileSubscription(
                        subscriptionId = subscriptionActive.id
                    )
                }
                val cancelProlongationProfileSubscriptionResult =
                    cancelProlongationProfileSubscription.await()
                if (cancelProlongationProfileSubscriptionResult.isSuccess) {
                    // Reloading with the flag true may switch the screen to the purchase list if
                    // the server no longer returns an active subscription.
                    loadSubscriptionsActive(
                        isNeedBuyingListIfNullResult = true
                    )
                    subscriptionProlongationCancelRequestLoadingErrors
                        .postValue(cancelProlongationProfileSubscriptionResult)
                } else {
                    subscriptionProlongationCancelRequestLoadingErrors
                        .postValue(cancelProlongationProfileSubscriptionResult)
                    clearProgressDialog()
                }
            }
        }
    }

    fun activateSubscriptionProlongation() {
        subscriptionsScreenUiState.value.subscriptionActive?.let { subscriptionActive ->
            showProgressDialog()
            launchAtViewModelScope {
                val activateProlongationProfileSubscription = async(Dispatchers.IO) {
                    profileRepository.makeActiveProlongationProfileSubscription(
                        subscriptionId = subscriptionActive.id
                    )
                }
                val activateProlongationProfileSubscriptionResult =
                    activateProlongationProfileSubscription.await()
                if (activateProlongationProfileSubscriptionResult.isSuccess) {
                    loadSubscriptionsActive(
                        isNeedBuyingListIfNullResult = true
                    )
                    // Posted after the reload has started, together with the successful result.
                    subscriptionProlongationActivateRequestLoadingErrors
                        .postValue(activateProlongationProfileSubscriptionResult)
                } else {
                    subscriptionProlongationActivateRequestLoadingErrors
                        .postValue(activateProlongationProfileSubscriptionResult)
                    clearProgressDialog()
                }
            }
        }
    }

    fun showSubscriptionProlongationCancelDialog() {
        subscriptionsScreenUiState.value.subscriptionActive?.let { subscription ->
            if (openSubscriptionProlongationCancelDialogEvent.value != subscription) {
                openSubscriptionProlongationCancelDialogEvent.postValue(subscription)
            }
        }
    }

    private fun showSuccessDialog() {
        val subscription = subscriptionsScreenUiState.value.subscriptionSelectedForBuyInfo?.info
        // The success dialog uses the purchase selection still in the state. It is skipped if the
        // event already holds an equal value, including null when nothing is selected.
        if (openSuccessBuyingDialogEvent.value != subscription) {
            openSuccessBuyingDialogEvent.postValue(subscription)
        }
    }

    private fun onSubscriptionForBuyClick(subscriptionItemData: SubscriptionItemData) {
        // Clicking the already selected subscription changes nothing
        if (subscriptionsScreenUiState.value.subscriptionSelectedForBuyInfo != null &&
            subscriptionItemData.id ==
            subscriptionsScreenUiState.value.subscriptionSelectedForBuyInfo?.info?.id
        ) return

        // Rebuilds the list with only the clicked id selected. For [5 selected, 7, 9], a click on
        // 7 gives 5 false, 7 true and 9 false. Every row keeps its original click callback.
        val subscriptionsForBuy = subscriptionsScreenUiState.value
            .subscriptionsForBuy
            ?.map {
                it.copy(
                    info = it.info.copy(
                        isSelected = it.info.id == subscriptionItemData.id
                    )
                )
            }
        // Unlike the first load, the new selection is taken from the rebuilt list, so it carries
        // that row's real click callback.
        val subscriptionSelectedForBuyInfo = (subscriptionsForBuy
            ?.firstOrNull { subscriptionItemDataUiState ->
                subscriptionItemDataUiState.info.isSelected
            })
        _subscriptionsScreenUiState.update { currentUiState ->
            currentUiState.copy(
                subscriptionsForBuy = subscriptionsForBuy,
                subscriptionSelectedForBuyInfo = subscriptionSelectedForBuyInfo
            )
        }
    }

    private fun toSubscriptionItemDataUiState(
        subscriptionItemData: SubscriptionItemData,
        isSelected: Boolean,
        onSubscriptionClick: () -> Unit
    ): SubscriptionItemDataUiState {
        // The source data is copied with isSelected replaced, so the repository's item is not
        // reused with a changed flag.
        return SubscriptionItemDataUiState(
            info = subscriptionItemData.copy(isSelected = isSelected),
            onSubscriptionClick = onSubscriptionClick
        )
    }

    /**
     * Each clear method calls call() on its event, resetting it after the screen has handled it.
     */
    fun clearSubscriptionsForBuyLoadingErrors() {
        subscriptionsForBuyLoadingErrors.call()
    }

    fun clearSubscriptionsActiveLoadingErrors() {
        subscriptionsActiveLoadingErrors.call()
    }

    fun clearBuySubscriptionRequestLoadingErrors() {
        buySubscriptionRequestLoadingErrors.call()
    }

    fun clearSubscriptionProlongationCancelRequestLoadingErrors() {
        subscriptionProlongationCancelRequestLoadingErrors.call()
    }

    fun clearSubscriptionProlongationActivateRequestLoadingErrors() {
        subscriptionProlongationActivateRequestLoadingErrors.call()
    }

    fun clearOpenSuccessBuyingDialogEvent() {
        openSuccessBuyingDialogEvent.call()
    }

    fun clearOpenSubscriptionProlongationCancelDialogEvent() {
        openSubscriptionProlongationCancelDialogEvent.call()
    }

    /**
     * Reads the locally stored notifications and reports every one already marked read to the
     * server. This ends the progress dialog opened by the load methods.
     */
    fun sendToServerInfoAboutNotificationsThatAlreadyRead() {
        launchAtViewModelScope {
            launch(Dispatchers.IO) {
                val getNotificationsFromDatabaseDeferred = async(Dispatchers.IO) {
                    notificationRepository.getLocalNotifications()
                }
                val markAsReadResults = mutableListOf<NetworkResultNew<MessageNew>>()
                val alreadyReadNotifications = getNotificationsFromDatabaseDeferred
                    .await()
                    ?.filter { it.isAlreadyRead }
                // A null or empty list means there is nothing to report, so the progress dialog is
                // cleared here and the coroutine stops.
                if (alreadyReadNotifications.isNullOrEmpty()) {
                    clearProgressDialog()
                    return@launch
                }
                // The mark-as-read requests run concurrently as child coroutines. awaitAll waits
                // for every one of them before the progress dialog is cleared.
                alreadyReadNotifications
                    .map { notification ->
                        async {
                            notificationRepository.makeNotificationRead(notification.notificationId)
                        }
                    }
                    .awaitAll()
                    .forEach { markAsReadResults.add(it) }
                clearProgressDialog()
            }
        }
    }

    /**
     * All fields default to null, which stands for not loaded yet or no active subscription.
     */
    data class SubscriptionsScreenUiState(
        val subscriptionActive: SubscriptionItemData? = null,
        val subscriptionsForBuy: List<SubscriptionItemDataUiState>? = null,
        val subscriptionSelectedForBuyInfo: SubscriptionItemDataUiState? = null
    )

    /**
     * Because data class equality also compares the lambda by reference, the fresh callbacks built
     * on each load make the new states unequal to the old ones.
     */
    data class SubscriptionItemDataUiState(
        val info: SubscriptionItemData,
        val onSubscriptionClick: () -> Unit
    )
}
