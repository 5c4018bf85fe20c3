/*
 * Describes one toggle of an inspection form (title, form field name, on state) and passes it
 * between components as a Parcelable. The Parcel constructor reads the three fields in the order
 * writeToParcel writes them.
 */
package io.dalnorio.rightcar.domain.models.inspection

import android.os.Parcel
import android.os.Parcelable

data class SwitchInspectionInfo(
    private val title: String? = null,
    private val fieldName: String? = null,
    private val isActive: Boolean = true
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    /**
     * The fields are private, so these explicit getters are the only read access. isActive
     * defaults to true when it is omitted.
     */
    fun getTitle(): String? = title

    fun getFieldName(): String? = fieldName

    fun isActive(): Boolean = isActive

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(fieldName)
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SwitchInspectionInfo> {
        override fun createFromParcel(parcel: Parcel): SwitchInspectionInfo {
            return SwitchInspectionInfo(parcel)
        }

        override fun newArray(size: Int): Array<SwitchInspectionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
