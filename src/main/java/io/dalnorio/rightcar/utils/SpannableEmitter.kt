/*
 * Returns the shared SpannableStringBuilder, which implements Spannable, as span's result.
 */
package io.dalnorio.rightcar.utils

import android.content.Context
import android.text.Spannable

@Suppress("CAST_NEVER_SUCCEEDS")
internal class SpannableEmitter(ctx: Context) : SpannableBuilder(ctx) {
    fun emit(): Spannable = builder as Spannable
}
