/*
 * Holds one leg of a route, made of a nested duration and the start and end address strings, and
 * parcels it field by field in a fixed order that createFromParcel repeats.
 */
package io.dalnorio.rightcar.domain.models.google

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoogleDirectionRouteLeg(
    @SerializedName("duration") @Expose
    var duration: GoogleDirectionRouteLegDuration? = null,
    @SerializedName("end_address") @Expose
    var end_address: String? = null,
    @SerializedName("start_address") @Expose
    var start_address: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            // The 0/1 flag comes before the nested duration because that type's own format has no
            // null marker. The addresses go through writeString, which accepts null itself.
            parcel.writeInt(1)
            duration!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(end_address)
        parcel.writeString(start_address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleDirectionRouteLeg> = object :
            Parcelable.Creator<GoogleDirectionRouteLeg> {
            override fun createFromParcel(parcel: Parcel): GoogleDirectionRouteLeg {
                var duration: GoogleDirectionRouteLegDuration? = null
                if (parcel.readInt() != 0) {
                    duration =
                        GoogleDirectionRouteLegDuration.CREATOR.createFromParcel(parcel)
                }
                // The end address is read first and the start address second, matching the write
                // order. Swapping these lines would silently swap the two values, because both are
                // plain strings.
                val end_address = parcel.readString()
                val start_address = parcel.readString()
                return GoogleDirectionRouteLeg(duration, end_address, start_address)
            }

            override fun newArray(size: Int): Array<io.dalnorio.rightcar.domain.models.google.GoogleDirectionRouteLeg?> {
                return arrayOfNulls(size)
            }
        }
    }
}
