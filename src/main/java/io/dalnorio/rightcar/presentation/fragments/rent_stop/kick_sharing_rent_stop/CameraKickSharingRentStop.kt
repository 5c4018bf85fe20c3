package io.dalnorio.rightcar.presentation.fragments.rent_stop.kick_sharing_rent_stop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraLogger
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentCameraKickSharingFinishBinding
import io.dalnorio.rightcar.domain.models.inner.camera.TorchModeEnum
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummary
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.camera.CameraPermissionHelper
import io.dalnorio.rightcar.utils.compressBitmapFile
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.glide.GlideUtils
import io.dalnorio.rightcar.utils.permissions.PermissionState
import io.dalnorio.rightcar.utils.permissions.getCameraPermissionSettingsIntent
import io.dalnorio.rightcar.utils.permissions.getStoragePermissionSettingsIntent
import io.dalnorio.rightcar.utils.permissions.isCameraPermissionGranted
import io.dalnorio.rightcar.utils.permissions.isStoragePermissionsGranted
import io.dalnorio.rightcar.utils.permissions.launchSinglePermissionForCamera
import io.dalnorio.rightcar.utils.permissions.launchSinglePermissionForStorageNew
import io.dalnorio.rightcar.utils.permissions.registerPermission
import javax.inject.Inject
import timber.log.Timber

/**
 * Camera screen for the photo taken when a kick-sharing rent stops, built on CameraView and backed
 * by RentStopKickSharingViewModel, whose camera-state LiveData switches the layout between live
 * preview and a review of the taken picture. The camera opens only after a chained request, camera
 * permission first and storage second, with settings-screen results and dialog dismissals all
 * feeding back into checkAndRequestPermissions. A taken picture is written to a file, compressed,
 * tagged with EXIF time and location, then handed to the view model, which drives sending, error
 * snackbars and the final result returned to the host activity. Host activities must implement
 * OnFragmentInteractionListener, which shows the progress and permission dialogs.
 */
class CameraKickSharingRentStop : DaggerFragment() {

    /**
     * Created in initViewModels from the ObjectInfo argument, so it is only usable from
     * onViewCreated onwards.
     */
    lateinit var viewModel: RentStopKickSharingViewModel

    @Inject
    lateinit var viewModelInnerFactory: RentStopKickSharingViewModelFactory.Factory

    /**
     * Set in onAttach and cleared in onDetach, hence the safe calls everywhere it is used.
     */
    var listener: OnFragmentInteractionListener? = null

    /**
     * Set when a permission prompt is launched; while true, onResume does not start another
     * request, and it is cleared once both permissions lead to the success path.
     */
    private var isPermissionRequesting = false

    /**
     * Holds the chosen flash mode; its observer in onViewCreated applies it to the camera and
     * swaps the toggle icon.
     */
    private val currentTorchModeLD = MutableLiveData<TorchModeEnum>()

    private lateinit var binding: FragmentCameraKickSharingFinishBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Turns CameraView's own logging up to verbose, a process-wide setting rather than one per
        // camera.
        CameraLogger.setLogLevel(CameraLogger.LEVEL_VERBOSE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCameraKickSharingFinishBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment starts; the result code is ignored and the real permission state is
     * checked again on return from settings.
     */
    private val cameraPermissionSettingsResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkAndRequestPermissions()
        }

