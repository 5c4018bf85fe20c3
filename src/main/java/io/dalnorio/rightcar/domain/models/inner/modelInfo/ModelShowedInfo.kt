/*
 * Holds a model's title, optional description, main image link, gallery images and parameter list,
 * and turns missing values into empty ones when they are read. writeToParcel writes the three
 * strings first. For each list it then writes a 0 or 1 presence flag, followed by the list's size
 * and its items. The parcel constructor must read these fields in exactly that order.
 */
package io.dalnorio.rightcar.domain.models.inner.modelInfo

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.ServerImageInfo

data class ModelShowedInfo(
    val title: String,
    private val description: String?,
    private val modelImageLink: String?,
    private val images: List<ServerImageInfo>?,
    private val parameters: List<ModelParameterInfo>?
) :
    Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // This branch is reached only when the presence flag was nonzero; the next int is the
            // item count, and that many items follow it.
            ArrayList<ServerImageInfo>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    this.add(ServerImageInfo.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else {
            ArrayList<ModelParameterInfo>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    this.add(ModelParameterInfo.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    // A single image that is the model image itself is left out
    val imagesForShow: List<ServerImageInfo>
        get() = images?.let { images ->
            return@let if (images.isNotEmpty()) {
                // Two or more images are all kept, while an empty list gives null, which the outer
                // elvis turns into an empty list.
                if (images.size == 1) {
                    modelImageLink?.let { imageLink ->
                        if (imageLink.isNotBlank()) {
                            // The match is a case-insensitive substring test, so a single image
                            // whose url contains the link yields an empty list. A null or blank
                            // link keeps that one image.
                            images.filter { !it.url.contains(imageLink, true) }
                        } else null
                    } ?: images
                } else images
            } else null
        } ?: emptyList()

    fun getParameters(): List<ModelParameterInfo> = parameters ?: emptyList()

    fun getDescription(): String = description ?: ""

    val modelImageUrl: String
        get() = modelImageLink ?: ""




    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(modelImageLink)
        // The flag lets the reader tell a null list from an empty one, which writing only the size
        // could not.
        if(images == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            images.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        if(parameters == null){
            parcel.writeInt(0)
        }
        else{
            parcel.writeInt(1)
            parcel.writeInt(parameters.size)
            parameters.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelShowedInfo> {
        override fun createFromParcel(parcel: Parcel): ModelShowedInfo {
            return ModelShowedInfo(parcel)
        }

        override fun newArray(size: Int): Array<ModelShowedInfo?> {
            return arrayOfNulls(size)
        }
    }


}
