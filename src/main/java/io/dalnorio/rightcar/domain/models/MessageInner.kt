/*
 * Holds either literal text or a string resource id and resolves whichever is usable into display
 * text.
 */
package io.dalnorio.rightcar.domain.models

import android.content.Context
import androidx.annotation.StringRes

data class MessageInner(
    val textMessage: String?,
    @StringRes val resStringInt: Int?
) {

    /**
     * Non-empty text wins. The resource is read only when a context is given, otherwise this
     * returns an empty string.
     */
    fun getText(context: Context?): String {
        return when {
            !textMessage.isNullOrEmpty() -> textMessage

            context != null && resStringInt != null -> context.resources.getString(resStringInt)

            else -> ""
        }
    }

}
