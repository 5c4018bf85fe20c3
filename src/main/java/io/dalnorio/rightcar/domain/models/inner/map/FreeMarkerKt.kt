/*
 * Parses latitude and longitude strings and rounds each to a fixed number of decimals; null or
 * unparseable input becomes 0.0.
 */
@file:JvmName("FreeMarkerKt")

package io.dalnorio.rightcar.domain.models.inner.map

import kotlin.math.roundToInt

fun getApproximateCoordinates(lat: String?, lon: String?, decimals: Int = 4): ApproximateCoordinates {
    val latApprox = (lat?.toDoubleOrNull()?:0.0).roundValue(decimals)
    val lonApprox = (lon?.toDoubleOrNull()?:0.0).roundValue(decimals)
    return ApproximateCoordinates(latApprox, lonApprox)
}

fun Double.roundValue(decimals:Int):Double{
    var multiplier = 1.0
    repeat(decimals) { multiplier *= 10 }
    // Example: 55.123456 with decimals 4 gives 551234.56, which rounds to 551235, then 55.1235.
    return (this * multiplier).roundToInt() / multiplier
}
