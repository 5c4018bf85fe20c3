/*
 * Holds one instruction step: optional styled text paired with a drawable resource id.
 */
package io.dalnorio.rightcar.domain.models.inner.instructions

import android.text.SpannableString
import androidx.annotation.DrawableRes

data class InstructionInfo(
    var description: SpannableString? = SpannableString(""),
    @DrawableRes
    var drawableRes: Int
)
