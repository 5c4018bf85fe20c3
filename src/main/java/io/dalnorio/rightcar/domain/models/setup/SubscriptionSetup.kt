/*
 * Carries the subscription switch and its shared text. Gson maps them from JSON, and a Parcel
 * stores them as an int flag followed by a nullable string, read back in that same order.
 */
package io.dalnorio.rightcar.domain.models.setup

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubscriptionSetup(
	@Expose
	@SerializedName("enable")
	val isSubscriptionsEnabled: Boolean = false,
	@Expose
	@SerializedName("description")
	val subscriptionsCommonText: String? = ""
) : Parcelable {
	/**
	 * Any nonzero int reads as true. A null written by writeString comes back as null here, so the
	 * empty-string default does not apply.
	 */
	constructor(source: Parcel) : this(
			source.readInt() != 0,
			source.readString()
	)

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt((if (isSubscriptionsEnabled) 1 else 0))
		dest.writeString(subscriptionsCommonText)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SubscriptionSetup> = object : Parcelable.Creator<SubscriptionSetup> {
			override fun createFromParcel(source: Parcel): SubscriptionSetup = SubscriptionSetup(source)
			override fun newArray(size: Int): Array<SubscriptionSetup?> = arrayOfNulls(size)
		}
	}
}
