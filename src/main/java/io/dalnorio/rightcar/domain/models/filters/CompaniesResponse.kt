/*
 * Carries the company list read from the JSON key "companies" and moves it between Android
 * components as a Parcel. writeToParcel and the nested Creator must agree on field order: a 0/1
 * presence flag, then the count, then each CompanyInfo written in place by its own writeToParcel
 * and read back through CompanyInfo.CREATOR.
 */
package io.dalnorio.rightcar.domain.models.filters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

data class CompaniesResponse(@SerializedName("companies")
                             @Expose val companiesInfo: List<CompanyInfo>?) : Message(), Parcelable {

    override fun describeContents() = 0

    // Presence flag, then the list size and each item
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            val list = companiesInfo
            if (list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(list.size)
                for (info in list) {
                    // Items are written inline with no class name, so the reader must already know
                    // the type. An empty list writes 1 then 0 and reads back as an empty list, not
                    // null.
                    info.writeToParcel(this, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<CompaniesResponse> {
        override fun createFromParcel(source: Parcel): CompaniesResponse {
            val companiesInfo: List<CompanyInfo>? = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val list = ArrayList<CompanyInfo>(size)
                repeat(size) {
                    list.add(CompanyInfo.CREATOR.createFromParcel(source))
                }
                list
            }
            return CompaniesResponse(companiesInfo)
        }

        override fun newArray(size: Int): Array<CompaniesResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompaniesResponse> = Creator()
    }
}
