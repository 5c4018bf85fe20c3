package io.dalnorio.rightcar.presentation.activities.server_technic_error

import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

/**
 * Injected for the error screen. Each getViewModel() call builds a new instance around the same
 * repository.
 */
class ServerTechnicErrorViewModelFactory @Inject constructor(
    val profileRepository: ProfileRepository
) : BaseViewModelFactory<ServerTechnicErrorViewModel>() {
    override fun getViewModel(): ServerTechnicErrorViewModel =
        ServerTechnicErrorViewModel(profileRepository)

}
