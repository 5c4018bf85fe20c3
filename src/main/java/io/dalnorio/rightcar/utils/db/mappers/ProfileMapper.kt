/*
 * Converts a ProfileData, whose profile and region parts may each be null, into one flat
 * ProfileDataEntity. Missing text and coordinates stay null, while every boolean flag defaults to
 * false.
 */
package io.dalnorio.rightcar.utils.db.mappers

import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.profile.ProfileData
import io.dalnorio.rightcar.utils.Comparators

object ProfileMapper {
    /**
     * A null profile still yields an entity with all four flags set to false. Vehicles is null
     * only when getSupportedVehicles returns null; otherwise the list is sorted with
     * vehicleTypeComparator.
     */
    fun mapProfileDataToEntity(profileData: ProfileData) =
        ProfileDataEntity(
            username = profileData.profile?.username,
            email = profileData.profile?.email,
            name = profileData.profile?.name,
            active = profileData.profile?.isActive ?: false,
            documents = profileData.profile?.isDocuments ?: false,
            documentsRequired = profileData.profile?.isDocumentsRequired ?: false,
            hasCard = profileData.profile?.isHasCard ?: false,
            bonus = profileData.bonus,
            regionTitle = profileData.region?.title,
            regionCode = profileData.region?.code,
            vehicles = profileData.getSupportedVehicles()
                ?.sortedWith(Comparators.vehicleTypeComparator),
            gesture = profileData.profile?.gestureImg,
            regionLat = profileData.region?.lat,
            regionLon = profileData.region?.lon,
        )
}
