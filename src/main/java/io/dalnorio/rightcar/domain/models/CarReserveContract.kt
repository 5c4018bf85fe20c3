/*
 * Wraps an optional Contract read from JSON and makes it Parcelable. writeToParcel and the Parcel
 * constructor must stay in step, with the flag first and then the Contract's fields.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CarReserveContract (

	@Expose
    @SerializedName("contract")
	var contract : Contract? = null
):Message(), Parcelable {

	// A leading int flag marks whether a contract follows in the parcel
	constructor(parcel: Parcel) : this(
		if (parcel.readInt() == 0) null else Contract.CREATOR.createFromParcel(parcel)) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		val value = contract
		if (value == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// Writes the Contract's two strings, which the constructor reads back through
			// Contract.CREATOR right after the flag.
			value.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CarReserveContract> {
		override fun createFromParcel(parcel: Parcel): CarReserveContract {
			return CarReserveContract(parcel)
		}

		override fun newArray(size: Int): Array<CarReserveContract?> {
			return arrayOfNulls(size)
		}
	}
}
