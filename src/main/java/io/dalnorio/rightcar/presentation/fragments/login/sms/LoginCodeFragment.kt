/*
 * Drives the screen where the user enters a login verification code, using a LoginUnionViewModel
 * taken from the host activity. onViewCreated first obtains the view model and subscribes to its
 * live data. An incoming SMS code fills the pin field, and auth variant info sets the description,
 * the resend labels and the code length. The resend timer switches between a countdown and the
 * resend buttons, and a failed sign-up opens an error dialog. When the pin field is complete, the
 * code is passed to the view model and sign-in starts.
 */
package io.dalnorio.rightcar.presentation.fragments.login.sms

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentLoginCodeBinding
import io.dalnorio.rightcar.domain.models.inner.analitics.generateLoginSmsOnBackPressedEvent
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.showKeyboard
import io.dalnorio.rightcar.presentation.activities.login.LoginUnionViewModel
import io.dalnorio.rightcar.presentation.activities.login.LoginViewModelFactory
import io.dalnorio.rightcar.presentation.customview.pins.PinField
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import javax.inject.Inject

class LoginCodeFragment : DaggerFragment() {

    lateinit var binding: FragmentLoginCodeBinding

    @Inject
    lateinit var viewModelFactory: LoginViewModelFactory

    /**
     * Comes from the activity's ViewModelProvider, so the host activity owns it and shares it. It
     * stays unset until initViewModel runs.
     */
    private lateinit var viewModel: LoginUnionViewModel


    companion object {
        fun newInstance(): LoginCodeFragment {
            return LoginCodeFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initSmsInput and the click listeners, because they read the lateinit
        // viewModel and would throw if it were still unset.
        initViewModel()
        initSmsInput()

        //SET LISTENERS
        binding.authResendCodeVariantMain.setOnClickListener { viewModel.startSignUpMainRequest() }
        binding.authResendCodeVariantAdditional.setOnClickListener { viewModel.startSignUpAdditionalRequest() }
    }

    private fun initViewModel() {
        // If the fragment has no activity, the elvis at the end throws, so the screen never
        // continues without a view model.
        activity?.run {
            viewModel = ViewModelProvider(this, viewModelFactory).get(LoginUnionViewModel::class.java)
            viewModel.setCurrentScreenLoginSms()

            initToolbar(viewModel.phoneNumber)

            viewModel.lastSmsCode.observe(viewLifecycleOwner) {
                // Null or blank values are ignored, so the pin field is filled only with real code
                // text.
                if (!it.isNullOrBlank()) {
                    inputCodeFromSms(it)
                    // reset the event once the code has been handled
                    viewModel.lastSmsCode.call()
                }
            }

            viewModel.authInfoUILiveData.observe(viewLifecycleOwner) { currentVariantUI ->
                val context = binding.root.context
                binding.authCodeDescription.changeText(currentVariantUI.descriptionMessage)
                // nextVariants must hold at least one entry here, since first() throws on an empty
                // list. The second button gets a label only when there are two or more variants.
                binding.authResendCodeVariantMain.changeText(currentVariantUI.nextVariants.first().getTextButton(context))
                if (currentVariantUI.nextVariants.size > 1) binding.authResendCodeVariantAdditional.changeText(currentVariantUI.nextVariants[1].getTextButton(context))

                // The tag remembers the variant last applied to the pin field. The field count and
                // text are reset only when the variant changes, so a repeated emission of the same
                // variant keeps what the user has typed.
                if (currentVariantUI.currentVariantTag != binding.codeInput.tag) {
                    binding.codeInput.numberOfFields = currentVariantUI.currentCodeLength
                    binding.codeInput.changeText("")
                    binding.codeInput.tag = currentVariantUI.currentVariantTag
                }
            }

            viewModel.smsTimerLiveData.observe(viewLifecycleOwner) { timer ->
                if (timer == null) return@observe
                // Zero means the countdown has ended. The timer hides and one resend button shows
                // per next variant, up to two. For example, two variants show both buttons and an
                // empty or null list shows none.
                if (timer == 0L) {
                    binding.timerForResendCode.changeVisibility(false)
                    val nextVariants = viewModel.authInfoUILiveData.value?.nextVariants

                    if (nextVariants.isNullOrEmpty()) {
                        binding.authResendCodeVariantMain.changeVisibility(false)
                        binding.authResendCodeVariantAdditional.changeVisibility(false)
                    } else {
                        if (nextVariants.size == 1) {
                            binding.authResendCodeVariantMain.changeVisibility(true)
                            binding.authResendCodeVariantAdditional.changeVisibility(false)
                        } else {
                            binding.authResendCodeVariantMain.changeVisibility(true)
                            binding.authResendCodeVariantAdditional.changeVisibility(true)
                        }
                    }
                } else {
                    // formatElapsedTime takes seconds, so 75 becomes "01:15". The resend buttons
                    // stay hidden while the countdown is showing.
                    val timerString = DateUtils.formatElapsedTime(timer)
                    binding.authResendCodeVariantMain.changeVisibility(false)
                    binding.authResendCodeVariantAdditional.changeVisibility(false)
                    binding.timerForResendCode.changeVisibility(true)
                    binding.timerForResendCode.changeText(binding.root.context.resources.getString(R.string.auth_code_resend_text_timer_pattern, timerString))
                }
            }

            viewModel.signUpNegativeResultLiveData.observe(viewLifecycleOwner) { result ->
                if (result != null && result.isSuccess.not()) {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(result = result, onClickListenerUpdate = { viewModel.startSignUpRequest() }, view = binding.root, activity = activity)
                    viewModel.clearSignUpNegativeResultLiveData()
                }
            }

        } ?: throw Exception("Invalid Activity")

    }

    private fun inputCodeFromSms(verificationCode: String) {
        binding.codeInput.setText(verificationCode)
    }

    private fun initToolbar(titleText: String) {
        val toolbarTitle = binding.toolbarMain.toolbarInner.toolbarTitle
        toolbarTitle.changeVisibility(true)
        toolbarTitle.changeText(toolbarTitle.resources.getString(R.string.pattern_phone_title, titleText))
        val toolbarBackArrowLeft = binding.toolbarMain.toolbarInner.toolbarBackArrowLeft
        toolbarBackArrowLeft.changeVisibility(true)
        toolbarBackArrowLeft.setOnClickListener {
            // The analytics event is sent before the back press is passed on to the activity.
            viewModel.startSendingAnalyticsCustomEvent(generateLoginSmsOnBackPressedEvent())
            activity?.onBackPressed()
        }
    }

    private fun initSmsInput() {
        binding.codeInput.setOnTextCompleteListener(object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                // The code is stored in the view model first, because signIn is called right after
                // it.
                viewModel.updateVerificationCode(enteredText)
                viewModel.signIn()
                return true
            }
        })
        //Show Keyboard
        activity?.let {
            it.showKeyboard(binding.codeInput)
        }
    }
}
