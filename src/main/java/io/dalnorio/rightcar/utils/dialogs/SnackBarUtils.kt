/*
 * Builds and shows Material snackbars styled with the app's snackbar colours. showSnackBar
 * replaces a null duration and delegates to getSnackBar, which rejects missing text or a view
 * without a parent and applies the colours and an optional action button. Any null result is
 * reported through CrashlyticsUtils instead of being shown.
 */
package io.dalnorio.rightcar.utils.dialogs

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.StringRes

import com.google.android.material.snackbar.BaseTransientBottomBar.Duration
import com.google.android.material.snackbar.Snackbar

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.MaterialResourceUtils

object SnackBarUtils {

    private fun getSnackBar(
        view: View,
        text: String? = null,
        @StringRes textRes: Int? = null,
        @Duration length: Int,
        listener: View.OnClickListener? = null,
        actionText: String? = null
    ): Snackbar? {
        // Text takes priority over textRes when both are given. For example, text "" with textRes
        // null returns null, while text "" with a valid textRes uses the resource.
        if (text.isNullOrEmpty() && textRes == null) {
            return null
        }
        // A view without a parent is reported here and yields null, which showSnackBar then
        // reports a second time.
        if (view.parent == null) {
            CrashlyticsUtils.sendThrowableNonFatal("view.parent = ${view.parent}, text = $text")
            return null
        }

        val snackBar = when {
            !text.isNullOrEmpty() -> Snackbar.make(view, text, length)
            textRes != null -> {
                Snackbar.make(view, textRes, length)
            }
            else -> null
        }

        snackBar?.apply {
            // Colours are resolved through the anchor view passed in, not the snackbar's own view.
            // The cast to TextView is optional, so a missing snackbar_text view leaves the text
            // colour unchanged.
            this.view.requestFocusFromTouch()
            this.view.setBackgroundColor(
                MaterialResourceUtils.getColorFromResource(
                    view,
                    R.color.snackbar_color_background
                )
            )
            (this.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as? TextView)?.setTextColor(
                MaterialResourceUtils.getColorFromResource(view, R.color.snackbar_color_text)
            )
            setActionTextColor(
                MaterialResourceUtils.getColorFromResource(
                    view,
                    R.color.snackbar_color_action_text
                )
            )
            // An action button is added only when a listener is given; with a listener but no
            // actionText, the button reads "Ok".
            listener?.let {
                if (!actionText.isNullOrEmpty()) {
                    setAction(actionText, listener)
                } else {
                    setAction("Ok", listener)
                }
            }
        }
        return snackBar
    }

    fun showSnackBar(
        view: View,
        text: String? = null,
        @StringRes textRes: Int? = null,
        @Duration length: Int? = Snackbar.LENGTH_SHORT,
        listener: View.OnClickListener? = null,
        actionText: String? = null
    ) {
        // A length passed explicitly as null falls back to LENGTH_SHORT before the snackbar is
        // built.
        val snackBar =
            getSnackBar(
                view,
                text,
                textRes,
                length ?: Snackbar.LENGTH_SHORT,
                listener,
                actionText
            )

        if (snackBar != null) {
            snackBar.show()
        } else {
            CrashlyticsUtils.sendThrowableNonFatal(Throwable("SnackBarUtils is null $text"))
        }
    }

    /**
     * Moves the view to the top of its parent. The cast throws ClassCastException if the view's
     * layoutParams are not FrameLayout.LayoutParams.
     */
    private fun setPositionTop(view: View) {
        val params: FrameLayout.LayoutParams = view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        view.layoutParams = params
    }
}
