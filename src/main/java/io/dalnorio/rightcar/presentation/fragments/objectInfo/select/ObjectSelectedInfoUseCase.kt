/*
 * Serves the object selection screen. It reads gallery and insurance defaults from preferences and
 * forwards requests for object info, walking directions, reservations and registration setup to
 * the gateway. Apart from storing the selected id, it keeps no state.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.select

import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.google.GoogleDirectionsResponse
import io.dalnorio.rightcar.domain.models.setup.rental.RegisterSetupV2
import io.dalnorio.rightcar.extensions.map.LatLngNew
import javax.inject.Inject

class ObjectSelectedInfoUseCase @Inject constructor(private val preferencesHelper: PreferencesHelper,
                                                    private val gatewayNew: GatewayNew) {

    /**
     * Read once when the use case is built, so later preference changes are not seen by this
     * instance.
     */
    val isVehicleGalleryShow = preferencesHelper.isVehicleGalleryShow()
    fun getInsuranceSwitchDefaultValue() =preferencesHelper.isInsuranceReserveSwitchDefaultActive()
    /**
     * The id is parsed with toLong, so text that is not a number, such as "abc", throws
     * NumberFormatException.
     */
    suspend fun getObjectInfoWithoutDirections(objectId: String, isConstructorSupported: Boolean = false) = gatewayNew.getObjectInfo(objectId.toLong(), isConstructorSupported)
    /**
     * The second point of the pair is passed before the first.
     */
    suspend fun getDirectionsInfoNew(coordsPair: Pair<LatLngNew, LatLngNew>): NetworkResultNew<GoogleDirectionsResponse> =
            gatewayNew.getGoogleDirectionsRequest("walking",
            coordsPair.second,
            coordsPair.first)

    suspend fun reserveObjectWithConfirmC(objectId: String, tariffId: Int, rentType: String, confirm: Int, insuranceId: String?,
                                          lat: String? = null, lon: String? = null) =
            gatewayNew.reserveObjectsWithConfirm(objectId, tariffId, rentType, confirm, insuranceId, lat, lon)
    suspend fun loadSetupRegistration(vehicleEnumType: String) : NetworkResultNew<RegisterSetupV2> =
        gatewayNew.getSetupVehicleRegistration(vehicleEnumType)
    suspend fun loadSetupRegistrationRequired(vehicleEnumType: String?) : NetworkResultNew<RegisterSetupV2> =
        gatewayNew.getSetupRegistrationRequired(vehicleEnumType)
    /**
     * Null or non-numeric ids such as "12a" are skipped and leave the stored id unchanged.
     */
    fun setSelectedObjectId(objectId: String?){
        objectId?.toLongOrNull()?.let {
            preferencesHelper.setSelectedObjectId(it)
        }
    }
}
