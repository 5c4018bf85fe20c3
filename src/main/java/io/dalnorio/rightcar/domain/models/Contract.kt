/*
 * Holds a titled block of text from JSON and makes it Parcelable. Either string may be null, and
 * the constructor reads them in the order writeToParcel writes them: title, then text.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Contract (
	@Expose @SerializedName("title") var title: String? = null,
	@Expose @SerializedName("text") var text: String? = null,
):Parcelable{
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString()) {
	}

	/**
	 * CarReserveContract calls this right after its presence flag.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		parcel.writeString(text)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Contract> {
		override fun createFromParcel(parcel: Parcel): Contract {
			return Contract(parcel)
		}

		override fun newArray(size: Int): Array<Contract?> {
			return arrayOfNulls(size)
		}
	}
}
