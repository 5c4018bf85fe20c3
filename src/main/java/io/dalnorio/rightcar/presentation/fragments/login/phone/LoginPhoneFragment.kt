/*
 * Shows the phone-number login screen, reads the full number from a country code picker and passes
 * it to an activity-scoped LoginUnionViewModel to start a sign-up request. onViewCreated sets up
 * the picker, the documents link, the view model observers and the send button in that order. The
 * picker listeners use viewModel, which is assigned later in initViewModel, so they must not fire
 * before setup ends. A failed sign-up shows an error snackbar whose retry sends the request again.
 * Keyboard-state events switch between showing the logo and showing the toolbar.
 */
package io.dalnorio.rightcar.presentation.fragments.login.phone

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.hbb20.CountryCodePicker
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentLoginPhoneBinding
import io.dalnorio.rightcar.domain.models.inner.analitics.generateLoginPhoneChangeCountryEvent
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.hideToolbar
import io.dalnorio.rightcar.extensions.hideView
import io.dalnorio.rightcar.extensions.showToolbar
import io.dalnorio.rightcar.extensions.showView
import io.dalnorio.rightcar.presentation.activities.login.LoginUnionViewModel
import io.dalnorio.rightcar.presentation.activities.login.LoginViewModelFactory
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.getCCPDialogTitleCustom
import javax.inject.Inject

class LoginPhoneFragment : DaggerFragment() {

    private var _binding: FragmentLoginPhoneBinding? = null

    @Inject
    lateinit var viewModelFactory: LoginViewModelFactory

    // This property is only valid between onCreateView and
    // onDestroyView
    private val binding get() = _binding!!

    private lateinit var viewModel: LoginUnionViewModel

    lateinit var phone: String
    /**
     * Starts as true, so a first keyboard event reporting "open" changes nothing; only a change
     * from the last handled state swaps the logo and toolbar.
     */
    private var isKeyBoardOpenLastState = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginPhoneBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbarLogin.toolbarInner.toolbarTitleCenter) {
            text = resources.getString(R.string.login_title)
            changeVisibility(true)
        }

        initCcp()
        initContractLinks()
        initViewModel()
        initUI()
    }

    private fun initUI() {
        binding.btnGetSms.setOnClickListener {
            sendSignUpRequest()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun sendSignUpRequest() {
        // The picker's full number includes the country code; a null number becomes an empty
        // string, and a blank one sends nothing.
        phone = getNumberFromCCP()
        if (phone.isNotBlank()) {
            viewModel.setPhoneNumber(phone)
            viewModel.startSignUpRequest()
        }
    }

    private fun initCcp() {
        binding.ccpFullNumber.apply {
            // Linking the edit text lets the picker validate the digits typed there against the
            // selected country.
            registerCarrierNumberEditText(binding.etNumber)
            setOnCountryChangeListener {
                val countryName = selectedCountryName
                //analytics
                viewModel.startSendingAnalyticsCustomEvent(generateLoginPhoneChangeCountryEvent(countryName))

                // After a country change the field is linked again and cleared, so digits typed
                // for the old code are not reused with the new one.
                registerCarrierNumberEditText(binding.etNumber)

                binding.etNumber.apply {
                    setText(getString(R.string.empty))
                    isFocusableInTouchMode = true
                    requestFocus()
                }
            }

            // The send button is enabled only while the picker reports the number as valid for the
            // chosen country.
            setPhoneNumberValidityChangeListener { isValid ->
                binding.btnGetSms.isEnabled = isValid
            }

            setCustomDialogTextProvider(object : CountryCodePicker.CustomDialogTextProvider {
                override fun getCCPDialogTitle(language: CountryCodePicker.Language?, defaultTitle: String?): String {
                    return getCCPDialogTitleCustom(language, defaultTitle)
                }

                override fun getCCPDialogNoResultACK(language: CountryCodePicker.Language?, defaultNoResultACK: String?): String {
                    // The interface returns non-null strings, so a missing default becomes an
                    // empty string.
                    return defaultNoResultACK ?: ""
                }

                override fun getCCPDialogSearchHintText(language: CountryCodePicker.Language?, defaultSearchHintText: String?): String {
                    return defaultSearchHintText ?: ""
                }

            })
        }
    }

    private fun getNumberFromCCP() = binding.ccpFullNumber.fullNumber ?: ""

    private fun initContractLinks() {
        with(binding) {
            val placeholderStart = getText(R.string.login_phone_screen_confirm_text_start)
            val placeholderEnd = getText(R.string.login_phone_screen_confirm_text_end)
            // Both parts are joined with a single space, which the span offsets below rely on.
            val placeholderCommon = "$placeholderStart $placeholderEnd"

            val ss = SpannableString(placeholderCommon)

            // The span starts after the first part and its space, so only the second part is
            // clickable; with a 10-character first part it covers index 11 to the end.
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewModel.prepareDocumentsList()
                }
            }, placeholderStart.length + 1, placeholderCommon.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            tvAcceptanceWithDocs.apply {
                text = ss
                // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan.
                movementMethod = LinkMovementMethod.getInstance()
                changeVisibility(true)
            }
        }
    }


    /**
     * True means the keyboard is open: the logo is hidden and the toolbar shown, and false does
     * the opposite.
     */
    private fun changeIconAndToolbarVisibility(isToolbarMustBeVisible: Boolean) {
        if (isToolbarMustBeVisible) {
            binding.logo.hideView()
            binding.toolbarLogin.toolbar.showToolbar()
        } else {
            binding.logo.showView()
            binding.toolbarLogin.toolbar.hideToolbar()
        }
    }

    private fun keyboardIsOpen(isKeyboardOpen: Boolean) {
        println("keyboardIsOpen = isKeyboardOpen = $isKeyboardOpen")

        // The UI changes only when the state differs from the last one and the fragment is at
        // least STARTED.
        if (isKeyBoardOpenLastState != isKeyboardOpen
            && lifecycle.currentState > Lifecycle.State.CREATED
        ) {

            isKeyBoardOpenLastState = isKeyboardOpen
            changeIconAndToolbarVisibility(isKeyboardOpen)

        }
    }


    private fun initViewModel() {
        // Scoping to the activity shares one view model instance with the other login screens in
        // the same activity.
        viewModel = activity?.let {
            ViewModelProvider(it, viewModelFactory)[LoginUnionViewModel::class.java]
        } ?: throw Exception("Invalid Activity")

        viewModel.setCurrentScreenLoginPhone()
        // Entering this screen resets any verification code that is already stored.
        viewModel.updateVerificationCode("")

        viewModel.signUpNegativeResultLiveData.observe(viewLifecycleOwner) {
            if (it != null) {

                if (!it.isSuccess) {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        result = it,
                        view = binding.root,
                        activity = activity,
                        onClickListenerUpdate = {
                            sendSignUpRequest()
                        })
                }

                // The result is cleared after handling, so a recreated view does not show the same
                // error again.
                viewModel.clearSignUpNegativeResultLiveData()

            }
        }

        viewModel.changeKeyBoardStateEvent.observe(viewLifecycleOwner) {
            if (it == null) return@observe

            if (lifecycle.currentState > Lifecycle.State.CREATED) {
                // The event is cleared before it is handled, so it is consumed only once.
                viewModel.clearChangeKeyBoardStateEvent()

                keyboardIsOpen(it)
            }
        }
    }


    companion object {
        fun newInstance() = LoginPhoneFragment()
    }
}
