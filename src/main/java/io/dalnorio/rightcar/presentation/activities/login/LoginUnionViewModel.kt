/*
 * Runs a phone-and-SMS login flow. A phone number first goes through an attestation and captcha
 * step and then a sign-up request that sends a code. Sign-in with that code is followed by loading
 * the profile, active subscriptions and notifications before the next screen is chosen. View
 * commands go out as single-shot events that the view handles and then clears with the matching
 * clear method. Network calls run on Dispatchers.IO inside the view-model scope, and failures are
 * registered under keys whose init callbacks repeat the step. An AtomicBoolean lets only one
 * sign-up run at a time, and AttestationAndCaptchaManager calls back here to fetch a nonce, ask
 * the view for attestation or captcha, and finally call signUp.
 */
package io.dalnorio.rightcar.presentation.activities.login

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.dalnorio.rightcar.data.repositories.NotificationRepository
import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.setup.SetupAttestationCaptcha
import io.dalnorio.rightcar.domain.models.AuthInfoUI
import io.dalnorio.rightcar.domain.models.AuthVariantSealed
import io.dalnorio.rightcar.domain.models.SignUpData
import io.dalnorio.rightcar.domain.models.documents.File
import io.dalnorio.rightcar.domain.models.inner.analitics.FirebaseCustomEvent
import io.dalnorio.rightcar.domain.models.inner.analitics.generateLoginPhoneLoadDocumentsEventError
import io.dalnorio.rightcar.domain.models.inner.analitics.generateLoginPhoneLoadDocumentsEventSuccess
import io.dalnorio.rightcar.domain.models.inner.analitics.generateLoginPhoneOpenedEvent
import io.dalnorio.rightcar.domain.models.inner.analitics.generateLoginSendCodeEventError
import io.dalnorio.rightcar.domain.models.inner.analitics.generateLoginSendCodeEventSuccess
import io.dalnorio.rightcar.domain.models.inner.analitics.generateLoginSmsAuthEventError
import io.dalnorio.rightcar.domain.models.inner.analitics.generateLoginSmsAuthEventSuccess
import io.dalnorio.rightcar.domain.models.inner.analitics.generateLoginSmsOpenedEvent
import io.dalnorio.rightcar.extensions.getSmsCodeFromMessage
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.managers.AttestationAndCaptchaManager
import io.dalnorio.rightcar.utils.managers.ResultWithErrorData
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import timber.log.Timber

