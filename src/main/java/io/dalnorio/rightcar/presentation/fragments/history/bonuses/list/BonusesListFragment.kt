/*
 * Shows a paged history of bonuses in a RecyclerView by feeding PagingData from
 * BonusesListViewModel into BonusesListAdapter, which is wrapped with load-state header and footer
 * adapters. Pull-to-refresh, retry buttons and a local broadcast with action
 * "bonuses_list_update_action" all reload the list through the adapter; the broadcast is only
 * heard between onStart and onStop. The adapter's load-state flow drives the empty view, the
 * progress bar and error display. With no items, an auth failure asks the host to log out and
 * other failures show an inline retry block; with items present, a failure shows a snackbar
 * instead.
 */
package io.dalnorio.rightcar.presentation.fragments.history.bonuses.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.data.repositories.remote.failureFromThrowable
import io.dalnorio.rightcar.databinding.FragmentBonusesListBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.utils.adapters.history.bonuses.BonusesListAdapter
import io.dalnorio.rightcar.utils.adapters.history.bonuses.BonusesListLoadStateAdapter
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

class BonusesListFragment : DaggerFragment() {

    /**
     * Host callback, set in onAttach and cleared in onDetach; calls are skipped while it is null.
     */
    private var listener: OnFragmentInteractionListener? = null
    @Inject
    lateinit var viewModelFactory: BonusesListViewModelFactory
    private lateinit var viewModel: BonusesListViewModel

    lateinit var binding: FragmentBonusesListBinding
    /**
     * Created in initViews; nullable, so every lambda and collector reaches it through safe calls.
     */
    private var bonusesListAdapter: BonusesListAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBonusesListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews creates the adapter that initViewModel's collectors read, so this order keeps
        // those collectors from finding a null adapter.
        initViews()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // Attaching to a host that lacks the interface fails at once rather than later at
            // logout.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so a broadcast refreshes the list only while the
        // fragment is started.
        LocalBroadcastManager.getInstance(binding.root.context).registerReceiver(
            bonusesUpdateReceiver,
            IntentFilter("bonuses_list_update_action")
        )
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(binding.root.context).unregisterReceiver(bonusesUpdateReceiver)
        super.onStop()
    }

    private val bonusesUpdateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // refresh reloads the paged data from the start rather than retrying a single failed
            // page.
            bonusesListAdapter?.refresh()
        }
    }


    /** private fun */

    private fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.setText(R.string.bonuses_history_list_toolbar_text)

            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                activity?.onBackPressed()
            }
        }

        bonusesListAdapter = BonusesListAdapter {}
        // The header and footer show prepend and append load states, and their retry re-runs only
        // the failed load.
        binding.paymentsHistoryList.adapter = bonusesListAdapter!!.withLoadStateHeaderAndFooter(
            header = BonusesListLoadStateAdapter { bonusesListAdapter?.retry() },
            footer = BonusesListLoadStateAdapter { bonusesListAdapter?.retry() }
        )

        binding.swipeRefresh.initForLoading {
            bonusesListAdapter?.refresh()
            // The swipe spinner is cleared immediately because refresh progress is shown by
            // progressBar.
            binding.swipeRefresh.isRefreshing = false
        }

        binding.retryButton.setOnClickListener { bonusesListAdapter?.retry() }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[BonusesListViewModel::class.java]

        launchWhenAtLeastLifecycleStateStarted {
            // collectLatest drops an unfinished submitData when newer PagingData arrives.
            viewModel.bonusesList.collectLatest { pagingData ->
                bonusesListAdapter?.submitData(pagingData)
            }
        }

        launchWhenAtLeastLifecycleStateStarted {
            bonusesListAdapter?.loadStateFlow?.collectLatest { loadStates ->
                val showEmptyFlow =
                    loadStates.refresh is LoadState.NotLoading && bonusesListAdapter?.itemCount == 0

                binding.emptyFlow.changeVisibility(showEmptyFlow)
                binding.paymentsHistoryList.changeVisibility(showEmptyFlow.not())

                // This reads source.refresh, so the bar tracks only the PagingSource's own
                // refresh.
                binding.progressBar.changeVisibility(loadStates.source.refresh is LoadState.Loading)

                // With an empty list, an error has nothing to sit over, so it gets the full-screen
                // retry block; otherwise a snackbar is used.
                if (bonusesListAdapter?.itemCount == 0) {
                    val error = loadStates.source.refresh as? LoadState.Error

                    if (error != null) {
                        val networkResult = failureFromThrowable<Any>(error.error)
                        // An auth failure on a refresh that left the list empty ends the session
                        // through the host instead of showing a retry.
                        if (networkResult.isAuthError) {
                            listener?.logout()
                        } else {
                            val exceptionMessage =
                                networkResult.failure?.getExceptionMessageForPaging(
                                    binding.root.context
                                )

                            binding.retryMessageTitle.showTextOrGoneView(exceptionMessage?.title)
                            binding.retryMessage.showTextOrGoneView(exceptionMessage?.message)

                            binding.retryFlow.changeVisibility(true)
                        }
                    } else {
                        // With no refresh error, the retry block and its message are cleared.
                        binding.retryMessage.text = ""
                        binding.retryFlow.changeVisibility(false)
                    }
                } else {
                    val error = loadStates.source.refresh as? LoadState.Error

                    if (error != null) {
                        // The snackbar's update action retries the failed load and leaves the
                        // items already shown in place.
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(
                            result = NetworkResult<Any>(error.error),
                            view = binding.root,
                            activity = requireActivity(),
                            onClickListenerUpdate = View.OnClickListener { bonusesListAdapter?.retry() },
                        )
                    } else {
                        binding.retryMessage.text = ""
                        binding.retryFlow.changeVisibility(false)
                    }
                }
            }
        }
    }


    /** nested */

    interface OnFragmentInteractionListener {
        /**
         * Called when a refresh that leaves the list empty fails with an auth error.
         */
        fun logout()

        fun showProgressDialog(msg: String?)
        fun hideProgressDialog()
    }


    /** companion */

    companion object {

        fun newInstance(): BonusesListFragment {
            val fragment = BonusesListFragment()
            // An empty arguments bundle is attached, because the fragment takes no parameters.
            fragment.arguments = Bundle()

            return fragment
        }
    }
}
