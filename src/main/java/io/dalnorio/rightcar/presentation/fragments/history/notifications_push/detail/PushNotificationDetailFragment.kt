/*
 * Shows one push notification's message and date. The fragment reads the notification id from its
 * arguments, builds a view model for that id through an injected factory, and binds the view
 * model's LiveData to the layout. The host must be attached as the listener, the binding is
 * inflated in onCreateView, and only then does onViewCreated create the view model. Loading errors
 * appear as a snackbar whose retry asks the view model to load again, and progress text is passed
 * to the host's progress dialog.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentHistoryPushNotificationDetailBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.changeVisibilityInvisible
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import javax.inject.Inject

class PushNotificationDetailFragment : DaggerFragment() {

    companion object {

        private const val EXTRA_NOTIFICATION_ID = "notification_id"

        /**
         * The id goes into the arguments bundle so it survives fragment recreation, and
         * initViewModel reads it back under the same key.
         */
        fun newInstance(notificationId: Long) =
            PushNotificationDetailFragment().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_NOTIFICATION_ID, notificationId)
                }
            }
    }

    @Inject
    lateinit var viewModelInnerFactory: PushNotificationDetailViewModelFactory.Factory

    private lateinit var viewModel: PushNotificationDetailViewModel

    lateinit var binding: FragmentHistoryPushNotificationDetailBinding

    /**
     * Set in onAttach and cleared in onDetach, so the safe calls in the progress observer do
     * nothing while detached.
     */
    private var listener: OnFragmentInteractionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHistoryPushNotificationDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run after onCreateView has assigned binding, because its observers write to binding
        // views.
        initViewModel()
        initViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement the listener throws at once, rather than
        // silently dropping progress events later.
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
        with(binding.toolbarMain.toolbarInner) {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.setText(R.string.push_notification_detail_toolbar_text)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    private fun initViewModel() {
        // A bundle without this key still returns 0L, so null only arises when arguments itself is
        // null. In that case the fragment backs out before viewModel is assigned.
        val notificationId = arguments?.getLong(EXTRA_NOTIFICATION_ID)
        if (notificationId == null) {
            activity?.onBackPressed()
            return
        }
        val factory = viewModelInnerFactory.create(notificationId)
        viewModel =
            ViewModelProvider(this, factory).get(PushNotificationDetailViewModel::class.java)

        launchWhenAtLeastLifecycleStateStarted {
            viewModel.pushInfoLiveData.observe(viewLifecycleOwner) { notificationInfo ->
                if (notificationInfo == null) {
                    binding.messageText.changeVisibilityInvisible()
                    binding.dateValue.changeVisibilityInvisible()
                } else {
                    // Text is set before the fields are made visible again, so they never show
                    // their old content.
                    binding.messageText.changeText(notificationInfo.message)
                    binding.dateValue.changeText(notificationInfo.dateAndTimeValue)

                    binding.messageText.changeVisibility(true)
                    binding.dateValue.changeVisibility(true)
                }
            }
        }

        viewModel.infoLoadingErrors.observe(viewLifecycleOwner) { errors ->
            if (errors == null) return@observe
            // Retry action reloads the notification info
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                errors,
                binding.root,
                activity,
                null,
                {
                    viewModel.loadPushNotificationInfo()
                }
            )
            // LiveData hands its last value to each new observer, for example after the view is
            // recreated. Clearing the errors here stops the same snackbar from appearing twice.
            viewModel.clearInfoLoadingErrors()
        }

        viewModel.progressDialogText.observe(viewLifecycleOwner) {
            val progressText = it?.getText(binding.root.context)
            // Null or blank text, such as "" or "  ", hides the dialog; any other text shows the
            // dialog with that message.
            if (progressText.isNullOrBlank()) {
                listener?.hideProgressDialog()
            } else {
                listener?.showProgressDialog(progressText)
            }
        }
    }

    /**
     * Contract the host activity must fulfil; onAttach enforces it.
     */
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)

        fun hideProgressDialog()

        fun finish()
    }
}
