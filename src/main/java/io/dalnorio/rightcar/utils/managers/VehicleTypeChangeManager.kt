/*
 * Turns the vehicles available to the user into the list of rent flow types that can be switched
 * between on the map, and publishes one switch button model per type through LiveData.
 * updateAvailableVehicleTypes must run first, because it fills the type list that
 * handleMapVehicleTypesButtons reads. The flow type passed to the constructor is the current one:
 * it is marked as selected, and it is never flagged as having personal objects.
 */
package io.dalnorio.rightcar.utils.managers

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.domain.models.VehicleInfo
import io.dalnorio.rightcar.domain.models.inner.profile.MapObjectRentFlowTypeInfo
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.domain.models.inner.vehicles.getObjectRentTypeFromVehicles
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo

class VehicleTypeChangeManager(private val objectRentFlowType: ObjectRentFlowType) {

    /**
     * Starts empty, and changes only when a non-empty vehicle list arrives.
     */
    private var availableVehicleTypes: List<ObjectRentFlowType> = listOf()
    private val _mapRentFlowTypes = MutableLiveData<List<MapObjectRentFlowTypeInfo>>()
    val mapRentFlowTypes: MutableLiveData<List<MapObjectRentFlowTypeInfo>>
        get() = _mapRentFlowTypes

    fun updateAvailableVehicleTypes(vehicleTypes: List<VehicleInfo>?) {
        // A null or empty list leaves the previously stored types untouched, so they are not
        // cleared.
        vehicleTypes?.takeIf { it.isNotEmpty() }?.let {
            availableVehicleTypes = it.getObjectRentTypeFromVehicles()
        }
    }

    fun handleMapVehicleTypesButtons(anotherVehicleTypeObjects: List<ObjectInfo>?) {
        // With zero or one type there is nothing to switch to, so observers receive an empty list
        // instead of a single button.
        if (availableVehicleTypes.isEmpty() || availableVehicleTypes.size == 1) {
            _mapRentFlowTypes.postValue(emptyList())
            return
        }
        val models: MutableList<MapObjectRentFlowTypeInfo> = mutableListOf()
        // A null argument makes both filtered lists null, which isNullOrEmpty below treats the
        // same as having no objects.
        val carSharingObjects = anotherVehicleTypeObjects?.filter { object_ ->
            ObjectRentFlowType.CarSharing().isVehicleTypeSupported(object_.type)
        }
        val kickSharingObjects = anotherVehicleTypeObjects?.filter { object_ ->
            ObjectRentFlowType.KickSharing().isVehicleTypeSupported(object_.type)
        }

        // For example, with current type CarSharing, available types [CarSharing, KickSharing] and
        // one kick object, this gives CarSharing as selected with no flag, and KickSharing as
        // unselected with hasPersonalObjects true.
        availableVehicleTypes.forEach { type ->
            val model = MapObjectRentFlowTypeInfo(
                objectRentFlowType = type,
                hasPersonalObjects = when (type) {
                    is ObjectRentFlowType.CarSharing -> type != objectRentFlowType && !carSharingObjects.isNullOrEmpty()
                    is ObjectRentFlowType.KickSharing -> type != objectRentFlowType && !kickSharingObjects.isNullOrEmpty()
                    is ObjectRentFlowType.Undefined -> false
                },
                isSelected = type == objectRentFlowType
            )

            models.add(model)
        }

        // postValue can be called from any thread, but if several values are posted before the
        // main thread runs, only the last one is delivered.
        _mapRentFlowTypes.postValue(models)
    }
}
