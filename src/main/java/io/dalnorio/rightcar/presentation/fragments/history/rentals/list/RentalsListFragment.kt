/*
 * Displays a paged list fed by the view model's rentalList flow, with load-state header and footer
 * rows, swipe-to-refresh, an empty view and a retry view. Data flows from viewModel.rentalList
 * into the adapter through submitData, and the adapter's loadStateFlow then decides which views
 * are visible and how refresh errors are reported. A local broadcast with the action
 * "rentals_list_update_action" forces a reload, but only between onStart and onStop. The host
 * activity must implement OnFragmentInteractionListener; item clicks and authentication failures
 * are passed to it.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.list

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
import androidx.paging.LoadState
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.data.repositories.remote.failureFromThrowable
import io.dalnorio.rightcar.databinding.FragmentRentalListBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.utils.adapters.history.rentals.RentalsListAdapter
import io.dalnorio.rightcar.utils.adapters.history.rentals.RentalsListLoadStateAdapter
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class RentalsListFragment : DaggerFragment() {

    /**
     * Assigned in onCreateView; onStart and onStop read binding.root.context, so they depend on
     * the view already having been inflated.
     */
    lateinit var binding: FragmentRentalListBinding

    /**
     * Set in onAttach and cleared in onDetach; every call goes through ?. so nothing is sent to
     * the host once it is detached.
     */
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Created in initViews; every use goes through ?. so calls made before then do nothing.
     */
    private var rentalsListAdapter: RentalsListAdapter? = null

    @Inject
    lateinit var viewModelFactory: RentalsListViewModelFactory

    /**
     * Obtained in initViewModel through the injected factory, scoped to this fragment's
     * ViewModelStore.
     */
    private lateinit var viewModel: RentalsListViewModel

    //**********************************************************************************************
    // Lifecycle
    //**********************************************************************************************
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRentalListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initViewModel: if the adapter were still null there, the loadStateFlow
        // collector would never start and submitData would be skipped.
        initViews()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing at attach time surfaces a host that lacks the interface at once, not at the
        // first click or logout.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(
                context.toString() + " must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so refresh broadcasts are handled only while the
        // fragment is started.
        LocalBroadcastManager.getInstance(binding.root.context)
            .registerReceiver(rentalsUpdateReceiver, IntentFilter("rentals_list_update_action"))
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(binding.root.context).unregisterReceiver(rentalsUpdateReceiver)
        super.onStop()
    }

    //**********************************************************************************************
    // Logic
    //**********************************************************************************************
    private fun initViews() = with(binding) {
        toolbarMain.toolbarInner.toolbarTitle.changeVisibility(true)
        toolbarMain.toolbarInner.toolbarTitle.setText(R.string.rental_history_list_toolbar_text)
        toolbarMain.toolbarInner.toolbarBackArrowLeft.changeVisibility(true)
        toolbarMain.toolbarInner.toolbarBackArrowLeft.setOnClickListener {
            activity?.onBackPressed()
        }

        rentalsListAdapter = RentalsListAdapter { rentalId: Long ->
            listener?.openRentalDetailFragment(rentalId)
        }
        // The Paging ConcatAdapter shows prepend state in the header and append state in the
        // footer, and both retry failed page loads.
        paymentsHistoryList.adapter = rentalsListAdapter!!.withLoadStateHeaderAndFooter(
            header = RentalsListLoadStateAdapter { rentalsListAdapter?.retry() },
            footer = RentalsListLoadStateAdapter { rentalsListAdapter?.retry() }
        )

        swipeRefresh.initForLoading {
            // The swipe spinner is hidden right away; ongoing load progress is shown by
            // progressBar from the load state instead.
            rentalsListAdapter?.refresh()
            binding.swipeRefresh.isRefreshing = false
        }
        retryButton.setOnClickListener { rentalsListAdapter?.retry() }
    }

    private fun initViewModel() = with(binding) {
        viewModel = ViewModelProvider(this@RentalsListFragment, viewModelFactory)
            .get(RentalsListViewModel::class.java)

        launchWhenAtLeastLifecycleStateStarted {
            // collectLatest cancels a pending submitData when newer PagingData arrives, so only
            // the latest generation is shown.
            viewModel.rentalList.collectLatest { rentalsListAdapter?.submitData(it) }
        }

        launchWhenAtLeastLifecycleStateStarted {
            rentalsListAdapter?.loadStateFlow?.collectLatest {
                // Example: the first load finishes with zero rows, refresh is NotLoading and
                // itemCount is 0, so emptyFlow is shown and the list is hidden.
                val isEmpty = it.refresh is LoadState.NotLoading && rentalsListAdapter?.itemCount == 0
                emptyFlow.changeVisibility(isEmpty)
                paymentsHistoryList.changeVisibility(!isEmpty)
                progressBar.changeVisibility(it.source.refresh is LoadState.Loading)
                // With no items on screen, a refresh error takes over the full retry block; with
                // items already shown, the error goes to a snackbar dialog instead, so the
                // existing rows stay visible.
                if (rentalsListAdapter != null && rentalsListAdapter!!.itemCount == 0) {
                    val refreshState = it.source.refresh as? LoadState.Error
                    if (refreshState == null) {
                        retryMessage.text = ""
                        retryFlow.changeVisibility(false)
                    } else {
                        val failure = failureFromThrowable<Any>(refreshState.error)
                        // An authentication failure is not retryable here, so the host is asked to
                        // log out instead of showing the retry block.
                        if (failure.isAuthError) {
                            listener?.logout()
                        } else {
                            val exception =
                                failure.failure?.getExceptionMessageForPaging(binding.root.context)
                            // Title and message are hidden individually when the mapped failure
                            // provides no text for them.
                            retryMessageTitle.showTextOrGoneView(exception?.title)
                            retryMessage.showTextOrGoneView(exception?.message)
                            retryFlow.changeVisibility(true)
                        }
                    }
                } else {
                    val error = it.source.refresh as? LoadState.Error
                    if (error == null) {
                        retryMessage.text = ""
                        retryFlow.changeVisibility(false)
                    } else {
                        // Its retry action calls adapter.retry, which re-runs only the failed
                        // load.
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(
                            NetworkResult<Any>(error.error),
                            binding.root,
                            requireActivity(),
                            onClickListener = View.OnClickListener { rentalsListAdapter?.retry() }
                        )
                    }
                }
            }
        }
    }

    //**********************************************************************************************
    // Broadcast Receivers
    //**********************************************************************************************
    private val rentalsUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // refresh discards the current pages and reloads from the paging source, so changes
            // announced by the broadcast become visible.
            rentalsListAdapter?.refresh()
        }
    }

    //**********************************************************************************************
    // Interactions
    //**********************************************************************************************
    interface OnFragmentInteractionListener {
        fun logout()
        fun openRentalDetailFragment(rentalId: Long)
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
    }
}
