/*
 * Holds a reservation's amount, currency, timing, limits, mileage, insurance and blocks as
 * Gson-mapped fields, with helpers that build display strings from the amount and the mileage.
 * Primitives and strings go straight into the parcel. Each nullable nested object is preceded by
 * an int flag: 0 means null, and 1 means the object's own data follows. createFromParcel must read
 * the values in exactly the order writeToParcel writes them. The display helpers read only the
 * current field values and keep no state between calls.
 */
package io.dalnorio.rightcar.domain.models.reserve

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData
import io.dalnorio.rightcar.domain.models.rentdetails.RentalBlocks
import io.dalnorio.rightcar.domain.models.rentdetails.RentalMileage
import io.dalnorio.rightcar.extensions.getStringValueWithoutUnwantedZeros
import kotlinx.parcelize.parcelableCreator

class RentDetails(
        @Expose @SerializedName("amount") var amount: Double = 0.0,
        @Expose @SerializedName("currency") var currency: String? = null,
        @Expose @SerializedName("currentPrice") var currentPrice: String? = null,
        @Expose @SerializedName("reserveTime") var reserveTime: Long = 0L,
        @Expose @SerializedName("time") var time: Time? = null,
        @Expose @SerializedName("limits") var limits: Limits? = null,
        @Expose @SerializedName("type") var type: String? = null,
        @Expose @SerializedName("accepted") var isAccepted: Boolean = false,
        @Expose @SerializedName("locked") var isLocked: Boolean = false,
        @Expose @SerializedName("mileage") var mileage: RentalMileage? = null,
        @Expose @SerializedName("insurance") var insuranceInfo : InsuranceInfo? = null,
        @Expose @SerializedName("blocks") private val rentalBlocks: RentalBlocks? = null
) : Parcelable {

    /**
     * Also serves as the Parcelable creator; isPacketType compares type against PACKET.
     */
    companion object CREATOR : Parcelable.Creator<RentDetails> {
        const val PACKET = "packet"
        const val MINUTES = "minutes"
        const val CONSTRUCTOR = "constructor"

        /**
         * Each readInt before a nested creator consumes the presence flag. When that flag is 0, no
         * object data follows, which keeps the parcel position aligned for the later fields.
         */
        override fun createFromParcel(parcel: Parcel): RentDetails {
            return RentDetails(
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else Time.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Limits.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcelableCreator<RentalMileage>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<InsuranceInfo>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<RentalBlocks>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RentDetails?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns false for a null or empty type, and otherwise true only on an exact, case-sensitive
     * match with PACKET.
     */
    fun isPacketType() = if (type.isNullOrEmpty()) false else type == PACKET

    /**
     * Uses Double's default text, so 12.5 with "USD" gives "12.5 USD". A whole amount keeps its
     * ".0", and a null currency leaves the number alone.
     */
    fun getAmountCost(): String {
        return if (currency != null) "$amount $currency" else amount.toString()
    }

    fun getRentalDebtorInfo(): AmountCurrencyData? = rentalBlocks?.getRentalDebtorInfo()

    /**
     * Returns "" when getStringValueWithoutUnwantedZeros yields null. Otherwise a non-blank
     * currency is appended after a space, and a blank result comes back as "".
     */
    fun getFullAmountCost(): String {
        var amountString = amount.getStringValueWithoutUnwantedZeros() ?: return ""
        if (amountString.isNotBlank() && !currency.isNullOrBlank()) amountString += " $currency"
        return if (amountString.isNotBlank()) amountString else ""
    }

    /**
     * Splits getAmountCost at the first dot, or failing that the first comma, and keeps the
     * separator on the second part: "12.5 USD" gives ("12", ".5 USD"). With neither separator
     * present, the second part is null.
     */
    fun getAmountCommaDelimitedPair(): Pair<String, String?>? {
        val result = getAmountCost()
        return when {
            result.isEmpty() -> null
            result.contains(".") -> Pair(result.substringBefore("."),
                    "." + result.substringAfter("."))
            result.contains(",") -> Pair(result.substringBefore(","),
                    "," + result.substringAfter(","))
            else -> Pair(result, null)
        }
    }

    /**
     * Returns null for missing mileage, a value that does not parse as Float, or a value of zero
     * or less. Otherwise it returns the formatted number, followed by the unit when the unit is
     * not blank.
     */
    fun getMileageNonZeroFullValue(): String? {
        val resultValue = mileage?.value?.toFloatOrNull() ?: return null
        if (resultValue <= 0) return null
        var joinedValueWithUnits = resultValue.getStringValueWithoutUnwantedZeros()
        if (!mileage?.unit.isNullOrBlank()) joinedValueWithUnits += " " + mileage?.unit
        return joinedValueWithUnits
    }

    /**
     * Returns null unless mileage supplies both the limit and the current value. The remainder is
     * the limit minus the current value. A positive remainder fills the limit label. Anything else
     * fills the over-limit label with the sign flipped: limit 100 and current 130 give -30, which
     * is shown as 30.
     */
    fun prepareTextsForMileageLimits(context: Context): String? {
        val mileageLimitAsFloat = mileage?.getMileageLimitAsFloat() ?: return null
        val mileageCurrentValueAsFloat = mileage?.getMileageCurrentValueAsFloat() ?: return null
        val units = mileage?.unit ?: ""
        val mileageTextValue = (mileageLimitAsFloat - mileageCurrentValueAsFloat)
                .run {
                    when {
                        this > 0 -> {
                            val mileageValue = if (units.isNullOrBlank()) {
                                this.getStringValueWithoutUnwantedZeros()
                            } else "${this.getStringValueWithoutUnwantedZeros()} $units"

                            return@run context.resources.getString(
                                    R.string.object_info_rented_taken_state_about_mileage_limit_label,
                                    mileageValue
                            )
                        }
                        else -> {
                            // Zero also lands here, so exactly reaching the limit shows the
                            // over-limit label with 0.
                            val mileageValue = if (units.isNullOrBlank()) {
                                (-this).getStringValueWithoutUnwantedZeros()
                            } else "${(-this).getStringValueWithoutUnwantedZeros()} $units"

                            return@run context.resources.getString(
                                    R.string.object_info_rented_taken_state_about_mileage_limit_over_label,
                                    mileageValue
                            )
                        }
                    }
                }

        return mileageTextValue
    }

    /**
     * Writes values in the same order that createFromParcel passes its constructor arguments, with
     * booleans stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(currency)
        parcel.writeString(currentPrice)
        parcel.writeLong(reserveTime)
        // Writes a 0 flag for null. Otherwise it writes a 1 followed by Time's four longs, which
        // Time.createFromParcel reads back.
        time.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        limits.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(type)
        parcel.writeInt(if (isAccepted) 1 else 0)
        parcel.writeInt(if (isLocked) 1 else 0)
        mileage.let {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        insuranceInfo.let{
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        rentalBlocks.let{
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
