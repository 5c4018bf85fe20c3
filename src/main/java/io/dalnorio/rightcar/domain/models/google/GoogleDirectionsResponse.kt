/*
 * Holds the routes and error text of a directions response, with the status check inherited from
 * Message. It is written to a Parcel as a presence flag, a route count and each route in order,
 * followed by the error text. The Parcel constructor must read these back in exactly that order.
 */
package io.dalnorio.rightcar.domain.models.google

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

import java.util.ArrayList

data class GoogleDirectionsResponse(
    @Expose
    @SerializedName("routes")
    var routes: List<GoogleDirectionRoute>? = null,
    @Expose
    @SerializedName("error_message")
    var error_message: String? = ""
) : Message(), Parcelable {
    /**
     * Reads 0 as a null list; otherwise it reads a count and then that many routes. An empty list
     * is read back as empty, not null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ArrayList<GoogleDirectionRoute>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(GoogleDirectionRoute.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()
    ) {
    }

    /**
     * Compares without case, so "OK" passes; a null status gives false because null is never equal
     * to "ok".
     */
    fun isStatusOk() = status?.lowercase() == "ok"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The local copy lets routes smart-cast to non-null, which the mutable property cannot do.
        val routes = routes
        if (routes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(routes.size)
            routes.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Written after the routes, matching the read order in the constructor.
        parcel.writeString(error_message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoogleDirectionsResponse> {
        override fun createFromParcel(parcel: Parcel): GoogleDirectionsResponse {
            return GoogleDirectionsResponse(parcel)
        }

        override fun newArray(size: Int): Array<GoogleDirectionsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
