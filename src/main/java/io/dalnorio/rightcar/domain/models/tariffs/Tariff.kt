/*
 * Describes a tariff mapped by Gson: a name, a boolean read from the "type" key, content text,
 * nested TariffData and a list of benefit blocks, read back through getters. The Parcel
 * constructor reads fields in the order writeToParcel writes them: name, type as an int, content,
 * flag-prefixed data, then a flag-prefixed, counted block list. Both sides must change together.
 */
package io.dalnorio.rightcar.domain.models.tariffs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffBenefitsData

data class Tariff(
        @Expose
        @SerializedName("name")
        private val name: String? = null,

        @Expose
        @SerializedName("type")
        private val isType: Boolean = false,

        @Expose
        @SerializedName("content")
        private val content: String? = null,

        @Expose
        private val data: TariffData? = null,

        @Expose
        private val blocks: List<TariffBenefitsData>? = listOf()

) : Parcelable {

    constructor(source: Parcel) : this(
            source.readString(),
            source.readInt() != 0,
            source.readString(),
            if (source.readInt() == 0) null else TariffData.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else List(source.readInt()) { TariffBenefitsData.CREATOR.createFromParcel(source) }
    )

    fun getTariffBenefits(): List<TariffBenefitsData>? = blocks

    fun getTariffContent(): String? = content

    fun getTariffData(): TariffData? = data

    fun getTariffName(): String? = name

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeInt((if (isType) 1 else 0))
        writeString(content)
        // Data is written only after a 1 flag, which matches the flag check in the Parcel
        // constructor.
        if (data == null) {
            writeInt(0)
        } else {
            writeInt(1)
            data.writeToParcel(this, flags)
        }
        // presence flag, then size and the blocks
        if (blocks == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(blocks.size)
            for (block in blocks) {
                block.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tariff> = object : Parcelable.Creator<Tariff> {
            override fun createFromParcel(source: Parcel): Tariff = Tariff(source)
            override fun newArray(size: Int): Array<Tariff?> = arrayOfNulls(size)
        }
    }
}
