/*
 * Runs the login screen: it inflates the shared base layout, opens the phone-entry fragment and
 * connects an SMS receiver, a reCAPTCHA manager and an app-attestation manager to one
 * LoginUnionViewModel. The view model drives the screen through LiveData events, and most
 * observers clear their event before acting on it so the same value is not handled again when
 * observers re-subscribe. Results from captcha and attestation go back into the view model's
 * handler methods. The managers are built before initViewModel registers observers that call them.
 * The activity leaves for registration or the main screen once the view model asks for it.
 */
package io.dalnorio.rightcar.presentation.activities.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ActivityBaseBinding
import io.dalnorio.rightcar.domain.models.inner.analitics.generateLoginSmsOpenNextScreenEvent
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationBetweenActivities
import io.dalnorio.rightcar.presentation.common.NavigationLoginController
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.documents.DocumentsBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location.LocationRequiredBottomFragment
import io.dalnorio.rightcar.sms.SmsReceiveListener
import io.dalnorio.rightcar.sms.SmsReceiveManager
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.KeyboardEventListener
import io.dalnorio.rightcar.utils.generateTokenPush
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.managers.ReCaptchaDialogCancelListener
import io.dalnorio.rightcar.utils.managers.attestation.AttestationAppManager
import io.dalnorio.rightcar.utils.managers.captcha.CaptchaManager
import io.dalnorio.rightcar.utils.performance.PerformanceUtils
import io.dalnorio.rightcar.utils.permissions.PermissionState
import io.dalnorio.rightcar.utils.permissions.getNotificationPermissionSettingsIntent
import io.dalnorio.rightcar.utils.permissions.launchSinglePermissionForPushNotification
import io.dalnorio.rightcar.utils.permissions.registerPermission
import javax.inject.Inject
import timber.log.Timber

class LoginActivity : BaseActivity(), DocumentsBottomDialogFragment.OnFragmentInteractionListener {

    @Inject
    lateinit var viewModelFactory: LoginViewModelFactory

    private lateinit var viewModel: LoginUnionViewModel

    @Inject
    lateinit var navigationController: NavigationLoginController

    private lateinit var binding: ActivityBaseBinding

    private lateinit var smsReceiveManager: SmsReceiveManager

    private lateinit var captchaManager: CaptchaManager

    private lateinit var attestationAppManager: AttestationAppManager

    private val reCaptchaDialogCancelListener = ReCaptchaDialogCancelListener()

    companion object {

        // When isStartApplication is false, CLEAR_TASK plus NEW_TASK makes the login screen
        // replace the whole existing task, so Back cannot return to earlier screens; with true the
        // intent keeps default flags and joins the current task.
        fun getLoginActivityIntent(context: Context, isStartApplication: Boolean = false): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            if (!isStartApplication) intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Records a first-frame rendering trace for this layout under the given label.
        PerformanceUtils.addTraceForTheFirstFrameDoneRendering(binding.root, "login_activity")

        // The phone fragment is the entry step; the SMS fragment is opened later through
        // openSmsFragmentEvent.
        navigationController.openLoginPhoneFragment()

        initSmsReceiveManager()

        initCaptchaManager()

        initAttestationManager()

        initViewModel()

        initTokenPush()

        checkNotificationPermissions()

        // Forwards keyboard open and close changes to the view model; the lambda reads viewModel
        // only when the keyboard changes, after initViewModel has run.
        KeyboardEventListener(this) { isOpenKeyboard ->
            viewModel.startChangeKeyBoardStateEvent(isOpenKeyboard)
        }
    }

