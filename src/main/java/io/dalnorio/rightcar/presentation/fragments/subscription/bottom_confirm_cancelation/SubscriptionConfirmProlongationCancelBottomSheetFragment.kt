/*
 * Shows a bottom sheet that asks the user to confirm cancelling subscription prolongation.
 * Injection happens in onAttach, before the view exists. onViewCreated then gets the
 * SubscriptionViewModel scoped to the host activity, so any screen in that activity asking for the
 * same class shares one instance. It also starts collecting the view model's UI state into
 * SubscriptionStateCollector, which fills in the benefit texts. The confirm button asks the view
 * model to cancel prolongation and disables itself, while the other two buttons only dismiss the
 * sheet.
 */
package io.dalnorio.rightcar.presentation.fragments.subscription.bottom_confirm_cancelation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.databinding.BottomSheetFragmentSubscriptionConfirmProlongationCancelBinding
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionViewModel
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionViewModelFactory

import javax.inject.Inject

class SubscriptionConfirmProlongationCancelBottomSheetFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: SubscriptionViewModelFactory

    lateinit var viewModel: SubscriptionViewModel

    lateinit var binding: BottomSheetFragmentSubscriptionConfirmProlongationCancelBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            BottomSheetFragmentSubscriptionConfirmProlongationCancelBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before initViews installs click handlers that call it; binding
        // was already set in onCreateView.
        initViewModel()
        initViews()
        setInitExpandedState(binding.root, true)
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach ensures viewModelFactory is set before any later
        // lifecycle step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun initViews() {
        binding.subscriptionProlongationCancelButton.setOnClickListener {
            viewModel.cancelSubscriptionProlongation()
            // Disabling the button right after the call stops further taps from sending repeated
            // cancel requests.
            it.changeEnabledState(false)
        }
        binding.subscriptionProlongationDialogCancelButton.setOnClickListener { dismiss() }

        binding.dialogClose.setOnClickListener { dismiss() }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            activity ?: throw Exception("Invalid Activity"),
            viewModelFactory,
        )[SubscriptionViewModel::class.java]

        launchWhenAtLeastLifecycleStateStarted {
            viewModel.subscriptionsScreenUiState.collect(SubscriptionStateCollector(this@SubscriptionConfirmProlongationCancelBottomSheetFragment))
        }
    }


    companion object {
        fun getInstance() = SubscriptionConfirmProlongationCancelBottomSheetFragment()
    }
}
