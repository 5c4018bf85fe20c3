/*
 * Shows a paged history of push notifications under a horizontal row of load-type choices, using a
 * Dagger-injected view model and Paging adapters. onAttach requires the host to implement
 * OnFragmentInteractionListener. onViewCreated builds the views before the view model, because the
 * click lambdas and the load-state collector use adapters created in initViews. PagingData goes
 * from viewModel.pagingDataFlow into notificationsListAdapter, and the adapter's load states
 * switch between the empty, progress and retry views. Between onStart and onStop, a local
 * broadcast with the list-update action refreshes the list.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.data.repositories.remote.failureFromThrowable
import io.dalnorio.rightcar.data.repositories.remote.rest.ErrorMessageData
import io.dalnorio.rightcar.data.repositories.remote.rest.Failure
import io.dalnorio.rightcar.databinding.FragmentHistoryPushNitificationsListBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.pushes.DataPushDialogSealed
import io.dalnorio.rightcar.utils.adapters.PushHistoryLoadTypeAdapter
import io.dalnorio.rightcar.utils.adapters.history.push_notifications.PushNotificationsListAdapter
import io.dalnorio.rightcar.utils.adapters.history.push_notifications.PushNotificationsListLoadStateAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.map.PushDialogsMapper

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

class PushNotificationsListFragment : DaggerFragment() {

    @Inject lateinit var viewModelFactoryInner: PushNotificationsListViewModelFactory.Factory

    lateinit var binding: FragmentHistoryPushNitificationsListBinding
    var notificationsListAdapter: PushNotificationsListAdapter? = null
    var listener: OnFragmentInteractionListener? = null

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var loadTypeAdapter: PushHistoryLoadTypeAdapter
    private lateinit var viewModel: PushNotificationsListViewModel

    /**
     * Triggers a full Paging refresh, so the list is reloaded from the first page rather than
     * patched item by item.
     */
    private val notificationsUpdateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            notificationsListAdapter?.refresh()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHistoryPushNitificationsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the listener, because push dialogs and logout are delegated to
        // it; any other host fails here with a RuntimeException.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(
                "$context must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // Registration uses binding.root.context, so it relies on onCreateView having run before
        // onStart; it is paired with the unregister in onStop, so updates arriving while stopped
        // are not delivered.
        LocalBroadcastManager.getInstance(binding.root.context).registerReceiver(
                notificationsUpdateReceiver,
                IntentFilter("push_notifications_list_update_action")
        )
    }

    override fun onStop() {
        // The receiver is unregistered before super.onStop, which makes the register and
        // unregister calls symmetric around the started state.
        LocalBroadcastManager.getInstance(binding.root.context)
                .unregisterReceiver(notificationsUpdateReceiver)
        super.onStop()
    }

    private fun initViews() {
        with(binding.toolbarMain.toolbarInner) {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.setText(R.string.push_notification_history_list_toolbar_text)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                activity?.onBackPressed()
            }
        }
        // This layout manager is also passed to loadTypeAdapter, so the adapter and the
        // RecyclerView work with the same instance.
        linearLayoutManager = LinearLayoutManager(
                binding.root.context,
                RecyclerView.HORIZONTAL,
                false
        )
        // The click lambda reads the lateinit viewModel, which is assigned later in initViewModel;
        // this works because clicks only arrive after onViewCreated has run both methods.
        loadTypeAdapter = PushHistoryLoadTypeAdapter(
                linearLayoutManager
        ) { loadType ->
            viewModel.onLoadTypeAdapterClick(loadType)
        }
        // Sets an 8dp gap between the horizontal items, converted to pixels for the current
        // display density.
        val decoration = MySpaceItemDecoration(
            8.toDp(binding.root.context), MySpaceItemDecoration.Orientation.HORIZONTAL
        )
        binding.loadTypeRV.apply {
            adapter = loadTypeAdapter
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            addItemDecoration(decoration)
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        notificationsListAdapter = PushNotificationsListAdapter { pushInfo ->
            val pushDialog = with(PushDialogsMapper) { pushInfo.getDataPushDialogOrNull() } ?: return@PushNotificationsListAdapter
            listener?.openPushDialog(pushDialog)
        }
        // The header and footer each show a load state with a retry that re-runs only the failed
        // load. The !! holds because the adapter is assigned just above.
        binding.paymentsHistoryList.adapter = notificationsListAdapter!!.withLoadStateHeaderAndFooter(
            PushNotificationsListLoadStateAdapter { notificationsListAdapter?.retry() },
            PushNotificationsListLoadStateAdapter { notificationsListAdapter?.retry() }
        )
        binding.swipeRefresh.initForLoading {
            // The spinner is cleared at once; progressBar shows the loading that follows instead.
            notificationsListAdapter?.refresh()
            binding.swipeRefresh.isRefreshing = false
        }
        binding.retryButton.setOnClickListener {
            notificationsListAdapter?.retry()
        }
    }

    private fun initViewModel() {
        // The factory is created for this fragment and passed to ViewModelProvider, so the view
        // model is scoped to the fragment rather than the activity.
        val viewModelFactory = viewModelFactoryInner.create(this)
        viewModel = ViewModelProvider(
                this,
                viewModelFactory
        ).get(PushNotificationsListViewModel::class.java)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, while the
        // fragment and view model survive.
        viewModel.loadTypesData.observe(viewLifecycleOwner) { list ->
            loadTypeAdapter.updateData(list)
        }
        launchWhenAtLeastLifecycleStateStarted {
            // collectLatest cancels a pending submitData when newer PagingData arrives, so only
            // the latest stream feeds the adapter.
            viewModel.pagingDataFlow.collectLatest { pagingData ->
                notificationsListAdapter?.submitData(pagingData)
            }
        }
        launchWhenAtLeastLifecycleStateStarted {
            notificationsListAdapter?.loadStateFlow?.collectLatest { loadState ->
                val isListEmpty = loadState.refresh is LoadState.NotLoading && notificationsListAdapter?.itemCount == 0
                val isLoading = loadState.source.refresh is LoadState.Loading
                with(binding) {
                    emptyFlow.changeVisibility(isListEmpty)
                    paymentsHistoryList.changeVisibility(!isListEmpty)
                    progressBar.changeVisibility(isLoading)
                    //show cause dialog or only fullscreen error
                    if (notificationsListAdapter?.itemCount == 0) {
                        val errorOrNull: LoadState.Error? = loadState.source.refresh as? LoadState.Error
                        if (errorOrNull == null) {
                            retryMessage.text = ""
                            retryFlow.changeVisibility(false)
                        } else {
                            val failureData = failureFromThrowable<Any>(errorOrNull.error)
                            // An authentication failure asks the host to log out instead of
                            // offering a retry.
                            if (failureData.isAuthError) {
                                listener?.logout()
                            } else {
                                val currentError: ErrorMessageData? =
                                    failureData.failure?.getExceptionMessageForPaging(binding.root.context)
                                // A title or message that is null hides its view, so the panel can
                                // show only the parts that exist.
                                retryMessageTitle.showTextOrGoneView(currentError?.title)
                                retryMessage.showTextOrGoneView(currentError?.message)
                                retryFlow.changeVisibility(true)
                            }
                        }
                    } else {
                        val errorOrNull: LoadState.Error? = loadState.source.refresh as? LoadState.Error
                        if (errorOrNull == null) {
                            retryMessage.text = ""
                            retryFlow.changeVisibility(false)
                        } else {
                            // The throwable is wrapped in a NetworkResult for the dialog helper,
                            // whose update action retries the failed load.
                            val failureData: NetworkResult<Any> =
                                NetworkResult(errorOrNull.error)
                            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                                result = failureData,
                                view = this@PushNotificationsListFragment.binding.root,
                                activity = this@PushNotificationsListFragment.requireActivity(),
                                onClickListenerUpdate = {
                                    notificationsListAdapter?.retry()
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Implemented by the host activity. The fragment calls openPushDialog for item clicks and
     * logout on an auth error.
     */
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun openPushDialog(dataPushDialogSealed: DataPushDialogSealed)
        fun logout()
    }

    companion object {

        fun newInstance(): PushNotificationsListFragment {
            // The arguments bundle starts empty; the fragment reads no arguments.
            val args = Bundle()
            val fragment = PushNotificationsListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
