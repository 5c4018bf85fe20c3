/*
 * Holds rental mileage as JSON strings, plus an optional over-limit block, and parses the limit
 * and current value to numbers on demand.
 */
package io.dalnorio.rightcar.domain.models.rentdetails

import android.os.Parcelable
import com.google.gson.annotations.Expose

@kotlinx.parcelize.Parcelize
class RentalMileage(
    @Expose
    var value: String? = "",
    @Expose
    var limit: String? = "",
    @Expose
    var unit: String? = "",
    @Expose
    var currency: String? = "",

    @Expose
    val over_limit: RentalMileageOverLimit? = null
) : Parcelable {

    /**
     * Gives null for null or non-numeric text; "120.5" gives 120.5f.
     */
    fun getMileageLimitAsFloat(): Float? = limit?.toFloatOrNull()
    fun getMileageCurrentValueAsFloat(): Float? = value?.toFloatOrNull()
}
