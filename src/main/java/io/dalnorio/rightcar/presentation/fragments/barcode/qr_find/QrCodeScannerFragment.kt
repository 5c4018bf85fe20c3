/*
 * Lets the user start a rental by scanning a vehicle QR code with the camera or by typing a code
 * in a dialog run by the host activity, then sends the code through the view model. When the
 * result arrives it either opens the object info screen or shows an error dialog whose dismissal
 * resumes scanning. isScannerModeOn decides which of the two stored codes is sent and whether
 * closing an error restarts the camera preview. The host must implement
 * OnFragmentInteractionListener, which supplies navigation plus the progress, permission and input
 * dialogs. Camera permission is checked when the view is created and on taps, and the preview
 * starts only once permission is granted.
 */
package io.dalnorio.rightcar.presentation.fragments.barcode.qr_find

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.databinding.FragmentQrScannerScooterBinding
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfoData
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.getQrCodeFromTextLast6Digits
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainCarSharingActivity
import io.dalnorio.rightcar.utils.camera.camerax.CameraQrManager
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.exceptions.InnerAppException
import io.dalnorio.rightcar.utils.permissions.PermissionState
import io.dalnorio.rightcar.utils.permissions.getCameraPermissionSettingsIntent
import io.dalnorio.rightcar.utils.permissions.isCameraPermissionGranted
import io.dalnorio.rightcar.utils.permissions.launchSinglePermissionForCamera
import io.dalnorio.rightcar.utils.permissions.registerPermission

import javax.inject.Inject

class QrCodeScannerFragment : DaggerFragment() {

    /**
     * Set in onAttach and cleared in onDetach. Every call goes through ?. so it does nothing while
     * the fragment is detached.
     */
    private var listener: OnFragmentInteractionListener? = null

    @Inject
    lateinit var viewModelFactory: QrCodeScannerViewModelFactory
    private lateinit var viewModel: QrCodeScannerViewModel

    private var _binding: FragmentQrScannerScooterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var cameraQrManager: CameraQrManager
    /**
     * Holds the code most recently passed to sendCodeToServer, including a null or empty one that
     * was not sent.
     */
    private var mSelectedQrCode: String? = null

    // qr из сканера
    private var mQrFromScanner: String? = null

    // qr из ручного ввода
    private var mQrFromInput: String? = null

