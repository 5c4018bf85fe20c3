/*
 * Wraps one ObjectInfo that Gson reads from either the "object" or the "car" JSON key. Parceling
 * adds nothing of its own: writeToParcel and the Parcel constructor pass the same Parcel straight
 * to ObjectInfo, so the layout is exactly that of ObjectInfo.
 */
package io.dalnorio.rightcar.domain.models.objects.my

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

data class ObjectInfoData(@Expose
                          @SerializedName("object", alternate = ["car"]) val objectInfo: ObjectInfo) : Message(), Parcelable {
    constructor(parcel: Parcel) : this(
            ObjectInfo.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        objectInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ObjectInfoData> {
        override fun createFromParcel(parcel: Parcel): ObjectInfoData {
            return ObjectInfoData(parcel)
        }

        override fun newArray(size: Int): Array<ObjectInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
