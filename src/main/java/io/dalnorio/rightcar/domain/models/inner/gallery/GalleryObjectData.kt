/*
 * Carries a gallery title, its image list and a selected index through a Parcel. writeToParcel
 * emits the title, the list size, each image, then the index. CREATOR reads them back in that same
 * order, so both sides must change together.
 */
package io.dalnorio.rightcar.domain.models.inner.gallery

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.ServerImageInfo

data class GalleryObjectData(
        val title: String,
        val listOfObjectImages: List<ServerImageInfo>,
        val selectedPosition: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writing the count before the images tells the reader how many ServerImageInfo records to
     * consume; e.g. two images write title, 2, image, image, index.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeInt(listOfObjectImages.size)
        listOfObjectImages.forEach { it.writeToParcel(dest, flags)}
        writeInt(selectedPosition)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GalleryObjectData> {
            override fun createFromParcel(source: Parcel): GalleryObjectData = with(source) {

                val title = readString()!!
                val sizeList = readInt()
                val listItems = mutableListOf<ServerImageInfo>()
                repeat(sizeList) {
                    listItems += ServerImageInfo.CREATOR.createFromParcel(this)
                }
                // Read last because selectedPosition follows every image record in the stream.
                val selectItem = readInt()

                return@with GalleryObjectData(
                    title = title,
                    listOfObjectImages = listItems,
                    selectedPosition = selectItem
                )
            }

            override fun newArray(size: Int): Array<GalleryObjectData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
