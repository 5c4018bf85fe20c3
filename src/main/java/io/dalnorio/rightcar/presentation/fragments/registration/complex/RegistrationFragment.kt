/*
 * Runs a registration screen that lists document and photo items, takes photos through a camera
 * activity and sends the documents for one vehicle type. `initViewModel` reads the arguments
 * packed by `newInstance` and hands them to the view model. It then observes the view model's
 * LiveData events, acting on each one (dialogs, camera launch, permission checks, navigation) and
 * usually clearing it so it is not handled twice. Taking a photo follows a chain: a
 * permission-check event, a camera request, then a storage request, then an open-camera event, and
 * finally the camera result goes back to `handlePhotoFromCamera`. The host activity supplies
 * progress, permission-dialog and navigation callbacks.
 */
package io.dalnorio.rightcar.presentation.fragments.registration.complex

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentRegistrationBinding
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.domain.models.setup.rental.RegisterSetupV2
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.hideKeyBoard
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.adapters.RegistrationItemsAdapter
import io.dalnorio.rightcar.utils.camera.CameraPermissionHelper
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import io.dalnorio.rightcar.utils.permissions.PermissionState
import io.dalnorio.rightcar.utils.permissions.getCameraPermissionSettingsIntent
import io.dalnorio.rightcar.utils.permissions.getStoragePermissionSettingsIntent
import io.dalnorio.rightcar.utils.permissions.isCameraPermissionGranted
import io.dalnorio.rightcar.utils.permissions.isStoragePermissionsGranted
import io.dalnorio.rightcar.utils.permissions.launchSinglePermissionForCamera
import io.dalnorio.rightcar.utils.permissions.launchSinglePermissionForStorageNew
import io.dalnorio.rightcar.utils.permissions.registerPermission
import io.dalnorio.rightcar.utils.request_contracts.CameraActivityContract
import io.dalnorio.rightcar.utils.request_contracts.CameraActivityInputSettings
import javax.inject.Inject

/**
 * As a `DaggerFragment`, it gets `viewModelFactory` injected in `onAttach`, so the factory is
 * ready by the time `onViewCreated` builds the view model.
 */
class RegistrationFragment : DaggerFragment() {

    /**
     * Set only in `onAttach` and cleared in `onDetach`. Every call goes through `?.`, so callbacks
     * that fire after detach are silently dropped.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Callbacks the host activity must implement; `onAttach` throws a `RuntimeException` for any
     * other host.
     */
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        /**
         * On a grant the fragment passes only `true`. On a denial it passes a click listener that
         * either asks again or opens the settings screen, and marks the dialog as cancelable.
         */
        fun showCameraPermissionDialog(
            isPermissionGranted: Boolean,
            onClickListener: View.OnClickListener? = null,
            isPermanentlyDenied: Boolean = false,
            isCancelableDialog: Boolean = false
        )

        fun showStoragePermissionDialog(
            isPermissionGranted: Boolean,
            onClickListener: View.OnClickListener? = null,
            isPermanentlyDenied: Boolean = false,
            isCancelableDialog: Boolean = false
        )