    override fun onResume() {
        super.onResume()
        //handle a reCAPTCHA dialog that was shown but returned no result
        reCaptchaDialogCancelListener.runIfDialogShowed {
            reCaptchaDialogCancelListener.dialogDismiss()
            viewModel.handleVerifyCaptchaCancelResult()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the captcha manager and unregisters the SMS receiver so neither outlives the
        // activity.
        captchaManager.shutDown()

        smsReceiveManager.unRegisterSmsReceiver()
    }

    /**
     * Czy uprawnienia dla powiadomień są przydzielone
     */
    private fun checkNotificationPermissions() {
        // The outcome arrives in the notificationPermission callback, which picks the dialog to
        // show.
        notificationPermission.launchSinglePermissionForPushNotification()
    }

    /**
     * Ustawiamy token powiadomień push
     */
    private fun initTokenPush() {
        // Token generation waits until the lifecycle is at least STARTED. A null or blank token is
        // logged as received but not passed to the view model, and errors are reported to
        // Crashlytics as non-fatal.
        launchWhenAtLeastLifecycleStateStarted {
            generateTokenPush(
                this@LoginActivity,
                onTokenReceivedCallback = { tokenPush ->
                    Timber.d("push Token received")
                    if (!tokenPush.isNullOrBlank())
                        viewModel.setPushToken(tokenPush)
                },
                onErrorCallback = { errorMessage ->
                    Timber.e(errorMessage)
                    CrashlyticsUtils.sendThrowableNonFatal(errorMessage)
                }
            )
        }
    }

    /**
     * Zainicjuj menedżera ReCAPTCHA
     */
    private fun initCaptchaManager() {
        captchaManager = CaptchaManager(this)
    }

    private fun initAttestationManager() {
        attestationAppManager = AttestationAppManager(this)
    }

    /**
     * Zainicjuj odbiornik SMS
     */
    private fun initSmsReceiveManager() {
        smsReceiveManager = SmsReceiveManager(this, object : SmsReceiveListener {
            override fun receiveSms(message: String) {
                // The raw SMS text goes to the view model unchanged; a timeout is only reported
                // and does not change screen state.
                viewModel.updateReceivedSms(message)
            }

            override fun timeOut() {
                CrashlyticsUtils.sendThrowableNonFatal("SmsReceiveListener timeOut")
            }
        })
    }

    private fun initViewModel() {
        // The factory is injected, so this must run after injection, which BaseActivity is
        // expected to handle before onCreate reaches here.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginUnionViewModel::class.java)

        viewModel.openDocumentsScreenIntent.observe(this) { event ->
            if (event != null) {
                // Clearing before navigating stops a retained value from reopening the dialog when
                // the observer is attached again, for example after rotation.
                viewModel.clearOpenDocumentsScreenIntent()
                navigationController.showDocumentsInfoBottomDialog(event)
            }
        }

        viewModel.progressDialogText.observe(this) { data ->
            val text = data?.getText(this)
            // A null or blank text hides the progress dialog, so the view model ends progress by
            // posting null or an empty text.
            if (!text.isNullOrBlank()) showProgressDialog(text) else hideProgressDialog()
        }

        viewModel.initSmsListenerEvent.observe(this) { event ->
            if (event != null) {
                viewModel.clearInitSmsListenerEvent()
                // The automatic SMS receiver is armed only on the view model's request, not in
                // onCreate.
                smsReceiveManager.initAutomaticSmsReceiver()
            }
        }

        viewModel.openSmsFragmentEvent.observe(this) { event ->
            if (event == true) {
                viewModel.clearOpenSmsFragmentEvent()
                navigationController.openSmsFragment()
            }
        }

        viewModel.currentRequestError.observe(this) { event ->
            if (event != null) {
                // The retry action calls back into the view model with the failed request's tag,
                // so the view model can repeat that specific request.
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = event.failureAsNetworkResult,
                    view = binding.root,
                    activity = this,
                    onClickListenerUpdate = { viewModel.applyRequestErrorCallback(event.requestTag) }
                )
                // The error is cleared by its tag right after the snackbar is shown, not when it
                // is dismissed.
                viewModel.clearCurrentError(event.requestTag)
            }
        }

        viewModel.openNextActivityEvent.observe(this) { nextActivityEvent ->
            when (nextActivityEvent) {
                ActivityEnum.Registration -> {
                    // The analytics event is sent before navigation so it is recorded while this
                    // activity is still alive; finish() then removes login from the back stack.
                    sendCustomEvent(generateLoginSmsOpenNextScreenEvent(isRegistrationNext = true))
                    viewModel.clearOpenNextActivityEvent()
                    startActivity(
                        RegistrationActivity.newInstance(this, "", null, true)
                    )
                    finish()
                }
                ActivityEnum.Main -> {
                    sendCustomEvent(generateLoginSmsOpenNextScreenEvent(isRegistrationNext = false))
                    viewModel.clearOpenNextActivityEvent()
                    startActivity(
                        NavigationBetweenActivities.getIntentForMainActivity(
                            this,
                            viewModel.selectedMainActivity
                        )
                    )
                    finish()
                }
                else -> {}
            }
        }

        viewModel.showToastErrorEvent.observe(this) { event ->
            if (!event.isNullOrBlank()) {
                viewModel.clearShowToastErrorEvent()
                // A failure to show the Toast is reported as non-fatal instead of crashing the
                // screen.
                try {
                    Toast.makeText(this, event, Toast.LENGTH_SHORT).show()
                } catch (ex: Exception) {
                    CrashlyticsUtils.sendThrowableNonFatal(ex)
                }
            }
        }

        viewModel.sendAnalyticsCustomEvent.observe(this) { event ->
            if (event != null) sendCustomEvent(event)
        }

        viewModel.userIdLiveData.observe(this) { userId ->
            if (!userId.isNullOrBlank())
                sendUserId(userId)
        }

        viewModel.generateRecaptchaStateEvent.observe(this) { event ->
            if (!event.isNullOrBlank()) {
                viewModel.clearGenerateRecaptchaStateEvent()
                // Marking the dialog active before starting lets onResume detect a return with no
                // callback. Each of the three callbacks resets the mark before reporting, so
                // onResume does not send a second result.
                reCaptchaDialogCancelListener.dialogActive()
                captchaManager.generateCaptcha(
                    requestKey = event,
                    onSuccessListener = { verifyToken ->
                        reCaptchaDialogCancelListener.dialogDismiss()
                        viewModel.handleVerifyCaptchaSuccessResult(verifyToken)
                    },
                    onFailureListener = { errorMessage ->
                        reCaptchaDialogCancelListener.dialogDismiss()
                        viewModel.handleVerifyCaptchaFailureResult(errorMessage)

                    },
                    onCanceledListener = {
                        reCaptchaDialogCancelListener.dialogDismiss()
                        viewModel.handleVerifyCaptchaCancelResult()
                    }
                )
            }
        }

        viewModel.generateVerifyAttestationAppEvent.observe(this) { event ->
            if (!event.isNullOrBlank()) {
                viewModel.clearGenerateVerifyAttestationAppEvent()
                // The event value is passed as the request hash. Every callback hands back
                // externalEntityId so the view model can match the result to its request.
                attestationAppManager.startAttestation(
                    requestHash = event,
                    onSuccessListener = { externalEntityId, attestationResult ->
                        viewModel.handleVerifyAttestationAppSuccessResult(
                            externalEntityId,
                            attestationResult
                        )
                    },
                    onCanceledListener = { externalEntityId, errorMessage ->
                        viewModel.handleVerifyAttestationAppCancelResult(
                            externalEntityId,
                            errorMessage
                        )
                    },
                    onFailureListener = { externalEntityId, errorMessage ->
                        viewModel.handleVerifyAttestationAppErrorResult(
                            externalEntityId,
                            errorMessage
                        )
                    }
                )
            }
        }
    }

