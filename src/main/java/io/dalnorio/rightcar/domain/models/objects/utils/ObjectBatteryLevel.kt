package io.dalnorio.rightcar.domain.models.objects.utils

/**
 * Charge level of a vehicle battery, as given by getBatteryState.
 */
enum class ObjectBatteryLevel {
    Full,
    Middle,
    Low
}
