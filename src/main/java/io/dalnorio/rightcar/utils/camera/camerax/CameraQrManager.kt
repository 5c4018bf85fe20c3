/*
 * Shows a back-camera preview in a PreviewView and passes the frames to a BarcodeAnalyzer, which
 * reports decoded codes through barcodeListener. The first startCameraQr call fetches the
 * ProcessCameraProvider asynchronously. When it arrives, on the main thread, it builds the
 * preview, capture and analysis use cases, binds them to lifecycleOwner and forwards torch-state
 * changes to torchStateListener. Later calls only attach the analyzer again. stopCameraQr detaches
 * the analyzer but keeps the use cases bound, so the preview keeps running. A single-thread
 * executor runs all analysis and is shut down when the lifecycle is destroyed.
 */
package io.dalnorio.rightcar.utils.camera.camerax

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import io.dalnorio.rightcar.utils.camera.BarcodeAnalyzer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

class CameraQrManager(
    private val context: Context,
    private val finderView: PreviewView,
    private val lifecycleOwner: LifecycleOwner,
    private val barcodeListener: (code: String) -> Unit,
    private val torchStateListener: ((torchState: Int?) -> Unit)
) {
    companion object {
        private const val TAG = "CameraXManager"
    }

    private var preview: Preview? = null
    /**
     * Assigned inside the provider listener just before setCameraConfig reads it, so it must not
     * be touched before the first startCameraQr completes.
     */
    private lateinit var imageCapture: ImageCapture
    private var imageAnalyzer: ImageAnalysis? = null
    private var camera: Camera? = null
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    /**
     * Created once in init; every analyzer attached by this class runs on this single thread.
     */
    private lateinit var cameraExecutor: ExecutorService
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Passed to requireLensFacing.
     */
    private var cameraSelectorOption = CameraSelector.LENS_FACING_BACK

    init {
        createNewExecutor()
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                cameraExecutor.shutdown()
            }
        })
    }

    private fun createNewExecutor() {
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    private fun setCameraConfig(
        cameraProvider: ProcessCameraProvider?,
        cameraSelector: CameraSelector
    ) {
        try {
            // Clears any earlier bindings on the provider before binding this set. A binding
            // failure is only logged, and camera then keeps its previous value, which is null on
            // first start.
            cameraProvider?.unbindAll()
            camera = cameraProvider?.bindToLifecycle(
                lifecycleOwner,
                cameraSelector,
                preview,
                imageCapture,
                imageAnalyzer
            )
            // The surface is attached only after binding, so preview frames go to finderView once
            // the camera is live.
            preview?.setSurfaceProvider(finderView.surfaceProvider)
        } catch (e: Exception) {
            Timber.e("CameraXManager Use case binding failed, $e")
        }
    }

    fun stopCameraQr() {
        disableAnalyzer()
    }

    fun startCameraQr() {
        // A null future marks the first start; after that, start and stop only toggle the
        // analyzer.
        if (cameraProviderFuture == null) {
            cameraProviderFuture = ProcessCameraProvider.getInstance(context)
            cameraProviderFuture?.addListener({
                // get() does not block here because the listener runs only after the future has
                // completed.
                cameraProvider = cameraProviderFuture?.get()
                preview = Preview.Builder().build()

                // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy, so
                // decoding always works on the newest frame.
                imageAnalyzer = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                    .also { it.setAnalyzer(cameraExecutor, BarcodeAnalyzer(barcodeListener)) }

                val cameraSelector: CameraSelector = CameraSelector.Builder()
                    .requireLensFacing(cameraSelectorOption)
                    .build()

                imageCapture = ImageCapture.Builder()
                    .build()

                setCameraConfig(cameraProvider, cameraSelector)

                // The observer is tied to lifecycleOwner, and it reports values such as
                // TorchState.ON or OFF, or null before any state is known.
                camera?.cameraInfo?.torchState?.observe(lifecycleOwner) {
                    torchStateListener.invoke(it)
                }

            }, ContextCompat.getMainExecutor(context))
        } else {
            enableAnalyzer()
        }
    }

    private fun enableAnalyzer() {
        imageAnalyzer?.setAnalyzer(cameraExecutor, BarcodeAnalyzer(barcodeListener))
    }

    private fun disableAnalyzer() {
        imageAnalyzer?.clearAnalyzer()
    }

    /**
     * Returns null until a camera has been bound.
     */
    fun hasFlashUnit() = camera?.cameraInfo?.hasFlashUnit()

    // Toggles the torch; does nothing while the torch state is unknown
    fun changeTorchState() {
        when (camera?.cameraInfo?.torchState?.value) {
            TorchState.ON -> {
                camera?.cameraControl?.enableTorch(false)
            }
            TorchState.OFF -> {
                camera?.cameraControl?.enableTorch(true)
            }
        }
    }

}
