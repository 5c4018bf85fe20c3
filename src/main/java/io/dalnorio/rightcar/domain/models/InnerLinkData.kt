/*
 * Carries a single link target as a Parcelable whose only content is the href string.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class InnerLinkData(@Expose val href: String) : Parcelable {
	/**
	 * The non-null assertion throws if the parcel holds a null string where href is expected.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(href)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<InnerLinkData> {
		override fun createFromParcel(parcel: Parcel): InnerLinkData {
			return InnerLinkData(parcel)
		}

		override fun newArray(size: Int): Array<InnerLinkData?> {
			return arrayOfNulls(size)
		}
	}

}
