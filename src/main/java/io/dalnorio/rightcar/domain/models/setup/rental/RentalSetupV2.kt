/*
 * Groups rental setup: the allowed rental types, a nested rate, and photo and feedback settings,
 * from which it derives whether rent-stop photos must be opened. Each nested object parcels itself
 * through its own writeToParcel and CREATOR. The write and read order must match: the type list,
 * then rate, photos and feedback, each behind a presence flag.
 */
package io.dalnorio.rightcar.domain.models.setup.rental

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RentalSetupV2(
    @Expose @SerializedName("types") val rentalTypes: List<String>? = null,
    @Expose @SerializedName("rate") val rate: RateV2? = null,
    @Expose @SerializedName("photos") var photos: PhotosSetupV2? = null,
    @Expose @SerializedName("feedback") var feedback: FeedBackSetupV2? = null,
) : Parcelable {
    // Feedback setting wins when present; otherwise photos are needed when a non-zero max is set
    val isNeedOpenRentStopPhotos: Boolean
        get() = feedback?.enabled ?: (photos?.max != null && photos?.max != 0)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeStringList records a null list, so createStringArrayList gives back null rather
        // than an empty list.
        dest.writeStringList(rentalTypes)

        // Each nullable nested object gets a 0 or 1 flag first. If only rate is set, the parcel
        // holds 1, the rate data, 0, 0.
        if (rate == null) dest.writeInt(0) else {
            dest.writeInt(1)
            rate.writeToParcel(dest, flags)
        }

        if (photos == null) dest.writeInt(0) else {
            dest.writeInt(1)
            photos!!.writeToParcel(dest, flags)
        }

        if (feedback == null) dest.writeInt(0) else {
            dest.writeInt(1)
            feedback!!.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentalSetupV2> {
        override fun createFromParcel(parcel: Parcel): RentalSetupV2 {
            return RentalSetupV2(
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else RateV2.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PhotosSetupV2.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FeedBackSetupV2.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<RentalSetupV2?> {
            return arrayOfNulls(size)
        }
    }
}
