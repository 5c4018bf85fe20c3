/*
 * Supplies a scooter's rent-start and rent-stop instruction steps as Android resource ids, with
 * one text-and-picture set for each lock kind, so the lookup in InstructionsDataSealed can serve
 * them. There are ten sets: five lock kinds, each with a start phase and a stop phase. Each set
 * pairs three string ids with three drawable ids, and both lists run in the same _0, _1, _2 suffix
 * order. Step counts do not come from these lists. getCountOfInstructions reads them from separate
 * integer resources, and that is the only place a Context is needed.
 */
package io.dalnorio.rightcar.utils.rental.vehicles.instructions.content

import android.content.Context
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.lockType.LockTypeEnum

/**
 * type is the only constructor property, so it alone decides equals, hashCode and toString. The
 * overridden sets are class-body properties, take no part in those, and are built anew for each
 * instance.
 */
data class InstructionsDataScooter(
        private val type: String = "scooter"
) : InstructionsDataSealed() {

    /**
     * The first list holds string ids and the second holds drawable ids. Keeping their suffixes in
     * the same order lets step n of the text line up with step n of the pictures.
     */
    override val electricLockRentStart = InstructionResInfo(
            listOf(
                    R.string.rent_start_instructions_scooter_electric_lock_text_0,
                    R.string.rent_start_instructions_scooter_electric_lock_text_1,
                    R.string.rent_start_instructions_scooter_electric_lock_text_2
            ),
            listOf(
                    R.drawable.rent_start_instructions_scooter_electric_lock_pic_0,
                    R.drawable.rent_start_instructions_scooter_electric_lock_pic_1,
                    R.drawable.rent_start_instructions_scooter_electric_lock_pic_2
            )
    )

    /**
     * Electric-lock stop steps: the base class returns this set for ELECTRIC when isRentStart is
     * false.
     */
    override val electricLockRentStop = InstructionResInfo(
            listOf(
                    R.string.rent_stop_instructions_scooter_electric_lock_text_0,
                    R.string.rent_stop_instructions_scooter_electric_lock_text_1,
                    R.string.rent_stop_instructions_scooter_electric_lock_text_2
            ),
            listOf(
                    R.drawable.rent_stop_instructions_scooter_electric_lock_pic_0,
                    R.drawable.rent_stop_instructions_scooter_electric_lock_pic_1,
                    R.drawable.rent_stop_instructions_scooter_electric_lock_pic_2
            )
    )

    /**
     * The base class returns this set for LockTypeEnum.NON_LOCK, because no lock constant is named
     * dummy.
     */
    override val dummyLockRentStart = InstructionResInfo(
            listOf(
                    R.string.rent_start_instructions_scooter_dummy_lock_text_0,
                    R.string.rent_start_instructions_scooter_dummy_lock_text_1,
                    R.string.rent_start_instructions_scooter_dummy_lock_text_2
            ),
            listOf(
                    R.drawable.rent_start_instructions_scooter_dummy_lock_pic_0,
                    R.drawable.rent_start_instructions_scooter_dummy_lock_pic_1,
                    R.drawable.rent_start_instructions_scooter_dummy_lock_pic_2
            )
    )

    /**
     * Dummy-lock stop steps for NON_LOCK, three texts and three pictures like every other set
     * here.
     */
    override val dummyLockRentStop = InstructionResInfo(
            listOf(
                    R.string.rent_stop_instructions_scooter_dummy_lock_text_0,
                    R.string.rent_stop_instructions_scooter_dummy_lock_text_1,
                    R.string.rent_stop_instructions_scooter_dummy_lock_text_2
            ),
            listOf(
                    R.drawable.rent_stop_instructions_scooter_dummy_lock_pic_0,
                    R.drawable.rent_stop_instructions_scooter_dummy_lock_pic_1,
                    R.drawable.rent_stop_instructions_scooter_dummy_lock_pic_2
            )
    )

    /**
     * Mechanic-lock start steps, returned for MECHANIC when isRentStart is true.
     */
    override val mechanicLockRentStart = InstructionResInfo(
            listOf(
                    R.string.rent_start_instructions_scooter_mechanic_lock_text_0,
                    R.string.rent_start_instructions_scooter_mechanic_lock_text_1,
                    R.string.rent_start_instructions_scooter_mechanic_lock_text_2
            ),
            listOf(
                    R.drawable.rent_start_instructions_scooter_mechanic_lock_pic_0,
                    R.drawable.rent_start_instructions_scooter_mechanic_lock_pic_1,
                    R.drawable.rent_start_instructions_scooter_mechanic_lock_pic_2
            )
    )

    override val mechanicLockRentStop = InstructionResInfo(
            listOf(
                    R.string.rent_stop_instructions_scooter_mechanic_lock_text_0,
                    R.string.rent_stop_instructions_scooter_mechanic_lock_text_1,
                    R.string.rent_stop_instructions_scooter_mechanic_lock_text_2
            ),
            listOf(
                    R.drawable.rent_stop_instructions_scooter_mechanic_lock_pic_0,
                    R.drawable.rent_stop_instructions_scooter_mechanic_lock_pic_1,
                    R.drawable.rent_stop_instructions_scooter_mechanic_lock_pic_2
            )
    )

    /**
     * Station-lock sets back STATION_LOCK. They are kept separate from the station-virtual sets
     * below, which back STATION_VIRTUAL_LOCK.
     */
    override val stationLockRentStart = InstructionResInfo(
            listOf(
                    R.string.rent_start_instructions_scooter_station_lock_text_0,
                    R.string.rent_start_instructions_scooter_station_lock_text_1,
                    R.string.rent_start_instructions_scooter_station_lock_text_2
            ),
            listOf(
                    R.drawable.rent_start_instructions_scooter_station_lock_pic_0,
                    R.drawable.rent_start_instructions_scooter_station_lock_pic_1,
                    R.drawable.rent_start_instructions_scooter_station_lock_pic_2
            )
    )

    override val stationLockRentStop = InstructionResInfo(
            listOf(
                    R.string.rent_stop_instructions_scooter_station_lock_text_0,
                    R.string.rent_stop_instructions_scooter_station_lock_text_1,
                    R.string.rent_stop_instructions_scooter_station_lock_text_2
            ),
            listOf(
                    R.drawable.rent_stop_instructions_scooter_station_lock_pic_0,
                    R.drawable.rent_stop_instructions_scooter_station_lock_pic_1,
                    R.drawable.rent_stop_instructions_scooter_station_lock_pic_2
            )
    )

    /**
     * Station-virtual start steps, returned for STATION_VIRTUAL_LOCK when isRentStart is true.
     */
    override val stationVirtualLockRentStart = InstructionResInfo(
            listOf(
                    R.string.rent_start_instructions_scooter_station_virtual_lock_text_0,
                    R.string.rent_start_instructions_scooter_station_virtual_lock_text_1,
                    R.string.rent_start_instructions_scooter_station_virtual_lock_text_2
            ),
            listOf(
                    R.drawable.rent_start_instructions_scooter_station_virtual_lock_pic_0,
                    R.drawable.rent_start_instructions_scooter_station_virtual_lock_pic_1,
                    R.drawable.rent_start_instructions_scooter_station_virtual_lock_pic_2
            )
    )

    /**
     * Station-virtual stop steps and the last of the ten sets the base class requires.
     */
    override val stationVirtualLockRentStop = InstructionResInfo(
            listOf(
                    R.string.rent_stop_instructions_scooter_station_virtual_lock_text_0,
                    R.string.rent_stop_instructions_scooter_station_virtual_lock_text_1,
                    R.string.rent_stop_instructions_scooter_station_virtual_lock_text_2
            ),
            listOf(
                    R.drawable.rent_stop_instructions_scooter_station_virtual_lock_pic_0,
                    R.drawable.rent_stop_instructions_scooter_station_virtual_lock_pic_1,
                    R.drawable.rent_stop_instructions_scooter_station_virtual_lock_pic_2
            )
    )

    /**
     * Chooses one of ten integer resource ids by lock type and phase, then reads its value through
     * the Context. The result comes from that resource and not from the sizes of the three-entry
     * lists above, so adding or removing a list entry leaves this count unchanged. Example:
     * MECHANIC with isRentStartInstructions false reads
     * rent_stop_instructions_scooter_mechanic_lock_count.
     */
    override fun getCountOfInstructions(
            context: Context, lockTypeEnum: LockTypeEnum, isRentStartInstructions: Boolean
    ): Int {
        // The when is used as an expression over an enum and has no else branch. Adding a
        // LockTypeEnum constant therefore stops this from compiling until a branch is added here.
        val id = when (lockTypeEnum) {
            LockTypeEnum.MECHANIC -> if (isRentStartInstructions)
                R.integer.rent_start_instructions_scooter_mechanic_lock_count
            else
                R.integer.rent_stop_instructions_scooter_mechanic_lock_count
            // ELECTRIC with true reads the start count, and with false the stop count.
            LockTypeEnum.ELECTRIC -> if (isRentStartInstructions)
                R.integer.rent_start_instructions_scooter_electric_lock_count
            else
                R.integer.rent_stop_instructions_scooter_electric_lock_count
            LockTypeEnum.STATION_LOCK -> if (isRentStartInstructions)
                R.integer.rent_start_instructions_scooter_station_lock_count
            else
                R.integer.rent_stop_instructions_scooter_station_lock_count
            LockTypeEnum.STATION_VIRTUAL_LOCK -> if (isRentStartInstructions)
                R.integer.rent_start_instructions_scooter_station_virtual_lock_count
            else
                R.integer.rent_stop_instructions_scooter_station_virtual_lock_count
            // NON_LOCK reads the dummy-lock counts, which matches the dummy sets that the base
            // class returns for the same type.
            LockTypeEnum.NON_LOCK -> if (isRentStartInstructions)
                R.integer.rent_start_instructions_scooter_dummy_lock_count
            else
                R.integer.rent_stop_instructions_scooter_dummy_lock_count
        }
        // Resources.getInteger throws Resources.NotFoundException if the chosen id has no integer
        // value in the app's resources.
        return context.resources.getInteger(id)
    }
}
