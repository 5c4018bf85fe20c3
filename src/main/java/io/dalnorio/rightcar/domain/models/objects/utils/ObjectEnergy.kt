/*
 * Holds energy readings as display strings, each defaulting to empty, and derives a numeric
 * percent.
 */
package io.dalnorio.rightcar.domain.models.objects.utils

import android.os.Parcelable

import com.google.gson.annotations.Expose

import kotlinx.parcelize.Parcelize

@Parcelize
data class ObjectEnergy(
        @Expose
        val percent: String? = "",
        @Expose
        val distance: String? = "",
        @Expose
        val time: String? = "",
        @Expose
        val pretty: String? = ""
) : Parcelable {
        /**
         * Takes the first digit run of percent, so "45%" gives 45; a blank percent, no digits or
         * an Int overflow give null.
         */
        val percentValue: Int?
                get() {
                        return if (!percent.isNullOrBlank()) {
                                return Regex("\\d+").find(percent)?.value?.toIntOrNull()
                        } else {
                                null
                        }
                }
}
