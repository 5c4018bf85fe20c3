/*
 * Shows a paged list of fines and reacts to its loading states. onCreateView inflates the binding,
 * and onViewCreated builds the adapter before the view model, because both collectors reach the
 * adapter through safe calls and would skip their work if it were still null. Adapter load states
 * decide whether the empty view, the progress bar, the full-screen retry panel or an error
 * snackbar is shown. The host must implement OnFragmentInteractionListener, which receives item
 * taps and logout on auth errors. While started, a local broadcast with the fines update action
 * refreshes the list.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.data.repositories.remote.failureFromThrowable
import io.dalnorio.rightcar.databinding.FragmentFinesListBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.utils.adapters.history.fines.FinesListAdapter
import io.dalnorio.rightcar.utils.adapters.history.fines.FinesListLoadStateAdapter
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

/**
 * Отображение списка штрафов.
 */

class FinesListFragment : DaggerFragment() {

    /**
     * Assigned in onCreateView. onStart, onStop and the collectors read it, so they must run only
     * after the view exists.
     */
    lateinit var binding: FragmentFinesListBinding

    @Inject
    lateinit var viewModelFactory: FinesListViewModelFactory

    private lateinit var viewModel: FinesListViewModel
    /**
     * Nullable and created in initViews. Every callback reaches it with a safe call, so a callback
     * that fires before creation does nothing.
     */
    private var finesListAdapter: FinesListAdapter? = null
    /**
     * Valid from onAttach to onDetach. Calls made outside that window are dropped by the safe
     * calls.
     */
    private var listener: OnFragmentInteractionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFinesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initViews must run before initViewModel so that finesListAdapter is set before its flows are
     * collected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time rather than at the first click, so a host without the interface is
        // caught early.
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

    override fun onStart() {
        super.onStart()
        // Pairs with the unregister in onStop, so a broadcast triggers a refresh only while the
        // fragment is started.
        LocalBroadcastManager.getInstance(binding.root.context).registerReceiver(
            finesUpdateReceiver, IntentFilter("fines_list_update_action")
        )
    }

    override fun onStop() {
        // Unregisters before super.onStop, while the binding and its context are still in use.
        LocalBroadcastManager.getInstance(binding.root.context)
            .unregisterReceiver(finesUpdateReceiver)
        super.onStop()
    }

    /**
     * The intent's content is ignored: any matching broadcast simply reloads all pages from the
     * start.
     */
    private val finesUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finesListAdapter?.refresh()
        }
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.setText(R.string.fines_history_list_toolbar_text)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener { activity?.onBackPressed() }
        }

        // A tap passes the item's id and its isFineInner flag to the host, which opens the detail
        // screen.
        finesListAdapter = FinesListAdapter {
            listener?.openFineDetailFragment(it.id, it.isFineInner())
        }

        // The non-null assertion holds because the adapter is assigned just above. The header and
        // footer both retry failed page loads.
        binding.paymentsHistoryList.adapter = finesListAdapter!!.withLoadStateHeaderAndFooter(
            header = FinesListLoadStateAdapter { finesListAdapter?.retry() },
            footer = FinesListLoadStateAdapter { finesListAdapter?.retry() }
        )

        // The spinner is cleared at once because progressBar shows the reload progress instead.
        binding.swipeRefresh.initForLoading {
            finesListAdapter?.refresh()
            binding.swipeRefresh.isRefreshing = false
        }

        binding.retryButton.setOnClickListener {
            finesListAdapter?.retry()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(FinesListViewModel::class.java)
        launchWhenAtLeastLifecycleStateStarted {
            // collectLatest cancels the previous submitData whenever a new PagingData arrives.
            viewModel.fineList.collectLatest {
                finesListAdapter?.submitData(it)
            }
        }

        launchWhenAtLeastLifecycleStateStarted {
            // isEmptyList is true only once refresh has finished with zero items. During a first
            // Loading with zero items the list stays visible and the empty view stays hidden.
            finesListAdapter?.loadStateFlow
                ?.collectLatest { loadStates: CombinedLoadStates ->
                    val isEmptyList = loadStates.refresh is LoadState.NotLoading
                            && finesListAdapter?.itemCount == 0
                    binding.emptyFlow.changeVisibility(isEmptyList)
                    binding.paymentsHistoryList.changeVisibility(!isEmptyList)

                    // show progress if initial data or whole list refresh are being loaded
                    binding.progressBar.changeVisibility(loadStates.source.refresh is LoadState.Loading)

                    // With zero items there is nothing to keep on screen, so errors go to the
                    // full-screen retry panel. With items present, the else branch shows a
                    // snackbar and leaves the list in place.
                    if (finesListAdapter?.itemCount == 0) {
                        when (val refreshResult = loadStates.source.refresh) {
                            is LoadState.Error -> {
                                // The throwable is mapped to a failure. An auth error logs the
                                // user out instead of showing a retry.
                                val nrn = failureFromThrowable<Any>(refreshResult.error)
                                if (nrn.isAuthError) {
                                    listener?.logout()
                                } else {
                                    // The title and message are built from the failure. A null
                                    // part hides its view through showTextOrGoneView.
                                    val exceptionMessageForPaging = nrn.failure?.getExceptionMessageForPaging(
                                        binding.root.context
                                    )
                                    binding.retryMessageTitle.showTextOrGoneView(
                                        exceptionMessageForPaging?.title
                                    )
                                    binding.retryMessage.showTextOrGoneView(
                                        exceptionMessageForPaging?.message
                                    )
                                    binding.retryFlow.changeVisibility(true)
                                }
                            }

                            else -> {
                                // On Loading or NotLoading the stale message is cleared and the
                                // retry panel is hidden.
                                binding.retryMessage.text = ""
                                binding.retryFlow.changeVisibility(false)
                            }
                        }
                    } else {
                        when (val refreshResult = loadStates.source.refresh) {
                            is LoadState.Error -> {
                                // The snackbar's update action retries the failed load through the
                                // adapter.
                                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                                    result = NetworkResult<Any>(refreshResult.error),
                                    view = binding.root,
                                    activity = requireActivity(),
                                    onClickListenerUpdate = View.OnClickListener { finesListAdapter?.retry() },
                                )
                            }

                            else -> {
                                binding.retryMessage.text = ""
                                binding.retryFlow.changeVisibility(false)
                            }
                        }
                    }
                }
        }
    }

    /**
     * The contract the host activity must implement. This fragment calls logout on auth failures
     * and openFineDetailFragment on item taps.
     */
    interface OnFragmentInteractionListener {
        fun logout()
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun openFineDetailFragment(invoiceId: Long, isInnerFine: Boolean)
    }
}
