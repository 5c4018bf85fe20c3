/*
 * Maps a lock type and a rent phase to one of ten instruction sets that each vehicle subclass
 * provides. Counting steps is left to subclasses, because that needs a Context. Callers go through
 * getInstructionResInfo, which splits first on the phase and then on the lock type.
 */
package io.dalnorio.rightcar.utils.rental.vehicles.instructions.content

import android.content.Context
import io.dalnorio.rightcar.domain.models.inner.lockType.LockTypeEnum

/**
 * Being sealed fixes the set of subclasses at compile time.
 */
sealed class InstructionsDataSealed {
    abstract val electricLockRentStart: InstructionResInfo
    abstract val electricLockRentStop: InstructionResInfo

    abstract val dummyLockRentStart: InstructionResInfo
    abstract val dummyLockRentStop: InstructionResInfo

    abstract val mechanicLockRentStart: InstructionResInfo
    abstract val mechanicLockRentStop: InstructionResInfo

    abstract val stationLockRentStart: InstructionResInfo
    abstract val stationLockRentStop: InstructionResInfo

    abstract val stationVirtualLockRentStart: InstructionResInfo
    abstract val stationVirtualLockRentStop: InstructionResInfo

    /**
     * true selects the start sets and false the stop sets. Example: (STATION_LOCK, false) returns
     * stationLockRentStop.
     */
    fun getInstructionResInfo(lockType: LockTypeEnum, isRentStart: Boolean): InstructionResInfo =
        if (isRentStart)
            getRentStartInstructions(lockType)
        else
            getRentStopInstructions(lockType)

    /**
     * Both private lookups cover every enum constant without an else, so a new lock type fails to
     * compile here until it is mapped.
     */
    private fun getRentStartInstructions(lockType: LockTypeEnum): InstructionResInfo =
        when (lockType) {
            LockTypeEnum.ELECTRIC -> electricLockRentStart
            LockTypeEnum.MECHANIC -> mechanicLockRentStart
            LockTypeEnum.STATION_LOCK -> stationLockRentStart
            LockTypeEnum.STATION_VIRTUAL_LOCK -> stationVirtualLockRentStart
            // NON_LOCK maps to the dummy sets.
            LockTypeEnum.NON_LOCK -> dummyLockRentStart
        }

    private fun getRentStopInstructions(lockType: LockTypeEnum): InstructionResInfo =
        when (lockType) {
            LockTypeEnum.ELECTRIC -> electricLockRentStop
            LockTypeEnum.MECHANIC -> mechanicLockRentStop
            LockTypeEnum.STATION_LOCK -> stationLockRentStop
            LockTypeEnum.STATION_VIRTUAL_LOCK -> stationVirtualLockRentStop
            LockTypeEnum.NON_LOCK -> dummyLockRentStop
        }

    /**
     * Kept apart from InstructionResInfo, so a subclass takes the count from its own source rather
     * than from a list's size.
     */
    abstract fun getCountOfInstructions(
        context: Context, lockTypeEnum: LockTypeEnum, isRentStart: Boolean
    ): Int
}
