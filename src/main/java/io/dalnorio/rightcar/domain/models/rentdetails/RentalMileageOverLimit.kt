/*
 * Carries the over-limit distance, its unit price and the charged amount as unparsed JSON strings.
 */
package io.dalnorio.rightcar.domain.models.rentdetails

import android.os.Parcelable
import com.google.gson.annotations.Expose

@kotlinx.parcelize.Parcelize
class RentalMileageOverLimit(
    @Expose
    var value: String? = "",
    @Expose
    var unit_price: String? = "",
    @Expose
    var amount: String? = ""
) : Parcelable
