/*
 * Describes the program a link belongs to, read from JSON by Gson with snake_case keys mapped
 * through SerializedName. It is parceled as five values in a fixed order: id, name, description,
 * userAmount, userRelAmount. The two amounts are private strings, and nothing in this class uses
 * them except parceling.
 */
package io.dalnorio.rightcar.domain.models.referrallinks

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReferralLinkProgramData(
    @Expose
    val id: Long,
    @Expose
    val name: String?,
    @Expose
    val description: String?,
    @Expose
    @SerializedName("user_amount")
    private val userAmount: String?,
    @Expose
    @SerializedName("user_rel_amount")
    private val userRelAmount: String?
    ) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes, and any of the four strings may come back
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(userAmount)
        parcel.writeString(userRelAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralLinkProgramData> {
        override fun createFromParcel(parcel: Parcel): ReferralLinkProgramData {
            return ReferralLinkProgramData(parcel)
        }

        override fun newArray(size: Int): Array<ReferralLinkProgramData?> {
            return arrayOfNulls(size)
        }
    }

}
