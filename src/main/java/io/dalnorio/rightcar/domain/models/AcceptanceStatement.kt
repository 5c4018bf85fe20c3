/*
 * Holds a receipt title and text read from JSON through Gson's SerializedName keys, and lets the
 * object travel between Android components as a Parcel. Both strings are written and read back in
 * the same order, title first, so the parcel constructor and writeToParcel must change together.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AcceptanceStatement (

    @SerializedName("receipt_title")
    @Expose
    var receiptTitle: String? = null,

    @SerializedName("receipt_text")
    @Expose
    var receiptText: String? = null

):Message(),Parcelable {
    /**
     * Reads in the order writeToParcel wrote, so a null title or text comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),

        parcel.readString()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(receiptTitle)
        parcel.writeString(receiptText)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<AcceptanceStatement> {
        override fun createFromParcel(parcel: Parcel): AcceptanceStatement {
            return AcceptanceStatement(parcel)
        }

        override fun newArray(size: Int): Array<AcceptanceStatement?> {
            return arrayOfNulls(size)
        }
    }

}
