/*
 * Builds the ordered list of rental instruction steps for a vehicle, a lock type and a rent phase
 * (start or stop). generateInstructions asks a per-vehicle data class twice: once for a step count
 * read from integer resources, and once for paired string and drawable resource ids. It then turns
 * each pair into an InstructionInfo and trims the list to that count. Only a mechanic lock changes
 * the text: its first step gets the lock code inserted and styled by mechanicText.
 */
package io.dalnorio.rightcar.utils.rental.vehicles.instructions

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.instructions.InstructionInfo
import io.dalnorio.rightcar.domain.models.inner.lockType.LockTypeEnum
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectVehicleType
import io.dalnorio.rightcar.utils.rental.vehicles.instructions.content.InstructionResInfo
import io.dalnorio.rightcar.utils.rental.vehicles.instructions.content.InstructionsDataBicycle
import io.dalnorio.rightcar.utils.rental.vehicles.instructions.content.InstructionsDataBoat
import io.dalnorio.rightcar.utils.rental.vehicles.instructions.content.InstructionsDataScooter

object InstructionsUtils {

    /**
     * The count acts only as a cap. A count above the number of pairs leaves the list whole and
     * never pads it.
     */
    fun generateInstructions(
        context: Context,
        vehicleType: ObjectVehicleType,
        lockTypeEnum: LockTypeEnum,
        isRentStartInstructions: Boolean,
        lockCode: String?
    ): List<InstructionInfo> {

        val countOfInstructions =
            getCountOfInstructions(
                context,
                vehicleType,
                lockTypeEnum,
                isRentStartInstructions
            )

        // Car and Undefined yield null here, which returns no steps at all, so the 0 count they
        // would get is never used.
        val instructionsStringsAndDrawables = getInstructionsResInfo(
            vehicleType,
            lockTypeEnum,
            isRentStartInstructions
        ) ?: return emptyList()

        val result =
            if (lockTypeEnum != LockTypeEnum.MECHANIC)
                instructionsStringsAndDrawables.getStringWithDrawablePairList().map { p ->
                    InstructionInfo(SpannableString(context.resources.getString(p.stringRes)), p.drawableRes)
                }
            else {
                // The first mechanic-lock step shows the lock code
                instructionsStringsAndDrawables.getStringWithDrawablePairList().mapIndexed { index, p ->
                    if (index == 0) {
                        InstructionInfo(
                            mechanicText(context, p.stringRes, lockCode),
                            p.drawableRes
                        )
                    } else {
                        InstructionInfo(SpannableString(context.resources.getString(p.stringRes)), p.drawableRes)
                    }
                }
            }

        // Worked case: three pairs and a count resource of 2 give the first two steps, while a
        // count of 5 returns all three.
        return if (countOfInstructions < result.size) {
            result.subList(0, countOfInstructions)
        } else {
            result
        }
    }

    private fun getCountOfInstructions(
        context: Context,
        vehicleType: ObjectVehicleType,
        lockTypeEnum: LockTypeEnum,
        isRentStartInstructions: Boolean): Int {

        // The when has no else branch, so every vehicle subtype must be listed. A new subtype
        // needs a branch both here and in getInstructionsResInfo. A fresh data object is created
        // on each call.
        return when (vehicleType) {
            is ObjectVehicleType.Scooter -> InstructionsDataScooter()
            is ObjectVehicleType.Bicycle -> InstructionsDataBicycle()
            is ObjectVehicleType.Boat -> InstructionsDataBoat()
            is ObjectVehicleType.Car, is ObjectVehicleType.Undefined -> null
        }
            ?.getCountOfInstructions(context, lockTypeEnum, isRentStartInstructions) ?: 0
    }

    private fun getInstructionsResInfo(
        vehicleType: ObjectVehicleType,
        lockTypeEnum: LockTypeEnum,
        isRentStartInstructions: Boolean
    ): InstructionResInfo? {

        return when (vehicleType) {
            is ObjectVehicleType.Scooter -> InstructionsDataScooter()
            is ObjectVehicleType.Bicycle -> InstructionsDataBicycle()
            is ObjectVehicleType.Boat -> InstructionsDataBoat()
            is ObjectVehicleType.Car, is ObjectVehicleType.Undefined -> null
        }?.getInstructionResInfo(lockTypeEnum, isRentStartInstructions)
    }

    private fun mechanicText(
        context: Context,
        mechanicStringRes: Int,
        lockCode: String?
    ): SpannableString {
        // A null code becomes an empty string, which still fills the format argument of the string
        // resource.
        val code = lockCode ?: ""
        val text = context.resources.getString(mechanicStringRes, code)
        val textSize = context.resources.getDimensionPixelSize(R.dimen.text_size_20)

        // indexOf returns the first match, so an empty code gives 0 and the text stays unstyled.
        // Otherwise the spans run from the code to the end of the text, so any text after the code
        // is also enlarged and bold.
        val codeStartIndex = text.indexOf(code)
        // Example: a formatted text "Your code: 1234" puts the code at index 11, so characters 11
        // to 15 take the text_size_20 size and bold style.
        return SpannableString(text).apply {
            if (codeStartIndex != 0) {
                setSpan(
                    AbsoluteSizeSpan(textSize),
                    codeStartIndex,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    codeStartIndex,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
