/*
 * Runs the step that stops a car-sharing rent, where the user adds car photos and an optional
 * comment before ending the rent. Clicks and photo-view callbacks go to ObjectRentStopViewModel,
 * whose LiveData events and StateFlows drive the views, dialogs and launchers here. Object info
 * comes from the activity-scoped MainRentViewModel and is passed to the fragment's own view model.
 * A successful stop result is stored in the activity-scoped RentSummaryViewModel before navigating
 * back. A photo is taken after the view model requests a permission check: camera permission is
 * checked first, then storage, and then the camera event is created and the camera activity
 * launched.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_cars.rent.stop_photos

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.databinding.FragmentObjectRentStopPhotosBinding
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.inspection.PhotoInspectionInfo
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummary
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainRentViewModel
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainRentViewModelFactory
import io.dalnorio.rightcar.presentation.customview.CustomPhotosAddingView
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModel
import io.dalnorio.rightcar.presentation.viewmodels.rental.RentSummaryViewModelFactory
import io.dalnorio.rightcar.utils.camera.CameraPermissionHelper
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import io.dalnorio.rightcar.utils.permissions.Permission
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

class ObjectCarSharingRentStopFragment : DaggerFragment() {

    /**
     * Set in onAttach and cleared in onDetach; every call uses ?., so callbacks that arrive while
     * detached are dropped.
     */
    private var listener: OnFragmentInteractionListener? = null

    @Inject
    lateinit var mModelFactory: ObjectRentStopViewModelFactory

    @Inject
    lateinit var mainRentViewModelFactory: MainRentViewModelFactory
    private lateinit var mainRentViewModel: MainRentViewModel

    @Inject
    lateinit var rentSummaryViewModelFactory: RentSummaryViewModelFactory
    private lateinit var rentSummaryViewModel: RentSummaryViewModel

    /**
     * Lazy, so the factory is read only after injection has filled it; this model is scoped to the
     * fragment, while the other two are scoped to the activity.
     */
    private val viewModel: ObjectRentStopViewModel by lazy {
        ViewModelProvider(this, mModelFactory)[ObjectRentStopViewModel::class.java]
    }

    companion object {
        fun newInstance(): ObjectCarSharingRentStopFragment {
            // The bundle stays empty; the data comes from the activity-scoped MainRentViewModel,
            // not from arguments.
            val args = Bundle()
            val fragment = ObjectCarSharingRentStopFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the listener; if it does not, attaching fails at once
        // with a RuntimeException.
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

    private lateinit var binding: FragmentObjectRentStopPhotosBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container; binding is lateinit, so any use before onCreateView
        // throws.
        binding = FragmentObjectRentStopPhotosBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are wired before the observers start, so the first emitted states find their
        // listeners and views ready.
        initViews()
        initViewModels()
    }

    private fun initViews() {
        binding.run {
            actionPrimaryBtn.setOnClickListener { viewModel.handlePrimaryAction() }
            helperLayout.helperSupport.setOnClickListener {
                // Support does nothing until object info has been loaded, because the support
                // screen needs the object id.
                viewModel.objectInfo.value?.let {
                    listener?.openSupportBottomFragment(it.id)
                }
            }
            // Both this button and a successful rent stop leave the screen through the activity's
            // back handling.
            helperLayout.helperBackToRent.setOnClickListener { activity?.onBackPressed() }

            photosAddingView.setClickListener(object :
                    CustomPhotosAddingView.Listener {
                    // null asks for a new photo; passing a PhotoInspectionInfo asks to retake that
                    // photo.
                    override fun useCamera() = viewModel.useCamera(null)
                    override fun useCameraForUpdate(photoInfo: PhotoInspectionInfo) =
                        viewModel.useCamera(photoInfo)

                    override fun deletePhoto(photoInfo: PhotoInspectionInfo) =
                        viewModel.deletePhoto(photoInfo)
                })

            userCommentTextView.setOnCommentChangedListener { viewModel.handleUserComment(it) }
        }
    }

    private fun initViewModels() {
        // Both models come from the activity, so their state is shared with the activity's other
        // screens; without an activity this throws.
        mainRentViewModel = activity?.let {
            ViewModelProvider(it, mainRentViewModelFactory)[MainRentViewModel::class.java]
        } ?: throw Exception("Invalid Activity")

        rentSummaryViewModel = activity?.let {
            ViewModelProvider(it, rentSummaryViewModelFactory)[RentSummaryViewModel::class.java]
        } ?: throw Exception("Invalid Activity")

        // Each emission re-initializes the fragment's view model, so the stop screen follows
        // object updates from the main screen.
        mainRentViewModel.rentedObjectInfo.observe(viewLifecycleOwner) {
            viewModel.initObjectInfoData(it)
        }

        // The dialog is shown and then cleared, so the value the LiveData keeps is not shown again
        // when the view is recreated; null or blank text shows nothing and clears nothing.
        viewModel.materialErrorDialogText.observe(viewLifecycleOwner) {
            val textMessage = it?.getText(binding.root.context)
            if (!textMessage.isNullOrBlank()) {
                MaterialDialogsHelper.createAndShowAlertDialog(
                    binding.root.context,
                    null,
                    textMessage,
                    binding.root.context.resources.getString(R.string.action_ok)
                )
                viewModel.clearMaterialErrorDialog()
            }
        }

        // Unlike the error dialog, null or blank text hides the progress dialog, so one value
        // controls both showing and hiding.
        viewModel.progressDialogText.observe(viewLifecycleOwner) {
            val textMessage = it?.getText(binding.root.context)
            if (!textMessage.isNullOrBlank()) {
                listener?.showProgressDialog(textMessage)
            } else {
                listener?.hideProgressDialog()
            }
        }

        // Only true starts the check, and the event is cleared right after so a recreated view
        // does not ask again.
        viewModel.checkPermissionsSingleEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                checkAndRequestPermissions()
                viewModel.clearSelectedPhotoItemPermissionsIntent()
            }
        }

        viewModel.openCameraIntentSingleEvent.observe(viewLifecycleOwner) {
            // The selfie flag is true if the item is either a gesture or a passport selfie; the
            // user's last known location is passed with the photo settings.
            it?.let { item ->
                val intent = CameraActivityInputSettings(
                    item.fileName,
                    item.innerPosition,
                    (item.isItSelfieGesture || item.isItSelfiePassport),
                    gestureLink = item.selfieGesture,
                    fileMaxSize = item.photoMaxSize,
                    userLatLng = viewModel.getUserLastLatLng()
                )
                cameraLauncher.launch(intent)
                viewModel.clearOpenChangePhotoDialogIntentSingleEvent()
            }
        }

        // Collected only while the lifecycle is at least STARTED.
        launchWhenAtLeastLifecycleStateStarted {
            viewModel.photosUiState.collect {
                val photoList = it.getPhotos()
                val isVisible = it.isVisible()
                // A hidden state or an empty list hides the view and clears its photos, so old
                // thumbnails do not remain; for example, visible with zero photos still hides it.
                if (isVisible && photoList.isNotEmpty()) {
                    binding.photosAddingView.run {
                        changeVisibility(true)
                        updateTitle(it.getLabel())
                        updatePhotosInfo(photoList)
                    }
                } else {
                    binding.photosAddingView.run {
                        changeVisibility(false)
                        updatePhotosInfo(emptyList())
                    }
                }
            }
        }

        // Visibility and text are pushed again on each emission, so the view always shows the view
        // model's comment.
        launchWhenAtLeastLifecycleStateStarted {
            viewModel.commentUiState.collect {
                binding.userCommentTextView.run {
                    changeVisibility(it.isVisible())
                    updateComment(it.getUserText())
                }
            }
        }

        viewModel.rentStopLiveData.observe(viewLifecycleOwner) {
            updateRentStopState(it)
        }

        viewModel.photosSendLiveData.observe(viewLifecycleOwner) {
            handleFeedbackSendingErrors(it)
        }
    }

    /**
     * null is ignored. On success the summary is stored and then the screen goes back. An invalid
     * token resets the rent mode. Any other failure shows a snackbar whose retry calls
     * sendRentStop again.
     */
    private fun updateRentStopState(result: NetworkResultNew<RentSummary>?) {
        if (result == null) return
        if (result.isSuccess) {
            rentSummaryViewModel.setRentSummary(result.data?.toRentSummaryView())
            activity?.onBackPressed()
        } else if (result.isTokenInvalidate) {
            tokenInvalidateStrategy()
        } else {
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                result,
                binding.root,
                activity,
                null,
                { viewModel.sendRentStop() }
            )
        }
    }

    /**
     * There is no success branch, so a successful send shows nothing here; retry runs
     * handlePrimaryAction again rather than only the send.
     */
    private fun handleFeedbackSendingErrors(result: NetworkResultNew<Message>?) {
        if (result == null) return
        if (result.isTokenInvalidate) {
            tokenInvalidateStrategy()
        } else {
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                result,
                binding.root,
                activity,
                null,
                { viewModel.handlePrimaryAction() }
            )
        }
    }

    /**
     * Contract the host activity must meet, checked in onAttach; the dialog flags say whether
     * permission is granted, permanently denied and whether the dialog can be cancelled.
     */
    interface OnFragmentInteractionListener {
        fun showStoragePermissionDialog(
            isPermissionGranted: Boolean,
            onClickListener: View.OnClickListener?,
            isPermanentlyDenied: Boolean,
            isCancelableDialog: Boolean
        )

        fun showCameraPermissionDialog(
            isPermissionGranted: Boolean,
            onClickListener: View.OnClickListener?,
            isPermanentlyDenied: Boolean,
            isCancelableDialog: Boolean
        )

        fun openSupportBottomFragment(objectId: Long)
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
    }

    /**
     * Registered as a property initializer, since the Activity Result API requires registration
     * before the fragment reaches STARTED. A result is ignored when first is -1 or second is
     * blank, for example (-1, "a") or (0, ""). Otherwise second is resolved to an image file under
     * the context, and its path is passed on.
     */
    private val cameraLauncher =
        registerForActivityResult(CameraActivityContract()) { pairResult ->
            if (pairResult.first != -1 && !pairResult.second.isNullOrBlank()) {
                val imgFile = CameraPermissionHelper.getOrCreateImageFile(
                    requireContext(),
                    pairResult.second!!
                )
                viewModel.handlePhotoFromCamera(pairResult.first, imgFile.absolutePath)
            }
        }

    /**
     * Checks run in a fixed order (camera, then storage, then success), and each permission result
     * re-enters this chain at its next step.
     */
    private fun checkAndRequestPermissions() {
        val context = requireActivity()
        when {
            !context.isCameraPermissionGranted() -> launchCameraPermission()
            !context.isStoragePermissionsGranted() -> launchStoragePermission()
            else -> handlePermissionsSuccessCase()
        }
    }

    private fun handlePermissionsSuccessCase() {
        viewModel.createOpenChangePhotoDialogIntentSingleEvent()
    }

    /**
     * After the user returns from system settings, the whole check runs again, because either
     * permission may have changed.
     */
    private val cameraPermissionSettingsResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkAndRequestPermissions()
        }

    private val storagePermissionSettingsResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkAndRequestPermissions()
        }

    private val cameraPermission: Permission =
        registerPermission { state ->
            when (state) {
                // Granting camera moves straight on to the storage request.
                PermissionState.Granted -> {
                    listener?.showCameraPermissionDialog(true, null, false, true)
                    launchStoragePermission()
                }
                // Denied gives a retry that asks again; permanently denied gives a button that
                // opens the app's settings, since the system will no longer prompt.
                PermissionState.Denied -> listener?.showCameraPermissionDialog(
                    false,
                    { launchCameraPermission() }, false,
                    true
                )
                PermissionState.PermanentlyDenied -> listener?.showCameraPermissionDialog(
                    false,
                    { cameraPermissionSettingsResult.launch(getCameraPermissionSettingsIntent()) },
                    true,
                    true
                )
            }
        }

    private val storagePermission: Permission =
        registerPermission { state ->
            when (state) {
                // Granting storage finishes the chain and leads to the camera-open event.
                PermissionState.Granted -> {
                    listener?.showStoragePermissionDialog(true, null, false, true)
                    handlePermissionsSuccessCase()
                }
                PermissionState.Denied -> listener?.showStoragePermissionDialog(
                    false,
                    { launchStoragePermission() }, false,
                    true
                )
                PermissionState.PermanentlyDenied -> listener?.showStoragePermissionDialog(
                    false,
                    { storagePermissionSettingsResult.launch(getStoragePermissionSettingsIntent()) },
                    true,
                    true
                )
            }
        }

    private fun launchCameraPermission() {
        cameraPermission.launchSinglePermissionForCamera()
    }

    private fun launchStoragePermission() {
        // The lambda passed here does the same as the Granted branch: it shows the granted dialog
        // and goes on to the camera event.
        storagePermission.launchSinglePermissionForStorageNew(
            {
                listener?.showStoragePermissionDialog(true, null, false, true)
                handlePermissionsSuccessCase()
            }
        )
    }

    /**
     * Hides progress, turns off stop-photos mode in the main model and restarts its update timer;
     * it does not navigate away itself.
     */
    private fun tokenInvalidateStrategy() {
        listener?.hideProgressDialog()
        mainRentViewModel.updateRentStopPhotosMode(false)
        mainRentViewModel.startTimerForUpdates()
    }
}