    private val storagePermissionSettingsResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkAndRequestPermissions()
        }

    /**
     * Handles the camera prompt outcome: granting moves on to the storage request, a plain denial
     * offers a retry, and a permanent denial offers the app settings screen.
     */
    private val cameraPermission = registerPermission { permissionState ->
        when (permissionState) {
            PermissionState.Granted -> {
                listener?.showCameraPermissionDialog(true)
                launchStoragePermission()
            }
            PermissionState.Denied ->
                listener?.showCameraPermissionDialog(
                    false, { launchCameraPermission() }, isCancelableDialog = true
                )
            PermissionState.PermanentlyDenied -> {
                listener?.showCameraPermissionDialog(
                    false, { cameraPermissionSettingsResult.launch(getCameraPermissionSettingsIntent()) },
                    isPermanentlyDenied = true,
                    isCancelableDialog = true
                )
            }
        }
    }

    /**
     * Last link of the chain: granting storage reaches handlePermissionsSuccessCase, which opens
     * the camera; denials offer a retry or the settings screen, like the camera branch.
     */
    private val storagePermission = registerPermission { permissionState ->
        when (permissionState) {
            PermissionState.Granted -> {
                listener?.showStoragePermissionDialog(true)
                handlePermissionsSuccessCase()
            }
            PermissionState.Denied ->
                listener?.showStoragePermissionDialog(
                    false, { launchStoragePermission() }, isCancelableDialog = true
                )
            PermissionState.PermanentlyDenied ->
                listener?.showStoragePermissionDialog(
                    false, { storagePermissionSettingsResult.launch(getStoragePermissionSettingsIntent()) },
                    isPermanentlyDenied = true, isCancelableDialog = true
                )
        }
    }

    /**
     * Asks for whatever is still missing, camera before storage, and goes straight to the success
     * path when both are already granted.
     */
    private fun checkAndRequestPermissions() {
        if (requireActivity().isCameraPermissionGranted() &&
            requireActivity().isStoragePermissionsGranted()
        ) {
            handlePermissionsSuccessCase()
            return
        }

        if (!requireActivity().isCameraPermissionGranted()) {
            launchCameraPermission()
        } else {
            launchStoragePermission()
        }
    }

    /**
     * Checks both grants again because it is also reached from the storage callbacks, and opens
     * the camera only when it is not already open, so repeated calls do not reopen it.
     */
    private fun handlePermissionsSuccessCase() {
        val isPermissionGranted = requireActivity().isCameraPermissionGranted() &&
                requireActivity().isStoragePermissionsGranted()
        isPermissionRequesting = false
        binding.camera.apply {
            if (isPermissionGranted && !isOpened) {
                open()
            }
        }
    }

    /**
     * Restarts the permission check, so closing a permission dialog leads back to a new request
     * while a grant is still missing.
     */
    fun handlePermissionDialogDismiss() {
        checkAndRequestPermissions()
    }

    override fun onResume() {
        super.onResume()
        // While a permission prompt is pending, resuming does not start a new request; otherwise,
        // in preview state, the camera request is launched again, and its Granted path ends in
        // opening the camera that onPause closed.
        if (!isPermissionRequesting) {
            try {
                if (viewModel.currentScreenCameraStateLiveData.value is RentStopKickSharingViewModel.ScreenCameraPreviewState) {
                    launchCameraPermission()
                }
            } catch (e: Exception) {
                // Any failure while reading the state or launching the request is logged, not
                // rethrown.
                Timber.e(e)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera whenever the fragment leaves the foreground; showPreviewMode and the
        // permission path open it again.
        binding.camera.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.camera.destroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with a RuntimeException when the host context does not implement the listener
        // interface.
        listener = context as? OnFragmentInteractionListener
            ?: throw RuntimeException("$context must implement OnFragmentInteractionListener")
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Typed getParcelable is only available from API 33
        val objectInfo = arguments?.let { args ->
            if (BuildConfigUtils.isAtLeastT33()) {
                args.getParcelable(EXTRA_OBJECT_INFO, ObjectInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(EXTRA_OBJECT_INFO) as? ObjectInfo
            }
        }!!
        // The view model needs the ObjectInfo argument, so it is built only after that argument
        // has been read.
        initViewModels(objectInfo)
        // Maps each torch mode to a CameraView flash setting and icon; any other value turns the
        // flash off and leaves the current icon in place.
        currentTorchModeLD.observe(viewLifecycleOwner) {
            val iconRes = when (it) {
                TorchModeEnum.AUTO -> {
                    binding.camera.flash = Flash.AUTO
                    R.drawable.ic_flash_auto
                }
                TorchModeEnum.ON -> {
                    binding.camera.flash = Flash.ON
                    R.drawable.ic_flash_always
                }
                TorchModeEnum.OFF -> {
                    binding.camera.flash = Flash.OFF
                    R.drawable.ic_flash_off
                }
                else -> {
                    binding.camera.flash = Flash.OFF
                    null
                }
            }

            if (iconRes != null) {
                binding.torchChangeMode.setBackgroundResource(iconRes)
            }
        }
    }

    private fun initViews() {
        binding.torchChangeMode.setOnClickListener {
            // Advances the flash mode to the next state of the current one; a click before any
            // value is set does nothing.
            currentTorchModeLD.value?.let { currentValue ->
                currentTorchModeLD.postValue(currentValue.getNextState())
            }
        }

        binding.retakePhotoBtn.setOnClickListener {
            viewModel.retakeImage()
        }

        binding.sendPhotoBtn.setOnClickListener {
            viewModel.sendPhotosRequest()
        }

        binding.closeBtn.setOnClickListener {
            activity?.onBackPressed()
        }
        // The camera faces front only when the IS_CAMERA_FRONT argument is true; a missing
        // argument gives the back camera.
        binding.camera.facing =
            if (arguments?.getBoolean(IS_CAMERA_FRONT) == true) Facing.FRONT else Facing.BACK
        binding.torchChangeMode.changeVisibility(true)
        // Starts every screen in AUTO flash mode; posted, so the observer applies it on the main
        // thread later.
        currentTorchModeLD.postValue(TorchModeEnum.AUTO)
        // The file name falls back to "test" when no PICTURE_NAME argument is given, and
        // fileMaxSize stays null when newInstance got a blank value.
        val fileName = arguments?.getString(PICTURE_NAME) ?: "test"
        val fileMaxSize = arguments?.getString(FILE_MAX_SIZE)
        val userLatLng = arguments?.let { args ->
            if (BuildConfigUtils.isAtLeastT33()) {
                args.getParcelable(USER_LAT_LNG, LatLngNew::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>(USER_LAT_LNG) as? LatLngNew
            }
        }
        binding.camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                // The timestamp is taken when the picture arrives, before the asynchronous file
                // write, and later goes into the EXIF data.
                val currentTime = CameraPermissionHelper.getCurrentTimestampForExif()
                val file = CameraPermissionHelper
                    .createImageFile(requireContext(), fileName)
                // Writes the picture asynchronously; the callback gets null when writing fails,
                // and both branches hide the progress dialog shown by the shutter click.
                result.toFile(file) { imageFile ->
                    if (imageFile != null) {
                        // Compresses using the picture's rotation and the optional size limit,
                        // then tags the file with time and, when given, the user location before
                        // the view model receives its path.
                        compressBitmapFile(imageFile, result.rotation, fileMaxSize)
                        val path = imageFile.absolutePath
                        CameraPermissionHelper.saveDataCreationAndUserLatLngToFileExif(
                            path,
                            currentTime,
                            userLatLng
                        )
                        viewModel.handlePhotoFromCamera(file.absolutePath)
                        listener?.hideProgressDialog()
                        CameraPermissionHelper.showDebugFileSize(requireContext(), imageFile)
                    } else {
                        listener?.hideProgressDialog()
                    }
                }
            }
        })

        // Shows the progress dialog before the capture completes; onPictureTaken hides it.
        binding.takePicture.setOnClickListener {
            binding.camera.takePicture()
            listener?.showProgressDialog(null)
        }
    }

    private fun initViewModels(objectInfo: ObjectInfo) {
        viewModel = ViewModelProvider(this, viewModelInnerFactory.create(objectInfo))
            .get(RentStopKickSharingViewModel::class.java)

        // Routes each camera state to its layout; preview shows the live camera, picture-result
        // shows the saved file.
        viewModel.currentScreenCameraStateLiveData.observe(viewLifecycleOwner) { cameraState ->
            if (cameraState == null) return@observe
            when (cameraState) {
                is RentStopKickSharingViewModel.ScreenCameraPreviewState ->
                    showPreviewMode(cameraState.descriptionTextRes)
                is RentStopKickSharingViewModel.ScreenCameraPictureResultState ->
                    showPictureMode(cameraState.descriptionTextRes, cameraState.selectedFileAbsolutePath)
            }
        }

        // A null or blank text hides the progress dialog; any other text shows it, so the view
        // model drives the dialog through this one stream.
        viewModel.progressDialogText.observe(viewLifecycleOwner) { progressDialogText ->
            val context = binding.root.context
            val text = progressDialogText?.getText(context)
            if (text.isNullOrBlank()) {
                listener?.hideProgressDialog()
            } else {
                listener?.showProgressDialog(text)
            }
        }

        // Only failed results raise the error snackbar, whose retry action sends the photos again.
        viewModel.photosSendErrorLiveData.observe(viewLifecycleOwner) { nrn ->
            if (nrn != null && !nrn.isSuccess) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = nrn,
                    view = binding.root,
                    activity = activity,
                    onClickListenerUpdate = { viewModel.sendPhotosRequest() }
                )
            }
        }

        // Same handling for a failed rent cancel, with a retry that repeats the cancel call.
        viewModel.objectRentCancelErrorLiveData.observe(viewLifecycleOwner) { nrn ->
            if (nrn != null && !nrn.isSuccess) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = nrn,
                    view = binding.root,
                    activity = activity,
                    onClickListenerUpdate = { viewModel.cancelRentObjectNotConfirmed() }
                )
            }
        }

        // After returning the summary the event is cleared, so an observer subscribing again, as
        // LiveData replays its last value, does not finish the activity a second time.
        viewModel.openMapWithRentSummarySingleEvent.observe(viewLifecycleOwner) { rentSummary ->
            if (rentSummary != null) {
                comeBackToTheMapWithRentResult(rentSummary)
                viewModel.clearOpenMapWithRentSummarySingleEvent()
            }
        }
    }

    private fun launchCameraPermission() {
        // The flag is raised after the launch here, but before it in launchStoragePermission.
        cameraPermission.launchSinglePermissionForCamera()
        isPermissionRequesting = true
    }

    private fun launchStoragePermission() {
        isPermissionRequesting = true
        // The callback given here repeats the storage Granted handling and also clears the
        // in-progress flag.
        storagePermission.launchSinglePermissionForStorageNew {
            listener?.showStoragePermissionDialog(true)
            handlePermissionsSuccessCase()
            isPermissionRequesting = false
        }
    }

    /**
     * Hides the review controls, shows capture and flash controls with their labels, and opens the
     * camera.
     */
    private fun showPreviewMode(descriptionTextRes: Int) {
        binding.textDescriptionTop.changeText(
            binding.root.context.resources.getString(descriptionTextRes)
        )
        binding.pictureResultIV.changeVisibility(false)
        binding.retakePhotoBtn.changeVisibility(false)
        binding.sendPhotoBtn.changeVisibility(false)
        binding.takePicture.changeVisibility(true)
        binding.torchChangeMode.changeVisibility(true)
        binding.takePictureLabel.changeVisibility(true)
        binding.torchChangeModeLabel.changeVisibility(true)
        // Opens the camera directly, alongside the permission path; handlePermissionsSuccessCase
        // checks isOpened before opening.
        binding.camera.open()
    }

    private fun showPictureMode(descriptionTextRes: Int, selectedFileAbsolutePath: String?) {
        // The camera is closed first so it is not kept running while the taken picture is
        // reviewed.
        binding.camera.close()
        binding.textDescriptionTop.changeText(
            binding.root.context.resources.getString(descriptionTextRes)
        )
        binding.retakePhotoBtn.changeVisibility(true)
        binding.sendPhotoBtn.changeVisibility(true)
        binding.takePicture.changeVisibility(false)
        binding.torchChangeMode.changeVisibility(false)
        binding.takePictureLabel.changeVisibility(false)
        binding.torchChangeModeLabel.changeVisibility(false)
        binding.pictureResultIV.changeVisibility(true)
        // A null path becomes an empty string; the broken-image drawable is passed as the default
        // image.
        GlideUtils.loadImageWithDefaultDrawable(
            binding.pictureResultIV,
            selectedFileAbsolutePath.orEmpty(),
            R.drawable.ic_full_screen_broken_image
        )
    }

    /**
     * Passes the summary back under the "rent_summary" extra with RESULT_OK and finishes the host
     * activity; nothing happens when the fragment is not attached.
     */
    private fun comeBackToTheMapWithRentResult(rentSummary: RentSummary) {
        val returnIntent = Intent()
        returnIntent.putExtra("rent_summary", rentSummary.toRentSummaryView())
        activity?.run {
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }
    }

    /**
     * Implemented by the host activity; the permission dialog methods get true once a permission
     * is granted, or false with a retry or settings action when it is not.
     */
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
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
    }

    /**
     * Keys of the arguments Bundle written by newInstance and read in onViewCreated and initViews.
     */
    companion object {

        private const val EXTRA_OBJECT_INFO: String = "object_info"
        private const val FILE_MAX_SIZE = "file_max_size"
        private const val PICTURE_NAME = "picture_name"
        private const val IS_CAMERA_FRONT = "is_camera_front"
        private const val REQUEST_CODE = "request_code"
        private const val USER_LAT_LNG = "user_lat_lng"

        /**
         * Builds the fragment with its arguments; the size limit is stored only when not blank and
         * the location only when not null, so reading either back gives null otherwise.
         */
        fun newInstance(
            pictureName: String,
            requestCode: Int = 0,
            objectInfo: ObjectInfo,
            isCameraFront: Boolean = false,
            fileMaxSize: String? = null,
            userLatLng: LatLngNew? = null
        ): CameraKickSharingRentStop {
            val result = CameraKickSharingRentStop()
            val args = Bundle()
            args.putString(PICTURE_NAME, pictureName)
            args.putBoolean(IS_CAMERA_FRONT, isCameraFront)
            args.putInt(REQUEST_CODE, requestCode)
            args.putParcelable(EXTRA_OBJECT_INFO, objectInfo)
            if (!fileMaxSize.isNullOrBlank()) args.putString(FILE_MAX_SIZE, fileMaxSize)
            if (userLatLng != null) args.putParcelable(USER_LAT_LNG, userLatLng)
            result.arguments = args
            return result
        }
    }
}
