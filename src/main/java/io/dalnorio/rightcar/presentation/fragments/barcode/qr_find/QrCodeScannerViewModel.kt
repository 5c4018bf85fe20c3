/*
 * Sends a scanned QR code to the gateway lookup on the IO dispatcher and publishes the network
 * result through LiveData, showing a progress dialog before the request and clearing it after the
 * result is posted. The constructor-support flag is read when sendQrCode starts, so
 * initConstructorSupportedSetup must run first to affect a request.
 */
package io.dalnorio.rightcar.presentation.fragments.barcode.qr_find

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfoData
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class QrCodeScannerViewModel(private val gatewayNew: GatewayNew) : BaseViewModel() {
    private val _sendCodeRequestResultEvent = MutableLiveData<NetworkResultNew<ObjectInfoData?>>()
    private var isConstructorSupported = false

    fun sendQrCode(qrCode: String) {
        showProgressDialog()
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) {
                return@async gatewayNew.findObjectFromQR(qrCode, isConstructorSupported)
            }
            // postValue hands the result to observers on the main thread, whatever thread this
            // coroutine resumes on.
            _sendCodeRequestResultEvent.postValue(nrn.await())
            clearProgressDialog()
        }
    }

    val sendCodeRequestResultEvent: MutableLiveData<NetworkResultNew<ObjectInfoData?>>
        get() = _sendCodeRequestResultEvent

    fun initConstructorSupportedSetup(isSupported: Boolean) {
        isConstructorSupported = isSupported
    }
}