        fun moveToMainActivity()
        fun hideProgressDialog()
    }

    /**
     * Assigned in `initViewModel`. The click listeners set up in `initViews` use it only when
     * tapped, which happens after `onViewCreated` has finished.
     */
    lateinit var viewModel: RegistrationViewModel

    @Inject
    lateinit var viewModelFactory: RegistrationViewModelFactory

    private lateinit var binding: FragmentRegistrationBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `initViews` must run first: observers registered in `initViewModel` call
        // `registrationItemsAdapter.updateData`, and LiveData may deliver a stored value as soon
        // as observation starts, before the lateinit adapter would otherwise exist.
        initViews()
        initViewModel()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private lateinit var registrationItemsAdapter: RegistrationItemsAdapter

    private fun initViews(
    ): Unit = with(binding) {
        toolbarMain.toolbarInner.apply {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.setText(R.string.registration_title_toolbar)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                activity?.onBackPressed()
            }
        }

        // The button is disabled at once so repeated taps cannot send twice. It is enabled again
        // by `sendDocumentsRequestErrorEvent` or `buttonSendingEnableEvent`.
        registrationSendDocumentsButton.setOnClickListener {
            it.changeEnabledState(false)
            activity?.hideKeyBoard()
            viewModel.sendDocuments()
        }

        val context = root.context
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // A tapped field is forwarded to the view model, which decides whether it asks for
        // permissions, a region list or another event.
        registrationItemsAdapter = RegistrationItemsAdapter(
            listener = { field ->
                viewModel.handleItemRecyclerClick(field)
            }
        )
        recyclerView.apply {
            adapter = registrationItemsAdapter
            this.layoutManager = layoutManager
        }
    }

    companion object {

        /**
         * Only non-null values are stored, so an omitted argument reads back as null, or as "" for
         * the vehicle type.
         */
        fun newInstance(
            vehicleType: String? = null,
            registrationSetup: RegisterSetupV2? = null,
            profileRegistrationInfo: ProfileRegistrationInfo? = null
        ) =
            RegistrationFragment().apply {
                arguments = Bundle().apply {
                    // A blank type such as "  " is dropped here and reads back as the default ""
                    // in `initViewModel`.
                    if (vehicleType != null && vehicleType.isNotBlank())
                        putString(EXTRA_VEHICLE_TYPE, vehicleType)

                    if (registrationSetup != null) putParcelable(
                        EXTRA_VEHICLE_TYPE_SETUP,
                        registrationSetup
                    )
                    if (profileRegistrationInfo != null) putParcelable(
                        EXTRA_PROFILE_REGISTER_INFO,
                        profileRegistrationInfo
                    )
                }
            }

        /**
         * Keys shared by `newInstance` (writing) and `initViewModel` (reading); renaming one side
         * breaks the hand-off.
         */
        const val EXTRA_VEHICLE_TYPE = "vehicle_type"

        const val EXTRA_VEHICLE_TYPE_SETUP = "vehicle_type_setup"

        const val EXTRA_PROFILE_REGISTER_INFO = "profile_register_info"

        const val GESTURE_NAME = "passport_gesture"
        const val SELPHIE_NAME = "passport_selphie"
    }


    private fun initViewModel() {
        // Scoped to this fragment, so the same view model instance survives view recreation. Even
        // so, `putRegisterVehicleData` runs again on every `onViewCreated`.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(RegistrationViewModel::class.java)

        // Null when there are no arguments; "" when the key was never stored.
        val type = arguments?.getString(EXTRA_VEHICLE_TYPE, "")

        val registrationSetup = arguments?.let {
            // API 33 and later use the typed `getParcelable`. Older versions read an untyped
            // `Parcelable` and use a safe cast, which yields null when the stored object is
            // another type.
            if (BuildConfigUtils.isAtLeastT33()) {
                it.getParcelable(
                    EXTRA_VEHICLE_TYPE_SETUP,
                    RegisterSetupV2::class.java
                )
            } else it.getParcelable<Parcelable>(EXTRA_VEHICLE_TYPE_SETUP) as? RegisterSetupV2
        }

        val profileRegistrationInfo = arguments?.let {
            if (BuildConfigUtils.isAtLeastT33()) {
                it.getParcelable(
                    EXTRA_PROFILE_REGISTER_INFO,
                    ProfileRegistrationInfo::class.java
                )
            } else it.getParcelable<Parcelable>(EXTRA_PROFILE_REGISTER_INFO) as? ProfileRegistrationInfo
        }

        viewModel.putRegisterVehicleData(
            type,
            registrationSetup,
            profileRegistrationInfo
        )

        viewModel.progressDialogText.observe(
            viewLifecycleOwner
        ) {
            // The view model emits a text holder that needs a Context to resolve. A null holder or
            // blank text hides the progress dialog instead of showing it.
            val text = if (it == null)
                null
            else
                it.getText(binding.root.context)

            if (text.isNullOrBlank())
                listener?.hideProgressDialog()
            else
                listener?.showProgressDialog(text)
        }

        viewModel.setupRegistrationItemsForAdapterLiveData.observe(
            viewLifecycleOwner
        ) {
            with(binding.recyclerView) {
                // A null or empty list hides the RecyclerView, but the list, possibly null, is
                // still passed to the adapter.
                if (!it.isNullOrEmpty())
                    this.changeVisibility(true)
                else
                    this.changeVisibility(false)
            }
            registrationItemsAdapter.updateData(it)
        }

        viewModel.checkPermissionsSingleEvent.observe(
            viewLifecycleOwner
        ) {
            // Consumed as a one-shot event: handled, then cleared, so re-observing after the view
            // is recreated does not start the permission flow again.
            if (it == true) {
                checkAndRequestPermissions()
                viewModel.clearSelectedPhotoItemPermissionsIntent()
            }
        }

        viewModel.openCameraIntentSingleEvent.observe(
            viewLifecycleOwner
        ) { event ->
            event?.let {
                // Either selfie kind switches to the front camera. The file name and inner
                // position go out with the request and come back in the `cameraLauncher` result.
                val settings = CameraActivityInputSettings(
                    it.fileName,
                    it.innerPosition,
                    isCameraFront = event.isItSelfieGesture || event.isItSelfiePassport,
                    gestureLink = event.selfieGesture,
                    userLatLng = viewModel.getUserLatLng()
                )
                cameraLauncher.launch(settings)
                viewModel.clearOpenChangePhotoDialogIntentSingleEvent()
            }
        }

        viewModel.loadRegionsRequestErrorEvent.observe(
            viewLifecycleOwner,
        ) { event ->
            if (event != null && !event.isSuccess) {
                // Cleared before the snackbar appears, so the error shows once; its retry action
                // reloads the region list.
                viewModel.clearLoadRegionsRequestErrorEvent()
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = event,
                    view = binding.root,
                    activity = activity,
                    onClickListenerUpdate = { viewModel.loadRegionsList() }
                )
            }
        }

        viewModel.selectRegionTitleFromListIntent.observe(
            viewLifecycleOwner
        ) { event ->
            event?.let { data ->

                viewModel.clearShowRegionsListToUserEvent()
                val items = data.first
                // An unknown selection (-1) preselects nothing, so every region can be chosen.
                val selectedPosition = data.second
                // The event has already been cleared above, so an empty list shows no dialog and
                // is not retried.
                if (items.isEmpty()) return@let

                // The chosen index points back into the same `items` list, so the region is looked
                // up by position, not re-fetched.
                MaterialDialogsHelper.createAndShowSingleSelectListDialog(
                    context = requireContext(),
                    title = resources.getString(
                        R.string.select_region_title
                    ),
                    items = items,
                    defaultPosition = selectedPosition,
                    isDefaultPositionCanBeUsed = false,
                    onDialogSelectorPositionClick = { index ->
                        viewModel.handleSelectedRegion(items[index])
                    }
                )
            }
        }

        viewModel.sendDocumentsRequestErrorEvent.observe(
            viewLifecycleOwner
        ) { event ->
            if (event != null && !event.isSuccess) {
                // The button is enabled again so the user can resend. The snackbar's retry repeats
                // the button's own steps: disable, hide the keyboard, send.
                viewModel.clearSendDocumentsRequestErrorEvent()
                binding.registrationSendDocumentsButton.changeEnabledState(true)
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = event,
                    view = binding.root,
                    activity = activity,
                    onClickListenerUpdate = {
                        binding.registrationSendDocumentsButton.changeEnabledState(false)
                        activity?.hideKeyBoard()
                        viewModel.sendDocuments()
                    }
                )
            }
        }

        viewModel.showSendingDocumentsResultEvent.observe(
            viewLifecycleOwner
        ) { text ->
            text?.let {
                // A blank message is neither shown nor cleared.
                if (it.isNotBlank()) {
                    viewModel.clearRegistrationResultMessage()
                    // Cached photo files are deleted once sending returns a message. Tapping OK
                    // then reloads the profile, which can lead to
                    // `showScreenAfterRegistrationEvent`.
                    CameraPermissionHelper.clearFilesInCache(requireContext())
                    MaterialDialogsHelper.createAndShowAlertDialog(
                        context = requireContext(),
                        message = it,
                        positiveButtonText = resources.getString(R.string.action_ok),
                        onDialogPositiveClick = {
                            viewModel.loadProfile()
                        }
                    )
                }
            }
        }

        viewModel.loadProfileInfoRequestError.observe(
            viewLifecycleOwner
        ) { event ->
            event?.let {
                // Cleared whether or not it succeeded; only failures get a snackbar, with a
                // profile reload as the retry.
                viewModel.clearLoadProfileInfoRequestError()
                if (!it.isSuccess) {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        result = it,
                        view = binding.root,
                        activity = activity,
                        onClickListenerUpdate = { viewModel.loadProfile() }
                    )
                }
            }
        }

        viewModel.showScreenAfterRegistrationEvent.observe(
            viewLifecycleOwner
        ) {
            // Cleared before navigating so the move to the main activity happens only once per
            // event.
            if (it == true) {
                viewModel.clearStartAfterRegistrationIntent()
                listener?.moveToMainActivity()
            }
        }

        viewModel.buttonSendingEnableEvent.observe(
            viewLifecycleOwner
        ) {
            // A null value leaves the button in its current state.
            if (it != null) {
                binding.registrationSendDocumentsButton.changeEnabledState(it)
            }
        }
    }

    // Re-check permissions after returning from the app settings screen
    private val cameraPermissionSettingsResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkAndRequestPermissions()
        }

    /**
     * Like the camera settings launcher, returning from the settings screen restarts the full
     * check, which requests whichever permission is still missing.
     */
    private val storagePermissionSettingsResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkAndRequestPermissions()
        }

    /**
     * Camera is the first step of the chain. A grant moves on to the storage request; a denial
     * offers to ask again; a permanent denial offers the app settings screen.
     */
    private val cameraPermission = registerPermission {
        when (it) {
            PermissionState.Granted -> {
                listener?.showCameraPermissionDialog(true)
                launchStoragePermission()
            }

            PermissionState.Denied -> {
                listener?.showCameraPermissionDialog(
                    isPermissionGranted = false,
                    onClickListener = {
                        launchCameraPermission()
                    },
                    isCancelableDialog = true
                )
            }

            PermissionState.PermanentlyDenied -> {
                listener?.showCameraPermissionDialog(
                    isPermissionGranted = false,
                    onClickListener = {
                        cameraPermissionSettingsResult.launch(getCameraPermissionSettingsIntent())
                    },
                    isPermanentlyDenied = true,
                    isCancelableDialog = true
                )
            }
        }
    }

    /**
     * Storage is the last step. A grant reaches `handlePermissionsSuccessCase`, and the denial
     * cases mirror the camera handler but use the storage dialog.
     */
    private val storagePermission = registerPermission {
        when (it) {
            PermissionState.Granted -> {
                listener?.showStoragePermissionDialog(true)
                handlePermissionsSuccessCase()
            }

            PermissionState.Denied -> {
                listener?.showStoragePermissionDialog(
                    isPermissionGranted = false,
                    onClickListener = {
                        launchStoragePermission()
                    },
                    isCancelableDialog = true
                )
            }

            PermissionState.PermanentlyDenied -> {
                listener?.showStoragePermissionDialog(
                    isPermissionGranted = false,
                    onClickListener = {
                        storagePermissionSettingsResult.launch(getStoragePermissionSettingsIntent())
                    },
                    isPermanentlyDenied = true,
                    isCancelableDialog = true
                )
            }
        }
    }

    /**
     * Permissions are requested one at a time, camera first. For example, with camera granted and
     * storage missing, only the storage request runs. The success case is reached directly only
     * when both are already granted.
     */
    private fun checkAndRequestPermissions() {

        val isCameraPermissionGranted = requireActivity().isCameraPermissionGranted()
        val isStoragePermissionGranted = requireActivity().isStoragePermissionsGranted()

        if (!isCameraPermissionGranted || !isStoragePermissionGranted) {
            if (!isCameraPermissionGranted) {
                launchCameraPermission()
            } else {
                launchStoragePermission()
            }
        } else {
            handlePermissionsSuccessCase()
        }
    }

    private fun launchCameraPermission() {
        cameraPermission.launchSinglePermissionForCamera()
    }

    private fun launchStoragePermission() {
        // The trailing lambda repeats the storage handler's Granted branch: show the granted
        // dialog, then finish through `handlePermissionsSuccessCase`.
        storagePermission.launchSinglePermissionForStorageNew() {
            listener?.showStoragePermissionDialog(true)
            handlePermissionsSuccessCase()
        }
    }

    private fun handlePermissionsSuccessCase() {
        // Every permission path ends here. The view model then emits
        // `openCameraIntentSingleEvent`, which launches the camera.
        viewModel.createOpenChangePhotoDialogIntentSingleEvent()
    }

    /**
     * Registered as a property initializer, like the other launchers, so registration happens
     * while the fragment is being constructed, as the Activity Result API requires.
     */
    private val cameraLauncher =
        registerForActivityResult(CameraActivityContract()) { result ->
            val position = result.first
            val fileName = result.second
            // A result is used only with a non-blank file name and a position other than -1. For
            // example, (2, "a.jpg") resolves that file in the app's image storage and passes its
            // absolute path for item 2, while (-1, "a.jpg") or (2, null) is ignored.
            if (fileName?.isNotBlank() == true && position != -1) {
                val file = CameraPermissionHelper.getOrCreateImageFile(
                    context = requireContext(),
                    fileName = fileName
                )
                viewModel.handlePhotoFromCamera(position, file.absolutePath)
            }
        }

}
