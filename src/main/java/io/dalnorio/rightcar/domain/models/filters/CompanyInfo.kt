/*
 * Describes one company from the filter data, with its optional model list, and flattens it to a
 * Parcel field by field. writeToParcel writes id, name, marker, the isMy flag as an int, then the
 * model list as a presence flag, a count and each item inline. The Creator reads the same values
 * in the same order and passes them to the constructor.
 */
package io.dalnorio.rightcar.domain.models.filters

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Model

data class CompanyInfo(@SerializedName("id")
                       @Expose var id: String? = null,
                       @SerializedName("name")
                       @Expose var name: String? = null,
                       @SerializedName("marker")
                       @Expose var marker: String? = null,
                       @SerializedName("my")
                       @Expose var isMy: Boolean = false,
                       @SerializedName("models")
                       @Expose var models: List<Model>? = null) : Parcelable {

    // UI state, not part of equality or the parcel
    var isExpand: Boolean = false
    var isChecked: Boolean = false

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(marker)
            // Read back with != 0, so any nonzero int counts as true.
            writeInt((if (isMy) 1 else 0))
            // Presence flag, then the list size and each item
            val list = models
            if (list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(list.size)
                for (model in list) {
                    model.writeToParcel(this, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<CompanyInfo> {
        /**
         * Every read must follow writeToParcel's order exactly; swapping two readString calls
         * would silently exchange id and name. Because isExpand and isChecked are not restored, a
         * rebuilt instance has both set to false.
         */
        override fun createFromParcel(source: Parcel): CompanyInfo {
            val id = source.readString()
            val name = source.readString()
            val marker = source.readString()
            val isMy = source.readInt() != 0
            val models: List<Model>? = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                val list = ArrayList<Model>(size)
                repeat(size) {
                    // Model.CREATOR must consume exactly what model.writeToParcel wrote, or every
                    // later item and field in this parcel is misread.
                    list.add(Model.CREATOR.createFromParcel(source))
                }
                list
            }
            return CompanyInfo(id, name, marker, isMy, models)
        }

        override fun newArray(size: Int): Array<CompanyInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyInfo> = Creator()
    }
}
