/*
 * Guide entry with a title, content and an optional drawable resource, parcelled field by field.
 * CREATOR reads exactly what writeToParcel writes, in the same order.
 */
package io.dalnorio.rightcar.domain.models.inner.guides

import android.os.Parcel
import android.os.Parcelable

data class GuideItemPictureData(
        val title: String = "",
        val content: String = "",
        val backgroundDrawable: Int? = null
) : GuideItemSealedData(title), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(content)
        // presence flag, then the value if present
        if (backgroundDrawable == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(backgroundDrawable)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuideItemPictureData> {
            override fun createFromParcel(source: Parcel): GuideItemPictureData = with(source) {
                return@with GuideItemPictureData(
                    title = readString()!!,
                    content = readString()!!,
                    backgroundDrawable = if (readInt() == 0) null else readInt())
            }

            override fun newArray(size: Int): Array<GuideItemPictureData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
