/*
 * Holds a lock's type and code as nullable strings that default to empty and are exposed only
 * through getters. It parcels them as two strings in declaration order.
 */
package io.dalnorio.rightcar.domain.models.objects.my

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LockObjectInfo(
        @SerializedName("type")
        @Expose
        private var type: String? = "",
        @SerializedName("code")
        @Expose
        private var code: String? = ""
) : Parcelable {
    /**
     * Reads type then code, matching writeToParcel; a string written as null comes back as null
     * rather than the empty default.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    fun getLockType(): String? = type

    fun getLockCode(): String? = code

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LockObjectInfo> {
        override fun createFromParcel(parcel: Parcel): LockObjectInfo {
            return LockObjectInfo(parcel)
        }

        override fun newArray(size: Int): Array<LockObjectInfo?> {
            return arrayOfNulls(size)
        }
    }
}
