/*
 * Guide entry with a title, content and an optional file link, parcelled as three strings read
 * back in write order.
 */
package io.dalnorio.rightcar.domain.models.inner.guides

import android.os.Parcel
import android.os.Parcelable

data class GuideItemVideoData(
        val title: String = "",
        val content: String = "",
        val linkToFile: String? = null
) : GuideItemSealedData(title), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(content)
        // Parcel.writeString accepts null and readString returns it, so unlike the drawable in
        // GuideItemPictureData no separate presence flag is needed.
        writeString(linkToFile)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuideItemVideoData> {
            override fun createFromParcel(source: Parcel): GuideItemVideoData = with(source) {
                // title and content are non-null when written, so !! holds; linkToFile may come
                // back null.
                return@with GuideItemVideoData(
                    title = readString()!!,
                    content = readString()!!,
                    linkToFile = readString()
                )
            }

            override fun newArray(size: Int): Array<GuideItemVideoData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
