/*
 * Supplies the bicycle instruction data. For each of the five lock types and each rent phase, it
 * gives a step count read from an integer resource and a set of three text and three picture
 * resource ids. InstructionsUtils creates a new instance per call, reads the count through
 * getCountOfInstructions and the pairs through getInstructionResInfo, then cuts the pairs to the
 * count. So the count resource decides how many of the three steps appear.
 */
package io.dalnorio.rightcar.utils.rental.vehicles.instructions.content

import android.content.Context
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.lockType.LockTypeEnum

data class InstructionsDataBicycle(private val type: String = "bicycle"):
    InstructionsDataSealed() {

    /**
     * Picks one of ten integer resources by lock type and rent phase and returns its value. The
     * when lists each LockTypeEnum value without an else, so a new lock type needs a branch here.
     * Since every set below holds three entries, a count above 3 still shows only three steps.
     */
    override fun getCountOfInstructions(
        context: Context,
        lockTypeEnum: LockTypeEnum,
        isRentStartInstructions: Boolean
    ): Int {
        return context.resources.getInteger(
            when (lockTypeEnum) {
                // For a mechanic lock, generateInstructions formats the first step with the lock
                // code, so this count must be at least 1 for the code to appear.
                LockTypeEnum.MECHANIC -> {
                    if (isRentStartInstructions) {
                        R.integer.rent_start_instructions_bicycle_mechanic_lock_count
                    } else {
                        R.integer.rent_stop_instructions_bicycle_mechanic_lock_count
                    }
                }
                LockTypeEnum.ELECTRIC -> {
                    if (isRentStartInstructions) {
                        R.integer.rent_start_instructions_bicycle_electric_lock_count
                    } else {
                        R.integer.rent_stop_instructions_bicycle_electric_lock_count
                    }
                }
                LockTypeEnum.STATION_LOCK -> {
                    if (isRentStartInstructions) {
                        R.integer.rent_start_instructions_bicycle_station_lock_count
                    } else {
                        R.integer.rent_stop_instructions_bicycle_station_lock_count
                    }
                }
                LockTypeEnum.STATION_VIRTUAL_LOCK -> {
                    if (isRentStartInstructions) {
                        R.integer.rent_start_instructions_bicycle_station_virtual_lock_count
                    } else {
                        R.integer.rent_stop_instructions_bicycle_station_virtual_lock_count
                    }
                }
                // NON_LOCK has no resources of its own and reads the dummy-lock counts.
                LockTypeEnum.NON_LOCK -> {
                    if (isRentStartInstructions) {
                        R.integer.rent_start_instructions_bicycle_dummy_lock_count
                    } else {
                        R.integer.rent_stop_instructions_bicycle_dummy_lock_count
                    }
                }
            }
        )
    }

    /**
     * Index i of strings pairs with index i of drawables, so text_0 shows with pic_0. Reordering
     * one list without the other mismatches text and picture.
     */
    override val electricLockRentStart: InstructionResInfo = InstructionResInfo(
        strings = listOf(
            R.string.rent_start_instructions_bicycle_electric_lock_text_0,
            R.string.rent_start_instructions_bicycle_electric_lock_text_1,
            R.string.rent_start_instructions_bicycle_electric_lock_text_2
        ),
        drawables = listOf(
            R.drawable.rent_start_instructions_bicycle_electric_lock_pic_0,
            R.drawable.rent_start_instructions_bicycle_electric_lock_pic_1,
            R.drawable.rent_start_instructions_bicycle_electric_lock_pic_2
        )
    )

    /**
     * Stop-phase counterpart of the set above. It carries the same three-step pairing, and its
     * length is capped by the rent_stop electric count.
     */
    override val electricLockRentStop: InstructionResInfo = InstructionResInfo(
        strings = listOf(
            R.string.rent_stop_instructions_bicycle_electric_lock_text_0,
            R.string.rent_stop_instructions_bicycle_electric_lock_text_1,
            R.string.rent_stop_instructions_bicycle_electric_lock_text_2
        ),
        drawables = listOf(
            R.drawable.rent_stop_instructions_bicycle_electric_lock_pic_0,
            R.drawable.rent_stop_instructions_bicycle_electric_lock_pic_1,
            R.drawable.rent_stop_instructions_bicycle_electric_lock_pic_2
        )
    )

    /**
     * These share the dummy name with the counts that getCountOfInstructions selects for NON_LOCK,
     * and they hold three steps like every other set.
     */
    override val dummyLockRentStart: InstructionResInfo = InstructionResInfo(
        strings = listOf(
            R.string.rent_start_instructions_bicycle_dummy_lock_text_0,
            R.string.rent_start_instructions_bicycle_dummy_lock_text_1,
            R.string.rent_start_instructions_bicycle_dummy_lock_text_2
        ),
        drawables = listOf(
            R.drawable.rent_start_instructions_bicycle_dummy_lock_pic_0,
            R.drawable.rent_start_instructions_bicycle_dummy_lock_pic_1,
            R.drawable.rent_start_instructions_bicycle_dummy_lock_pic_2
        )
    )

    override val dummyLockRentStop: InstructionResInfo = InstructionResInfo(
        strings = listOf(
            R.string.rent_stop_instructions_bicycle_dummy_lock_text_0,
            R.string.rent_stop_instructions_bicycle_dummy_lock_text_1,
            R.string.rent_stop_instructions_bicycle_dummy_lock_text_2
        ),
        drawables = listOf(
            R.drawable.rent_stop_instructions_bicycle_dummy_lock_pic_0,
            R.drawable.rent_stop_instructions_bicycle_dummy_lock_pic_1,
            R.drawable.rent_stop_instructions_bicycle_dummy_lock_pic_2
        )
    )

    /**
     * If this set is returned for a MECHANIC lock, its first string goes through mechanicText,
     * which passes the lock code as a format argument. So text_0 needs a format slot for the code,
     * and the styling runs from the code's first match to the end of the text.
     */
    override val mechanicLockRentStart: InstructionResInfo = InstructionResInfo(
        strings = listOf(
            R.string.rent_start_instructions_bicycle_mechanic_lock_text_0,
            R.string.rent_start_instructions_bicycle_mechanic_lock_text_1,
            R.string.rent_start_instructions_bicycle_mechanic_lock_text_2
        ),
        drawables = listOf(
            R.drawable.rent_start_instructions_bicycle_mechanic_lock_pic_0,
            R.drawable.rent_start_instructions_bicycle_mechanic_lock_pic_1,
            R.drawable.rent_start_instructions_bicycle_mechanic_lock_pic_2
        )
    )

    /**
     * generateInstructions inserts the lock code into the first step for both rent phases, so
     * text_0 of this stop set is formatted the same way as the start set.
     */
    override val mechanicLockRentStop: InstructionResInfo = InstructionResInfo(
        strings = listOf(
            R.string.rent_stop_instructions_bicycle_mechanic_lock_text_0,
            R.string.rent_stop_instructions_bicycle_mechanic_lock_text_1,
            R.string.rent_stop_instructions_bicycle_mechanic_lock_text_2
        ),
        drawables = listOf(
            R.drawable.rent_stop_instructions_bicycle_mechanic_lock_pic_0,
            R.drawable.rent_stop_instructions_bicycle_mechanic_lock_pic_1,
            R.drawable.rent_stop_instructions_bicycle_mechanic_lock_pic_2
        )
    )

    /**
     * Station-lock sets pair with the station counts. With a count of 2, only text_0 and text_1
     * and their pictures would show.
     */
    override val stationLockRentStart: InstructionResInfo = InstructionResInfo(
        strings = listOf(
            R.string.rent_start_instructions_bicycle_station_lock_text_0,
            R.string.rent_start_instructions_bicycle_station_lock_text_1,
            R.string.rent_start_instructions_bicycle_station_lock_text_2
        ),
        drawables = listOf(
            R.drawable.rent_start_instructions_bicycle_station_lock_pic_0,
            R.drawable.rent_start_instructions_bicycle_station_lock_pic_1,
            R.drawable.rent_start_instructions_bicycle_station_lock_pic_2
        )
    )

    /**
     * The stop-phase station set is trimmed by the rent_stop station count in the same way.
     */
    override val stationLockRentStop: InstructionResInfo = InstructionResInfo(
        strings = listOf(
            R.string.rent_stop_instructions_bicycle_station_lock_text_0,
            R.string.rent_stop_instructions_bicycle_station_lock_text_1,
            R.string.rent_stop_instructions_bicycle_station_lock_text_2
        ),
        drawables = listOf(
            R.drawable.rent_stop_instructions_bicycle_station_lock_pic_0,
            R.drawable.rent_stop_instructions_bicycle_station_lock_pic_1,
            R.drawable.rent_stop_instructions_bicycle_station_lock_pic_2
        )
    )

    /**
     * Virtual station sets match the station_virtual counts that getCountOfInstructions picks for
     * STATION_VIRTUAL_LOCK.
     */
    override val stationVirtualLockRentStart: InstructionResInfo = InstructionResInfo(
        strings = listOf(
            R.string.rent_start_instructions_bicycle_station_virtual_lock_text_0,
            R.string.rent_start_instructions_bicycle_station_virtual_lock_text_1,
            R.string.rent_start_instructions_bicycle_station_virtual_lock_text_2
        ),
        drawables = listOf(
            R.drawable.rent_start_instructions_bicycle_station_virtual_lock_pic_0,
            R.drawable.rent_start_instructions_bicycle_station_virtual_lock_pic_1,
            R.drawable.rent_start_instructions_bicycle_station_virtual_lock_pic_2
        )
    )

    /**
     * Last of the ten sets, keeping the same text-to-picture index pairing.
     */
    override val stationVirtualLockRentStop: InstructionResInfo = InstructionResInfo(
        strings = listOf(
            R.string.rent_stop_instructions_bicycle_station_virtual_lock_text_0,
            R.string.rent_stop_instructions_bicycle_station_virtual_lock_text_1,
            R.string.rent_stop_instructions_bicycle_station_virtual_lock_text_2
        ),
        drawables = listOf(
            R.drawable.rent_stop_instructions_bicycle_station_virtual_lock_pic_0,
            R.drawable.rent_stop_instructions_bicycle_station_virtual_lock_pic_1,
            R.drawable.rent_stop_instructions_bicycle_station_virtual_lock_pic_2
        )
    )
}
