/*
 * Models one insurance offer that Gson maps from JSON and that Android passes between components
 * as a Parcelable. The raw product string is resolved to a product enum by a case-insensitive name
 * match. The cost-label and benefit helpers then pick string resources from that enum. The raw
 * amount stays private and is only exposed as a formatted amount-with-currency string.
 */
package io.dalnorio.rightcar.domain.models

import android.content.Context
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.amount.parseIntoAmountCurrencyData
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceInfo(
    @SerializedName("id")
    @Expose
    val id: String,
    @SerializedName("name")
    @Expose
    val name: String?,
    @SerializedName("amount")
    @Expose
    private val amount: String?,
    @SerializedName("description")
    @Expose
    val description: String?,
    @SerializedName("rules")
    @Expose
    val rulesLink: String?,
    @SerializedName("police")
    @Expose
    val policeLink: String? = null,
    @SerializedName("phone")
    @Expose
    val phone: String? = null,
    @Expose
    private val product: String? = null
) : Parcelable {

    /**
     * GO_2 has no branch of its own, so it falls into else and gets the same label as GO.
     */
    fun getProductCostLabel(context: Context): String {
        return when(getProductType()) {
            InsuranceProductEnum.GO -> context.resources.getString(R.string.fragment_insurance_cost_description_100)
            InsuranceProductEnum.GO_1 -> context.resources.getString(R.string.fragment_insurance_cost_description_300)
            else -> context.resources.getString(R.string.fragment_insurance_cost_description_100)
        }
    }

    /**
     * Returns two benefit strings for the resolved product. GO_2 and any fallback reuse the GO
     * pair, so only GO_1 shows different text.
     */
    fun getProductTypeBenefits(context: Context): Pair<String, String> {
        return when(getProductType()) {
            InsuranceProductEnum.GO -> {
                Pair<String, String> (
                    first = context.resources.getString(R.string.fragment_insurance_benefit_one_100),
                    second = context.resources.getString(R.string.fragment_insurance_benefit_two_100)
                )
            }
            InsuranceProductEnum.GO_1 -> {
                Pair<String, String> (
                    first = context.resources.getString(R.string.fragment_insurance_benefit_one_300),
                    second = context.resources.getString(R.string.fragment_insurance_benefit_two_300)
                )
            }
            else -> {
                Pair<String, String> (
                    first = context.resources.getString(R.string.fragment_insurance_benefit_one_100),
                    second = context.resources.getString(R.string.fragment_insurance_benefit_two_100)
                )
            }
        }
    }

    // Falls back to GO when the product is missing or unknown
    private fun getProductType(): InsuranceProductEnum {
        return if (product.isNullOrBlank()) {
            InsuranceProductEnum.GO
        } else {
            return when {
                // Matching ignores case, so a product of "scooter_ns_go_1" resolves to GO_1.
                product.equals(InsuranceProductEnum.GO.productName, true) -> InsuranceProductEnum.GO
                product.equals(InsuranceProductEnum.GO_1.productName, true) -> InsuranceProductEnum.GO_1
                product.equals(InsuranceProductEnum.GO_2.productName, true) -> InsuranceProductEnum.GO_2
                else -> InsuranceProductEnum.GO
            }
        }
    }

    /**
     * The safe call yields null whenever the parser returns null, so callers must handle a missing
     * value.
     */
    fun getClearAmountWithCurrency() = amount.parseIntoAmountCurrencyData()?.amountWithCurrency


    /**
     * The productName of each constant is the exact string compared against the product field from
     * JSON.
     */
    enum class InsuranceProductEnum(val productName: String) {
        GO(productName = "Scooter_NS_GO"),
        GO_1(productName = "Scooter_NS_GO_1"),
        GO_2(productName = "Scooter_NS_GO_2")
    }

}
