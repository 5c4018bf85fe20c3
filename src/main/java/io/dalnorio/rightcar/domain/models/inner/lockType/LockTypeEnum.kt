/*
 * Maps each lock kind to the exact string its text form uses.
 */
package io.dalnorio.rightcar.domain.models.inner.lockType

enum class LockTypeEnum(val typeLock: String) {
    MECHANIC("mechanic"),
    ELECTRIC("electric_in"),
    STATION_LOCK("station"),
    STATION_VIRTUAL_LOCK("virtual_station"),
    NON_LOCK("dummy")
}
