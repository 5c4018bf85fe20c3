/*
 * Holds total mileage as a number with its formatted text; -1 is the value when none is set.
 */
package io.dalnorio.rightcar.domain.models.rentdetails.mileage

import android.os.Parcelable
import com.google.gson.annotations.Expose

@kotlinx.parcelize.Parcelize
data class MileageTotal(
        @Expose
        var value       : Long          = -1,
        @Expose
        var formatted   : String?       = "",
) : Parcelable
