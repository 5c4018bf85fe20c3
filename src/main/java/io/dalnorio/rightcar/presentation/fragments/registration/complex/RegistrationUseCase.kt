/*
 * Gathers the data calls of the registration flow behind one injected class: the stored profile
 * and setup come from the local repository, and a fresh profile, the region list and the document
 * upload come from the network layers. Each method makes a single suspend call and returns that
 * result unchanged, so callers must run it in a coroutine and handle the null or NetworkResultNew
 * outcome themselves.
 */
package io.dalnorio.rightcar.presentation.fragments.registration.complex

import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.entities.setup.SetupRegistration
import io.dalnorio.rightcar.domain.models.RegResultMessage
import io.dalnorio.rightcar.domain.models.region.Regions
import io.dalnorio.rightcar.domain.profile.ProfileData

import javax.inject.Inject

class RegistrationUseCase @Inject constructor(
    private val gatewayNew: GatewayNew,
    private val repository: Repository,
    private val profileRepository: ProfileRepository,
) {
    suspend fun getProfileSync(): ProfileDataEntity? {
        return repository.getProfileSync()
    }

    suspend fun getLocalSetupRegistration(): SetupRegistration? {
        return repository.getSetupRegistration()
    }

    suspend fun loadProfile(): NetworkResultNew<ProfileData> {
        return profileRepository.getProfile()
    }

    suspend fun loadRegions(): NetworkResultNew<Regions> {
        return gatewayNew.getRegions()
    }

    /**
     * Both maps may be null, and they and the two flags are passed on exactly as given; no check
     * happens here.
     */
    suspend fun sendDocumentsNew(
        fields: Map<String, String>?,
        images: Map<String, String>?,
        selectedVehicleType: String?,
        isDocumentsRequired: Boolean
    ): NetworkResultNew<RegResultMessage> {
        return gatewayNew.sendDocumentsNew(fields, images, selectedVehicleType, isDocumentsRequired)
    }
}
