/*
 * Describes a simple dialog's title, content and button text, each given either as a literal
 * string or as a string resource id. Each getter prefers a non-empty literal and otherwise
 * resolves the resource through the given Context, returning an empty string when neither is
 * usable. Parceling writes each string, then a flag and value for its nullable resource id, in
 * field order.
 */
package io.dalnorio.rightcar.domain.models.inner

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

data class DialogSimpleModel(
    val titleString : String? = null,
    val titleStringRes: Int? = null,
    val contentString : String? = null,
    val contentStringRes : Int? = null,
    val buttonTextString : String? = null,
    val buttonTextStringRes : Int? = null
) : Parcelable
{
    companion object CREATOR : Parcelable.Creator<DialogSimpleModel> {
        override fun createFromParcel(parcel: Parcel): DialogSimpleModel {
            return DialogSimpleModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DialogSimpleModel?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleString)
        if(titleStringRes == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(titleStringRes) }
        parcel.writeString(contentString)
        if (contentStringRes == null) parcel.writeInt(0) else  { parcel.writeInt(1); parcel.writeInt(contentStringRes)}
        parcel.writeString(buttonTextString)
        if (buttonTextStringRes == null) parcel.writeInt(0) else {parcel.writeInt(1);parcel.writeInt(buttonTextStringRes)}
    }

    fun getTitle(context: Context?): String {
        // If titleString is "" and titleStringRes is null, the early return yields ""; a null
        // context also yields "".
        return if (!titleString.isNullOrEmpty()) titleString
        else context?.resources?.getString(titleStringRes ?: return "") ?: ""
    }

    fun getContent(context: Context?): String {
        return if (!contentString.isNullOrEmpty()) contentString
        else context?.resources?.getString(contentStringRes ?: return "") ?: ""
    }

    fun getButtonText(context: Context?): String {
        return if (!buttonTextString.isNullOrEmpty()) buttonTextString
        else context?.resources?.getString(buttonTextStringRes ?: return "") ?: ""
    }
}