    /**
     * When true, scanned codes are sent and error dismissals restart the preview. setQrFromInput
     * sets it false and onCloseQrDialog can set it true again.
     */
    var isScannerModeOn = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DaggerFragment injects viewModelFactory during onAttach, so it is already initialized
        // here.
        viewModel = ViewModelProvider(this, viewModelFactory)[QrCodeScannerViewModel::class.java]
        // The observer is bound to the fragment's lifecycle rather than the view's. Each delivered
        // result runs updateStartRentState.
        viewModel.sendCodeRequestResultEvent.observe(this) { updateStartRentState(it) }
        // Tells the view model whether the host activity is MainCarSharingActivity. The activity
        // is already attached during onCreate.
        viewModel.initConstructorSupportedSetup(activity is MainCarSharingActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentQrScannerScooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        // Must run before initViews, because initViews may reach startCameraPreview, which uses
        // cameraQrManager.
        createCameraManager()
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // Any host that does not implement the listener fails at attach time instead of
            // silently losing callbacks.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * A null result is ignored and the progress dialog is left showing. A success with an
     * available object closes the input dialog and then opens the info screen. A success with no
     * object, or an unavailable one, shows the already-rented message. A failure shows the error
     * dialog with three callbacks.
     */
    private fun updateStartRentState(dataOrException: NetworkResultNew<ObjectInfoData?>?) {
        if (dataOrException == null) return
        hideProgress()

        if (dataOrException.isSuccess) {
            val objectInfo = dataOrException.data?.objectInfo

            // For example, a successful response whose objectInfo is null takes the else branch
            // and shows the same message as an unavailable object.
            if (objectInfo != null && objectInfo.isAvailable) {
                listener?.closeInputQRDialog()
                listener?.openObjectSelectedInfoFragment(objectInfo)
            } else {
                val exception =
                    InnerAppException(resources.getString(R.string.rent_start_qr_error_already_rented_this_vehicle))
                // The message is wrapped in a NetworkResult so the same dialog helper can show it.
                // The preview restarts only in scanner mode.
                BottomDialogsHelper.showErrorCauseDialogSnackBar(NetworkResult<Any>(exception), binding.root, activity,
                    {
                        if (isScannerModeOn) {
                            startCameraPreview()
                        }
                    })
            }
        } else {
            BottomDialogsHelper.showErrorCauseDialogSnackBar(dataOrException, binding.root, activity,
                {
                    if (isScannerModeOn) {
                        startCameraPreview()
                    }
                },
                {
                    // Retries with whichever stored code isScannerModeOn selects at the moment of
                    // the retry.
                    sendCodeToServer()
                },
                {
                    if (isScannerModeOn) {
                        startCameraPreview()
                    }
                }
            )
        }
    }

    private fun initToolbar() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.text = toolbarTitle.resources.getString(R.string.rent_start_qr_title)
            toolbarTitle.changeVisibility(true)

            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    private fun initViews() {
        // Runs on every view creation with the dialog allowed. It either starts the preview or
        // asks for camera permission.
        checkAndRequestPermissionCamera(isNeedShowDialog = true)

        with(binding) {
            qrInput.setOnClickListener {
                // The preview stays stopped while the manual input dialog is open. The dialog is
                // opened with an empty initial value.
                stopCameraPreview()
                //callback в интерфейс в активити
                listener?.openInputQRDialog("")
            }

            qrFlashIcon.setOnClickListener {
                val activity = requireActivity()
                if (activity.isCameraPermissionGranted()) {
                    // hasFlashUnit returns a nullable Boolean, so comparing with true treats null
                    // as having no flash.
                    if (cameraQrManager.hasFlashUnit() == true) {
                        cameraQrManager.changeTorchState()
                    } else {
                        Toast.makeText(requireContext(), "Фонарик не поддерживается", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    checkAndRequestPermissionCamera(isNeedShowDialog = true)
                }
            }

            // Tapping the preview retries the permission request, or restarts the preview if
            // permission is already granted.
            cameraPreview.setOnClickListener {
                checkAndRequestPermissionCamera(isNeedShowDialog = true)
            }
        }
    }


    // -------------------------- CAMERA PERMISSION ----------------------------
    private var needRetryRequest = true


    /**
     * needRetryRequest allows the denial dialog to appear at most once per request: each denied
     * branch clears it. When the check starts without the dialog flag, as after returning from
     * settings, a denial shows nothing. A denial while the flag is already false matches no branch
     * and does nothing.
     */
    private fun onCameraPermissionResult(state: PermissionState) {
        when {
            state == PermissionState.Granted -> {
                listener?.showCameraPermissionDialog(true, null, false, false)
                startCameraPreview()
            }
            state == PermissionState.Denied && needRetryRequest -> {
                needRetryRequest = false
                // The dialog's button launches the permission request again.
                listener?.showCameraPermissionDialog(false, { launchCameraPermission() }, false, true)
            }
            state == PermissionState.PermanentlyDenied && needRetryRequest -> {
                needRetryRequest = false
                listener?.showCameraPermissionDialog(false, {
                    // Opens the app's permission settings. When the user returns,
                    // cameraPermissionSettingsResult checks the permission again.
                    cameraPermissionSettingsResult.launch(getCameraPermissionSettingsIntent())
                }, true, true)
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires.
     */
    private val cameraPermission = registerPermission { onCameraPermissionResult(it) }
    private fun launchCameraPermission() = cameraPermission.launchSinglePermissionForCamera()

    /**
     * The returned result is not inspected. Only the current permission state is checked again,
     * with the dialog flag off.
     */
    private val cameraPermissionSettingsResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkAndRequestPermissionCamera()
        }

    //---------------------------------------------------------------------------

    private fun isIdValid(result: NetworkResultNew<ObjectInfoData?>?) =
        result?.data?.objectInfo?.isAvailable == true

    /**
     * Stores the dialog flag in needRetryRequest before launching, so onCameraPermissionResult
     * knows whether a denial may show a dialog.
     */
    private fun checkAndRequestPermissionCamera(isNeedShowDialog: Boolean = false) {
        val activity = requireActivity()
        if (!activity.isCameraPermissionGranted()) {
            needRetryRequest=isNeedShowDialog
            launchCameraPermission()
        } else {
            startCameraPreview()
        }
    }

    /**
     * Called by the host with the typed code. It switches to input mode and sends the code at
     * once. An empty value sends nothing.
     */
    fun setQrFromInput(value: String) {
        mQrFromInput = value
        isScannerModeOn = false
        sendCodeToServer()
    }

    fun onCloseQrDialog() {
        // isIdValid checks that the last result has an available object. So the scanner resumes
        // when there was no result yet or the last one had no available object.
        if (!isIdValid(viewModel.sendCodeRequestResultEvent.value)) {
            // Later scans are sent again, and error dismissals restart the preview again.
            isScannerModeOn = true
            startCameraPreview()
        }
    }

    /**
     * A null or empty return means no code could be extracted from the scanned text.
     */
    private fun parseQrCodeFromScanner(qrData: String): String? {
        return qrData.getQrCodeFromTextLast6Digits()
    }

    /**
     * Example: in input mode with mQrFromInput empty, nothing happens. No progress is shown and
     * the preview keeps its state. With a non-empty code, progress is shown, the preview stops and
     * the result comes back through sendCodeRequestResultEvent.
     */
    private fun sendCodeToServer() {
        val code = if (isScannerModeOn) mQrFromScanner else mQrFromInput
        mSelectedQrCode = code

        if (!code.isNullOrEmpty()) {
            showProgress()
            // Stopping the preview keeps further scans from sending more requests while this one
            // is pending.
            stopCameraPreview()
            viewModel.sendQrCode(code)
        }
    }


    private fun showProgress() {
        listener?.showProgressDialog(null)
    }

    private fun hideProgress() {
        listener?.hideProgressDialog()
    }

    private fun startCameraPreview() {
        cameraQrManager.startCameraQr()
    }

    private fun stopCameraPreview() {
        cameraQrManager.stopCameraQr()
    }

    /**
     * Both callbacks from the manager touch fields and views, so barcode results are switched to
     * the UI thread before they are used.
     */
    private fun createCameraManager() {
        cameraQrManager =
            CameraQrManager(
                requireContext(),
                binding.cameraPreview,
                this,
                barcodeListener = { resultQr ->
                    activity?.runOnUiThread {
                        // Each scan overwrites the previously scanned code.
                        mQrFromScanner = parseQrCodeFromScanner(resultQr)

                        if (!mQrFromScanner.isNullOrEmpty()) {
                            sendCodeToServer()
                        } else {
                            // The scan produced text but no code could be extracted from it, so an
                            // error dialog is shown. Its dismissal restarts the preview in scanner
                            // mode.
                            val exception =
                                InnerAppException(
                                    getString(R.string.rent_start_qr_error_not_fount_digits)
                                )

                            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                                NetworkResult<Any>(exception), binding.root,
                                activity,
                                onDialogDismissListener = {
                                    if (isScannerModeOn) {
                                        startCameraPreview()
                                    }
                                }
                            )
                        }
                    }

                },
                torchStateListener =
                {//реагируем на изменения состояния фонарика и активируем/дезактивируем иконки фонарика
                    when (it) {
                        // 0 clears the flash icon's activated state, 1 sets it, and any other
                        // value is ignored. The checks skip writes when the icon already matches.
                        0 -> {
                            if (binding.qrFlashIcon.isActivated)
                                binding.qrFlashIcon.isActivated = false
                        }
                        1 -> {
                            if (!binding.qrFlashIcon.isActivated)
                                binding.qrFlashIcon.isActivated = true
                        }

                    }
                }

            )

    }

    /**
     * Implemented by the host activity. onAttach enforces this.
     */
    interface OnFragmentInteractionListener {
        fun openObjectSelectedInfoFragment(objectInfo: ObjectInfo)
        fun closeInputQRDialog()
        fun showProgressDialog(message: String?)
        fun openInputQRDialog(qrValue: String)
        /**
         * The fragment passes true for isPermissionGranted only after a grant, which comes with no
         * click listener. It passes isPermanentlyDenied true only for a permanent denial, with a
         * listener that opens settings.
         */
        fun showCameraPermissionDialog(
            isPermissionGranted: Boolean,
            onClickListener: View.OnClickListener?,
            isPermanentlyDenied: Boolean,
            isCancelableDialog: Boolean,
        )
        fun hideProgressDialog()
    }

    companion object {
        /**
         * The Bundle is empty, and this fragment reads no arguments from it.
         */
        fun newInstance() =
            QrCodeScannerFragment().apply { arguments = Bundle() }
    }
}
