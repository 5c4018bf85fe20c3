/*
 * Holds one geofence or map object that Gson reads from server JSON through the SerializedName
 * keys, and that Parcelize makes Parcelable so it can pass between Android components. The
 * predicate methods compare the string fields style, type and shapeType against fixed codes to
 * classify the item. getPositionOfMarker and getWindowInfoTexts derive the marker position and the
 * info-window texts from those fields. isItObjectGeofence lives outside the parcel, so an
 * unparceled copy starts at false.
 */
package io.dalnorio.rightcar.domain.models.geofence

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.extensions.map.LatLngNew
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeofenceItem(
        @SerializedName("name")
        @Expose
        var name: String? = null,
        @SerializedName("description")
        @Expose
        var description: String? = null,
        @SerializedName("shape_type")
        @Expose
        var shapeType: String? = null,
        @SerializedName("shape")
        @Expose
        var shape: Shape? = null,
        @SerializedName("color")
        @Expose
        var color: String? = null,
        @SerializedName("style")
        @Expose
        var style: String? = null,
        @SerializedName("type")
        @Expose
        var type: String? = null,
        @SerializedName("title")
        @Expose
        var titleGeofence: String? = null,
        @SerializedName("address")
        @Expose
        var address: String? = null,
        @SerializedName("phone")
        @Expose
        var phone: String? = null,
        @SerializedName("hours")
        @Expose
        var hours: List<Hours>? = null,
        @SerializedName("content")
        @Expose
        var content: String? = null,
        @SerializedName("app_title")
        @Expose
        private var labelTitle: String? = null,
        @SerializedName("app_description")
        @Expose
        private var labelDescription: String? = null

) : Parcelable{


    /**
     * Declared in the body, so equals, hashCode, copy and the parcel all leave it out.
     */
    @IgnoredOnParcel
    var isItObjectGeofence = false

    /**
     * The match is exact and case-sensitive; a null or empty style gives false.
     */
    fun isStyleFill() = !style.isNullOrEmpty() && style.equals(STYLE_FILL)

    fun isStyleStroke() = !style.isNullOrEmpty() && style.equals(STYLE_STROKE)

    /**
     * True for type "3" or "4"; of these, only "3" also passes isGeofenceForbiddenType.
     */
    fun isGeoFencePolygone() = !type.isNullOrEmpty() && (type.equals(GEOZONE_TYPE_1) || type.equals(GEOZONE_TYPE_2))

    fun isGeoFenceParking() = !type.isNullOrEmpty() && type.equals(PARKING_STATION_MARKER)

    fun isGeoFenceHospital() = !type.isNullOrEmpty() && type.equals(HOSPITAL_INFO_MARKER)

    fun isGeoFenceFillingStation() = !type.isNullOrEmpty() && type.equals(FILLING_STATION_MARKER)

    fun isMarker() = !shapeType.isNullOrEmpty() && shapeType.equals("marker")

    /**
     * Example: with shapeType "marker" and a null shape, or with shapeType "polygon", the result
     * is a fresh LatLngNew().
     */
    fun getPositionOfMarker(): LatLngNew {
        val defaultPosition=LatLngNew()
        if (isMarker()){
            return shape?.centerPoint?:defaultPosition

        }
        return defaultPosition
    }
    /**
     * Example: labelTitle "Gate" with a null description gives Pair("Gate", ""), and two blank
     * labels give null, but a blank title with description "x" keeps the blank title.
     */
    fun getWindowInfoTexts(): Pair<String, String>? {
        return if (labelTitle.isNullOrBlank() && labelDescription.isNullOrBlank()) {
            null
        } else {
            Pair(labelTitle ?: "", labelDescription ?: "")
        }
    }

    /**
     * Unlike the other type checks it has no empty guard, but a null type still gives false
     * because the nullable equals compares null with "3".
     */
    fun isGeofenceForbiddenType() = type.equals(GEOZONE_TYPE_1)

    companion object {


        private const val STYLE_STROKE: String ="stroke"
        private const val STYLE_FILL: String = "fill"
        // Values of the "type" field sent by the server
        private const val GEOZONE_TYPE_1 = "3"
        private const val GEOZONE_TYPE_2 = "4"
        private const val PARKING_STATION_MARKER = "7"
        private const val HOSPITAL_INFO_MARKER = "8"
        private const val FILLING_STATION_MARKER = "5"
    }


}
