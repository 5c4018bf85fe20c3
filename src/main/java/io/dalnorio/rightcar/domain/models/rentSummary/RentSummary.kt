package io.dalnorio.rightcar.domain.models.rentSummary

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

/**
 * Server answer to a finished or cancelled rent: texts for the result sheet, the tariff, the
 * totals and the cost lines.
 */
data class RentSummary(
        @Expose
        @SerializedName("object_id")
        val objectId: String? = null,
        @Expose
        @SerializedName("title")
        val title: String? = null,
        @Expose
        @SerializedName("helper")
        val helper: String? = null,
        @Expose
        @SerializedName("tariff")
        val tariffName: String? = null,
        @Expose
        @SerializedName("additions")
        val additions: RentAdditions? = null,
        @Expose
        @SerializedName("details")
        val details: List<RentAdditionDetails>? = null
) : Message() {

    /**
     * A missing object id becomes "" and missing cost lines an empty list.
     */
    fun toRentSummaryView(): RentSummaryView = RentSummaryView(
            objectId = objectId.orEmpty(),
            title = title,
            helper = helper,
            tariffName = tariffName,
            additions = additions,
            details = details.orEmpty()
    )
}
