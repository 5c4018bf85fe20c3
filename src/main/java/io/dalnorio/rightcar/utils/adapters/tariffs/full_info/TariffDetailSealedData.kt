/*
 * Models tariff detail rows as two Parcelable variants: a rental-start row that can carry a
 * subscription flag, and a plain row. Both keep a TariffDetailsEnum, turned into display text by
 * getDetailLabel with a Context, and a units string shown as the value. The enum is parcelled by
 * name and restored with valueOf, so renaming a constant makes previously saved parcels fail to
 * restore.
 */
package io.dalnorio.rightcar.utils.adapters.tariffs.full_info

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

sealed class TariffDetailSealedData : Parcelable {

    /**
     * With these defaults only detailUnits is required, giving a RENTAL_START row without the
     * subscription label.
     */
    data class TariffStartDetailData(
        private val detailType: TariffDetailsEnum = TariffDetailsEnum.RENTAL_START,
        val detailUnits: String,
        private val isSubscriptionActive: Boolean = false
    ) : TariffDetailSealedData() {
        fun getDetailName(context: Context): String {
            return detailType.getDetailLabel(context)
        }

        fun isSubscriptionLabelNeedShow() = isSubscriptionActive

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeString(detailType.name)
            writeString(detailUnits)
            // The flag is stored as an Int, 1 or 0; the constructor treats any non-zero value as
            // true.
            writeInt(if (isSubscriptionActive) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TariffStartDetailData> = object :
                Parcelable.Creator<TariffStartDetailData> {
                override fun createFromParcel(source: Parcel): TariffStartDetailData {
                    return TariffStartDetailData(source)
                }

                override fun newArray(size: Int): Array<TariffStartDetailData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Reads in write order: enum name, units, flag; valueOf throws IllegalArgumentException on
         * an unknown name.
         */
        private constructor(source: Parcel) : this(
            TariffDetailsEnum.valueOf(source.readString()!!),
            source.readString()!!,
            source.readInt() != 0
        )
    }


    /**
     * Has no subscription flag and no default type, so the caller names the detail;
     * TariffDetailsAdapter hides the label for it.
     */
    data class TariffDefaultDetailData(
        private val detailType: TariffDetailsEnum,
        val detailUnits: String
    ) : TariffDetailSealedData() {
        fun getDetailName(context: Context): String {
            return detailType.getDetailLabel(context)
        }
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeString(detailType.name)
            writeString(detailUnits)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TariffDefaultDetailData> = object :
                Parcelable.Creator<TariffDefaultDetailData> {
                override fun createFromParcel(source: Parcel): TariffDefaultDetailData {
                    return TariffDefaultDetailData(source)
                }

                override fun newArray(size: Int): Array<TariffDefaultDetailData?> {
                    return arrayOfNulls(size)
                }
            }
        }

        private constructor(source: Parcel) : this(
            TariffDetailsEnum.valueOf(source.readString()!!),
            source.readString()!!
        )
    }


}
