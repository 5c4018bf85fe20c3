package io.dalnorio.rightcar.utils.adapters.tariffs.full_info

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.R
import kotlinx.parcelize.Parcelize

/**
 * nameOfTariff -> tariff's name
 * tariffDetails -> tariff's details for showing on tariff full info screen
 * tariffBenefits -> tariff's benefits list
 */
@Parcelize
data class TariffFullInfo(
    private val nameOfTariff: String,
    val tariffDetails: List<TariffDetailSealedData>,
    val tariffBenefits: List<TariffBenefitsData>
) : Parcelable {

    /**
     * used for getting tariff name with title pattern
     * */
    fun getTariffNameWithPattern(context: Context): String =
        context.resources.getString(R.string.tariff_full_info_screen_title_pattern, nameOfTariff)
}
