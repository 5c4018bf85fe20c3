/*
 * Turns a possibly null lock-type string into its LockTypeEnum by exact, case-sensitive match on
 * typeLock.
 */
@file:JvmName("LockTypeEnumKt")

package io.dalnorio.rightcar.domain.models.inner.lockType

fun String?.getLockTypeEnum(): LockTypeEnum? {
    // Null or blank input returns null early; unknown text, e.g. "Mechanic", also yields null.
    return if (!this.isNullOrBlank()) when (this) {
        LockTypeEnum.MECHANIC.typeLock -> LockTypeEnum.MECHANIC
        LockTypeEnum.ELECTRIC.typeLock -> LockTypeEnum.ELECTRIC
        LockTypeEnum.NON_LOCK.typeLock -> LockTypeEnum.NON_LOCK
        LockTypeEnum.STATION_LOCK.typeLock -> LockTypeEnum.STATION_LOCK
        LockTypeEnum.STATION_VIRTUAL_LOCK.typeLock -> LockTypeEnum.STATION_VIRTUAL_LOCK
        else -> null
    } else {
        null
    }
}
