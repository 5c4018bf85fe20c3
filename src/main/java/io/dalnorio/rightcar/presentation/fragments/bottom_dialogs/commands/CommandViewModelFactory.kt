/*
 * Builds CommandViewModel instances with the injected GatewayNew, so the view model provider can
 * create them with that dependency.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class CommandViewModelFactory @Inject constructor(val gatewayNew: GatewayNew) : BaseViewModelFactory<CommandViewModel>() {
    override fun getViewModel() = CommandViewModel(gatewayNew)
}
