/*
 * Describes a server-sent command with display texts and an icon URL, read from JSON by Gson and
 * passed between components as a Parcelable. The Parcel constructor reads the six constructor
 * values in the order writeToParcel writes them. The predicate methods compare the command string
 * with the companion constants.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Command(
	@Expose @SerializedName("command") val command: String?,
	@Expose @SerializedName("title") val title: String?,
	@Expose @SerializedName("description") val description: String? = null,
	@Expose @SerializedName("dialog_title") val dialogTitle: String? = null,
	@Expose @SerializedName("icon") val iconUrl: String? = null,
	@Expose val system: Boolean = false,
) : Parcelable {
	/**
	 * This is not written to the parcel, so it comes back null after unparceling. As a body
	 * property it is also left out of equals, hashCode and copy.
	 */
	var dialogTextDescriptionForLock: String? = null
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readInt() != 0) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(command)
		parcel.writeString(title)
		parcel.writeString(description)
		parcel.writeString(dialogTitle)
		parcel.writeString(iconUrl)
		// Stores the Boolean as 1 or 0; the constructor reads any nonzero value as true.
		parcel.writeInt(if (system) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	fun isCommandReservedLight(): Boolean = !command.isNullOrBlank() && command == RESERVED_LIGHT
	fun isCommandParking(): Boolean = !command.isNullOrBlank() && command == RENT_PAUSE
	fun isCommandOpen(): Boolean = !command.isNullOrBlank() && command == RENT_CONTINUE
	/**
	 * Has no blank check, unlike the checks above; a null command just compares unequal.
	 */
	fun isCommandScooterActivate(): Boolean = command == OBJECT_SCOOTER_ACTIVATE
	fun isCommandPrimary(): Boolean = system

	companion object CREATOR : Parcelable.Creator<Command> {
		const val RESERVED_LIGHT = "light"
		const val RENT_PAUSE = "rent-pause"
		const val RENT_CONTINUE = "rent-continue"
		const val OBJECT_SCOOTER_ACTIVATE = "object-scooter-activate"

		override fun createFromParcel(parcel: Parcel): Command {
			return Command(parcel)
		}

		override fun newArray(size: Int): Array<Command?> {
			return arrayOfNulls(size)
		}
	}
}
