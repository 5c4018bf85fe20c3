/*
 * Models four kinds of push-notification dialog as a sealed, Parcelable hierarchy that shares a
 * title, a content text and a button text. The companion's generateDialog picks the subclass whose
 * typeNumber equals an incoming integer code, returning null when texts are blank, an image type
 * lacks its path, or the code matches no subclass. Each subclass writes its constructor fields to
 * a Parcel in declaration order, and its CREATOR reads them back in that same order, so the writer
 * and the reader must change together. Types 0 and 2 also carry an image path; type 0 resolves it
 * into a full link with a Context, while type 2 exposes it unchanged.
 */
package io.dalnorio.rightcar.pushes

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.data.repositories.remote.getFullImagePath

/**
 * Subclasses pass their own private constructor values up, so _title, _content and _buttonText
 * always mirror the subclass fields that get parcelled.
 */
sealed class DataPushDialogSealed(
    open val _title: String,
    open val _content: String,
    open val _buttonText: String
) : Parcelable {

    fun getTitle(): String = _title

    fun getContent(): String = _content

    fun getButtonText(): String = _buttonText

    companion object {
        /**
         * Builds the dialog for the given push type, or returns null when a required
         * text is blank, an image type has no image path, or the type is unknown.
         */
        fun generateDialog(
            title: String?,
            content: String?,
            type: Int? = -1,
            buttonText: String?,
            imagePath: String?
        ): DataPushDialogSealed? {

            // The text check runs first, so a blank text yields null whatever the type; for
            // example, type 1 with buttonText "  " gives null. With the default type of -1, or any
            // code other than 0 to 3, no branch matches and the result is null.
            return when {
                (title.isNullOrBlank() || content.isNullOrBlank() || buttonText.isNullOrBlank()) -> null

                (type == DataPushType0FullScreen.typeNumber) -> when {
                    (imagePath.isNullOrBlank()) -> null
                    else -> DataPushType0FullScreen(title, content, buttonText, imagePath)
                }

                (type == DataPushType1Bottom.typeNumber) -> DataPushType1Bottom(
                    title,
                    content,
                    buttonText
                )

                (type == DataPushType2BottomWithImage.typeNumber) -> when {
                    (imagePath.isNullOrBlank()) -> null
                    else -> DataPushType2BottomWithImage(title, content, buttonText, imagePath)
                }

                (type == DataPushType3Center.typeNumber) -> DataPushType3Center(
                    title,
                    content,
                    buttonText
                )

                else -> null
            }
        }
    }

    data class DataPushType0FullScreen(
        private val title: String,
        private val content: String,
        private val buttonText: String,
        private val imageFullScreenPath: String
    ) : DataPushDialogSealed(title, content, buttonText) {

        /**
         * Delegates to getFullImagePath with the stored path, so the returned link depends on that
         * function and on the Context it receives.
         */
        fun getImageFullLink(context: Context): String? {
            return getFullImagePath(
                context,
                imageFullScreenPath
            )
        }

        companion object {
            /**
             * generateDialog compares the incoming type against this value, so changing it changes
             * which push code produces a full-screen dialog.
             */
            val typeNumber = 0
            @JvmField
            val CREATOR: Parcelable.Creator<DataPushType0FullScreen> =
                object : Parcelable.Creator<DataPushType0FullScreen> {
                    // Reads four strings in the order writeToParcel writes them. The !! throws if
                    // a slot holds null, which this class's own writer never produces because
                    // every field is non-null.
                    override fun createFromParcel(parcel: Parcel) =
                        DataPushType0FullScreen(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!
                        )

                    override fun newArray(size: Int) = arrayOfNulls<DataPushType0FullScreen>(size)
                }
        }

        /**
         * Returns 0 because the Parcel carries only strings and no special objects such as file
         * descriptors.
         */
        override fun describeContents() = 0
        /**
         * The write order here must match the read order in CREATOR.createFromParcel, or the
         * fields will be swapped when the object is restored.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(title)
                writeString(content)
                writeString(buttonText)
                writeString(imageFullScreenPath)
            }
        }
    }

    data class DataPushType1Bottom(
        private val title: String,
        private val content: String,
        private val buttonText: String
    ) : DataPushDialogSealed(title, content, buttonText) {

        companion object {
            /**
             * Matched in generateDialog; this type needs no image path.
             */
            val typeNumber = 1
            @JvmField
            val CREATOR: Parcelable.Creator<DataPushType1Bottom> =
                object : Parcelable.Creator<DataPushType1Bottom> {
                    // Reads three strings, matching the three that writeToParcel writes below.
                    override fun createFromParcel(parcel: Parcel) =
                        DataPushType1Bottom(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!
                        )

                    override fun newArray(size: Int) = arrayOfNulls<DataPushType1Bottom>(size)
                }
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(title)
                writeString(content)
                writeString(buttonText)
            }
        }
    }

    data class DataPushType2BottomWithImage(
        private val title: String,
        private val content: String,
        private val buttonText: String,
        private val imageFullScreenPath: String
    ) : DataPushDialogSealed(title, content, buttonText) {
        /**
         * Returns the stored path as it is, with no resolution through getFullImagePath, unlike
         * getImageFullLink in the full-screen type.
         */
        val imageInnerLink: String
            get() = imageFullScreenPath

        companion object {
            val typeNumber = 2

            @JvmField
            val CREATOR: Parcelable.Creator<DataPushType2BottomWithImage> =
                object : Parcelable.Creator<DataPushType2BottomWithImage> {
                    // Reads the four strings in the same order that writeToParcel writes them.
                    override fun createFromParcel(parcel: Parcel) =
                        DataPushType2BottomWithImage(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!
                        )

                    override fun newArray(size: Int) =
                        arrayOfNulls<DataPushType2BottomWithImage>(size)
                }
        }

        override fun describeContents() = 0
        /**
         * Keep this order aligned with createFromParcel above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(title)
                writeString(content)
                writeString(buttonText)
                writeString(imageFullScreenPath)
            }
        }
    }

    data class DataPushType3Center(
        private val title: String,
        private val content: String,
        private val buttonText: String
    ) : DataPushDialogSealed(title, content, buttonText) {
        companion object {
            val typeNumber = 3
            @JvmField
            val CREATOR: Parcelable.Creator<DataPushType3Center> =
                object : Parcelable.Creator<DataPushType3Center> {
                    // Reads title, content and buttonText in the order that writeToParcel writes
                    // them.
                    override fun createFromParcel(parcel: Parcel) =
                        DataPushType3Center(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!
                        )

                    override fun newArray(size: Int) = arrayOfNulls<DataPushType3Center>(size)
                }
        }

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeString(title)
                writeString(content)
                writeString(buttonText)
            }
        }
    }
}
