package io.dalnorio.rightcar.extensions

import android.content.Context
import android.util.TypedValue

/**
 * Converts dp to whole pixels of the context's screen.
 */
fun Int.toDp(context: Context): Int = toDpFloat(context).toInt()

// The plain form needs its own JVM name beside the extension.
@JvmName("toDpOf")
fun toDp(dp: Int, context: Context): Int = dp.toDp(context)

fun Int.toDpFloat(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), context.resources.displayMetrics)
