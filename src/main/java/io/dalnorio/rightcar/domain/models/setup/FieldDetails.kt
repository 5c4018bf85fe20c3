/*
 * Describes one input field, read from JSON under the Gson names and passed between Android
 * components as a Parcel. writeToParcel writes the fields in a fixed order, with presence flags
 * for the nullable Boolean and the map. CREATOR reads them back in that same order. The
 * isInputType checks compare inputType against the companion constants.
 */
package io.dalnorio.rightcar.domain.models.setup

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class FieldDetails(
	@Expose
	@SerializedName("field_name")
	var fieldName: String? = null,

	@Expose
	@SerializedName("label")
	var label: String? = null,

	@Expose
	@SerializedName("hint")
	var hint: String? = null,

	@Expose
	@SerializedName("type")
	var type: String? = null,

	@Expose
	@SerializedName("input_type")
	var inputType: String? = null,

	@Expose
	@SerializedName("required")
	var required: Boolean? = false,

	@Expose
	@SerializedName("values")
	var values: Map<String, String>? = null,

	@Expose
	@SerializedName("default_value")
	var defaultValue: String? = null
) : Parcelable {

	/**
	 * Each check is false when inputType is null, because the safe call yields null and null ==
	 * true is false.
	 */
	fun isInputTypePhoto(): Boolean = inputType?.equals(INPUT_TYPE_PHOTO) == true

	fun isInputTypeMultiselect(): Boolean = inputType?.equals(INPUT_TYPE_MULTISELECT) == true

	fun isInputTypeRating(): Boolean = inputType?.equals(INPUT_TYPE_RATING) == true

	fun isInputTypeTextArea(): Boolean = inputType?.equals(INPUT_TYPE_TEXT_AREA) == true

	fun isInputTypeSingleTextArea(): Boolean = inputType?.equals(INPUT_TYPE_TEXT_AREA_SINGLE) == true

	fun isInputTypeSwitch(): Boolean = inputType?.equals(INPUT_TYPE_SWITCH) == true

	companion object {
		const val INPUT_TYPE_PHOTO = "photo"
		const val INPUT_TYPE_MULTISELECT = "multiselect"
		const val INPUT_TYPE_RATING = "rating"
		const val INPUT_TYPE_TEXT_AREA = "textarea"
		const val INPUT_TYPE_TEXT_AREA_SINGLE = "input"
		const val INPUT_TYPE_SWITCH = "checkbox"

		@JvmField
		val CREATOR: Parcelable.Creator<FieldDetails>
    = object : Parcelable.Creator<FieldDetails> {
			@Suppress("UNCHECKED_CAST")
			override fun createFromParcel(source: Parcel): FieldDetails {
				val fieldName = source.readString()
				val label = source.readString()
				val hint = source.readString()
				val type = source.readString()
				val inputType = source.readString()
				// A leading 0 means required was null; otherwise a second int holds the value, so
				// false arrives as 1,0 and true as 1,1.
				val required = if (source.readInt() == 0) {
					null
				} else {
					source.readInt() != 0
				}
				val values = if (source.readInt() == 0) {
					null
				} else {
					// After the presence flag 1, a map {a=A, b=B} arrives as 2, a, A, b, B: the
					// entry count, then key and value strings in turn.
					val itemsCount = source.readInt()
					// Keys and values are stored as read, null entries included
					var items = LinkedHashMap<String?, String?>(itemsCount)
					var i = 0
					while (i != itemsCount) {
						items[source.readString()] = source.readString()
						i += 1
					}
					items as Map<String, String>
				}
				// defaultValue comes last because writeToParcel writes it after the map; reading
				// out of order would shift every later value.
				val default = source.readString()
				return FieldDetails(fieldName, label, hint, type, inputType, required, values, default)
			}

			override fun newArray(size: Int): Array<FieldDetails?> = arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.apply {
			writeString(fieldName)
			writeString(label)
			writeString(hint)
			writeString(type)
			writeString(inputType)

			if (required == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(if (required == true) 1 else 0)
			}

			if (values == null) {
				writeInt(0)
			} else {
				writeInt(1)
				unwrapValues(this, values)
			}

			writeString(defaultValue)
		}
	}

	private fun unwrapValues(dest: Parcel, array: Map<String, String>?) {
		array?.let {
			// values.size equals the entry count, which createFromParcel reads to know how many
			// key/value pairs follow.
			it.values.size.run {
				dest.writeInt(this)
				it.forEach { (key, value) ->
					dest.writeString(key)
					dest.writeString(value)
				}
			}
		}
	}
}
