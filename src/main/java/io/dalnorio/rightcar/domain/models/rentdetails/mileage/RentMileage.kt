/*
 * Groups a rental's over-limit and total mileage blocks; either may be null when absent.
 */
package io.dalnorio.rightcar.domain.models.rentdetails.mileage

import android.os.Parcelable
import com.google.gson.annotations.Expose

@kotlinx.parcelize.Parcelize
data class RentMileage(
        @Expose
        var over     : MileageOver?     = null,
        @Expose
        var total    : MileageTotal?    = null,
) : Parcelable
