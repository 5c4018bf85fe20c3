/*
 * Shows the subscription screen, switching between an "active subscription" panel (layoutMy) and a
 * "buy a subscription" panel (layoutBuy) as SubscriptionViewModel state changes. onViewCreated
 * first builds the adapters and click handlers in initViews, then initViewModels subscribes to the
 * view model's flows and LiveData and pushes each value into those views. The view model is scoped
 * to the host activity. The host must implement OnFragmentInteractionListener, which receives the
 * progress, confirmation and cancel dialog requests. One-shot results and events are cleared in
 * the view model right after they are handled, so each is acted on once.
 */
package io.dalnorio.rightcar.presentation.fragments.subscription.main

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentSubscriptionBinding
import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionItemData
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.changeVisibilityInvisible
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateResumed
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.utils.adapters.SubscriptionPacketsAdapter
import io.dalnorio.rightcar.utils.adapters.gravitysnaphelper.GravitySnapHelper
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.adapters.subscription.AnyBenefitsAdapter
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper

import javax.inject.Inject

class SubscriptionFragment : DaggerFragment() {

    companion object {
        /**
         * The arguments bundle is empty; the fragment reads no arguments, so this is the same as
         * calling the constructor.
         */
        fun newInstance(): SubscriptionFragment {
            val fragment = SubscriptionFragment()
            val args = Bundle().apply {
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The three adapters are assigned in initViews and later fed by the observers in
     * initViewModels, so initViews has to run before any state is delivered.
     */
    private lateinit var subscriptionActiveBenefitsAdapter : AnyBenefitsAdapter
    private lateinit var subscriptionForBuyBenefitsAdapter : AnyBenefitsAdapter
    private lateinit var subscriptionsForBuyAdapter : SubscriptionPacketsAdapter

    /**
     * Set in onAttach and reset to null in onDetach; every call goes through ?., so requests made
     * while detached are dropped.
     */
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Assigned in initViewModels; the click handlers from initViews only read it when clicked,
     * which happens after onViewCreated has finished.
     */
    private lateinit var viewModel: SubscriptionViewModel

    /**
     * Filled in by the Dagger injection that DaggerFragment performs while the fragment attaches,
     * before initViewModels uses it.
     */
    @Inject
    lateinit var viewModelFactory: SubscriptionViewModelFactory

    /**
     * Assigned in onCreateView; every view lookup and context access in this class goes through
     * it.
     */
    lateinit var binding: FragmentSubscriptionBinding

    /**
     * Contract the host activity must fulfil; this fragment only asks for dialogs, and the host
     * decides how to show or dismiss them.
     */
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun openBottomConfirmationDialog()
        fun showSubscriptionProlongationCancelDialog()
        fun hideSubscriptionProlongationCancelDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the interface fails fast at attach time instead of silently losing dialog
        // requests later.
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

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentSubscriptionBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters and click listeners are created first so that the observers registered next
        // find them initialized when the first state arrives.
        initViews()
        initViewModels()
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.toolbarTitle.text =
            binding.toolbarMain.toolbarInner.root.context.resources.getString(R.string.subscription_toolbar_text)
        binding.toolbarMain.toolbarInner.toolbarTitle.changeVisibility(true)
        binding.toolbarMain.toolbarInner.toolbarBackArrowLeft.changeVisibility(true)
        // The back arrow hands off to the activity's normal back handling; nothing is saved here
        // first.
        binding.toolbarMain.toolbarInner.toolbarBackArrowLeft.setOnClickListener {
            activity?.onBackPressed()
        }

        subscriptionActiveBenefitsAdapter = AnyBenefitsAdapter()
        binding.layoutMy.recyclerView.adapter = subscriptionActiveBenefitsAdapter
        subscriptionForBuyBenefitsAdapter = AnyBenefitsAdapter()
        binding.layoutBuy.recyclerView.adapter = subscriptionForBuyBenefitsAdapter
        subscriptionsForBuyAdapter = SubscriptionPacketsAdapter()

        //setup recyclerviews snaphelpers and dividers for BUY part of screen
        GravitySnapHelper(Gravity.START, false, null)
            .attachToRecyclerView(binding.layoutBuy.recyclerViewSubscriptions)
        // Adds horizontal spacing of 8 (converted with toDp) between subscription cards, to go
        // with the start-aligned snapping set just above.
        val decoration = MySpaceItemDecoration(
            8
                .toDp(binding.root.context),
            MySpaceItemDecoration.Orientation.HORIZONTAL
        )
        binding.layoutBuy.recyclerViewSubscriptions.addItemDecoration(decoration)
        binding.layoutBuy.recyclerViewSubscriptions.adapter = subscriptionsForBuyAdapter

        // The buy button only asks the host to open a confirmation dialog; the purchase itself is
        // not started here.
        binding.layoutBuy.subscriptionBuyButton.setOnClickListener {
            listener?.openBottomConfirmationDialog()
        }
        // Cancel does not open a dialog directly: the view model emits
        // openSubscriptionProlongationCancelDialogEvent, which the observer below turns into a
        // host call.
        binding.layoutMy.subscriptionProlongationCancelButton.setOnClickListener {
            viewModel.showSubscriptionProlongationCancelDialog()
        }
        // The outcome of this request arrives through
        // subscriptionProlongationActivateRequestLoadingErrors, handled further down.
        binding.layoutMy.subscriptionProlongationActivateButton.setOnClickListener {
            viewModel.activateSubscriptionProlongation()
        }
    }

    private fun initViewModels() {
        // Throws if the fragment has no activity, because the view model is scoped to it.
        val activity = this.activity ?: throw Exception("Invalid Activity")

        // Activity scope keeps the same view model instance, and its loaded state, across
        // recreations of this fragment's view.
        viewModel = ViewModelProvider(activity, viewModelFactory).get(SubscriptionViewModel::class.java)

        launchWhenAtLeastLifecycleStateStarted {
            viewModel.subscriptionsScreenUiState.collect {
                // An active subscription takes precedence: while it is non-null the buy panel
                // stays hidden, whatever subscriptionsForBuy holds.
                val subscriptionActiveUiState = it.subscriptionActive
                if (subscriptionActiveUiState != null)
                {
                    showMySubscriptionInfo(subscriptionActiveUiState)
                    binding.layoutMy.root.changeVisibility(true)
                    binding.layoutBuy.root.changeVisibility(false)
                }
                else
                {
                    val subscriptionsForBuyUiState = it.subscriptionsForBuy
                    // A non-empty purchase list shows the buy panel. A non-null empty list hides
                    // both panels. If the active subscription and the list are both null,
                    // visibility is left as it was.
                    if (subscriptionsForBuyUiState != null && subscriptionsForBuyUiState.isNotEmpty())
                    {
                        showSubscriptionsForBuyInfo(subscriptionsForBuyUiState)
                        // The benefits list, start amount and button text come from the selected
                        // entry, not from the list itself.
                        showSelectedForBuySubscriptionInfo(it.subscriptionSelectedForBuyInfo)
                        binding.layoutMy.root.changeVisibility(false)
                        binding.layoutBuy.root.changeVisibility(true)
                    }
                    else if (it.subscriptionsForBuy != null)
                    {
                        binding.layoutMy.root.changeVisibility(false)
                        binding.layoutBuy.root.changeVisibility(false)
                    }

                }
            }
        }

        // The shared description text is collected only from RESUMED and is written into both
        // panels, so it is already in place whichever panel becomes visible.
        launchWhenAtLeastLifecycleStateResumed {
            viewModel.subscriptionsSetupCommonText.collect {
                binding.layoutMy.subscriptionToolbarText.changeText(it)
                binding.layoutBuy.commonDescription.changeText(it)
            }
        }

        viewModel.progressDialogText.observe(this.viewLifecycleOwner, {
            // Text that is non-blank after being resolved against the context shows the host's
            // progress dialog; null or blank text hides it.
            val dialogText = it?.getText(binding.root.context)
            if (dialogText != null && !dialogText.isBlank()) {
                listener?.showProgressDialog(dialogText)
            } else {
                listener?.hideProgressDialog()
            }
        })

        viewModel.openSubscriptionProlongationCancelDialogEvent.observe(this.viewLifecycleOwner, {
            if (it != null) {
                // The event is cleared before the dialog is shown, so the value LiveData
                // re-delivers when the view is recreated does not open the dialog a second time.
                viewModel.clearOpenSubscriptionProlongationCancelDialogEvent()
                listener?.showSubscriptionProlongationCancelDialog()
            }
        })

        //subscription list load error logic
        viewModel.subscriptionsForBuyLoadingErrors.observe(this.viewLifecycleOwner, {
            // Null carries no result and is ignored.
            it ?: return@observe

            // update UI with error cause
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                result = it,
                view = binding.root,
                activity = this@SubscriptionFragment.activity,
                onClickListenerUpdate = {
                    viewModel.loadSubscriptionsForBuy()
                }
            )

            // Clearing after display means this error is shown once, even when the observer is
            // attached again.
            viewModel.clearSubscriptionsForBuyLoadingErrors()
        })

        //mine subscription load error logic
        viewModel.subscriptionsActiveLoadingErrors.observe(this.viewLifecycleOwner, {
            it ?: return@observe

            // update UI with error cause
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                result = it,
                view = binding.root,
                activity = this@SubscriptionFragment.activity,
                onClickListenerUpdate = {
                    viewModel.loadSubscriptionsActive()
                }
            )

            // Same show-then-clear pattern as the purchase list error; here the retry action
            // reloads the active subscription.
            viewModel.clearSubscriptionsActiveLoadingErrors()
        })

        //subscription prolongation cancel response errors logic
        viewModel.subscriptionProlongationCancelRequestLoadingErrors.observe(this.viewLifecycleOwner, {
            it ?: return@observe

            // On success the host closes its cancel dialog before this fragment opens its own
            // confirmation dialog. Failures get a snackbar with no retry action; in both branches
            // the result is cleared afterwards.
            if (it.isSuccess) {
                //show success dialog
                listener?.hideSubscriptionProlongationCancelDialog()
                showSubscriptionProlongationCancelSuccessDialog()
                viewModel.clearSubscriptionProlongationCancelRequestLoadingErrors()
            } else {
                // update UI with error cause
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = it,
                    view = binding.root,
                    activity = this@SubscriptionFragment.activity
                )
                viewModel.clearSubscriptionProlongationCancelRequestLoadingErrors()
            }
        })

