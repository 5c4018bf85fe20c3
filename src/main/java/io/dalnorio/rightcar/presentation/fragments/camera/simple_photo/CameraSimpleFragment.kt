/*
 * Shows a live camera preview, takes one photo, saves it to a file, compresses it, writes its time
 * and optional location into EXIF, and returns the file path to the host activity before finishing
 * it. All settings arrive in the arguments bundle built by newInstance. initViews reads them,
 * wires the torch button to a LiveData that the observer in onViewCreated turns into a flash mode
 * and icon, and registers the picture listener. A shutter tap starts the capture and shows a
 * progress dialog, which the listener dismisses once a file is saved.
 */
package io.dalnorio.rightcar.presentation.fragments.camera.simple_photo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraLogger
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentCameraSimpleBinding
import io.dalnorio.rightcar.domain.models.inner.camera.TorchModeEnum
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.camera.CameraPermissionHelper
import io.dalnorio.rightcar.utils.compressBitmapFile
import io.dalnorio.rightcar.utils.dialogs.kt.DialogUtilsKt
import io.dalnorio.rightcar.utils.glide.GlideUtils

@Suppress("DEPRECATION", "NAME_SHADOWING")
class CameraSimpleFragment : Fragment() {
    /**
     * Assigned in onCreateView, so it may only be touched from onViewCreated onward.
     */
    private lateinit var binding: FragmentCameraSimpleBinding
    private var isCameraFront = false

    /**
     * Kept so hideProgressDialog can dismiss it, and handed back to createProgressDialog when a
     * new one is shown.
     */
    private var progressDialog: androidx.appcompat.app.AlertDialog? = null

    /**
     * Holds the current flash choice. It starts empty, so torch clicks do nothing until initViews
     * posts the first value.
     */
    private val currentTorchMode = MutableLiveData<TorchModeEnum>()

