/*
 * Holds one station object for Gson serialization and Parcelable passing: id, coordinates kept as
 * strings, type, number, model and energy readings. Only lat and lon are mutable.
 */
package io.dalnorio.rightcar.domain.models.objects.station

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Model
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectEnergy

import kotlinx.parcelize.Parcelize

/**
 * Defaults apply only when the constructor omits an argument; every field stays nullable, so
 * readers must still handle null.
 */
@Parcelize
data class StationObjectInfo(
        @SerializedName("id")
        @Expose
        val id: String? = "-1",
        @SerializedName("lat")
        @Expose
        var lat: String? = "0",
        @SerializedName("lon")
        @Expose
        var lon: String? = "0",
        @SerializedName("type")
        @Expose
        val type: String? = "scooter",
        @SerializedName("number")
        @Expose
        val number: String? = "",
        @SerializedName("model")
        @Expose
        val model: Model? = null,
        @SerializedName("energy")
        @Expose
        val energy: ObjectEnergy? = null
) : Parcelable
