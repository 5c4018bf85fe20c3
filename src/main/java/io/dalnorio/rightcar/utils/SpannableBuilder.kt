package io.dalnorio.rightcar.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder

/**
 * Runs the builder block on an emitter, then returns the accumulated text as a Spannable.
 */
fun Context.span(builderF: SpannableBuilder.() -> Unit): Spannable {
    val emitter = SpannableEmitter(this)
    builderF(emitter)
    return emitter.emit()
}

/**
 * Receiver of span's block: the block appends its styled text to builder.
 */
open class SpannableBuilder(val ctx: Context) {
    val builder = SpannableStringBuilder()
}
