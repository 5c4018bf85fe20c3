/*
 * Shows the details of the subscription picked for purchase in a bottom sheet and lets the user
 * confirm the buy. The sheet gets SubscriptionViewModel from the activity's ViewModelProvider and
 * collects its UI state to fill in the cost, the duration, the button text and two optional rows.
 * Tapping confirm calls confirmBuySubscription and disables the button. An error re-enables the
 * button and shows a snackbar with a retry action. A success event opens a dialog whose button
 * tells the listener to close. Injection in onAttach must run before onViewCreated builds the view
 * model from the injected factory.
 */
package io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentSubscriptionConfirmBuyBinding
import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionItemData
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionViewModel
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionViewModelFactory
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper

import javax.inject.Inject

class SubscriptionConfirmBuyBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Filled by AndroidSupportInjection in onAttach, so it is ready before initViewModel reads it.
     */
    @Inject
    lateinit var viewModelFactory: SubscriptionViewModelFactory
    /**
     * Scoped to the activity, so any other code asking the same activity's provider for
     * SubscriptionViewModel gets this same instance and its selection state.
     */
    lateinit var viewModel: SubscriptionViewModel

    /**
     * Set in onAttach and cleared in onDetach. The success dialog calls it with a safe call, so a
     * click after detach does nothing.
     */
    var listener: OnFragmentInteractionListener? = null

    lateinit var binding: BottomSheetFragmentSubscriptionConfirmBuyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated root is not added to the container here because the fragment returns it
        // from onCreateView.
        binding = BottomSheetFragmentSubscriptionConfirmBuyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned binding, which the observers write to, and while
        // viewLifecycleOwner is available to them.
        initViewModel()
        initViews()
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes the injected fields available to the rest of the
        // lifecycle.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Attaching to a context that does not implement the interface fails at once with a
        // RuntimeException, so a listener is a precondition for showing this sheet.
        listener = if (context is OnFragmentInteractionListener) {
            context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initViews() {
        binding.subscriptionBuyConfirmButton.setOnClickListener { view ->
            viewModel.confirmBuySubscription()
            // The button stays disabled while a request is pending. Only the error observer
            // enables it again; the success path leaves it disabled.
            view.changeEnabledState(false)
        }
    }

    private fun initViewModel() {
        this.activity?.let {
            viewModel = ViewModelProvider(it, viewModelFactory).get(SubscriptionViewModel::class.java)
                ?: throw Exception("Invalid Activity")

            launchWhenAtLeastLifecycleStateStarted {
                // A state with no selected subscription, or with one whose info is null, changes
                // nothing, and the views keep their previous contents.
                viewModel.subscriptionsScreenUiState.collect { state ->
                    state.subscriptionSelectedForBuyInfo?.let { selectedData ->
                        selectedData.info?.let { data ->
                            binding.subscriptionCostValue.changeText(data.clearAmountWithCurrency)
                            binding.subscriptionDurationValue.changeText(data.validityValue)

                            binding.subscriptionBuyConfirmButton.changeText(
                                data.getSubscriptionBuyTextWithTrialPeriodInfo(
                                    binding.root.context
                                )
                            )

                            // Rows with blank values are hidden together with their label and divider
                            val nextPaymentDateValue = data.nextPaymentDateValue
                            // Both branches set visibility explicitly, so a row hidden by an
                            // earlier state reappears when a later one has a value. For example,
                            // "" or "  " hides the label, value and divider, while a non-blank
                            // date shows all three and sets the text.
                            if (nextPaymentDateValue.isBlank()) {
                                binding.subscriptionNextPaymentDateLabel.changeVisibility(false)
                                binding.subscriptionNextPaymentDateValue.changeVisibility(false)
                                binding.subscriptionNextPaymentDateDivider.changeVisibility(false)
                            } else {
                                binding.subscriptionNextPaymentDateLabel.changeVisibility(true)
                                binding.subscriptionNextPaymentDateValue.changeVisibility(true)
                                binding.subscriptionNextPaymentDateDivider.changeVisibility(true)
                                binding.subscriptionNextPaymentDateValue.changeText(nextPaymentDateValue)
                            }

                            val trialPeriodValidityValue = data.trialPeriodValidityValue
                            // Same rule as the payment-date row: a blank trial validity hides the
                            // whole row, and any other value shows it.
                            if (trialPeriodValidityValue.isBlank()) {
                                binding.subscriptionTrialPeriodValidityLabel.changeVisibility(false)
                                binding.subscriptionTrialPeriodValidityValue.changeVisibility(false)
                                binding.subscriptionTrialPeriodValidityDivider.changeVisibility(false)
                            } else {
                                binding.subscriptionTrialPeriodValidityLabel.changeVisibility(true)
                                binding.subscriptionTrialPeriodValidityValue.changeVisibility(true)
                                binding.subscriptionTrialPeriodValidityDivider.changeVisibility(true)
                                binding.subscriptionTrialPeriodValidityValue.changeText(trialPeriodValidityValue)
                            }
                        }
                    }
                }
            }

            viewModel.buySubscriptionRequestLoadingErrors.observe(viewLifecycleOwner) {
                // Null values are skipped. After the snackbar is shown the view model is asked to
                // clear the error, so each error is handled once.
                it ?: return@observe
                // The snackbar's retry action calls confirmBuySubscription again but does not
                // disable the button, unlike the confirm click.
                binding.subscriptionBuyConfirmButton.changeEnabledState(true)

                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = it,
                    view = binding.root,
                    activity = activity,
                    onClickListenerUpdate = {
                        viewModel.confirmBuySubscription()
                    }
                )
                viewModel.clearBuySubscriptionRequestLoadingErrors()
            }

            // The event is cleared before the dialog opens, so one emitted value leads to one
            // dialog.
            viewModel.openSuccessBuyingDialogEvent.observe(viewLifecycleOwner) { subscriptionData ->
                subscriptionData?.let { data ->
                    viewModel.clearOpenSuccessBuyingDialogEvent()
                    showSuccessResultDialog(data)
                }
            }
        } ?: throw Exception("Invalid Activity")
    }

    private fun showSuccessResultDialog(subscriptionItemData: SubscriptionItemData) {
        // The dialog body fills its pattern with validityValueForBuyingSuccessDialog. Its positive
        // button ends the flow through the listener.
        binding.root.context.let { context ->
            MaterialDialogsHelper.createAndShowSuccessBuySubscriptionDialog(
                context = context,
                title = context.resources.getString(R.string.subscription_after_buy_dialog_title_text),
                content = context.resources.getString(
                    R.string.subscription_after_buy_dialog_content_pattern_text,
                    subscriptionItemData.validityValueForBuyingSuccessDialog
                ),
                buttonText = context.resources.getString(R.string.subscription_after_buy_dialog_button_text),
                onDialogPositiveClick = {
                    listener?.closeSubscriptionActivityAfterSuccessBuy()
                }
            )
        }
    }

    /**
     * Implemented by the context this sheet attaches to; it is called only from the success
     * dialog's positive click.
     */
    interface OnFragmentInteractionListener {
        fun closeSubscriptionActivityAfterSuccessBuy()
    }

    companion object {
        /**
         * Takes no arguments because all displayed data comes from the activity-scoped view model.
         */
        fun getInstance(): SubscriptionConfirmBuyBottomSheetFragment {
            return SubscriptionConfirmBuyBottomSheetFragment()
        }
    }
}
