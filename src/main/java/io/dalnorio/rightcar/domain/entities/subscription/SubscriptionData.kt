/*
 * Describes one subscription by name, its validity window as ISO date strings, and its
 * prolongation and trial details. It also reports whether the subscription is active right now;
 * TimeExtensions does all of the date parsing and formatting.
 */
package io.dalnorio.rightcar.domain.entities.subscription

import io.dalnorio.rightcar.domain.models.subscriptions.ProlongationInfo
import io.dalnorio.rightcar.extensions.TimeExtensions

data class SubscriptionData(
    val id: Int = 0,
    val best: Boolean = false,
    val name: String,
    val validFrom: String,
    val validTo: String,
    val buyAt: String?,
    val prolongation: ProlongationInfo? = null,
    val trialPeriodDaysCount: Int = 0,
    val trialPeriodStartDate: String?,
    val trialPeriodEndDate: String?
){
    /**
     * With a non-blank trial start, the window runs from the trial start to validTo; otherwise it
     * runs from validFrom to validTo. trialPeriodEndDate is never checked.
     */
    fun isActiveJustNow():Boolean{
        return if(trialPeriodStartDate !=null && trialPeriodStartDate.isNotBlank()){
            TimeExtensions.isCurrentTimeBetweenTwoISOStringValues(trialPeriodStartDate,validTo)
        }else{
            TimeExtensions.isCurrentTimeBetweenTwoISOStringValues(validFrom,validTo)
        }
    }

    /**
     * Both getters turn the stored ISO strings into display dates through TimeExtensions.
     */
    fun getDateOfValidTo():String{
        return TimeExtensions.getTimeDDMMYYYYFromISOString(validTo)
    }
    fun getDateOfValidFrom():String{
        return TimeExtensions.getTimeDDMMYYYYFromISOString(validFrom)
    }
}
