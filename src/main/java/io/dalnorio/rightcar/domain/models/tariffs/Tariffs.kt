/*
 * Holds one tariff entry that Gson reads from JSON and that is passed between Android components
 * as a Parcelable. The getters expose the private fields and derive amount text and constructor
 * minimums from them. writeToParcel and CREATOR.createFromParcel share one fixed field order. Each
 * nullable nested object or list is preceded by an int flag (0 for null, 1 for present), and each
 * list also carries its size before its elements, so the two methods must be changed together.
 */
package io.dalnorio.rightcar.domain.models.tariffs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData
import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffBenefitsData

/**
 * Every serialized field is a private read-only val reached through getters. Only isSelected can
 * be changed after construction.
 */
data class Tariffs(
    @SerializedName("id")
    @Expose
    private val id: Int,
    @SerializedName("type")
    @Expose
    private val type: String?,
    @SerializedName("name")
    @Expose
    private val name: String?,
    @SerializedName("amount")
    @Expose
    private val amount: String?,
    @SerializedName("amountUnits")
    @Expose
    private val amountUnits: String?,
    @SerializedName("content")
    @Expose
    private val content: String?,
    @SerializedName("prompt")
    @Expose
    private val prompt: String? = "",
    @SerializedName("warning")
    @Expose
    private val warning: String? = null,
    @Expose
    private val data: TariffData? = null,
    @Expose
    private val blocks: List<TariffBenefitsData>? = listOf(),
    @SerializedName("label")
    @Expose
    private val constructorLabel: String?,
    @SerializedName("times")
    @Expose
    private val constructorTimes: List<TariffConstructorTime>?,
    @SerializedName("mileages")
    @Expose
    private val constructorMileages: List<TariffConstructorMileage>?,
    var isSelected: Boolean = false
): Parcelable {

    fun getTariffId() = id
    fun getTariffType() = type
    fun getTariffName() = name
    /**
     * Parses the amount string alone and ignores amountUnits. Returns null when
     * parseIntoAmountCurrencyData yields null, for example when amount is null.
     */
    fun getClearAmountWithoutCurrency() = amount.parseIntoAmountCurrencyData()?.amountWithCurrency
    fun getTariffAmountUnits() = amountUnits
    /**
     * Unlike the method above, this combines amount with amountUnits into one AmountCurrencyData.
     * It does not go through the parser.
     */
    fun getClearAmountWithCurrency() = AmountCurrencyData(amount, amountUnits).amountWithCurrency
    fun getTariffContent() = content
    /**
     * A null prompt, whether set explicitly or read from a parcel, is returned as an empty string.
     */
    fun getAdditionalTariffDescription() = prompt?: ""
    fun getTariffWarning() = warning
    fun getTariffData() = data

    /**
     * The comparison is exact and case-sensitive, so "Packet" or " packet" matches none of the
     * three checks. A type can satisfy at most one of them.
     */
    fun isPacketType() = !type.isNullOrBlank() && type == "packet"
    fun isMinuteType() = !type.isNullOrBlank() && type == "minutes"
    fun isConstructorType() = !type.isNullOrBlank() && type == "constructor"

    fun getTariffBenefits() = blocks
    fun getTariffConstructorLabel() = constructorLabel
    fun getTariffConstructorTimes() = constructorTimes
    fun getTariffConstructorMileages() = constructorMileages

    /**
     * Both constructor minimums delegate to data. They return null when the tariff carries no data
     * object.
     */
    fun getTariffConstructorMinimalAmountInfo() = data?.getMinimalConstructorPacketAmountInfo()
    fun getTariffConstructorMinimalTimeVariantInSeconds() = data?.getMinimalConstructorTimeVariantInSeconds()

    override fun describeContents() = 0

    // isSelected is not written; it is restored with its default value
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(type)
        dest.writeString(name)
        dest.writeString(amount)
        dest.writeString(amountUnits)
        dest.writeString(content)
        dest.writeString(prompt)
        dest.writeString(warning)
        // Writes a presence flag before the nested object, because createFromParcel reads this
        // flag first to decide whether to call TariffData.createFromParcel.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }
        if (blocks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // An empty list writes flag 1 and size 0. It is therefore restored as an empty list
            // rather than null.
            dest.writeInt(blocks.size)
            blocks.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        // The label sits between blocks and times. The reader takes it in the same position, so
        // moving it here alone would shift every later read.
        dest.writeString(constructorLabel)
        if (constructorTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(constructorTimes.size)
            constructorTimes.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (constructorMileages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(constructorMileages.size)
            constructorMileages.forEach {
                it.writeToParcel(dest, flags)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<Tariffs> {
        override fun createFromParcel(parcel: Parcel): Tariffs {
            val id = parcel.readInt()
            val type = parcel.readString()
            val name = parcel.readString()
            val amount = parcel.readString()
            val amountUnits = parcel.readString()
            val content = parcel.readString()
            val prompt = parcel.readString()
            val warning = parcel.readString()
            // Each read mirrors a write in writeToParcel. A mismatch in order or type would
            // misread every value that follows in the parcel.
            val data: TariffData? = if (parcel.readInt() == 0) null else TariffData.createFromParcel(parcel)
            val blocks: ArrayList<TariffBenefitsData>? = if (parcel.readInt() == 0) null else {
                val listSize = parcel.readInt()
                // Capacity is preset to the stored size. The loop then reads exactly that many
                // elements from the parcel.
                ArrayList<TariffBenefitsData>(listSize).apply {
                    for (index in 0 until listSize) {
                        add(TariffBenefitsData.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val constructorLabel = parcel.readString()
            val constructorTimes: ArrayList<TariffConstructorTime>? = if (parcel.readInt() == 0) null else {
                val listSize = parcel.readInt()
                ArrayList<TariffConstructorTime>(listSize).apply {
                    for (index in 0 until listSize) {
                        add(TariffConstructorTime.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val constructorMileages: ArrayList<TariffConstructorMileage>? = if (parcel.readInt() == 0) null else {
                val listSize = parcel.readInt()
                ArrayList<TariffConstructorMileage>(listSize).apply {
                    for (index in 0 until listSize) {
                        add(TariffConstructorMileage.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            // No value is passed for isSelected, so every unparceled tariff starts unselected.
            return Tariffs(
                id,
                type,
                name,
                amount,
                amountUnits,
                content,
                prompt,
                warning,
                data,
                blocks,
                constructorLabel,
                constructorTimes,
                constructorMileages
            )
        }

        /**
         * Creates a null-filled array of the requested size, as the Parcelable.Creator contract
         * requires.
         */
        override fun newArray(size: Int): Array<Tariffs?> {
            return arrayOfNulls(size)
        }
    }
}
