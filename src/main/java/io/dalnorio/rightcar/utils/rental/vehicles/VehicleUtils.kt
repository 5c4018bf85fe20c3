/*
 * Maps a vehicle's raw type string, via getObjectVehicleType, to an ObjectVehicleType and branches
 * on the result. Based on that type it checks membership in the kick-sharing or car-sharing type
 * sets and picks a registration callback. It also builds TariffFullInfo either from a reserved
 * object's rental data or from a pre-reservation Tariffs, shows one of four info views, and
 * reduces fuel or battery data to a single Int. Scooter, Bicycle and Boat share the kick-sharing
 * tariff builders and the battery logic, and only Car takes its own branch. The object keeps no
 * state, so its methods can be called in any order.
 */
package io.dalnorio.rightcar.utils.rental.vehicles

import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectVehicleType
import io.dalnorio.rightcar.domain.models.inner.vehicles.getObjectVehicleType
import io.dalnorio.rightcar.domain.models.inner.vehicles.isObjectVehicleSubTypeMechanic
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.customview.ObjectInfoBicycleView
import io.dalnorio.rightcar.presentation.customview.ObjectInfoBoatView
import io.dalnorio.rightcar.presentation.customview.ObjectInfoCarView
import io.dalnorio.rightcar.presentation.customview.ObjectInfoScooterView
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffContentUtils
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffFullInfo
import io.dalnorio.rightcar.utils.rental.RentalFlowConstants

import java.util.Locale

object VehicleUtils {

    /**
     * The type is lowercased with Locale.ENGLISH so the result does not depend on the device
     * locale, and the match is case-insensitive only if the constant set holds lowercase entries.
     * A null type is passed to contains as null.
     */
    fun isCurrentTypeKickSharing(type: String?): Boolean {
        return RentalFlowConstants.KICK_SHARING_ACTIVITY_VEHICLE_TYPES.contains(type?.lowercase(Locale.ENGLISH))
    }

    /**
     * Uses the same normalization as the kick-sharing check but against the car-sharing set, and
     * nothing here stops a type from being in both sets.
     */
    fun isCurrentTypeCarSharing(type: String?): Boolean {
        return RentalFlowConstants.CAR_SHARING_ACTIVITY_VEHICLE_TYPES.contains(type?.lowercase(Locale.ENGLISH))
    }

    /**
     * Exactly one of the two callbacks runs on each call, and it receives objectInfo unchanged.
     */
    fun handleSetupProfileRegistration(
        selectedObjectVehicleType: ObjectVehicleType?,
        objectInfo: ObjectInfo,
        onDefaultRegistrationCallback: (ObjectInfo) -> Unit,
        onObjectRegistrationCallback: (ObjectInfo) -> Unit
    ) {
        // When no type is selected, or the selection is Undefined, the default path runs without
        // looking at the object's own type.
        if (selectedObjectVehicleType == null || selectedObjectVehicleType is ObjectVehicleType.Undefined) {
            onDefaultRegistrationCallback(objectInfo)
            return
        }
        // The object-specific path runs only when the selection equals the type derived from
        // objectInfo.type. For example, a Car selection on an object whose type resolves to
        // Scooter falls through to the default callback.
        if (selectedObjectVehicleType == objectInfo.type.getObjectVehicleType()) {
            onObjectRegistrationCallback(objectInfo)
        } else {
            onDefaultRegistrationCallback(objectInfo)
        }
    }

    /**
     * Builds tariff details for an already reserved object from that object's own rental data. It
     * returns null when rental or tariffRentalInfo is missing, or when the type is Undefined.
     */
    fun generateTariffFullInfoAfterReserveForShow(
        objectInfo: ObjectInfo,
        isSubscriptionActive: Boolean
    ): TariffFullInfo? {
        // Both early returns happen before the type is examined, so even a Car without rental data
        // yields null.
        val rental = objectInfo.rental ?: return null
        val tariffRentalInfo = objectInfo.tariffRentalInfo ?: return null
        var fullTariffInfo: TariffFullInfo? = null
        // isSubscriptionActive reaches only the per-minute kick-sharing builder, and the packet
        // builders and both Car builders never receive it.
        when (objectInfo.type.getObjectVehicleType()) {
            is ObjectVehicleType.Scooter -> {
                // The packet-or-minutes choice reads rental, while the content is built from
                // tariffRentalInfo.
                fullTariffInfo =
                    if (rental.isPacketType()) {
                        TariffContentUtils.AfterReserve.generateFullTariffInfoForPacketKickSharing(
                            tariffRentalInfo
                        )
                    } else {
                        TariffContentUtils.AfterReserve.generateFullTariffInfoForMinutesKickSharing(
                            tariffRentalInfo,
                            isSubscriptionActive
                        )
                    }
            }
            is ObjectVehicleType.Bicycle -> {
                fullTariffInfo =
                    if (rental.isPacketType()) {
                        TariffContentUtils.AfterReserve.generateFullTariffInfoForPacketKickSharing(
                            tariffRentalInfo
                        )
                    } else {
                        TariffContentUtils.AfterReserve.generateFullTariffInfoForMinutesKickSharing(
                            tariffRentalInfo,
                            isSubscriptionActive
                        )
                    }
            }
            is ObjectVehicleType.Boat -> {
                fullTariffInfo =
                    if (rental.isPacketType()) {
                        TariffContentUtils.AfterReserve.generateFullTariffInfoForPacketKickSharing(
                            tariffRentalInfo
                        )
                    } else {
                        TariffContentUtils.AfterReserve.generateFullTariffInfoForMinutesKickSharing(
                            tariffRentalInfo,
                            isSubscriptionActive
                        )
                    }
            }
            is ObjectVehicleType.Car -> {
                if (rental.isPacketType()) {
                    fullTariffInfo =
                        TariffContentUtils.AfterReserve.generateFullTariffInfoForPacketCarSharing(
                            tariffRentalInfo
                        )
                } else {
                    fullTariffInfo =
                        TariffContentUtils.AfterReserve.generateFullTariffInfoForMinutesCarSharing(
                            tariffRentalInfo
                        )
                }
            }
            is ObjectVehicleType.Undefined -> {}
        }
        // Still null here only when the type resolved to Undefined.
        return fullTariffInfo
    }