class LoginUnionViewModel(
    internal val gatewayNew: GatewayNew,
    private val preferencesHelper: PreferencesHelper,
    private val repository: Repository,
    internal val profileRepository: ProfileRepository,
    internal val notificationRepository: NotificationRepository
) : BaseViewModel() {

    /**
     * Cache for the document list: null means not loaded yet. After a successful load it holds a
     * list, empty if the server sent none, and prepareDocumentsList then reuses it without a
     * request.
     */
    private var documentsList: List<File>? = null
    /**
     * Set by setCurrentScreenLoginPhone and setCurrentScreenLoginSms, and passed into the
     * send-code analytics events so they record which screen was current.
     */
    private var isCurrentScreenSms = false
    /**
     * Written by loadProfile and read by loadNotifications to pick Registration or Main as the
     * next activity.
     */
    private var isProfileDocumentNeed = false
    /**
     * Holds the running countdown subscription, so startTimer can dispose an earlier countdown
     * before starting a new one.
     */
    private var mSubscribe: Disposable? = null
    /**
     * Code-delivery variant sent with the sign-up request; it is reset to null after a successful
     * sign-up.
     */
    internal var selectedCodeReceiveVariant: AuthVariantSealed? = null
    /**
     * Emitting on this subject ends the timer stream through takeUntil.
     */
    private val subject: PublishSubject<Any> = PublishSubject.create()
    /**
     * Countdown length in seconds; it starts at 60 and is replaced by the server value in
     * updateAuthInfoUI.
     */
    private var codeTimeReset = 60
    /**
     * Set by setPhoneNumber and again after a successful sign-up; signIn uses it as its default
     * phone.
     */
    private var phone = ""
    private var verificationCode = ""

    /**
     * The four callbacks let the manager fetch a server nonce, ask the view for attestation with a
     * request hash, ask the view for a captcha with a key, and run the final sign-up. The last
     * lambda reads the phone field when it is called, not when the manager is built.
     */
    private val attestationAndCaptchaManager = AttestationAndCaptchaManager(
        { getServerNonce() },
        { requestHash -> startGenerateVerifyAttestationAppEvent(requestHash) },
        { reCaptchaKey -> startGenerateRecaptchaStateEvent(reCaptchaKey) },
        { attestationResult, captchaResult ->
            signUp(
                phone,
                captchaResult,
                attestationResult
            )
        }
    )

    /**
     * Guard for one sign-up at a time. It is taken in startSignUpRequest and released on a blank
     * phone, on a nonce failure, after a sign-up response, or on captcha cancel.
     */
    private val isSignUpActivated = AtomicBoolean(false)
    /**
     * Read once when the view model is built; later changes to the preference are not seen here.
     */
    private val isRegistrationSkip = preferencesHelper.isRegistrationSkip()

    /**
     * For these events, the start helpers skip a post when the value equals the current one. Each
     * clear method invokes call() on its own event.
     */
    private val _openDocumentsScreenIntent: SingleLiveEvent<List<File>> = SingleLiveEvent()
    private val _openSmsFragmentEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val _openNextActivityEvent: SingleLiveEvent<ActivityEnum> = SingleLiveEvent()
    private val _changeKeyBoardStateEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val _generateRecaptchaStateEvent: SingleLiveEvent<String> = SingleLiveEvent()
    private val _generateVerifyAttestationAppEvent: SingleLiveEvent<String> = SingleLiveEvent()
    private val _showToastErrorEvent: SingleLiveEvent<String> = SingleLiveEvent()
    private val _initSmsListenerEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val _sendAnalyticsCustomEvent: SingleLiveEvent<FirebaseCustomEvent> = SingleLiveEvent()
    private val _signUpNegativeResultLiveData: SingleLiveEvent<NetworkResultNew<SignUpData>> =
        SingleLiveEvent()

    /**
     * Receives the profile's external id, or an empty string when the profile or its id is
     * missing.
     */
    val userIdLiveData: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Seconds left before a new code may be requested, posted once per tick by startTimer.
     */
    var smsTimerLiveData = MutableLiveData<Long>()
    /**
     * Last code parsed from an incoming SMS.
     */
    var lastSmsCode = SingleLiveEvent<String>()
    private val _authInfoUILiveData = MutableLiveData<AuthInfoUI>()

    init {
        // Maps each error key to the step that repeats it. "auth" reruns signIn with the stored
        // phone and code, and "server_nonce" restarts the whole sign-up through
        // startSignUpRequest.
        networkErrorResultsManager.updateRequestCallbacks(
            mapOf(
                "profile" to { loadProfile() },
                "subscriptions_active" to { loadSubscriptions() },
                "notifications" to { loadNotifications() },
                "documents" to { prepareDocumentsList() },
                "auth" to { signIn() },
                "server_nonce" to { startSignUpRequest() }
            )
        )
        // Loads the captcha and attestation setup in the background, so the manager knows which
        // checks to run before a sign-up.
        initializeCaptchaKey()
    }

    /**
     * Posts a code only when one can be parsed from the message and it differs from the code
     * already held. A second SMS with the same code is ignored.
     */
    fun updateReceivedSms(message: String?) {
        val result = message?.getSmsCodeFromMessage()
        if (!result.isNullOrBlank() && result != lastSmsCode.value) {
            lastSmsCode.postValue(result)
        }
    }

    fun setPushToken(newPushToken: String) {
        preferencesHelper.setPushToken(newPushToken)
    }

    /**
     * Both paths send the success analytics event and then open the documents screen. Only the
     * first call, or a call after a failed load, goes to the network.
     */
    fun prepareDocumentsList() {
        if (documentsList == null) {
            loadDocuments()
        } else {
            startSendingAnalyticsCustomEvent(generateLoginPhoneLoadDocumentsEventSuccess())
            startOpenDocumentsScreenIntent(documentsList!!)
        }
    }

    /**
     * On success, stores the nonce and re-enters the manager so it can go on to attestation or
     * captcha. On failure, it drops the progress dialog and the sign-up guard and registers a
     * "server_nonce" error.
     */
    private fun getServerNonce() {
        showProgressDialog()
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) { gatewayNew.generateAttestationNonce() }.await()
            if (nrn.isSuccess) {
                attestationAndCaptchaManager.updateAttestationNonce(nrn.data)
                attestationAndCaptchaManager.prepareDataAndStartSignUp()
            } else {
                clearProgressDialog()
                clearIsSignUpActivated()
                addNewRequestError(nrn.failure, "server_nonce")
            }
        }
    }


    /**
     * Reached only through the manager's final callback. A null or blank phone releases the guard
     * and returns without a request or analytics.
     */
    private fun signUp(
        phone: String?,
        captchaResult: ResultWithErrorData?,
        attestationResult: ResultWithErrorData?
    ) {
        if (phone.isNullOrBlank()) {
            clearIsSignUpActivated()
            return
        }
        showProgressDialog()
        // The SMS listener is started before the request so that it is already running when the
        // code message arrives.
        startInitSmsListenerEvent()
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) {
                profileRepository.signUp(
                    phone,
                    captchaResult, attestationResult, selectedCodeReceiveVariant
                )
            }.await()

            // Both check results are cleared whatever the outcome, so the next attempt has to
            // obtain fresh ones.
            attestationAndCaptchaManager.clearCaptchaResult()
            attestationAndCaptchaManager.clearAttestationAppResult()

            if (nrn.isSuccess) {
                // Setting the auth info also sets the countdown length before startTimer runs
                // below.
                val authInfoUI = nrn.data!!.getAuthInfoUI()!!
                updateAuthInfoUI(authInfoUI)
                selectedCodeReceiveVariant = null
                // The qualified name is needed because the parameter shadows the field; only a
                // successful request updates the stored phone.
                this@LoginUnionViewModel.phone = phone
                startSendingAnalyticsCustomEvent(
                    generateLoginSendCodeEventSuccess(
                        isCurrentScreenSms
                    )
                )
                startSmsScreenIntent()
                startTimer()
            } else {
                startSendingAnalyticsCustomEvent(
                    generateLoginSendCodeEventError(
                        isCurrentScreenSms,
                        nrn.exceptionMessageForAnalytics
                    )
                )
            }
            // The guard and the progress dialog are released after both outcomes. Every result,
            // success or failure, is then posted unless it equals the current value.
            clearIsSignUpActivated()
            clearProgressDialog()
            if (_signUpNegativeResultLiveData.value != nrn) _signUpNegativeResultLiveData.postValue(
                nrn
            )
        }
    }

    fun clearSignUpNegativeResultLiveData() {
        _signUpNegativeResultLiveData.call()
    }

    fun clearOpenDocumentsScreenIntent() {
        _openDocumentsScreenIntent.call()
    }

    fun clearOpenSmsFragmentEvent() {
        _openSmsFragmentEvent.call()
    }

    fun clearOpenNextActivityEvent() {
        _openNextActivityEvent.call()
    }

    fun clearChangeKeyBoardStateEvent() {
        _changeKeyBoardStateEvent.call()
    }

    fun clearGenerateRecaptchaStateEvent() {
        _generateRecaptchaStateEvent.call()
    }

    fun clearGenerateVerifyAttestationAppEvent() {
        _generateVerifyAttestationAppEvent.call()
    }

    fun clearShowToastErrorEvent() {
        _showToastErrorEvent.call()
    }

    /**
     * Posts true only when the current value is not already true.
     */
    private fun startInitSmsListenerEvent() {
        if (_initSmsListenerEvent.value != true) _initSmsListenerEvent.postValue(true)
    }

    fun clearInitSmsListenerEvent() {
        _initSmsListenerEvent.call()
    }

    /**
     * A null or empty file list is stored as emptyList, so the cache becomes non-null. A failure
     * sends error analytics and registers "documents", whose retry goes through
     * prepareDocumentsList.
     */
    private fun loadDocuments() {
        showProgressDialog()
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) { gatewayNew.getDocuments() }.await()
            clearProgressDialog()

            if (nrn.isSuccess) {
                documentsList = if (nrn.data?.files.isNullOrEmpty())
                    emptyList() else nrn.data?.files

                startSendingAnalyticsCustomEvent(generateLoginPhoneLoadDocumentsEventSuccess())
                startOpenDocumentsScreenIntent(documentsList!!)
            } else {
                startSendingAnalyticsCustomEvent(
                    generateLoginPhoneLoadDocumentsEventError(nrn.exceptionMessageForAnalytics)
                )
                addNewRequestError(nrn.failure, "documents")
            }
        }
    }

    private fun startOpenDocumentsScreenIntent(data: List<File>) {
        _openDocumentsScreenIntent.postValue(data)
    }

    private fun startSmsScreenIntent() {
        if (_openSmsFragmentEvent.value != true) _openSmsFragmentEvent.postValue(true)
    }

    private fun startNextActivityEvent(value: ActivityEnum) {
        if (_openNextActivityEvent.value != value) _openNextActivityEvent.postValue(value)
    }

    /**
     * Unlike the other start helpers, this uses setValue, so LiveData requires the call to be made
     * on the main thread.
     */
    fun startChangeKeyBoardStateEvent(isKeyboardOpen: Boolean) {
        if (_changeKeyBoardStateEvent.value != isKeyboardOpen) {
            _changeKeyBoardStateEvent.value = isKeyboardOpen
        }
    }

    private fun startGenerateRecaptchaStateEvent(key: String) {
        if (_generateRecaptchaStateEvent.value != key) _generateRecaptchaStateEvent.postValue(key)
    }

    private fun startGenerateVerifyAttestationAppEvent(requestHash: String) {
        if (_generateVerifyAttestationAppEvent.value != requestHash) _generateVerifyAttestationAppEvent.postValue(
            requestHash
        )
    }

    private fun startShowToastErrorEvent(message: String) {
        if (_showToastErrorEvent.value != message) _showToastErrorEvent.postValue(message)
    }

    /**
     * When no setup entity comes back, the manager gets a null captcha setup and attestation is
     * disabled.
     */
    private fun initializeCaptchaKey() {
        launchAtViewModelScope {
            val captchaEntity = async(Dispatchers.IO) { getSetupCaptcha() }.await()
            attestationAndCaptchaManager.initSetupDate(
                captchaEntity?.setupCaptcha,
                captchaEntity?.isAttestationEnabled ?: false
            )
        }
    }

    private suspend fun getSetupCaptcha(): SetupAttestationCaptcha? {
        return repository.getSetupCaptcha()
    }

    /**
     * Takes the main variant from the current auth info. This is null until a sign-up has
     * succeeded, because only signUp fills that LiveData.
     */
    fun startSignUpMainRequest() {
        selectedCodeReceiveVariant = authInfoUILiveData.value?.mainVariant
        startSignUpRequest()
    }

    /**
     * Same as the main request but takes the additional variant, for example a second way of
     * receiving the code.
     */
    fun startSignUpAdditionalRequest() {
        selectedCodeReceiveVariant = authInfoUILiveData.value?.additionalVariant
        startSignUpRequest()
    }

    fun startSignUpRequest() {
        Timber.e("startSignUpRequest test")
        // compareAndSet lets only the first of several rapid calls through until
        // clearIsSignUpActivated runs.
        if (isSignUpActivated.compareAndSet(false, true)) {
            Timber.e("startSignUpRequest test inner")
            attestationAndCaptchaManager.prepareDataAndStartSignUp()
        }
    }

    /**
     * Success, cancel and error all store a result, the last two with a null token and their text,
     * and hand control back to the manager to decide the next step.
     */
    fun handleVerifyAttestationAppSuccessResult(requestHash: String, resultToken: String?) {
        attestationAndCaptchaManager.updateAttestationAppResult(requestHash, resultToken)
        attestationAndCaptchaManager.prepareDataAndStartSignUp()
    }

    fun handleVerifyAttestationAppCancelResult(requestHash: String, cancelText: String) {
        attestationAndCaptchaManager.updateAttestationAppResult(requestHash, null, cancelText)
        attestationAndCaptchaManager.prepareDataAndStartSignUp()
    }

    fun handleVerifyAttestationAppErrorResult(requestHash: String, errorText: String) {
        attestationAndCaptchaManager.updateAttestationAppResult(requestHash, null, errorText)
        attestationAndCaptchaManager.prepareDataAndStartSignUp()
    }

    fun handleVerifyCaptchaSuccessResult(responseToken: String) {
        attestationAndCaptchaManager.updateCaptchaAppResult(responseToken)
        attestationAndCaptchaManager.prepareDataAndStartSignUp()
    }

    /**
     * Unlike the other handlers, a captcha cancel does not return to the manager. It only ends the
     * progress dialog and frees the sign-up guard for another attempt.
     */
    fun handleVerifyCaptchaCancelResult() {
        clearProgressDialog()
        clearIsSignUpActivated()
    }

    /**
     * The captcha error text is stored and the manager is re-run, so sign-up can go on with the
     * error recorded.
     */
    fun handleVerifyCaptchaFailureResult(errorText: String) {
        attestationAndCaptchaManager.updateCaptchaAppErrorMessage(errorText)
        attestationAndCaptchaManager.prepareDataAndStartSignUp()
    }

    /**
     * Third step after signIn and its retry. It shows no progress dialog of its own, and its
     * failure is added directly to networkErrorResultsManager under "profile".
     */
    private fun loadProfile() {
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) { profileRepository.getProfile() }.await()

            if (nrn.isSuccess) {
                // Documents are needed when the profile is missing or its isDocuments is false.
                // For example, a profile with isDocuments true gives false.
                isProfileDocumentNeed = null == nrn.data?.profile || !nrn.data!!.profile!!.isDocuments
                userIdLiveData.postValue(nrn.data?.profile?.externalId ?: "")
                loadSubscriptions()
            } else {
                clearProgressDialog()
                networkErrorResultsManager.addError(nrn.failure, "profile")
            }
        }
    }

    /**
     * Only success matters here; the subscription data is not kept, and success moves on to
     * notifications.
     */
    private fun loadSubscriptions() {
        showProgressDialog()
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) {
                profileRepository.getProfileSubscriptionsActive()
            }.await()

            if (nrn.isSuccess) {
                loadNotifications()
            } else {
                clearProgressDialog()
                addNewRequestError(nrn.failure, "subscriptions_active")
            }
        }
    }

    private fun loadNotifications() {
        showProgressDialog()
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) {
                notificationRepository.getNotifications()
            }.await()

            if (nrn.isSuccess) {
                // Registration is chosen only when registration is not skipped and documents are
                // needed. For example, isRegistrationSkip false and isProfileDocumentNeed true
                // gives Registration; any other pair gives Main. The progress dialog is left up on
                // this path.
                if (!isRegistrationSkip && isProfileDocumentNeed) {
                    startNextActivityEvent(ActivityEnum.Registration)
                } else {
                    startNextActivityEvent(ActivityEnum.Main)
                }
            } else {
                clearProgressDialog()
                addNewRequestError(nrn.failure, "notifications")
            }
        }
    }

    /**
     * The defaults read the stored phone and code at call time, so the "auth" retry uses the
     * latest values. Blank input only sends an error analytics event.
     */
    fun signIn(phone: String = this.phone, password: String = this.verificationCode) {
        if (phone.isNotBlank() && password.isNotBlank()) {
            showProgressDialog()
            launchAtViewModelScope {
                val nrn = async(Dispatchers.IO) {
                    profileRepository.auth(phone, password)
                }.await()

                if (nrn.isSuccess) {
                    startSendingAnalyticsCustomEvent(generateLoginSmsAuthEventSuccess())
                    // Success starts the chain of profile, then subscriptions, then notifications,
                    // and the last step chooses the next activity.
                    loadProfile()
                } else {
                    startSendingAnalyticsCustomEvent(
                        generateLoginSmsAuthEventError(nrn.exceptionMessageForAnalytics)
                    )
                    clearProgressDialog()
                    addNewRequestError(nrn.failure, "auth")
                }
            }
        } else {
            startSendingAnalyticsCustomEvent(generateLoginSmsAuthEventError("phone or pass are empty"))
        }
    }

    // Counts down from codeTimeReset once per second; the subject stops the stream when it runs out
    private fun startTimer() {
        // Disposing the earlier subscription keeps only one countdown posting to smsTimerLiveData.
        if (mSubscribe != null && !mSubscribe!!.isDisposed) {
            mSubscribe!!.dispose()
        }
        val observable =
            Observable.interval(0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .takeUntil(subject)

        addDisposable(
            observable.subscribe { aLong: Long ->
                if ((codeTimeReset.toLong()) - aLong >= 0) {
                    smsTimerLiveData.postValue(codeTimeReset - aLong)
                } else {
                    subject.onNext(Any())
                }
            }.also { mSubscribe = it }
        )
    }

    /**
     * Read from preferences on every access.
     */
    val selectedMainActivity: String
        get() = preferencesHelper.getSelectedRentFlowName()

    /**
     * Public so the view can also free the sign-up guard.
     */
    fun clearIsSignUpActivated() {
        isSignUpActivated.set(false)
    }

    fun setCurrentScreenLoginPhone() {
        isCurrentScreenSms = false
        startSendingAnalyticsCustomEvent(generateLoginPhoneOpenedEvent())
    }

    fun setCurrentScreenLoginSms() {
        isCurrentScreenSms = true
        startSendingAnalyticsCustomEvent(generateLoginSmsOpenedEvent())
    }

    fun startSendingAnalyticsCustomEvent(customEvent: FirebaseCustomEvent) {
        _sendAnalyticsCustomEvent.postValue(customEvent)
    }

    /**
     * An equal AuthInfoUI changes neither the countdown length nor the LiveData.
     */
    private fun updateAuthInfoUI(authInfoUI: AuthInfoUI) {
        if (_authInfoUILiveData.value != authInfoUI) {
            codeTimeReset = authInfoUI.codeTimeReset
            _authInfoUILiveData.postValue(authInfoUI)
        }
    }

    val authInfoUILiveData: MutableLiveData<AuthInfoUI> = _authInfoUILiveData

    val changeKeyBoardStateEvent: SingleLiveEvent<Boolean> = _changeKeyBoardStateEvent

    val generateRecaptchaStateEvent: SingleLiveEvent<String> = _generateRecaptchaStateEvent

    val generateVerifyAttestationAppEvent: SingleLiveEvent<String> =
        _generateVerifyAttestationAppEvent

    val initSmsListenerEvent: SingleLiveEvent<Boolean> = _initSmsListenerEvent

    val openDocumentsScreenIntent: SingleLiveEvent<List<File>> = _openDocumentsScreenIntent

    val openNextActivityEvent: SingleLiveEvent<ActivityEnum> = _openNextActivityEvent

    val openSmsFragmentEvent: SingleLiveEvent<Boolean> = _openSmsFragmentEvent

    /**
     * Read-only view of the stored phone, which setPhoneNumber and a successful sign-up both
     * update.
     */
    val phoneNumber: String get() = phone

    fun setPhoneNumber(value: String) {
        phone = value
    }

    val sendAnalyticsCustomEvent: SingleLiveEvent<FirebaseCustomEvent> =
        _sendAnalyticsCustomEvent

    val showToastErrorEvent: SingleLiveEvent<String> = _showToastErrorEvent

    val signUpNegativeResultLiveData: SingleLiveEvent<NetworkResultNew<SignUpData>> =
        _signUpNegativeResultLiveData

    /**
     * Stored as the default password for signIn and for its "auth" retry.
     */
    fun updateVerificationCode(code: String) {
        verificationCode = code
    }
}
