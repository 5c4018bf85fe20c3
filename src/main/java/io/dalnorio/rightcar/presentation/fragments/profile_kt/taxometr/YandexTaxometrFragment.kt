/*
 * Lets the user type a numeric value and request taxometer bonuses, but only when the loaded
 * profile services enable the feature. The host activity must implement
 * OnFragmentInteractionListener, which shows and hides the progress dialog. After the view is
 * created, initViews wires the input and button, then initViewModel subscribes to the view model's
 * LiveData and starts the profile-services load. On a successful bonus result an alert is shown
 * and confirming it navigates back; failures show a snackbar whose retry resends the matching
 * request.
 */
package io.dalnorio.rightcar.presentation.fragments.profile_kt.taxometr

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentTaxometrBinding
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.hideKeyBoard
import io.dalnorio.rightcar.extensions.setDigits
import io.dalnorio.rightcar.extensions.setPhoneInputType
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import javax.inject.Inject

class YandexTaxometrFragment : DaggerFragment() {

    /**
     * Set in onAttach and cleared in onDetach, so the listener?. calls in observers do nothing
     * once the fragment is detached.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Assigned in onCreateView; every view access in this class goes through it, so nothing may
     * touch it before the view exists.
     */
    private lateinit var binding: FragmentTaxometrBinding

    @Inject
    lateinit var mViewModelFactory: YandexTaxometrViewModelFactory
    /**
     * Created in initViewModel; the send and retry paths only run after that, from clicks on the
     * created view.
     */
    lateinit var viewModel: YandexTaxometrViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTaxometrBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface makes attaching fail immediately instead of
        // silently losing progress updates.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, mViewModelFactory).get(YandexTaxometrViewModel::class.java)

        // Null or blank text, for example a resource that resolves to "", hides the dialog; any
        // other text shows it.
        viewModel.progressDialogText.observe(viewLifecycleOwner) { text ->
            val dialogText = text?.getText(binding.root.context)
            if (!dialogText.isNullOrBlank()) {
                listener?.showProgressDialog(dialogText)
            } else {
                listener?.hideProgressDialog()
            }
        }

        viewModel.taxometrBonusesNetworkResultLiveData.observe(viewLifecycleOwner) { nrn ->
            if (nrn == null) return@observe
            if (nrn.isSuccess) {
                // An empty or missing server message falls back to the default success string;
                // pressing OK leaves the screen.
                val message = if (nrn.data?.message.isNullOrEmpty()) getString(R.string.taxometr_success_message) else nrn.data?.message
                activity?.hideKeyBoard()
                MaterialDialogsHelper.createAndShowAlertDialog(
                    requireContext(),
                    message = message,
                    onDialogPositiveClick = {
                        activity?.onBackPressed()
                    },
                    positiveButtonText = getString(R.string.action_ok)
                )
            } else {
                // The retry action reads the field again, so it sends whatever is typed at that
                // moment, not the value that failed.
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    nrn,
                    binding.root,
                    activity,
                    onClickListenerUpdate = {
                        sendTaxometerBonusesRequest()
                    }
                )
            }
        }

        viewModel.profileServicesNetworkResultLiveData.observe(viewLifecycleOwner) { nrn ->
            if (nrn == null) return@observe
            if (nrn.isSuccess.not()) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    nrn,
                    binding.root,
                    activity,
                    onClickListenerUpdate = {
                        sendGetProfileServicesRequest()
                    }
                )
            }
        }

        // Only an explicit true enables input; null services or a null flag count as disabled and
        // show the disabled text instead.
        viewModel.profileServicesLiveData.observe(viewLifecycleOwner) { it ?: return@observe
            if (it.services?.yandexTaxometr == true) {
                binding.sendButton.changeVisibility(true)
                binding.inputTextView.root.changeVisibility(true)
                binding.tvDisabledText.changeVisibility(false)
            } else {
                binding.sendButton.changeVisibility(false)
                binding.inputTextView.root.changeVisibility(false)
                binding.tvDisabledText.changeVisibility(true)
            }
        }

        // Runs on every view creation, so returning to this screen reloads the services.
        sendGetProfileServicesRequest()
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.setText(R.string.taxometr_title)
            toolbarTitle.changeVisibility(true)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                activity?.onBackPressed()
            }
        }
        binding.inputTextView.textAreaTIL.hint = getString(R.string.taxometr_hint)
        // Only digits and dots can be typed, but several dots are still allowed; the validation
        // below rejects values such as "1.2.3".
        binding.inputTextView.textAreaET.setDigits("0123456789.")
        binding.inputTextView.textAreaET.setPhoneInputType()
        binding.inputTextView.textAreaET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button is enabled only when the trimmed text parses as a Double: "12.5"
                // enables it, while "." or "" disables it.
                binding.sendButton.changeEnabledState(binding.inputTextView.textAreaET.text.toString().trim().isDoubleValidation())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Starts disabled because the field is empty until the first edit.
        binding.sendButton.changeEnabledState(false)

        binding.sendButton.setOnClickListener {
            sendTaxometerBonusesRequest()
        }
    }

    /**
     * An empty string is rejected before parsing, so the check is false for it.
     */
    private fun String.isDoubleValidation() = isNotEmpty() && this.toDoubleOrNull() != null

    private fun sendTaxometerBonusesRequest() {
        // Sends the raw, untrimmed text and only guards against an empty field, so a retry after
        // clearing the field sends nothing.
        if (binding.inputTextView.textAreaET.text.isNullOrEmpty().not()) {
            viewModel.getTaxometrBonuses(binding.inputTextView.textAreaET.text.toString())
        }
    }

    private fun sendGetProfileServicesRequest() {
        viewModel.loadProfileServices()
    }

    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
    }

    companion object {

        fun newInstance() = YandexTaxometrFragment()
    }
}