    /**
     * Pre-reservation counterpart of the method above. Both the packet check and the content come
     * from tariffInfo, so there is no early return, and null comes back only for an Undefined
     * type.
     */
    fun generateTariffFullInfoBeforeReserveForShow(
        objectInfo: ObjectInfo,
        tariffInfo: Tariffs,
        isSubscriptionActive: Boolean
    ): TariffFullInfo? {
        var fullTariffInfo: TariffFullInfo? = null
        // Scooter, Bicycle and Boat call the same kick-sharing builders, so adding a type that
        // needs distinct content means changing its branch here and in the after-reserve method.
        when (objectInfo.type.getObjectVehicleType()) {
            is ObjectVehicleType.Scooter -> {
                fullTariffInfo = if (tariffInfo.isPacketType()) {
                    TariffContentUtils.BeforeReserve.generateFullTariffInfoForPacketKickSharing(
                        tariffInfo
                    )
                } else {
                    TariffContentUtils.BeforeReserve.generateFullTariffInfoForMinutesKickSharing(
                        tariffInfo,
                        isSubscriptionActive
                    )
                }
            }
            is ObjectVehicleType.Bicycle -> {
                fullTariffInfo = if (tariffInfo.isPacketType()) {
                    TariffContentUtils.BeforeReserve.generateFullTariffInfoForPacketKickSharing(
                        tariffInfo
                    )
                } else {
                    TariffContentUtils.BeforeReserve.generateFullTariffInfoForMinutesKickSharing(
                        tariffInfo,
                        isSubscriptionActive
                    )
                }
            }
            is ObjectVehicleType.Boat -> {
                fullTariffInfo = if (tariffInfo.isPacketType()) {
                    TariffContentUtils.BeforeReserve.generateFullTariffInfoForPacketKickSharing(
                        tariffInfo
                    )
                } else {
                    TariffContentUtils.BeforeReserve.generateFullTariffInfoForMinutesKickSharing(
                        tariffInfo,
                        isSubscriptionActive
                    )
                }
            }
            is ObjectVehicleType.Car -> {
                if (tariffInfo.isPacketType()) {
                    fullTariffInfo =
                        TariffContentUtils.BeforeReserve.generateFullTariffInfoForPacketCarSharing(
                            tariffInfo
                        )
                } else {
                    fullTariffInfo =
                        TariffContentUtils.BeforeReserve.generateFullTariffInfoForMinutesCarSharing(
                            tariffInfo
                        )
                }
            }
            is ObjectVehicleType.Undefined -> {}
        }
        return fullTariffInfo
    }

    /**
     * Makes the view for the resolved type visible, hides the other three and then binds
     * objectInfo, so at most one view is visible afterwards.
     */
    fun handleShowingViewForKickSharing(
        objectInfo: ObjectInfo?,
        scooterView: ObjectInfoScooterView,
        bicycleView: ObjectInfoBicycleView,
        boatView: ObjectInfoBoatView,
        carView: ObjectInfoCarView
    ) {
        // A null objectInfo hands a null type to getObjectVehicleType, and the !! on the binding
        // lines throws if that still resolves to one of the four concrete types.
        when (objectInfo?.type.getObjectVehicleType()) {
            is ObjectVehicleType.Scooter -> {
                // Visibility is set before binding, and in every branch all four views are
                // touched, so a view shown by an earlier call is hidden again.
                scooterView.changeVisibility(true)

                bicycleView.changeVisibility(false)
                boatView.changeVisibility(false)
                carView.changeVisibility(false)

                scooterView.setObjectInfo(objectInfo!!)
            }
            is ObjectVehicleType.Bicycle -> {
                bicycleView.changeVisibility(true)


                scooterView.changeVisibility(false)
                boatView.changeVisibility(false)
                carView.changeVisibility(false)

                bicycleView.setObjectInfo(objectInfo!!)
            }
            is ObjectVehicleType.Boat -> {
                boatView.changeVisibility(true)

                scooterView.changeVisibility(false)
                bicycleView.changeVisibility(false)
                carView.changeVisibility(false)

                boatView.setObjectInfo(objectInfo!!)
            }
            is ObjectVehicleType.Car -> {
                carView.changeVisibility(true)

                scooterView.changeVisibility(false)
                bicycleView.changeVisibility(false)
                boatView.changeVisibility(false)

                carView.setObjectInfo(objectInfo!!)
            }
            is ObjectVehicleType.Undefined -> {
                // Undefined hides every view but binds nothing, so the views keep whatever data
                // they were last given.
                scooterView.changeVisibility(false)
                bicycleView.changeVisibility(false)
                boatView.changeVisibility(false)
                carView.changeVisibility(false)
            }
        }
    }

