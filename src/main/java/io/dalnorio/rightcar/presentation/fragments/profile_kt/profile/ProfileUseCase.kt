/*
 * Gathers the profile screen's data sources behind one injected class. The locally stored profile
 * comes as LiveData taken once from Repository at construction. Loading and deleting the remote
 * profile go to ProfileRepository, and registration setup lookups go to GatewayNew, each as a
 * suspend call returning NetworkResultNew.
 */
package io.dalnorio.rightcar.presentation.fragments.profile_kt.profile

import androidx.lifecycle.LiveData
import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.setup.rental.RegisterSetupV2
import io.dalnorio.rightcar.domain.profile.ProfileData
import javax.inject.Inject

class ProfileUseCase @Inject constructor(
    repository: Repository,
    private val profileRepository: ProfileRepository,
    private val gatewayNew: GatewayNew
) {

    val localProfileLiveData: LiveData<ProfileDataEntity> = repository.getProfile()

    suspend fun loadProfile(): NetworkResultNew<ProfileData> = profileRepository.getProfile()

    suspend fun profileDelete(): NetworkResultNew<Message> = profileRepository.profileDeleteRemote()

    suspend fun loadSetupRegistration(vehicleEnumType: String): NetworkResultNew<RegisterSetupV2> =
        gatewayNew.getSetupVehicleRegistration(vehicleEnumType)

    /**
     * Unlike loadSetupRegistration, this accepts a null vehicle type and forwards it unchanged to
     * the gateway.
     */
    suspend fun loadSetupRegistrationRequired(vehicleEnumType: String?): NetworkResultNew<RegisterSetupV2> = gatewayNew.getSetupRegistrationRequired(vehicleEnumType)


}
