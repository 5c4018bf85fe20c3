/*
 * Holds one label and value pair that Gson fills from JSON and that is passed between Android
 * components as a Parcelable. The parcel constructor reads the two strings back in the same order
 * that writeToParcel writes them.
 */
package io.dalnorio.rightcar.domain.models.inner.modelInfo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ModelParameterInfo(
    @Expose
    @SerializedName("label")
    val label: String,

    @Expose
    @SerializedName("value")
    val value: String
) : Parcelable {


    /**
     * Uses !! on each string read back, so a null string in the parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
    }



    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelParameterInfo> {
        override fun createFromParcel(parcel: Parcel): ModelParameterInfo {
            return ModelParameterInfo(parcel)
        }

        override fun newArray(size: Int): Array<ModelParameterInfo?> {
            return arrayOfNulls(size)
        }
    }


}
