/*
 * Holds the server's setup payload, which Gson fills from the JSON keys named in each
 * SerializedName, and passes it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor work as a pair. For each of the seven sections, in declaration order, a 0
 * marks null, and a 1 is followed by that section's own parceled fields. Both sides must therefore
 * keep the same order.
 */
package io.dalnorio.rightcar.domain.models.setup

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.setup.captcha.AttestationSetup
import io.dalnorio.rightcar.domain.models.setup.captcha.CaptchaSetup
import io.dalnorio.rightcar.domain.models.setup.rental.RegisterSetupV2
import io.dalnorio.rightcar.domain.models.setup.rental.RentalSetupV2
import kotlinx.parcelize.parcelableCreator

data class SetupResponseV2(
	@Expose
	@SerializedName("registration")
	var registration: RegisterSetupV2? = null,
	@Expose
	@SerializedName("rentals")
	var rental: RentalSetupV2? = null,
	@Expose
	@SerializedName("captcha")
	val captchaSetup: CaptchaSetup? = null,
	@Expose
	@SerializedName("attestation")
	val attestationSetup: AttestationSetup? = null,
	@Expose
	@SerializedName("billing")
	val billingSetup: BillingSetup? = null,
	@Expose
	@SerializedName("subscriptions")
	val subscriptionSetup: SubscriptionSetup? = null,
	@Expose
	@SerializedName("mobile_app")
	val mobileAppSetup: MobileAppSetup? = null
) : Message(), Parcelable {

	/**
	 * Reads flags and sections in the order writeToParcel wrote them, and a 0 flag consumes no
	 * section data. With only rental set, it reads 0, then 1 and the rental fields, then five 0s.
	 */
	constructor(source: Parcel) : this(
		if (source.readInt() == 0) null else RegisterSetupV2.CREATOR.createFromParcel(source),
		if (source.readInt() == 0) null else RentalSetupV2.CREATOR.createFromParcel(source),
		if (source.readInt() == 0) null else CaptchaSetup.CREATOR.createFromParcel(source),
		if (source.readInt() == 0) null else AttestationSetup.CREATOR.createFromParcel(source),
		if (source.readInt() == 0) null else parcelableCreator<BillingSetup>().createFromParcel(source),
		if (source.readInt() == 0) null else SubscriptionSetup.CREATOR.createFromParcel(source),
		if (source.readInt() == 0) null else parcelableCreator<MobileAppSetup>().createFromParcel(source)
	)

	override fun describeContents() = 0

	/**
	 * Each presence int lets the reader tell null from a present section, and flags go unchanged
	 * to every nested writer.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (registration == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// registration is a var, so Kotlin cannot smart-cast it after the null check and needs
			// !!; the val sections below do not.
			registration!!.writeToParcel(dest, flags)
		}
		if (rental == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			rental!!.writeToParcel(dest, flags)
		}

		if (captchaSetup == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			captchaSetup.writeToParcel(dest, flags)
		}

		if (attestationSetup == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			attestationSetup.writeToParcel(dest, flags)
		}

		if (billingSetup == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			billingSetup.writeToParcel(dest, flags)
		}

		if (subscriptionSetup == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			subscriptionSetup.writeToParcel(dest, flags)
		}

		if (mobileAppSetup == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			mobileAppSetup.writeToParcel(dest, flags)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SetupResponseV2> = object : Parcelable.Creator<SetupResponseV2> {
			override fun createFromParcel(source: Parcel): SetupResponseV2 = SetupResponseV2(source)
			override fun newArray(size: Int): Array<SetupResponseV2?> = arrayOfNulls(size)
		}
	}
}
