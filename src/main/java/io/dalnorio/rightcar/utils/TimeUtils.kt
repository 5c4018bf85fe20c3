/*
 * Formats a number of seconds as a zero-padded clock string, mm:ss or hh:mm:ss. The hours field
 * appears when there is at least one hour or when withHours is set.
 */
package io.dalnorio.rightcar.utils

object TimeUtils {
    const val MINUTE_AS_SECONDS: Long = 60
    const val HOUR_AS_SECONDS = MINUTE_AS_SECONDS * MINUTE_AS_SECONDS
    const val DAY_AS_SECONDS = HOUR_AS_SECONDS * 24
    const val MONTH_AS_SECONDS = DAY_AS_SECONDS * DAY_AS_SECONDS

    fun convertToTime(seconds: Long, withHours: Boolean = false): String {
        val time = StringBuilder()
        // the remainder is only taken when there is at least one whole hour
        val secondsWithoutHours =
            if (seconds / HOUR_AS_SECONDS > 0) seconds % HOUR_AS_SECONDS else seconds

        var minutes = secondsWithoutHours / MINUTE_AS_SECONDS
        val secondsWithoutMinutes = secondsWithoutHours % MINUTE_AS_SECONDS

        val hours = seconds / HOUR_AS_SECONDS

        // For 3725 seconds: hours 1, remainder 125, minutes 2, seconds 5, giving 01:02:05. For 125
        // seconds the result is 02:05, or 00:02:05 with withHours.
        when {
            hours > 0 -> {
                // Hours of ten or more are written without padding, e.g. 36000 gives 10:00:00.
                if (hours > 9) {
                    time.append(hours).append(':')
                } else {
                    time.append('0').append(hours).append(':')
                }
            }
            withHours -> {
                time.append('0').append('0').append(':')
            }
        }

        if (minutes < 10) {
            time.append('0').append(minutes).append(':')
        } else {
            time.append(minutes).append(':')
        }

        if (secondsWithoutMinutes < 10) {
            time.append('0')
        }

        return time.append(secondsWithoutMinutes).toString()
    }


}
