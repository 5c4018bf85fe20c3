/*
 * Holds one photo slot of an inspection form and passes it between Android components as a
 * Parcelable. The Parcel constructor reads the eight fields in exactly the order writeToParcel
 * writes them, and CREATOR calls that constructor to rebuild instances. toRegisterPhotoItem maps a
 * slot onto the registration photo model.
 */
package io.dalnorio.rightcar.domain.models.inspection

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.inner.register.RegisterPhotoItem

data class PhotoInspectionInfo(
        val id: Int = 0,
        var title: String? = null,
        var field_name: String? = null,
        var isRequired: Boolean = false,
        var path: String? = null,
        var uri: Uri? = null,
        val photoMaxSize : String? = null,
        val isDefaultAddingButton: Boolean = false
) : Parcelable {
    /**
     * Booleans come back from ints, so any nonzero value reads as true. Moving a read here without
     * moving the matching write shifts every field after it.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readParcelable(PhotoInspectionInfo::class.java.classLoader),
            parcel.readString(),
            parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(field_name)
        parcel.writeInt(if (isRequired) 1 else 0)
        parcel.writeString(path)
        parcel.writeParcelable(uri, flags)
        parcel.writeString(photoMaxSize)
        parcel.writeInt(if (isDefaultAddingButton) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhotoInspectionInfo> {

        override fun createFromParcel(parcel: Parcel): PhotoInspectionInfo {
            return PhotoInspectionInfo(parcel)
        }

        override fun newArray(size: Int): Array<PhotoInspectionInfo?> {
            return arrayOfNulls(size)
        }
    }

    fun toRegisterPhotoItem(): RegisterPhotoItem{
        // field_name is passed twice, and the second time it falls back to "test" when null. uri
        // is not carried over, so only path reaches the new item.
        return RegisterPhotoItem(
                title,
                field_name,
                isRequired,
                id,
                field_name ?: "test",
                path,
                photoMaxSize = photoMaxSize
        )
    }
}