    /**
     * Same show-one-hide-three pattern for a map cluster item, binding through
     * setObjectCoordsInfo. Its input is non-null, so no !! is needed.
     */
    fun handleShowingViewForClusterView(
        objectInfo: ObjectsFreeCoords,
        scooterView: ObjectInfoScooterView,
        bicycleView: ObjectInfoBicycleView,
        boatView: ObjectInfoBoatView,
        carView: ObjectInfoCarView
    ) {
        when (objectInfo.type.getObjectVehicleType()) {
            is ObjectVehicleType.Scooter -> {
                scooterView.changeVisibility(true)

                bicycleView.changeVisibility(false)
                boatView.changeVisibility(false)
                carView.changeVisibility(false)

                scooterView.setObjectCoordsInfo(objectInfo)
            }
            is ObjectVehicleType.Bicycle -> {
                bicycleView.changeVisibility(true)

                scooterView.changeVisibility(false)
                boatView.changeVisibility(false)
                carView.changeVisibility(false)

                bicycleView.setObjectCoordsInfo(objectInfo)
            }
            is ObjectVehicleType.Boat -> {
                boatView.changeVisibility(true)

                scooterView.changeVisibility(false)
                bicycleView.changeVisibility(false)
                carView.changeVisibility(false)

                boatView.setObjectCoordsInfo(objectInfo)
            }
            is ObjectVehicleType.Car -> {
                carView.changeVisibility(true)

                scooterView.changeVisibility(false)
                bicycleView.changeVisibility(false)
                boatView.changeVisibility(false)

                carView.setObjectCoordsInfo(objectInfo)
            }
            is ObjectVehicleType.Undefined -> {
                // As in the kick-sharing variant, Undefined hides all four views without rebinding
                // them.
                scooterView.changeVisibility(false)
                bicycleView.changeVisibility(false)
                boatView.changeVisibility(false)
                carView.changeVisibility(false)
            }
        }
    }

    /**
     * Returns one Int energy figure for any type: for Car it is the fuel number times 1000, and
     * for the other types it is the battery value. The result is 0 for blank or unparseable fuel,
     * for mechanic subtypes, for a missing battery value and for Undefined, so callers cannot tell
     * these cases from a real zero.
     */
    fun getUniversalEnergyValue(
        type: String?,
        subType: String?,
        fuel: String,
        batteryPercentValue: Int?
    ): Int {
        return when (type.getObjectVehicleType()) {
            is ObjectVehicleType.Car -> {
                // A blank fuel string skips parsing and yields the 0 error value.
                if (fuel.isBlank()) 0 //ERROR VALUE
                else {
                    // Every part of the pattern is optional, and the middle part matches any run
                    // of '.', '|' or ','. For example, "12,5 L" matches "12,5", becomes "12.5" and
                    // gives 12.5 × 1000 = 12500. "L 12" matches the empty string at index 0, which
                    // does not parse, so the result is 0. "1,,5" becomes "1..5", which also gives
                    // 0. toInt truncates, so "0.0125" gives 12.
                    val regex = """[0-9]*[.|,]*[0-9]*""".toRegex()
                    regex.find(fuel)?.value?.replace(',', '.')?.replace('|', '.')
                        ?.toDoubleOrNull()?.times(1000)?.toInt() ?: 0
                }
            }
            is ObjectVehicleType.Bicycle -> {
                // A mechanic subtype returns 0 even when a battery value is supplied.
                if (isObjectVehicleSubTypeMechanic(subType)) {
                    0
                } else {
                    // The battery value is passed through without Car's ×1000 scaling and without
                    // clamping to any range.
                    batteryPercentValue ?: 0
                }
            }
            is ObjectVehicleType.Scooter -> {
                if (isObjectVehicleSubTypeMechanic(subType)) {
                    0
                } else {
                    batteryPercentValue ?: 0
                }
            }
            is ObjectVehicleType.Boat -> {
                if (isObjectVehicleSubTypeMechanic(subType)) {
                    0
                } else {
                    batteryPercentValue ?: 0
                }
            }
            is ObjectVehicleType.Undefined -> 0
        }
    }
}