        //subscription prolongation activate response errors logic
        viewModel.subscriptionProlongationActivateRequestLoadingErrors.observe(this.viewLifecycleOwner, {
            it ?: return@observe

            // Success is reported only with a short toast; the cancel and activate buttons are
            // updated through the active subscription state, not here.
            if (it.isSuccess) {
                //show success toast
                Toast
                    .makeText(
                        binding.root.context,
                        binding.root.context.resources.getString(R.string.subscription_after_activate_prolongation_dialog_success_text),
                        Toast.LENGTH_SHORT
                    )
                    .show()
                viewModel.clearSubscriptionProlongationActivateRequestLoadingErrors()
            } else {
                // update UI with error cause
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = it,
                    view = binding.root,
                    activity = this@SubscriptionFragment.activity
                )
                viewModel.clearSubscriptionProlongationActivateRequestLoadingErrors()
            }
        })
    }

    fun showSelectedForBuySubscriptionInfo(selectedSubscription: SubscriptionViewModel.SubscriptionItemDataUiState?) {
        // If the selection or its info is null, the buy panel keeps the texts and benefits from
        // the previous selection.
        if (selectedSubscription != null)
        {
            val selectedSubscriptionInfo = selectedSubscription.info
            if (selectedSubscriptionInfo != null){
                subscriptionForBuyBenefitsAdapter.updateData(selectedSubscriptionInfo.getDescription())
                binding.layoutBuy.subscriptionRentStartAmountValue.changeText(selectedSubscriptionInfo.clearStartTripAmountWithCurrency)
                binding.layoutBuy.subscriptionBuyButton.changeText(selectedSubscriptionInfo.getSubscriptionBuyTextWithTrialPeriodInfo(binding.root.context))
            }
        }

    }

    fun showMySubscriptionInfo(subscriptionActive: SubscriptionItemData) {
        // Name, cost and validity are always written; the next-payment and trial rows below appear
        // only when their text is not blank.
        binding.layoutMy.subscriptionNameValue.changeText(subscriptionActive.getName())
        binding.layoutMy.subscriptionCostValue.changeText(subscriptionActive.clearAmountWithCurrency)
        binding.layoutMy.subscriptionDurationValue.changeText(subscriptionActive.validityValue)

        val nextPaymentDateValueText = subscriptionActive.nextPaymentDateValue
        // A blank date hides the label, value and divider together so the layout shows no empty
        // row.
        if (nextPaymentDateValueText.isBlank())
        {
            binding.layoutMy.subscriptionNextPaymentDateLabel.changeVisibility(false)
            binding.layoutMy.subscriptionNextPaymentDateValue.changeVisibility(false)
            binding.layoutMy.subscriptionNextPaymentDateDivider.changeVisibility(false)
        }else{
            binding.layoutMy.subscriptionNextPaymentDateLabel.changeVisibility(true)
            binding.layoutMy.subscriptionNextPaymentDateValue.changeVisibility(true)
            binding.layoutMy.subscriptionNextPaymentDateDivider.changeVisibility(true)
            binding.layoutMy.subscriptionNextPaymentDateValue.changeText(nextPaymentDateValueText)
        }

        val trialPeriodValidityValueText = subscriptionActive.trialPeriodValidityValue
        // Same rule as the payment date: a blank trial period hides all three views of that row.
        if (trialPeriodValidityValueText.isBlank())
        {
            binding.layoutMy.subscriptionTrialPeriodValidityLabel.changeVisibility(false)
            binding.layoutMy.subscriptionTrialPeriodValidityValue.changeVisibility(false)
            binding.layoutMy.subscriptionTrialPeriodValidityDivider.changeVisibility(false)
        }else{
            binding.layoutMy.subscriptionTrialPeriodValidityLabel.changeVisibility(true)
            binding.layoutMy.subscriptionTrialPeriodValidityValue.changeVisibility(true)
            binding.layoutMy.subscriptionTrialPeriodValidityDivider.changeVisibility(true)
            binding.layoutMy.subscriptionTrialPeriodValidityValue.changeText(trialPeriodValidityValueText)
        }

        // Button matrix: no prolongation info or not allowed hides both; active shows only cancel;
        // inactive shows activate and makes cancel INVISIBLE, which keeps its space in the layout.
        // The last else-if always holds once reached.
        val prolongation = subscriptionActive.getProlongationInfo()
        if (prolongation == null)
        {
            binding.layoutMy.subscriptionProlongationCancelButton.changeVisibility(false)
            binding.layoutMy.subscriptionProlongationActivateButton.changeVisibility(false)
        }
        else if (!prolongation.isAllowed)
        {
            binding.layoutMy.subscriptionProlongationCancelButton.changeVisibility(false)
            binding.layoutMy.subscriptionProlongationActivateButton.changeVisibility(false)
        }
        else if (prolongation.isActive)
        {
            binding.layoutMy.subscriptionProlongationCancelButton.changeVisibility(true)
            binding.layoutMy.subscriptionProlongationActivateButton.changeVisibility(false)
        }
        else if (!prolongation.isActive)
        {
            binding.layoutMy.subscriptionProlongationCancelButton.changeVisibilityInvisible()
            binding.layoutMy.subscriptionProlongationActivateButton.changeVisibility(true)
        }

        // The benefits list is refreshed on every state update, even when the same subscription
        // arrives again.
        subscriptionActiveBenefitsAdapter.updateData(subscriptionActive.getDescription())
    }

    fun showSubscriptionsForBuyInfo(subscriptionsForBuy: List<SubscriptionViewModel.SubscriptionItemDataUiState>) {
        //center the recyclerview content when there is a single item
        val recyclerview = binding.layoutBuy.recyclerViewSubscriptions
        // The padding is computed from the root's current measured width, in pixels.
        val screenWidth = binding.root.measuredWidth
        val margin = 16.toDp(binding.root.context)
        // Example with width 1080 and margin 48: spaceWidth = (1080 - 240) / 2 = 420, centerMargin
        // = (1080 - 420) / 2 = 330, so 330 px of padding on each side leaves a 420 px centred slot
        // for the single card.
        if (subscriptionsForBuy.size == 1)
        {

            val spaceWidth = (screenWidth - 5*margin)/2
            val centerMargin = (screenWidth - spaceWidth)/2
            recyclerview.setPadding(centerMargin, 0, centerMargin, 0)

        }
        else
        {
            // With two or more cards the list uses a plain margin on both sides and relies on
            // start snapping.
            recyclerview.setPadding(margin, 0, margin, 0)
        }
        // The padding is set before the data is updated, so the new items are laid out with the
        // matching padding.
        subscriptionsForBuyAdapter.updateData(subscriptionsForBuy)
    }

    /**
     * All three strings come from the prolongation-cancel resources, even though the dialog helper
     * used below is named for a purchase success.
     */
    private fun showSubscriptionProlongationCancelSuccessDialog() {
        val successTitle = binding.root.context.resources.getString(R.string.subscription_after_prolongation_cancel_dialog_title_text)
        val successText = binding.root.context.resources.getString(R.string.subscription_after_prolongation_cancel_dialog_content_text)
        val successButtonText = binding.root.context.resources.getString(R.string.subscription_after_prolongation_cancel_dialog_button_text)

        // The button only closes the dialog.
        MaterialDialogsHelper.createAndShowSuccessBuySubscriptionDialog(
            binding.root.context,
            successTitle,
            successText,
            successButtonText,
            isDialogNeedCloseWithButtonClick = true
        )
    }
}
