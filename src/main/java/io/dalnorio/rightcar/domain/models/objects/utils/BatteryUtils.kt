/*
 * Reads battery values from a display string split on " | " (distance first, time third) or from
 * ObjectEnergy, whose fields win over the string. Helpers fall back to zero defaults, and
 * returnOnlyValue reduces a result to its first digit run.
 */
package io.dalnorio.rightcar.domain.models.objects.utils

val regexOnlyDigit = Regex("\\d+")
fun String.getBatteryStates() = split(" | ", ignoreCase = true)
/**
 * Picks the first number followed by %, anywhere in the string; for "12 | 45% | 30" it returns
 * "45", or "45%" when returnOnlyValue is false.
 */
fun String.getBatteryPercent(returnOnlyValue: Boolean = true): String {
    var percent = "\\d+%".toRegex().find(this)?.value.takeIf { it.isNullOrEmpty().not() } ?: "0%"
    if (returnOnlyValue) percent = regexOnlyDigit.find(percent)?.value.takeIf { it.isNullOrEmpty().not() } ?: "0"
    return percent
}

fun String.getBatteryKms(returnOnlyValue: Boolean = true): String {
    var kms = getBatteryStates().takeIf { it.isNotEmpty() && (it[0].length > 0) }?.get(0) ?: "0 км"
    if (returnOnlyValue) kms = regexOnlyDigit.find(kms)?.value.takeIf { it.isNullOrEmpty().not() } ?: "0"
    return kms
}

fun String.getBatteryTime(returnOnlyValue: Boolean = true): String {
    // Needs at least three parts; "12 | 45%" has only two, so the result is the zero default.
    var minutes = getBatteryStates().takeIf { it.isNotEmpty() && (it.size > 2) && (it[2].length > 0) }?.get(2) ?: "0 мин"
    if (returnOnlyValue) minutes = regexOnlyDigit.find(minutes)?.value.takeIf { it.isNullOrEmpty().not() } ?: "0"
    return minutes
}

/**
 * Classifies by the first digit run, which need not carry a percent sign: 56 and above is Full, 31
 * to 55 is Middle, anything else, including no digits, is Low; "45%" gives Middle.
 */
fun String.getBatteryState(): ObjectBatteryLevel = when {
    regexOnlyDigit.find(this)?.value.takeIf { it.isNullOrEmpty().not() }?.let { percent ->
        when {
            percent.toInt() in (31..55) -> ObjectBatteryLevel.Middle
            percent.toInt() >= 56 -> ObjectBatteryLevel.Full
            else -> ObjectBatteryLevel.Low
        }
    } == ObjectBatteryLevel.Full -> ObjectBatteryLevel.Full
    regexOnlyDigit.find(this)?.value.takeIf { it.isNullOrEmpty().not() }?.let { percent ->
        when {
            percent.toInt() in (31..55) -> ObjectBatteryLevel.Middle
            percent.toInt() >= 56 -> ObjectBatteryLevel.Full
            else -> ObjectBatteryLevel.Low
        }
    } == ObjectBatteryLevel.Middle -> ObjectBatteryLevel.Middle
    else -> ObjectBatteryLevel.Low
}

fun ObjectEnergy?.getFuel(fuel: String?, battery: String?): String {
    return when {
        !this?.pretty.isNullOrEmpty() -> this?.pretty!!
        !fuel.isNullOrEmpty() -> fuel
        !battery.isNullOrEmpty() -> battery
        else -> ""
    }
}

fun ObjectEnergy?.getBatteryPercent(battery: String?, returnOnlyValue: Boolean): String {
    var percent = when {
        !this?.percent.isNullOrBlank() -> this?.percent!!
        !battery.isNullOrEmpty() -> battery.getBatteryPercent(returnOnlyValue)
        else -> "0%"
    }
    if (returnOnlyValue) {
        percent = regexOnlyDigit.find(percent)?.value.toString()
    }
    return percent
}

fun ObjectEnergy?.getBatteryPercentInt(battery: String?): Int? = when {
    // Once percent is non-blank, percentValue is used, so a percent without digits yields null
    // rather than falling back to battery.
    !this?.percent.isNullOrBlank() -> this?.percentValue
    !battery.isNullOrBlank() -> battery.getBatteryPercent(true).toIntOrNull()
    else -> 0
}

/**
 * The energy time is returned as stored, so returnOnlyValue only affects the battery-string path.
 */
fun ObjectEnergy?.getBatteryTime(battery: String?, returnOnlyValue: Boolean): String {
    return when {
        !this?.time.isNullOrEmpty() -> this?.time!!
        !battery.isNullOrEmpty() -> battery.getBatteryTime(returnOnlyValue)
        else -> "0"
    }
}