    private var gestureLink: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CameraLogger.setLogLevel(CameraLogger.LEVEL_VERBOSE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentCameraSimpleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the camera view open and close with this fragment's lifecycle, so the preview is
        // not managed by hand.
        binding.camera.setLifecycleOwner(this)

        initViews()

        // Bound to viewLifecycleOwner, so the observer stops when the view is destroyed. Every
        // value sets the camera flash. A null or unlisted value turns the flash off and maps to 0,
        // which leaves the current icon in place.
        currentTorchMode.observe(viewLifecycleOwner) { torchMode ->
            val drawableResId = when (torchMode) {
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
                    0
                }
            }

            if (drawableResId != 0)
                binding.torchChangeMode.setBackgroundResource(drawableResId)
        }
    }

    private fun initViews() {
        isCameraFront = arguments?.getBoolean(IS_CAMERA_FRONT) ?: false
        // Falls back to -1 only when there are no arguments, since newInstance always stores a
        // code (0 by default).
        val requestCode = arguments?.getInt(REQUEST_CODE, -1) ?: -1

        binding.torchChangeMode.setOnClickListener {
            // Advances with getNextState. postValue delivers the change on a later main-thread
            // pass, not at once.
            currentTorchMode.value?.let { currentValue ->
                currentTorchMode.postValue(
                    currentValue.getNextState()
                )
            }
        }
        // The front camera hides the torch controls and forces the flash OFF. The back camera
        // starts in AUTO.
        if (isCameraFront) {
            binding.camera.facing = Facing.FRONT
            binding.torchChangeMode.changeVisibility(false)
            binding.torchChangeModeLabel.changeVisibility(false)
            currentTorchMode.postValue(TorchModeEnum.OFF)
        } else {
            binding.camera.facing = Facing.BACK
            binding.torchChangeMode.changeVisibility(true)
            currentTorchMode.postValue(TorchModeEnum.AUTO)
        }

        gestureLink = arguments?.getString(GESTURE)

        // A null or blank link hides the gesture image instead of loading it.
        if (!gestureLink.isNullOrBlank()) {
            binding.gestureImage.changeVisibility(true)
            GlideUtils.loadInnerServerImageWithDefaultDrawable(
                binding.gestureImage,
                gestureLink ?: ""
            )
        } else {
            binding.gestureImage.changeVisibility(false)
        }

        // Falls back to "test" when no name was stored.
        val pictureName = arguments?.getString(PICTURE_NAME)  ?: "test"
        // Stays null when newInstance got a blank or missing size, and is passed to compression as
        // it is.
        val fileMaxSize = arguments?.getString(FILE_MAX_SIZE)
        // On API 33 and up the typed lookup is used. Older versions cast the untyped result, so a
        // value of the wrong type becomes null.
        val userLatLng =
            if (BuildConfigUtils.isAtLeastT33()) {
                arguments?.getParcelable(USER_LAT_LNG, LatLngNew::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable(USER_LAT_LNG) as? LatLngNew
            }

        binding.camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                // Taken as soon as the result arrives, before the slower file write and
                // compression.
                val timeForExif = CameraPermissionHelper.getCurrentTimestampForExif()
                val file = CameraPermissionHelper.createImageFile(requireContext(), pictureName)
                // The write is asynchronous. The callback receives the file, or null if writing
                // failed.
                result.toFile(file) {
                    it?.let {
                        compressBitmapFile(it, result.rotation, fileMaxSize)
                        // Runs after compression, so the tags end up on the final compressed file.
                        CameraPermissionHelper.saveDataCreationAndUserLatLngToFileExif(
                            it.absolutePath,
                            timeForExif,
                            userLatLng,
                        )

                        hideProgressDialog()

                        val intent = Intent()
                        CameraPermissionHelper.showDebugFileSize(requireContext(), it)
                        // The caller reads these two extras to find the photo and match it to its
                        // request.
                        intent.putExtra("picture_absolute_path", it.absolutePath)
                        intent.putExtra("picture_request_code", requestCode)
                        activity?.setResult(Activity.RESULT_OK, intent)
                        activity?.finish()
                    }

                    // On a failed write the activity still returns RESULT_OK, but with no path
                    // extra. Callers must treat a missing path as no photo.
                    if (it == null) {
                        val intent = Intent()
                        activity?.setResult(Activity.RESULT_OK, intent)
                        activity?.finish()
                    }
                }
            }
        })

        // The progress dialog covers the wait until onPictureTaken finishes.
        binding.takePicture.setOnClickListener {
            binding.camera.takePicture()
            showProgressDialog()
        }
    }

    /**
     * The null check prevents a second dismiss. Clearing the field lets the next capture start
     * from no dialog.
     */
    private fun hideProgressDialog() {
        if (progressDialog != null) {
            DialogUtilsKt.safetyDismissDialog(progressDialog)
            progressDialog = null
        }
    }

    private fun showProgressDialog() {
        progressDialog = DialogUtilsKt.createProgressDialog(requireContext(), null, progressDialog)
    }

    companion object {
        private const val PICTURE_NAME = "picture_name"
        private const val FILE_MAX_SIZE = "file_max_size"
        private const val GESTURE = "gesture"
        private const val USER_LAT_LNG = "user_lat_lng"
        private const val IS_CAMERA_FRONT = "is_camera_front"
        private const val REQUEST_CODE = "request_code"

        /**
         * A blank gesture link or size and a null location are left out of the bundle, so
         * initViews reads them back as null.
         */
        fun newInstance(
            pictureName: String,
            requestCode: Int = 0,
            isCameraFront: Boolean = false,
            gestureLink: String? = null,
            fileMaxSize: String? = null,
            userLatLng: LatLngNew? = null
        ): CameraSimpleFragment {
            return CameraSimpleFragment().apply {
                arguments = Bundle().apply {
                    putString(PICTURE_NAME, pictureName)
                    if (!gestureLink.isNullOrBlank()) {
                        putString(GESTURE, gestureLink)
                    }
                    putBoolean(IS_CAMERA_FRONT, isCameraFront)
                    putInt(REQUEST_CODE, requestCode)

                    if (!fileMaxSize.isNullOrBlank()) {
                        putString(FILE_MAX_SIZE, fileMaxSize)
                    }
                    if (userLatLng != null) {
                        putParcelable(USER_LAT_LNG, userLatLng)
                    }
                }
            }
        }
    }
}
