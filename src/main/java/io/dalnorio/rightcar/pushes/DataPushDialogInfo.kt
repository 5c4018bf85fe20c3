/*
 * Holds the content of a dialog built from a data push and makes it Parcelable, so it can be
 * passed between Android components. writeToParcel and Creator handle the fields in the same fixed
 * order. Title and content must be non-null when read back.
 */
package io.dalnorio.rightcar.pushes

import android.os.Parcel
import android.os.Parcelable

data class DataPushDialogInfo(
    val title: String,
    val content: String,
    val buttonText: String?,
    val imagePath: String?,
    val dialogType: Int
) : Parcelable {

    /**
     * Returns true unless both title and content are blank, so one non-blank field is enough. For
     * example, title "" and content "Hi" gives true.
     */
    fun isNotificationDataNotEmpty(): Boolean {
        return !(title.isBlank() && content.isBlank())
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(buttonText)
        parcel.writeString(imagePath)
        parcel.writeInt(dialogType)
    }

    override fun describeContents() = 0

    companion object {

        val tag = "data_push_dialog"

        @JvmField
        val CREATOR: Parcelable.Creator<DataPushDialogInfo> = Creator()
    }

    class Creator : Parcelable.Creator<DataPushDialogInfo> {

        override fun createFromParcel(parcel: Parcel): DataPushDialogInfo {
            // Reads the fields in exactly the order writeToParcel wrote them. A null title or
            // content in the parcel throws.
            return DataPushDialogInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DataPushDialogInfo?> {
            return arrayOfNulls(size)
        }
    }
}
