/*
 * Holds a benefit's title and description; Parcelable lets it travel in Bundles, and @Expose marks
 * both fields for Gson when exposure filtering is on.
 */
package io.dalnorio.rightcar.utils.adapters.tariffs.full_info

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class TariffBenefitsData(@Expose val title: String, @Expose val description: String) :
	Parcelable {
	override fun describeContents() = 0
	override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
		writeString(title)
		writeString(description)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<TariffBenefitsData> = object :
			Parcelable.Creator<TariffBenefitsData> {
			override fun createFromParcel(source: Parcel): TariffBenefitsData {
				return TariffBenefitsData(source)
			}

			override fun newArray(size: Int): Array<TariffBenefitsData?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * Reads the strings in writeToParcel's order; !! throws if either was written as null.
	 */
	private constructor(source: Parcel) : this(
		source.readString()!!,
		source.readString()!!
	)
}
