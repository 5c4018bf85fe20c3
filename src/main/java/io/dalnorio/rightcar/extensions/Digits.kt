/*
 * Formats nullable numbers and drops a zero fractional part, so 3.0 gives "3" while 2.5 stays
 * "2.5".
 */
package io.dalnorio.rightcar.extensions

fun Double?.getStringValueWithoutUnwantedZeros() =
    when {
        this == null -> null
        mod(1.0) > 0 -> this.toString()
        else -> this.toLong().toString()
    }

fun Float?.getStringValueWithoutUnwantedZeros() =
    when {
        this == null -> null
        mod(1.0) > 0 -> this.toString()
        else -> this.toLong().toString()
    }
