/*
 * Holds the display data for a profile registration card: the description and button text string
 * resource ids, plus whether the button is visible. The class writes itself to an Android Parcel
 * as three ints.
 */
package io.dalnorio.rightcar.domain.models.inner.profile

import android.os.Parcel
import android.os.Parcelable

data class ProfileRegistrationView(
    private val description: Int,
    private val buttonText: Int,
    val isButtonVisible: Boolean
) : Parcelable {

    /**
     * The resource ids are private constructor properties, so callers reach them only through
     * these getters.
     */
    fun getDescriptionRes(): Int = description

    fun getButtonTextRes(): Int = buttonText

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(description)
        parcel.writeInt(buttonText)
        parcel.writeInt(if (isButtonVisible) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileRegistrationView> {
        override fun createFromParcel(parcel: Parcel): ProfileRegistrationView {
            // Reads the three ints in the order writeToParcel wrote them. Swapping the two
            // resource ids here would raise no error but would show the wrong strings.
            return ProfileRegistrationView(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProfileRegistrationView?> {
            return arrayOfNulls(size)
        }
    }
}
