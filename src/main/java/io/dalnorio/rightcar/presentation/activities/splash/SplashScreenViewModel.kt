/*
 * Runs the splash screen's startup sequence. After a two-second pause it loads setup, then the
 * profile, then active subscriptions, then notifications, and each step starts the next only when
 * it succeeds. Every load runs its repository call on the IO dispatcher and records success in
 * InnerLoadingState, so a refresh resumes at the first step not yet done. A failure that is not a
 * token invalidation hides the progress dialog and reports the error under a key that
 * networkErrorResultsManager maps back to the loader. Navigation is signalled through
 * SingleLiveEvent fields that the screen observes and later clears.
 */
package io.dalnorio.rightcar.presentation.activities.splash

import io.dalnorio.rightcar.data.repositories.NotificationRepository
import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.notifications.NotificationsListData
import io.dalnorio.rightcar.domain.models.setup.SetupResponseV2
import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionsListData
import io.dalnorio.rightcar.domain.profile.ProfileData
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class SplashScreenViewModel(
    private val isNeedOpenHowToUse: Boolean,
    private val profileRepository: ProfileRepository,
    private val notificationRepository: NotificationRepository
) : BaseViewModel() {
    /**
     * Allows exactly one setup retry after a token invalidation: compareAndSet flips it once and
     * nothing resets it, so any later invalidated setup goes straight to the error path.
     */
    private val setupForbidden = AtomicBoolean(false)

    /**
     * Starts as true, so the registration screen is never chosen unless a successful setup sets it
     * to false.
     */
    private var isSkipRegistration = true
    /**
     * Registration is chosen only when this is true and isSkipRegistration is false.
     */
    private var isProfileDocumentNeed: Boolean = false

    private val _startLoginActivityEvent = SingleLiveEvent<Boolean>()
    private val _startHowToUseActivityEvent = SingleLiveEvent<Boolean>()
    private val _startRegistrationActivityEvent = SingleLiveEvent<Boolean>()
    private val _startMainActivityEvent = SingleLiveEvent<String>()

    /**
     * Flags are only ever set to true and never cleared, so the refresh button can tell which step
     * failed.
     */
    private var innerLoadingState = InnerLoadingState()

    init {
        // These keys must match the ones passed to addNewRequestError in each loader, so that a
        // retry reruns the step that failed. A setup retry started here runs without the initial
        // delay.
        networkErrorResultsManager.updateRequestCallbacks(
            mapOf(
                "setup" to { loadSetupNew() },
                "profile" to { loadProfile() },
                "subscriptions_active" to { loadSubscriptions() },
                "notifications" to { loadNotifications() }
            )
        )

        // Only this first call waits before requesting setup.
        loadSetupNew(isDelayNeed = true)
    }

    /**
     * Resetting to false matters because handleNextStepAfterLoadingData skips setting true when
     * the value is already true. Since postValue is asynchronous, the reset takes effect later on
     * the main thread.
     */
    fun clearStartLoginActivityEvent() {
        _startLoginActivityEvent.postValue(false)
    }

    fun clearStartRegistrationActivityEvent() {
        _startRegistrationActivityEvent.postValue(false)
    }

    fun clearStartHowToUseActivityEvent() {
        _startHowToUseActivityEvent.postValue(false)
    }

    fun clearStartMainActivityEvent() {
        _startMainActivityEvent.call()
    }

    fun handleRefreshButtonEvent() {
        if (isLoadingNow()) return

        showProgressDialog()

        // Only the earliest unfinished step is restarted, and its success chains on to the rest.
        // For example, if setup succeeded and the profile failed, this calls loadProfile, which
        // then continues to subscriptions and notifications.
        when {
            !innerLoadingState.isSetupLoaded -> loadSetupNew()
            !innerLoadingState.isProfileLoaded -> loadProfile()
            !innerLoadingState.isSubscriptionsLoaded -> loadSubscriptions()
            !innerLoadingState.isNotificationsLoaded -> loadNotifications()
        }
    }

    private fun loadSetupNew(isDelayNeed: Boolean = false) {
        showProgressDialog()

        launchAtViewModelScope {
            if (isDelayNeed) delay(2000)

            val nrn: NetworkResultNew<SetupResponseV2> =
                async(Dispatchers.IO) {
                    profileRepository.getSetupV2()
                }.await()

            if (nrn.isSuccess) {
                innerLoadingState.isSetupLoaded = true
                // A missing registration block or flag counts as skipping: when data is null, the
                // result is true.
                isSkipRegistration = nrn.data?.registration?.registrationSkip ?: true

                loadProfile()
            } else {
                // Повторный запрос настроек выполняется только один раз
                if (nrn.isTokenInvalidate && setupForbidden.compareAndSet(false, true)) {
                    // This retry runs without the delay. A second token invalidation fails
                    // compareAndSet and falls through to the error report.
                    loadSetupNew()
                } else {
                    clearProgressDialog()
                    addNewRequestError(nrn.failure, "setup")
                }
            }
        }
    }

    fun loadProfile() {
        showProgressDialog()

        launchAtViewModelScope {
            val nrn: NetworkResultNew<ProfileData> =
                async(Dispatchers.IO) {
                    profileRepository.getProfile()
                }.await()

            if (nrn.isSuccess) {
                innerLoadingState.isProfileLoaded = true
                // Only an explicit true from isDocuments gives false here; null or false gives
                // true.
                isProfileDocumentNeed = nrn.data?.profile?.isDocuments != true

                loadSubscriptions()
            } else {
                // Unlike setup, this step is not retried on token invalidation. The chain ends
                // with isTokenValid false, which leads to login or the how-to-use screen.
                if (nrn.isTokenInvalidate) {
                    handleNextStepAfterLoadingData(isTokenValid = false)
                } else {
                    clearProgressDialog()
                    addNewRequestError(nrn.failure, "profile")
                }
            }
        }
    }

    private fun loadSubscriptions() {
        showProgressDialog()

        launchAtViewModelScope {
            val nrnActiveSubscriptions: NetworkResultNew<SubscriptionsListData> =
                async(Dispatchers.IO) {
                    profileRepository.getProfileSubscriptionsActive()
                }.await()

            if (nrnActiveSubscriptions.isSuccess) {
                innerLoadingState.isSubscriptionsLoaded = true

                loadNotifications()
            } else {
                if (nrnActiveSubscriptions.isTokenInvalidate) {
                    handleNextStepAfterLoadingData(isTokenValid = false)
                } else {
                    clearProgressDialog()
                    addNewRequestError(nrnActiveSubscriptions.failure, "subscriptions_active")
                }
            }
        }
    }

    private fun loadNotifications() {
        showProgressDialog()

        launchAtViewModelScope {
            val nrn: NetworkResultNew<NotificationsListData> =
                async(Dispatchers.IO) {
                    notificationRepository.getNotifications()
                }.await()

            if (nrn.isSuccess) {
                innerLoadingState.isNotificationsLoaded = true
                // The valid-token route is reached only after all four steps have succeeded.
                handleNextStepAfterLoadingData()
            } else {
                if (nrn.isTokenInvalidate) {
                    handleNextStepAfterLoadingData(isTokenValid = false)
                } else {
                    clearProgressDialog()
                    addNewRequestError(nrn.failure, "notifications")
                }
            }
        }
    }

    /**
     * Hands the flag to profileRepository; nothing in this class reads it back.
     */
    fun updateIsPaymentsDeeplinkStart(isDeepLinkPayments: Boolean) {
        profileRepository.updateIsPaymentsDeeplinkStart(isDeepLinkPayments)
    }

    fun updateIsPushNotificationsDeeplinkStart(isDeepLinkPushes: Boolean) {
        profileRepository.updateIsPushNotificationsDeeplinkStart(isDeepLinkPushes)
    }

    /**
     * With a valid token, it opens registration when skipping is off and documents are needed, and
     * otherwise the main screen named by the repository. With an invalid token, it opens
     * how-to-use on the first launch when isNeedOpenHowToUse is set, and login in every other
     * case.
     */
    private fun handleNextStepAfterLoadingData(isTokenValid: Boolean = true) {
        clearProgressDialog()

        if (isTokenValid) {
            if (!isSkipRegistration && isProfileDocumentNeed) {
                // Новые условия сработали
                if (_startRegistrationActivityEvent.value != true)
                    _startRegistrationActivityEvent.value = true
            } else {
                launchAtViewModelScope {
                    // Получаем выбранную Main Activity
                    val selectedMainActivity =
                        async(Dispatchers.IO) {
                            profileRepository.getSelectedMainActivity()
                        }.await()

                    // The event is posted only when the activity name differs from the current
                    // value, so the same name is not sent twice before clearStartMainActivityEvent
                    // runs.
                    if (_startMainActivityEvent.value != selectedMainActivity)
                        _startMainActivityEvent.postValue(selectedMainActivity)
                }
            }
        } else {
            if (isNeedOpenHowToUse) {
                launchAtViewModelScope {
                    // Выполняем проверку "это ли первый запуск" и записываем новое значение
                    val isThisTheFirstOpenApp =
                        async(Dispatchers.IO) {
                            profileRepository.isThisTheFirstOpenApp()
                        }.await()

                    if (!isThisTheFirstOpenApp) {
                        // показываем LoginActivity
                        if (_startLoginActivityEvent.value != true)
                            _startLoginActivityEvent.value = true
                    } else {
                        // Recording the first launch as done means later runs with an invalid
                        // token go to login instead.
                        profileRepository.setIsThisTheFirstOpenApp(false)

                        if (_startHowToUseActivityEvent.value != true)
                            _startHowToUseActivityEvent.value = true
                    }
                }
            } else {
                if (_startLoginActivityEvent.value != true)
                    _startLoginActivityEvent.value = true
            }
        }
    }

    /**
     * Starts the repository clear in the ViewModel scope and returns without waiting for it to
     * finish.
     */
    fun clearAuth() {
        launchAtViewModelScope {
            profileRepository.clearProfileLocalDataWithToken()
        }
    }

    fun getStartHowToUseActivityEvent(): SingleLiveEvent<Boolean> = _startHowToUseActivityEvent
    fun getStartLoginActivityEvent(): SingleLiveEvent<Boolean> = _startLoginActivityEvent
    fun getStartMainActivityEvent(): SingleLiveEvent<String> = _startMainActivityEvent
    fun getStartRegistrationActivityEvent(): SingleLiveEvent<Boolean> =
        _startRegistrationActivityEvent

    /**
     * Holds one success flag per loading step, in chain order, which handleRefreshButtonEvent
     * reads to pick where to resume.
     */
    data class InnerLoadingState(
        var isSetupLoaded: Boolean = false,
        var isProfileLoaded: Boolean = false,
        var isSubscriptionsLoaded: Boolean = false,
        var isNotificationsLoaded: Boolean = false
    )
}
