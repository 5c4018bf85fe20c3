/*
 * Shows a profile screen with the user's name, email, phone and a list of registrations, plus a
 * popup menu for changing email, logging out and removing the account. The fragment inflates its
 * view binding, wires click handlers and the registrations adapter, then obtains ProfileViewModel
 * from the injected factory and subscribes to its LiveData streams. onResume asks the view model
 * to reload the profile each time the screen returns to the foreground. Navigation and logout are
 * delegated to the host, which must implement OnFragmentInteractionListener or attaching throws.
 * Most one-shot events are cleared on the view model as soon as they are handled, so they are not
 * handled a second time.
 */
package io.dalnorio.rightcar.presentation.fragments.profile_kt.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentProfileBinding
import io.dalnorio.rightcar.domain.models.error.Reasons
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.utils.adapters.ProfileRegistrationsAdapter
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import javax.inject.Inject

class ProfileFragment : DaggerFragment() {

    /**
     * Non-null only between onAttach and onDetach; every call goes through ?. so events that
     * arrive while detached are dropped silently.
     */
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var binding: FragmentProfileBinding
    private lateinit var viewModel: ProfileViewModel
    /**
     * Filled by the Dagger injection that DaggerFragment performs on attach, so it is set before
     * initViewModel uses it.
     */
    @Inject lateinit var viewModelFactory: ProfileViewModelFactory
    private lateinit var registrationAdapter: ProfileRegistrationsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initViews must run first because the registrations observer calls the lateinit
     * registrationAdapter, which would throw if data arrived before the adapter existed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        // onResume always follows onViewCreated, so viewModel is assigned here; reloading on every
        // resume refreshes the data after the user comes back from another screen.
        viewModel.loadProfile()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time rather than later, so a host that lacks the interface is caught at
        // once instead of leaving listener calls to do nothing.
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        } else {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.setText(R.string.profile_scooter_toolbar_text)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener { activity?.onBackPressed() }
        }
        binding.profileMenuBtn.setOnClickListener { v -> initPopupMenu(v) }
        // The lambda reads viewModel only when an item is clicked, and by then initViewModel has
        // assigned it.
        registrationAdapter = ProfileRegistrationsAdapter {
            viewModel.handleRegistrationAdapterClick(it)
        }
        binding.registrationRecycler.apply {
            adapter = registrationAdapter
            itemAnimator = DefaultItemAnimator()
        }
    }

    private fun initViewModel() {
        // The provider scopes the view model to this fragment, so the same instance and its
        // LiveData are returned again when the view is recreated.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileViewModel::class.java)
        viewModel.apply {
            // Drives only the toolbar spinner: a null event or blank text hides it, and any
            // non-blank text shows it.
            progressDialogText.observe(viewLifecycleOwner) { event ->
                val dialogText = event?.getText(binding.root.context)
                if (dialogText.isNullOrBlank()) {
                    hideToolbarLoader()
                } else {
                    showToolbarLoader()
                }
            }
            // The error is cleared before it is acted on so it is handled only once; an invalid
            // token sends the host to logout, other failures show a snackbar whose update action
            // calls loadProfile again, and a success value does nothing.
            loadProfileInfoRequestError.observe(viewLifecycleOwner) { netRequestInfo ->
                if (netRequestInfo == null) return@observe
                viewModel.clearLoadProfileInfoRequestError()
                if (!netRequestInfo.isSuccess) {
                    if (netRequestInfo.isTokenInvalidate) {
                        listener?.logout()
                    } else {
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(
                            netRequestInfo, binding.root, activity, onClickListenerUpdate = {
                                loadProfile()
                            })
                    }
                }
            }
            localProfileLiveData.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                with(binding) {
                    profileUserName.text = it.name
                    profileUserEmail.text = it.email
                    profileUserPhone.text = it.phoneNumber
                }
            }
            // A null value is ignored. An empty list hides the recycler without touching the
            // adapter, so the adapter keeps its old rows while hidden. A list of two items makes
            // the recycler visible and hands both items to the adapter.
            profileRegistrationsLiveData.observe(viewLifecycleOwner) {
                if (it == null) {
                    Unit
                } else if (it.isEmpty()) {
                    binding.registrationRecycler.changeVisibility(false)
                } else {
                    binding.registrationRecycler.changeVisibility(true)
                    registrationAdapter.updateData(it)
                }
            }
            // Handled like the other events: the host opens the registration activity and the
            // event is then cleared.
            openRegistrationScreenIntent.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                listener?.openRegistrationActivity()
                clearOpenRegistrationScreenIntent()
            }
            // Success opens a dialog whose button logs out; a failure that carries reasons goes to
            // the host's reasons screen; any other failure shows the generic error snackbar.
            showProfileRemoveResultEvent.observe(viewLifecycleOwner) { deleteResult ->
                if (deleteResult == null) return@observe
                clearShowProfileRemoveResultEvent()
                if (deleteResult.isSuccess) {
                    openAlertDialogForSuccessProfileRemove()
                } else {
                    val reasons = deleteResult.failure?.reasons
                    if (reasons != null) {
                        openBottomDialogForProfileRemoveReasons(reasons)
                    } else {
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(deleteResult, binding.root, activity)
                    }
                }
            }
            // The emitted ProfileRegistrationInfo is passed to the host, and the event is then
            // cleared.
            openRegistrationNewEvent.observe(viewLifecycleOwner) {
                if (it == null) return@observe
                listener?.openRegistrationScreen(it)
                clearOpenRegistrationNewEvent()
            }
            // Cleared first, like the other events; a value that reports success is dropped
            // without any UI.
            registrationSetupNetworkError.observe(viewLifecycleOwner) { netRequestInfo ->
                if (netRequestInfo == null) return@observe
                clearRegistrationSetupNetworkError()
                if (netRequestInfo.isSuccess) return@observe
                BottomDialogsHelper.showErrorCauseDialogSnackBar(netRequestInfo, binding.root, activity)
            }
        }
    }

    /**
     * Does nothing if the fragment is detached, because the title is only built inside the
     * listener let block.
     */
    private fun openBottomDialogForProfileRemoveReasons(reasons: Reasons) {
        listener?.let {
            val dialogTitle = binding.root.context.resources.getString(R.string.profile_remove_error_dialog_title)
            it.openProfileDeleteErrorReasons(dialogTitle, reasons)
        }
    }

    private fun openAlertDialogForSuccessProfileRemove() {
        val dialogContext = binding.root.context
        // The dialog cannot be cancelled, so the user can only leave it through the button, which
        // logs out.
        val dialogTitle = binding.root.context.resources.getString(R.string.profile_remove_success_dialog_title)
        val dialogButton = binding.root.context.resources.getString(R.string.profile_remove_success_dialog_button)
        MaterialDialogsHelper.createAndShowAlertDialog(context = dialogContext, title = dialogTitle, positiveButtonText = dialogButton, isDialogCancelable = false, onDialogPositiveClick = {
            listener?.logout()
        })
    }

    private fun showToolbarLoader() {
       binding.toolbarMain.toolbarInner.toolbarLoaderRight.changeVisibility(true)
    }

    private fun hideToolbarLoader() {
        binding.toolbarMain.toolbarInner.toolbarLoaderRight.changeVisibility(false)
    }

    private fun initPopupMenu(v: View) {
        // Items are built on every click; the order values 1 to 3 fix their display order within
        // group 1.
        val popupMenu = PopupMenu(context, v)
        // Item ids: 333 change e-mail, 444 log out, 666 remove account
        popupMenu.menu.add(1, 333, 1, v.resources.getString(R.string.change_email_title))
        popupMenu.menu.add(1, 444, 2, v.resources.getString(R.string.profile_menu_exit))
        popupMenu.menu.add(1, 666, 3, v.resources.getString(R.string.profile_menu_remove_account))
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                444 -> showLogoutDialog()
                333 -> {
                    listener?.openEmailChangePassword()
                }
                666 -> showProfileRemoveDialog()
            }
            // Returning false reports the click as unhandled even though the chosen action has
            // already started.
            false
        }
        popupMenu.show()
    }

    private fun showLogoutDialog() {
        // requireContext throws if the fragment is detached; this runs only from a menu click
        // while the view is shown.
        val context = requireContext()
        val onPositiveClick = {
            listener?.logout()
            Unit
        }
        val logoutTitle = resources.getString(R.string.profile_exit_question)
        val logoutYes = resources.getString(R.string.action_quit)
        val logoutNo = resources.getString(R.string.action_no)
        MaterialDialogsHelper.createAndShowAlertDialog(context, logoutTitle, positiveButtonText = logoutYes,
                negativeButtonText = logoutNo, isDialogCancelable = true, onDialogPositiveClick = onPositiveClick)
    }

    private fun showProfileRemoveDialog() {
        val context = requireContext()
        // Confirming only starts the removal in the view model; the outcome comes back through
        // showProfileRemoveResultEvent.
        val onPositiveClick = {
            viewModel.removeAccountInfo()
            Unit
        }
        val deleteTitle = resources.getString(R.string.profile_remove_question_dialog_title)
        val deleteText = resources.getString(R.string.profile_remove_question_dialog_text)
        val deleteYes = resources.getString(R.string.profile_remove_question_dialog_positive)
        val deleteNo = resources.getString(R.string.action_no)
        MaterialDialogsHelper.createAndShowAlertDialog(context, deleteTitle, deleteText, deleteYes, deleteNo,
                isDialogCancelable = true, onDialogPositiveClick = onPositiveClick)

    }

    /**
     * Callbacks the host activity supplies so this fragment never navigates or logs out on its
     * own.
     */
    interface OnFragmentInteractionListener {
        fun hideProgressDialog()
        fun logout()
        fun openEmailChangePassword()
        fun openProfileDeleteErrorReasons(dialogTitle: String, reasons: Reasons)
        fun openRegistrationActivity()
        fun openRegistrationScreen(info: ProfileRegistrationInfo)
        fun showProgressDialog(msg: String?)
    }

    companion object {
        /**
         * Takes no arguments and sets no arguments bundle; all data comes from the view model.
         */
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }
}
