/*
 * Formats times for display. Public methods parse a string in a fixed ISO-like pattern through
 * getDateFromISO, reformat it with a display pattern through getInfoFromDate, and return "" when
 * parsing fails. Both helpers build a new SimpleDateFormat with Locale.getDefault() on every call,
 * so month names follow the device language. Other methods split a second count into days, hours
 * and minutes, or compare the current clock with a validity range.
 */
package io.dalnorio.rightcar.extensions

import android.content.Context
import io.dalnorio.rightcar.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeExtensions {
    private const val PATTERN_DAY_MONTH_WITH_FULL_YEAR: String = "dd.MM.yyyy"
    private const val PATTERN_ONLY_MONTH_NAME: String = "LLLL"
    private const val PATTERN_HH_MM_SS: String = "HH:mm:ss"
    /**
     * The offset is parsed by the Z letter, e.g. +0300. A string that does not fit the pattern
     * makes getDateFromISO return null.
     */
    private const val PATTERN_ISO_8601: String = "yyyy-MM-dd'T'HH:mm:ssZ"
    private const val PATTERN_ONLY_YEAR: String = "yyyy"
    private const val PATTERN_MONTH_NAME_WITH_YEAR: String = "LLLL yyyy"
    private const val PATTERN_DAY_MONTH_YEAR_WITH_HOURS_AND_MINUTES: String = "d MMMM yyyy, HH:mm"
    private const val PATTERN_DAY_MONTH_WITH_HOURS_AND_MINUTES: String = "d MMMM, HH:mm"
    private const val PATTERN_DAY_MONTHNAME_WITH_YEAR: String = "dd MMMM yyyy"
    private const val PATTERN_DAY_MONTH_WITH_YEAR: String = "dd.MM.yy"

    private const val SECONDS_IN_DAY: Int = 86400 // 24 * 60 * 60
    private const val SECONDS_IN_HOUR: Int = 3600 // 60 * 60
    private const val SECONDS_IN_MINUTE: Int = 60
    private const val MILLISECONDS_IN_SECOND: Long = 1000L

    fun getDayAndMonthWithHoursAndMinutes(isoString: String): String {
        return getDateFromISO(isoString)?.let { date ->
            getInfoFromDate(date, PATTERN_DAY_MONTH_WITH_HOURS_AND_MINUTES)
        } ?: ""
    }

    fun getDayAndMonthAndYearWithHoursAndMinutes(isoString: String): String {
        return getDateFromISO(isoString)?.let { date ->
            getInfoFromDate(date, PATTERN_DAY_MONTH_YEAR_WITH_HOURS_AND_MINUTES)
        } ?: ""
    }

    fun getMonthNameForRentalSeparators(isoString: String): String {
        // Gives the month name alone for the current year and adds the year otherwise. Both years
        // are formatted strings in the default locale, and standalone month names are capitalized.
        val date: Date = getDateFromISO(isoString) ?: return ""
        val year = getCurrentYear()
        val dateYear = getInfoFromDate(date, PATTERN_ONLY_YEAR)
        return if (year == dateYear) {
            getInfoFromDate(date, PATTERN_ONLY_MONTH_NAME).capitalizeFirstLetter()
        } else {
            getInfoFromDate(date, PATTERN_MONTH_NAME_WITH_YEAR).capitalizeFirstLetter()
        }
    }

    fun getDurationOfRentalFromSeconds(context: Context, durationInSeconds: String): String {
        // Non-numeric input gives "". Exactly one day (86400) still uses the clock form, giving
        // "24:00:00".
        val durationInSecondsNumber: Int = durationInSeconds.toIntOrNull() ?: return ""
        return when {
            durationInSecondsNumber <= SECONDS_IN_DAY -> getStringHoursMinutesSecondsFromDurationSeconds(
                durationInSecondsNumber
            )

            else -> {
                val days: Int = durationInSecondsNumber / SECONDS_IN_DAY
                val hours: Int = durationInSecondsNumber % SECONDS_IN_DAY / SECONDS_IN_HOUR
                // Leftover minutes above 29 round the hours up. 91800 s is 1 day, 1 h, 30 min, so
                // the result is 1 day and 2 hours. 171000 s is 1 day, 23 h, 30 min; that rounds to
                // 24 hours and becomes 2 days and 0 hours.
                if ((durationInSecondsNumber % SECONDS_IN_DAY % SECONDS_IN_HOUR / SECONDS_IN_MINUTE) > 29) {
                    val hoursPlusOne = hours + 1
                    val daysRounded = if (hoursPlusOne == 24) days + 1 else days
                    context.resources.getString(
                        R.string.rental_info_duration_days_with_hours, daysRounded.toString(),
                        (hoursPlusOne % 24).toString()
                    )
                } else {
                    context.resources.getString(
                        R.string.rental_info_duration_days_with_hours, days.toString(),
                        hours.toString()
                    )
                }
            }
        }
    }

    fun getDateFromISOString(isoString: String): String {
        return getDateFromISO(isoString)?.let { date ->
            getInfoFromDate(date, PATTERN_DAY_MONTHNAME_WITH_YEAR)
        } ?: ""
    }

    fun getTimeHHMMSSFromISOString(isoString: String): String {
        return getDateFromISO(isoString)?.let { date ->
            getInfoFromDate(date, PATTERN_HH_MM_SS)
        } ?: ""
    }

    fun getTimeDDMMYYYYFromISOString(isoString: String): String {
        return getDateFromISO(isoString)?.let { date ->
            getInfoFromDate(date, PATTERN_DAY_MONTH_WITH_FULL_YEAR)
        } ?: ""
    }

    fun getTimeDDMMYYFromISOString(isoString: String): String {
        if (isoString.isBlank()) return ""
        return getDateFromISO(isoString)?.let { date ->
            getInfoFromDate(date, PATTERN_DAY_MONTH_WITH_YEAR)
        } ?: ""
    }

    fun getValidityFromTwoISOStrings(isoValidFrom: String, isoValidTo: String): String {
        // Both ends must be present and parse. Otherwise "" is returned rather than a half-filled
        // range.
        if (isoValidFrom.isBlank() || isoValidTo.isBlank()) return ""
        val dateFrom = getDateFromISO(isoValidFrom)
        val dateTo = getDateFromISO(isoValidTo)
        return if (dateFrom != null && dateTo != null) {
            val stringFrom = getInfoFromDate(dateFrom, PATTERN_DAY_MONTH_WITH_YEAR)
            val stringTo = getInfoFromDate(dateTo, PATTERN_DAY_MONTH_WITH_YEAR)
            "$stringFrom - $stringTo"
        } else {
            ""
        }
    }

    fun isCurrentTimeBetweenTwoISOStringValues(isoValidFrom: String, isoValidTo: String): Boolean {
        if (isoValidFrom.isBlank() || isoValidTo.isBlank()) return false
        val dateFrom = getDateFromISO(isoValidFrom)
        val dateTo = getDateFromISO(isoValidTo)
        if (dateFrom != null && dateTo != null) {
            val currentTime: Long = System.currentTimeMillis()
            // Both bounds are inclusive and compared as epoch milliseconds; blank or unparsable
            // bounds give false.
            return currentTime >= dateFrom.time && currentTime <= dateTo.time
        }
        return false
    }

    private fun getStringHoursMinutesSecondsFromDurationSeconds(durationInSeconds: Int): String {
        val hours: Int = durationInSeconds / SECONDS_IN_HOUR
        val minutes: Int = durationInSeconds % SECONDS_IN_HOUR / SECONDS_IN_MINUTE
        // Hours are not capped at 24. For example, 3725 s gives "01:02:05".
        val seconds: Int = durationInSeconds % SECONDS_IN_HOUR % SECONDS_IN_MINUTE
        return "${hours.getTwoDigitsFrom()}:${minutes.getTwoDigitsFrom()}:${seconds.getTwoDigitsFrom()}"
    }

    private fun Int.getTwoDigitsFrom(): String {
        val number = this
        return when {
            // Pads only one-digit values, so 100 or more hours print in full.
            number < 10 -> "0$number"
            else -> "$number"
        }
    }

    private fun getInfoFromDate(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }


    private fun getCurrentYear(): String {
        val curTime: Long = System.currentTimeMillis()
        val date = Date(curTime)
        return getInfoFromDate(date, PATTERN_ONLY_YEAR)
    }

    private fun getDateFromISO(isoString: String): Date? {
        return try {
            // Only ParseException is caught. A successful parse may ignore trailing text after a
            // complete match.
            SimpleDateFormat(PATTERN_ISO_8601, Locale.getDefault()).parse(isoString)
        } catch (e: ParseException) {
            null
        }
    }

    fun getCurrentTimestamp(): String {
        // Epoch milliseconds as a decimal string.
        return System.currentTimeMillis().toString()
    }

    fun getCurrentDateDDMMYYYY(): String {
        val curTime: Long = System.currentTimeMillis()
        val date = Date(curTime)
        return getInfoFromDate(date, PATTERN_DAY_MONTH_WITH_FULL_YEAR)
    }

    fun getDateDDMMYYYY(selectedDate: Long): String {
        // selectedDate is read as epoch milliseconds and formatted in the device time zone.
        val date = Date(selectedDate)
        return getInfoFromDate(date, PATTERN_DAY_MONTH_WITH_FULL_YEAR)
    }
}
