/*
 * Runs a bonuses screen where the user enters a promo code, copies or shares a referral code, and
 * opens the bonus history. onAttach takes the host as the listener, onCreateView inflates the
 * binding, and onViewCreated wires the views first and then builds the view model and subscribes
 * to it. Click and text handlers call into viewModel. Those handlers only fire after initViewModel
 * has assigned viewModel. UI state comes from a collected flow, while errors and one-shot events
 * arrive as LiveData, and each handled value is followed by the matching clear call on the view
 * model.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.bonuses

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
import io.dalnorio.rightcar.databinding.FragmentBonusesBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.copyToClipboard
import io.dalnorio.rightcar.extensions.hideKeyBoard
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.setTextInputType
import io.dalnorio.rightcar.extensions.shareTextSocial
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import javax.inject.Inject

class BonusesFragment : DaggerFragment() {

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBonusesBinding

    @Inject
    lateinit var viewModelFactory: BonusesViewModelFactory
    /**
     * Assigned only in initViewModel, which runs after initViews in onViewCreated.
     */
    lateinit var viewModel: BonusesViewModel

    /**
     * Host activity, set between onAttach and onDetach; every call uses ?. so calls made after
     * detach do nothing.
     */
    private var listener: OnFragmentInteractionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBonusesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that lacks the listener interface fails at once, not later when a
        // listener method is needed.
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

    private fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
        toolbarTitle.changeText(resources.getString(R.string.bonuses_toolbar_title))
        toolbarTitle.changeVisibility(true)

        toolbarBackArrowLeft.changeVisibility(true)
        toolbarBackArrowLeft.setOnClickListener {
            activity?.onBackPressed()
        }
        }
        // Pull to refresh reloads the data; the spinner is stopped in the progressDialogText
        // observer when the text turns blank.
        binding.swipeRefresh.initForLoading {
            viewModel.loadProfileBonusData()
        }

        binding.inputTextView.apply {
            textAreaTIL.setHint(R.string.bonuses_promocode_hint)
            textAreaET.setTextInputType()

            textAreaET.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Fires on every edit: a visible error is cleared and the whole current field text
                // goes to the view model, not just the changed range.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    hideError()
                    viewModel.handlePromoCodeText(textAreaET.text.toString())
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        binding.sendPromoCodeButton.setOnClickListener {
            viewModel.sendPromoCode()
        }

        binding.referralLinksCopyImage.setOnClickListener {
            copyReferralCodeToClipboard()
        }
        binding.referralLinksValue.setOnClickListener {
            copyReferralCodeToClipboard()
        }
        binding.referralLinksShareLink.setOnClickListener {
            shareReferralTextWithChooser()
        }

        binding.bonusHistoryCard.setOnClickListener {
            listener?.openBonusesHistory()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[BonusesViewModel::class.java]
        // Collects UI state only while the lifecycle is at least STARTED, passing this fragment to
        // the collector that applies it.
        launchWhenAtLeastLifecycleStateStarted {
            viewModel.bonusesScreenUiState.collect(BonusesScreenUiStateCollector(this@BonusesFragment))
        }

        // Non-blank text shows the progress dialog. Null or blank text, such as "", ends the swipe
        // refresh and hides the dialog.
        viewModel.progressDialogText.observe(viewLifecycleOwner) {
            val text = it?.getText(binding.root.context)
            if (!text.isNullOrBlank()) {
                listener?.showProgressDialog(text)
            } else {
                binding.swipeRefresh.isRefreshing = false
                listener?.hideProgressDialog()
            }
        }


        viewModel.profileBonusDataLoadingErrors.observe(viewLifecycleOwner) {
            it?.let {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(it, binding.root, activity,
                    onClickListenerUpdate = { viewModel.loadProfileBonusData() })
                // Clearing after showing keeps the same error from being shown again.
                viewModel.clearProfileBonusDataLoadingErrors()
            }
        }



        viewModel.referralLinksListDataLoadingErrors.observe(viewLifecycleOwner) {
            it?.let {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(it, binding.root, activity,
                    onClickListenerUpdate = { viewModel.loadProfileBonusData() })
                viewModel.clearProfileBonusDataLoadingErrors()
            }
        }

        viewModel.sendPromoCodeLoadingErrors.observe(viewLifecycleOwner) {
            it?.let {
                // Network problems get a snackbar whose retry sends the code again. Any other
                // failure is shown under the input field, as an empty message if none can be
                // resolved.
                if (it.isNetworkProblem) {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(it, binding.root, activity,
                        onClickListenerUpdate = { viewModel.sendPromoCode() })
                } else {
                    setError(it.failure?.getExceptionMessage(binding.root.context)?.message ?: "")
                }
                viewModel.clearSendPromoCodeLoadingErrors()
            }
        }

        viewModel.needHideKeyboardEvent.observe(viewLifecycleOwner) {
            // Comparing with true skips both null and false values.
            if (it == true) {
                activity?.hideKeyBoard()
                viewModel.clearNeedHideKeyboardEvent()
            }
        }

        viewModel.needClearPromoCodeEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                // Setting "" fires onTextChanged, which hides the error and passes "" to
                // handlePromoCodeText.
                binding.inputTextView.textAreaET.setText("")
                binding.inputTextView.textAreaET.clearFocus()
                viewModel.clearNeedClearPromoCodeEvent()
            }
        }
    }

    /**
     * Enables the error state each time, since hideError switches it off.
     */
    private fun setError(text: String) {
        binding.inputTextView.textAreaTIL.apply {
            isErrorEnabled = true
            error = text
        }
    }

    /**
     * Only switches off the error state. The error text stays until setError replaces it.
     */
    private fun hideError() {
        binding.inputTextView.textAreaTIL.apply {
            if (isErrorEnabled) {
                isErrorEnabled = false
            }
        }
    }

    private fun copyReferralCodeToClipboard() {
        // Reads the state value at click time. Nothing is copied when there is no referral data or
        // its code is null.
        val state = viewModel.bonusesScreenUiState.value
        val referralLinkItemData = state.referralLinkItemData
        referralLinkItemData?.code?.let {
            activity?.copyToClipboard(it, binding.root.context.resources.getString(R.string.referral_program_code_message_after_copy))
        }
    }

    private fun shareReferralTextWithChooser() {
        val state = viewModel.bonusesScreenUiState.value
        val referralLinkItemData = state.referralLinkItemData
        // Nothing is shared when there is no referral data or it yields no share text.
        referralLinkItemData?.getReferralTextForShare(requireContext())?.let {
            activity?.shareTextSocial(it)
        }
    }

    /**
     * Must be implemented by the hosting context, or onAttach throws.
     */
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun openBonusesHistory()
    }

    companion object {
        /**
         * Takes no arguments. The fragment needs no bundle, since its data comes from the view
         * model.
         */
        fun newInstance() = BonusesFragment()
    }
}
