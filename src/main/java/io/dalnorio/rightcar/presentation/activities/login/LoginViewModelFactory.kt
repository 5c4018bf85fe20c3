/*
 * Builds a LoginUnionViewModel for BaseViewModelFactory by handing over five constructor-injected
 * dependencies unchanged. The dependencies come in through the @Inject constructor and
 * getViewModel passes them by position to the view model.
 */
package io.dalnorio.rightcar.presentation.activities.login

import io.dalnorio.rightcar.data.repositories.NotificationRepository
import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class LoginViewModelFactory @Inject constructor(
    val gatewayNew: GatewayNew,
    val preferencesHelper: PreferencesHelper,
    val repository: Repository,
    val profileRepository: ProfileRepository,
    val notificationRepository: NotificationRepository
) : BaseViewModelFactory<LoginUnionViewModel>() {
    /**
     * Each call constructs a new view model around the same injected instances; the argument order
     * must match LoginUnionViewModel's constructor parameters.
     */
    override fun getViewModel(): LoginUnionViewModel {
        return LoginUnionViewModel(
            gatewayNew,
            preferencesHelper,
            repository,
            profileRepository,
            notificationRepository
        )
    }
}
