/*
 * Gathers what the multi-rent screen needs: preference reads and writes for instruction hiding and
 * the selected object, suspend gateway calls that act on one object by its id, and the
 * subscription setup flow from the profile repository. Each method delegates in one step and adds
 * no state of its own.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.multi_rent_kick_sharing

import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import javax.inject.Inject

class ObjectsMultiRentUseCase @Inject constructor(private val preferencesHelper: PreferencesHelper,
                                                  private val gatewayNew: GatewayNew,
                                                  private val profileRepository: ProfileRepository) {
    fun isInstructionsNeedHideAtStartRent() = preferencesHelper.isInstructionsNeedHideAtStartRent()
    fun getSelectedObjectId() = preferencesHelper.getSelectedObjectId()
    /**
     * The Int id is widened to Long before storing, so this screen and the select screen write the
     * same kind of value to the selected object id.
     */
    fun updateSelectedObjectIdInPrefs(id: Int) {
        preferencesHelper.setSelectedObjectId(id.toLong())
    }

    suspend fun payRentalDebtor(objectId:Long) = gatewayNew.payRentalDebtor(objectId)
    suspend fun rentStopValidate(objectId:Long) = gatewayNew.rentStopValidate(objectId)
    suspend fun cancelReserveObject(objectId:Long) = gatewayNew.reserveObjectCancel(objectId)
    suspend fun sendObjectCommand(objectId:Long, command:String) = gatewayNew.sendObjectCommand(objectId, command)
    suspend fun objectsTakenQuick(objectId:Long) = gatewayNew.objectsTakenQuick(objectId)
    fun getAllSubscriptionsSetupFlow() = profileRepository.getAllSubscriptionsSetupFlow()
}
