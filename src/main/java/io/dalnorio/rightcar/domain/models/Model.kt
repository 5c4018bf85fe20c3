package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelParameterInfo

/**
 * Gson fills the nullable fields, and the getters turn a null into "" or an empty list, so callers
 * never see null except from getImageLink.
 */
data class Model(
        @Expose @SerializedName("id")           val id: String,
        @Expose @SerializedName("name")         private val name: String? = null,
        @Expose @SerializedName("img")          private val img: String? = null,
        @Expose @SerializedName("name_full")    private val nameFull: String? = null,
        @Expose @SerializedName("type")         private val type: String? = "",
        @Expose @SerializedName("images")       private val images: List<ServerImageInfo>? = null,
        @Expose @SerializedName("parameters")   private val parameters: List<ModelParameterInfo>? = null,
        @Expose @SerializedName("description")  private val description: String? = null,
        @Expose @SerializedName("sub_type")     private val subType: String? = "",
        var isSelected: Boolean = false) : Parcelable
{
    fun getName(): String = name ?: ""

    fun getImageLink(): String? = img

    fun getNameFull(): String = nameFull ?: ""

    fun getType(): String = type ?: ""

    fun getImages(): List<ServerImageInfo> = images ?: emptyList()

    fun getParameters(): List<ModelParameterInfo> = parameters ?: emptyList()

    fun getDescription(): String = description ?: ""

    fun getSubType(): String = subType ?: ""

    override fun describeContents(): Int = 0

    // The creator reads values back by position, so this write order must match createFromParcel
    // field for field. Adding a field means changing both.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(img)
        parcel.writeString(nameFull)
        parcel.writeString(type)

        // A 0/1 marker before each list keeps null apart from empty on the way back. A list of 2
        // is written as 1, 2, then each element's own fields.
        if (images== null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (info in images) {
                info.writeToParcel(parcel, flags)
            }
        }

        if (parameters== null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parameters.size)
            for (info in parameters) {
                info.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(description)
        parcel.writeString(subType)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Model> {
        /**
         * Arguments are evaluated left to right, so each read consumes the next value in the same
         * order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): Model = Model(
            parcel.readString() as String,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                // The stored count sizes the list and says how many elements to read, so nothing
                // after the list is misread.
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
