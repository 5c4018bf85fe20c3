/*
 * Lets the user enter a new email and submit it. Text edits go to ChangeEmailViewModel for
 * validation, and the send button asks it to change the email. Observed LiveData then drives the
 * button's enabled state, the host's progress dialog, a result dialog and error snackbars. The
 * host activity must implement OnFragmentInteractionListener, which is held only between onAttach
 * and onDetach. Observers are tied to the view lifecycle, so they stop when the view is destroyed.
 */
package io.dalnorio.rightcar.presentation.fragments.profile_kt.change_email

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentChangeEmailBinding
import io.dalnorio.rightcar.extensions.afterTextChanged
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.hideKeyBoard
import io.dalnorio.rightcar.extensions.setEmailInputType
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import javax.inject.Inject

class ChangeEmailFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ChangeEmailViewModelFactory
    private lateinit var binding: FragmentChangeEmailBinding
    private lateinit var viewModel: ChangeEmailViewModel

    /**
     * Nullable because it is set in onAttach and cleared in onDetach, so callbacks use safe calls.
     */
    private var listener: OnFragmentInteractionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangeEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews runs before viewModel is assigned; this works because its listeners only read
        // viewModel when an event fires.
        initViews()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that lacks the listener interface fails at once with a
        // RuntimeException.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initViews() {
        with(binding.toolbarMain.toolbarInner) {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.setText(R.string.change_email_title)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener { activity?.onBackPressed() }
        }

        with(binding.inputTextView) {
            textAreaTIL.setHint(R.string.change_email_hint)

            with(textAreaET) {
                setEmailInputType()
            }
        }

        binding.sendEmailButton.setOnClickListener { viewModel.changeEmail() }

        binding.inputTextView.textAreaET.afterTextChanged { viewModel.handleEmailInput(it) }
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the view model outlives the view and keeps its state across
        // view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ChangeEmailViewModel::class.java)
        viewModel.progressDialogText.observe(viewLifecycleOwner, { text ->
            val dialogText = text?.getText(binding.root.context)

            // A null or blank resolved text means no request is running, so the dialog is hidden;
            // any other text is shown as the message.
            if (dialogText.isNullOrBlank()) {
                listener?.hideProgressDialog()
            } else {
                listener?.showProgressDialog(dialogText)
            }
        })

        viewModel.showFinalDialogIntent.observe(viewLifecycleOwner, {
            if (it != null) {
                activity?.hideKeyBoard()
                showResultDialog(it)
                // LiveData redelivers its last value to new observers, so clearing it stops the
                // dialog reappearing when the view is recreated.
                viewModel.clearShowFinalDialogIntent()
            }
        })

        viewModel.isEmailValidLiveData.observe(viewLifecycleOwner, { isValid ->
            binding.sendEmailButton.changeEnabledState(isValid)
        })

        viewModel.requestFailedChangingEmailLiveData.observe(viewLifecycleOwner, { networkResult ->
            networkResult?.let { result ->
                if (!result.isSuccess) {
                    // This stream decides logout by isTokenInvalidate, while the one below uses
                    // isAuthError; every other failure shows a snackbar whose retry calls
                    // changeEmail again.
                    if (result.isTokenInvalidate) {
                        listener?.logout()
                    } else {
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(
                            result,
                            binding.root,
                            activity,
                            onClickListenerUpdate = { viewModel.changeEmail() })
                    }
                }
            }
        })

        viewModel.requestFailedEmailLiveData.observe(viewLifecycleOwner, { nrn ->
            nrn?.let {
                if (!it.isSuccess) {
                    if (it.isAuthError) {
                        listener?.logout()
                    } else {
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(
                            nrn,
                            binding.root,
                            activity,
                            onClickListenerUpdate = { viewModel.changeEmail() })
                    }
                }
            }
        })
    }

    /**
     * Confirming with OK leaves the screen through the activity's back navigation.
     */
    private fun showResultDialog(message: String) {
        MaterialDialogsHelper.createAndShowAlertDialog(
            context = requireContext(),
            message = message,
            positiveButtonText = resources.getString(R.string.action_ok),
            onDialogPositiveClick = {
                activity?.onBackPressed()
            }
        )
    }

    /**
     * Must be implemented by the hosting activity, which owns the progress dialog and the logout
     * flow.
     */
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun logout()
    }

    companion object {
        fun newInstance(): ChangeEmailFragment {
            return ChangeEmailFragment()
        }
    }
}
