/*
 * Describes the rented object and builds its display name from the optional model name plus the
 * object's own name.
 */
package io.dalnorio.rightcar.domain.models.history.rentals

import android.os.Parcelable
import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize

@Parcelize
data class RentalObjectInfo(
    @Expose val id: Long,
    @Expose val name: String,
    @Expose val type: String,
    @Expose val model: RentalObjectModelInfo?
) : Parcelable {

    /**
     * For a model named "Model X" and an object named "A123", this gives "Model X A123". When the
     * model or its name is null or blank, it gives just "A123".
     */
    fun getFullNameOfObject(): String = model?.name?.takeIf { it.isNotBlank() }?.plus(" $name") ?: name
}
