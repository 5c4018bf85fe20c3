/*
 * Pairs a model id with its name; RentalObjectInfo puts that name in front of the object name.
 */
package io.dalnorio.rightcar.domain.models.history.rentals

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize

@Parcelize
data class RentalObjectModelInfo(
    @Expose val id: Long,
    @Expose val name: String
) : Parcelable
