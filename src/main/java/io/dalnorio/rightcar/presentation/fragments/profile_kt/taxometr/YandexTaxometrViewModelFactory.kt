/*
 * Gives the base factory a new view model on each getViewModel call, passing along the single
 * gateway injected into this factory.
 */
package io.dalnorio.rightcar.presentation.fragments.profile_kt.taxometr

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class YandexTaxometrViewModelFactory @Inject constructor(
    private val gatewayNew: GatewayNew
) : BaseViewModelFactory<YandexTaxometrViewModel>() {
    override fun getViewModel(): YandexTaxometrViewModel {
        return YandexTaxometrViewModel(
            gatewayNew = gatewayNew
        )
    }
}
