/*
 * Supplies the boat-specific instruction content for starting and ending a rental. For each lock
 * kind there is one resource set for rent start and one for rent stop, and each set pairs three
 * text resources with three drawables. getCountOfInstructions works separately from those sets: it
 * picks an integer resource by lock type and by start or stop, then reads it through the given
 * Context. The step count therefore comes from resources, not from the size of the lists here.
 */
package io.dalnorio.rightcar.utils.rental.vehicles.instructions.content

import android.content.Context
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.lockType.LockTypeEnum

/**
 * The only constructor property is type, so the generated equals, hashCode and toString depend on
 * it alone, and two instances built with the default compare equal.
 */
data class InstructionsDataBoat(
    private val type: String = "boat"
) : InstructionsDataSealed() {

    /**
     * Text and picture lists are given in matching order, so text_0 sits at the same index as
     * pic_0, text_1 with pic_1, and so on.
     */
    override val electricLockRentStart = InstructionResInfo(
        strings = listOf(
            R.string.rent_start_instructions_boat_electric_lock_text_0,
            R.string.rent_start_instructions_boat_electric_lock_text_1,
            R.string.rent_start_instructions_boat_electric_lock_text_2
        ),
        drawables = listOf(
            R.drawable.rent_start_instructions_boat_electric_lock_pic_0,
            R.drawable.rent_start_instructions_boat_electric_lock_pic_1,
            R.drawable.rent_start_instructions_boat_electric_lock_pic_2
        )
    )

    /**
     * Stop-side counterpart of the electric start set, with the same three-step shape and the same
     * index pairing.
     */
    override val electricLockRentStop = InstructionResInfo(
        strings = listOf(
            R.string.rent_stop_instructions_boat_electric_lock_text_0,
            R.string.rent_stop_instructions_boat_electric_lock_text_1,
            R.string.rent_stop_instructions_boat_electric_lock_text_2
        ),
        drawables = listOf(
            R.drawable.rent_stop_instructions_boat_electric_lock_pic_0,
            R.drawable.rent_stop_instructions_boat_electric_lock_pic_1,
            R.drawable.rent_stop_instructions_boat_electric_lock_pic_2
        )
    )

    /**
     * The count method reads the dummy count resources for LockTypeEnum.NON_LOCK, so these sets
     * cover the no-lock case.
     */
    override val dummyLockRentStart = InstructionResInfo(
        strings = listOf(
            R.string.rent_start_instructions_boat_dummy_lock_text_0,
            R.string.rent_start_instructions_boat_dummy_lock_text_1,
            R.string.rent_start_instructions_boat_dummy_lock_text_2
        ),
        drawables = listOf(
            R.drawable.rent_start_instructions_boat_dummy_lock_pic_0,
            R.drawable.rent_start_instructions_boat_dummy_lock_pic_1,
            R.drawable.rent_start_instructions_boat_dummy_lock_pic_2
        )
    )

    /**
     * Same layout as the dummy start set, built from the rent_stop resources.
     */
    override val dummyLockRentStop = InstructionResInfo(
        strings = listOf(
            R.string.rent_stop_instructions_boat_dummy_lock_text_0,
            R.string.rent_stop_instructions_boat_dummy_lock_text_1,
            R.string.rent_stop_instructions_boat_dummy_lock_text_2
        ),
        drawables = listOf(
            R.drawable.rent_stop_instructions_boat_dummy_lock_pic_0,
            R.drawable.rent_stop_instructions_boat_dummy_lock_pic_1,
            R.drawable.rent_stop_instructions_boat_dummy_lock_pic_2
        )
    )

    /**
     * Mechanic sets match LockTypeEnum.MECHANIC in the count method below.
     */
    override val mechanicLockRentStart = InstructionResInfo(
        strings = listOf(
            R.string.rent_start_instructions_boat_mechanic_lock_text_0,
            R.string.rent_start_instructions_boat_mechanic_lock_text_1,
            R.string.rent_start_instructions_boat_mechanic_lock_text_2
        ),
        drawables = listOf(
            R.drawable.rent_start_instructions_boat_mechanic_lock_pic_0,
            R.drawable.rent_start_instructions_boat_mechanic_lock_pic_1,
            R.drawable.rent_start_instructions_boat_mechanic_lock_pic_2
        )
    )

    /**
     * Stop-side mechanic set, three texts paired by index with three pictures.
     */
    override val mechanicLockRentStop = InstructionResInfo(
        strings = listOf(
            R.string.rent_stop_instructions_boat_mechanic_lock_text_0,
            R.string.rent_stop_instructions_boat_mechanic_lock_text_1,
            R.string.rent_stop_instructions_boat_mechanic_lock_text_2
        ),
        drawables = listOf(
            R.drawable.rent_stop_instructions_boat_mechanic_lock_pic_0,
            R.drawable.rent_stop_instructions_boat_mechanic_lock_pic_1,
            R.drawable.rent_stop_instructions_boat_mechanic_lock_pic_2
        )
    )

    /**
     * Station sets match LockTypeEnum.STATION_LOCK in the count method.
     */
    override val stationLockRentStart = InstructionResInfo(
        strings = listOf(
            R.string.rent_start_instructions_boat_station_lock_text_0,
            R.string.rent_start_instructions_boat_station_lock_text_1,
            R.string.rent_start_instructions_boat_station_lock_text_2
        ),
        drawables = listOf(
            R.drawable.rent_start_instructions_boat_station_lock_pic_0,
            R.drawable.rent_start_instructions_boat_station_lock_pic_1,
            R.drawable.rent_start_instructions_boat_station_lock_pic_2
        )
    )

    /**
     * Stop-side station set, same shape and pairing as the start set.
     */
    override val stationLockRentStop = InstructionResInfo(
        strings = listOf(
            R.string.rent_stop_instructions_boat_station_lock_text_0,
            R.string.rent_stop_instructions_boat_station_lock_text_1,
            R.string.rent_stop_instructions_boat_station_lock_text_2
        ),
        drawables = listOf(
            R.drawable.rent_stop_instructions_boat_station_lock_pic_0,
            R.drawable.rent_stop_instructions_boat_station_lock_pic_1,
            R.drawable.rent_stop_instructions_boat_station_lock_pic_2
        )
    )

    /**
     * Virtual station sets match LockTypeEnum.STATION_VIRTUAL_LOCK, which is kept apart from
     * STATION_LOCK in the count method.
     */
    override val stationVirtualLockRentStart = InstructionResInfo(
        strings = listOf(
            R.string.rent_start_instructions_boat_station_virtual_lock_text_0,
            R.string.rent_start_instructions_boat_station_virtual_lock_text_1,
            R.string.rent_start_instructions_boat_station_virtual_lock_text_2
        ),
        drawables = listOf(
            R.drawable.rent_start_instructions_boat_station_virtual_lock_pic_0,
            R.drawable.rent_start_instructions_boat_station_virtual_lock_pic_1,
            R.drawable.rent_start_instructions_boat_station_virtual_lock_pic_2
        )
    )

    /**
     * Stop-side virtual station set, still three text and picture pairs.
     */
    override val stationVirtualLockRentStop = InstructionResInfo(
        strings = listOf(
            R.string.rent_stop_instructions_boat_station_virtual_lock_text_0,
            R.string.rent_stop_instructions_boat_station_virtual_lock_text_1,
            R.string.rent_stop_instructions_boat_station_virtual_lock_text_2
        ),
        drawables = listOf(
            R.drawable.rent_stop_instructions_boat_station_virtual_lock_pic_0,
            R.drawable.rent_stop_instructions_boat_station_virtual_lock_pic_1,
            R.drawable.rent_stop_instructions_boat_station_virtual_lock_pic_2
        )
    )

    /**
     * Chooses one integer resource id by lock type, then by the start or stop flag, and returns
     * Resources.getInteger for it. For example, ELECTRIC with isRentStartInstructions = false
     * reads rent_stop_instructions_boat_electric_lock_count. If that id has no value, getInteger
     * throws Resources.NotFoundException.
     */
    override fun getCountOfInstructions(context: Context, lockTypeEnum: LockTypeEnum, isRentStartInstructions: Boolean) =
        context.resources.getInteger(
            when (lockTypeEnum) {
                // Within each branch, true selects the rent_start resource and false selects the
                // rent_stop one.
                LockTypeEnum.MECHANIC -> {
                    if (isRentStartInstructions) {
                        R.integer.rent_start_instructions_boat_mechanic_lock_count
                    } else {
                        R.integer.rent_stop_instructions_boat_mechanic_lock_count
                    }
                }
                // Electric locks read the electric_lock counts that match electricLockRentStart
                // and electricLockRentStop.
                LockTypeEnum.ELECTRIC -> {
                    if (isRentStartInstructions) {
                        R.integer.rent_start_instructions_boat_electric_lock_count
                    } else {
                        R.integer.rent_stop_instructions_boat_electric_lock_count
                    }
                }
                // Physical station locks use the station_lock counts.
                LockTypeEnum.STATION_LOCK -> {
                    if (isRentStartInstructions) {
                        R.integer.rent_start_instructions_boat_station_lock_count
                    } else {
                        R.integer.rent_stop_instructions_boat_station_lock_count
                    }
                }
                // Virtual station locks read their own counts, separate from STATION_LOCK.
                LockTypeEnum.STATION_VIRTUAL_LOCK -> {
                    if (isRentStartInstructions) {
                        R.integer.rent_start_instructions_boat_station_virtual_lock_count
                    } else {
                        R.integer.rent_stop_instructions_boat_station_virtual_lock_count
                    }
                }
                // NON_LOCK has no resources of its own and is routed to the dummy_lock counts,
                // which match the dummyLock sets.
                LockTypeEnum.NON_LOCK -> {
                    if (isRentStartInstructions) {
                        R.integer.rent_start_instructions_boat_dummy_lock_count
                    } else {
                        R.integer.rent_stop_instructions_boat_dummy_lock_count
                    }
                }
            }
        )

}
