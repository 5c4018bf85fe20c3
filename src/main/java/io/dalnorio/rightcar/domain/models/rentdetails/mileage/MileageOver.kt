/*
 * Pairs a raw over-mileage value with its formatted text, both kept as JSON strings.
 */
package io.dalnorio.rightcar.domain.models.rentdetails.mileage

import android.os.Parcelable
import com.google.gson.annotations.Expose

@kotlinx.parcelize.Parcelize
data class MileageOver(
        @Expose
        var value       : String? = "",
        @Expose
        var formatted   : String? = ""
) : Parcelable