    /**
     * Called by DocumentsBottomDialogFragment; the activity only starts the intent it is given.
     */
    override fun openDocumentIntent(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Registered as a property initializer so it exists before the activity is started, as the
     * Activity Result API requires. On return from system settings the permission is requested
     * again.
     */
    private val notificationPermissionSettingsResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkNotificationPermissions()
        }

    /**
     * Granted closes any open prompt. Denied shows a cancelable dialog whose button does nothing.
     * PermanentlyDenied shows a dialog whose button opens the notification settings screen.
     */
    private val notificationPermission = registerPermission { permissionState ->
        when (permissionState) {
            PermissionState.Granted -> {
                hideNotificationPermissionDialog()
            }
            PermissionState.Denied -> {
                showNotificationPermissionDialog(
                    onClickListener = {},
                    isPermanentlyDenied = false,
                    isCancelableDialog = true
                )
            }
            PermissionState.PermanentlyDenied -> {
                showNotificationPermissionDialog(
                    onClickListener = {
                        notificationPermissionSettingsResult.launch(
                            getNotificationPermissionSettingsIntent()
                        )
                    }, isPermanentlyDenied = true, isCancelableDialog = true
                )
            }
        }
    }

    private fun hideNotificationPermissionDialog() {
        // The tag must match the one in showNotificationPermissionDialog; only a fragment of type
        // LocationRequiredBottomFragment is dismissed.
        val tag = "bottom-location-required_permission"
        (supportFragmentManager.findFragmentByTag(tag) as? LocationRequiredBottomFragment)?.dismiss()
    }

    private fun showNotificationPermissionDialog(
        onClickListener: View.OnClickListener,
        isPermanentlyDenied: Boolean = false,
        isCancelableDialog: Boolean = false
    ) {
        val tag = "bottom-location-required_permission"
        // The tag check keeps repeated Denied results from stacking several dialogs; while one is
        // shown, new button text or listeners are not applied.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            // The notification title and content strings are reused with the location bottom
            // dialog, and the button text depends on whether the denial is permanent.
            val fragment = LocationRequiredBottomFragment.newInstance(
                R.string.bottom_dialog_notification_permission_title,
                R.string.bottom_dialog_notification_permission_content,
                if (isPermanentlyDenied) R.string.bottom_dialog_notification_permission_denied_btn_text else R.string.bottom_dialog_notification_permission_btn_text,
                null,
                isCancelableDialog,
                onClickListener,
                {}
            )
            fragment.show(supportFragmentManager, tag)
        }
    }
}
