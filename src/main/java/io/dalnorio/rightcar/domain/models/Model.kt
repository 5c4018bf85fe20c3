/*
 * Model holds one model record as read from JSON. The raw server fields stay private and nullable.
 * Public getters swap a missing value for an empty string or an empty list, so callers never deal
 * with null, except for imageLink. The class is Parcelable: writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, and each list is
 * written as a presence flag, then a size, then each element's own parcel data.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelParameterInfo

/**
 * isSelected has no JSON annotation. It is still carried through the parcel as 1 or 0.
 */
data class Model(
        @Expose @SerializedName("id")           val id: String,
        @Expose @SerializedName("name")         private val _name: String? = null,
        @Expose @SerializedName("img")          private val _img: String? = null,
        @Expose @SerializedName("name_full")    private val _nameFull: String? = null,
        @Expose @SerializedName("type")         private val _type: String? = "",
        @Expose @SerializedName("images")       private val _images: List<ServerImageInfo>? = null,
        @Expose @SerializedName("parameters")   private val _parameters: List<ModelParameterInfo>? = null,
        @Expose @SerializedName("description")  private val _description: String? = null,
        @Expose @SerializedName("sub_type")     private val _subType: String? = "",
        var isSelected: Boolean = false) : Parcelable
{
    val name: String get() = _name ?: ""

    // imageLink is the only getter that passes null through instead of substituting a default.
    val imageLink: String? get() = _img

    val nameFull: String get() = _nameFull ?: ""

    val type: String get() = _type ?: ""

    val images: List<ServerImageInfo> get() = _images ?: emptyList()

    val parameters: List<ModelParameterInfo> get() = _parameters ?: emptyList()

    val description: String get() = _description ?: ""

    val subType: String get() = _subType ?: ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(_name)
        parcel.writeString(_img)
        parcel.writeString(_nameFull)
        parcel.writeString(_type)

        // A flag of 0 marks a null list, so the reader rebuilds null instead of an empty list. A
        // flag of 1 is followed by the size and then the elements. For example, two images write
        // 1, 2, then thumb and src for each image.
        if (_images== null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_images.size)
            for (info in _images) {
                info.writeToParcel(parcel, flags)
            }
        }

        // Parameters use the same flag, size and elements layout, and each element writes itself
        // through its own writeToParcel.
        if (_parameters== null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_parameters.size)
            for (info in _parameters) {
                info.writeToParcel(parcel, flags)
            }
        }

        // These fields come after both lists. Moving any write means moving the matching read in
        // createFromParcel.
        parcel.writeString(_description)
        parcel.writeString(_subType)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    // The constructor arguments are read positionally, in the same order writeToParcel wrote them.
    companion object CREATOR : Parcelable.Creator<Model> {
        /**
         * The id is cast to a non-null String, so a parcel written with a null id fails at this
         * point.
         */
        override fun createFromParcel(parcel: Parcel): Model = Model(
            parcel.readString() as String,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // The size is read only when the flag was nonzero, and the list is created with
                // that capacity before exactly size elements are read.
                val size = parcel.readInt()
                ArrayList<ServerImageInfo>(size).apply {
                    repeat(size) { add(ServerImageInfo.CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<ModelParameterInfo>(size).apply {
                    repeat(size) { add(ModelParameterInfo.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0)

        override fun newArray(size: Int): Array<Model?> = arrayOfNulls(size)
    }
}
