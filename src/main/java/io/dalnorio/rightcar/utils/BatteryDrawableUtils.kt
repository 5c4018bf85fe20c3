/*
 * Picks one of the small horizontal battery drawables from a nullable percentage; null and
 * negative values get the default icon.
 */
package io.dalnorio.rightcar.utils

import androidx.annotation.DrawableRes
import io.dalnorio.rightcar.R

@DrawableRes
fun getBatteryDrawableResByPercent(percents: Int?): Int {
    return when (percents) {
        null ->
            R.drawable.ic_battery_horizontal_small_default
        in 56..Int.MAX_VALUE ->
            R.drawable.ic_battery_horizontal_small_full
        in 31..55 ->
            R.drawable.ic_battery_horizontal_small_medium
        in 0..30 ->
            R.drawable.ic_battery_horizontal_small_low
        else ->
            R.drawable.ic_battery_horizontal_small_default
    }
}
