/*
 * Creates QrCodeScannerViewModel for the base factory, handing it the injected GatewayNew so the
 * view model itself needs no injection.
 */
package io.dalnorio.rightcar.presentation.fragments.barcode.qr_find

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class QrCodeScannerViewModelFactory @Inject constructor(private val gatewayNew: GatewayNew) :
    BaseViewModelFactory<QrCodeScannerViewModel>() {
    override fun getViewModel(): QrCodeScannerViewModel {
        return QrCodeScannerViewModel(gatewayNew)
    }
}
