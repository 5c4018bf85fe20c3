/*
 * Extension functions that show, hide and slide views with animations, plus setters that write a
 * view, text or bottom-sheet property only when the value differs. The animated helpers start an
 * animation and then set visibility at once, so layout changes right away while the animation
 * plays. Slides use the view's current height, so a view not yet laid out (height 0) does not
 * move.
 */
package io.dalnorio.rightcar.extensions

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewParent
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.dalnorio.rightcar.R

/**
 * Fades in only when the view is not already VISIBLE, so repeated calls do not restart the
 * animation.
 */
fun View.showViewWithAnimation() {
    if (visibility != View.VISIBLE) {
        this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fadein_100))
        visibility = View.VISIBLE
    }
}

fun View.hideViewWithAnimation() {
    if (visibility != View.INVISIBLE) {
        this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fadeout))
        visibility = View.INVISIBLE
    }
}

fun View.showButtonWithAnimation() {
    if (visibility != View.VISIBLE) {
        this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fadein_medium_time))
        visibility = View.VISIBLE
    }
}

fun View.hideButtonWithAnimation() {
    this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fadeout_medium_time))
    visibility = View.GONE
}

fun View.goneViewWithAnimation() {
    if (visibility != View.GONE) {
        this.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fadeout_100))
        visibility = View.GONE
    }
}

fun View.showToolbar() {
    this.visibility = View.VISIBLE
    // Slides from one view height above its place down to 0 over 300 ms; for a 120 px view it
    // starts at -120 px.
    val animate = TranslateAnimation(
        0f, 0f, -this.height.toFloat(), 0f
    )
    animate.duration = 300
    animate.fillAfter = true
    this.startAnimation(animate)
}

fun View.hideToolbar() {
    // Visibility is left unchanged; fillAfter keeps the view drawn at its slid-up offset after the
    // 300 ms animation ends.
    if (this.visibility != View.VISIBLE) return
    val animate = TranslateAnimation(
        0f, 0f, 0f, -this.height.toFloat()
    )
    animate.duration = 300
    animate.fillAfter = true
    this.startAnimation(animate)
}

fun View.showView() {
    this.showViewWithAnimation()
    val animate = TranslateAnimation(
        0f, 0f, -this.height.toFloat(), 0f
    )
    animate.duration = 300
    animate.fillAfter = true
    this.startAnimation(animate)
}

fun View.hideView() {
    val animate = TranslateAnimation(
        0f, 0f, 0f, -this.height.toFloat()
    )
    animate.duration = 500
    animate.fillAfter = true
    // Runs the 500 ms slide-up together with a fade-out; AnimationSet(false) lets each child keep
    // its own interpolator.
    val set = AnimationSet(false)
    set.addAnimation(animate)
    set.addAnimation(AnimationUtils.loadAnimation(context, R.anim.fadeout_100))
    set.fillAfter = true
    this.startAnimation(set)
    this.visibility = View.GONE
}

fun View.changeVisibility(isVisible: Boolean) {
    if (isVisible) {
        if (visibility != View.VISIBLE) {
            this.visibility = View.VISIBLE
        }
    } else {
        if (visibility != View.GONE) {
            this.visibility = View.GONE
        }
    }
}

fun View.changeVisibilityInvisible() {
    if (this.visibility != View.INVISIBLE) {
        this.visibility = View.INVISIBLE
    }
}

fun View.changeElevation(elevation: Float) {
    if (this.elevation != elevation) {
        this.elevation = elevation
    }
}

fun TextView.changeText(newText: String?) {
    if (this.text != newText) {
        text = newText
    }
}

/**
 * Null, empty or whitespace-only text sets the view GONE; otherwise it sets the text and makes the
 * view VISIBLE.
 */
fun TextView.showTextOrGoneView(text: String?) {
    if (text.isNullOrBlank()) changeVisibility(false) else {
        this.text = text
        changeVisibility(true)
    }
}

fun Button.showTextOrGoneView(text: String?) {
    if (text.isNullOrBlank()) changeVisibility(false) else {
        this.text = text
        changeVisibility(true)
    }
}

fun View.changeEnabledState(value: Boolean) {
    if (value != this.isEnabled) {
        this.isEnabled = value
    }
}

fun BottomSheetBehavior<*>.changeState(newState: Int) {
    // Only states from STATE_DRAGGING through STATE_HALF_EXPANDED are applied, and an equal state
    // is not reassigned; any other int is ignored.
    if (newState in BottomSheetBehavior.STATE_DRAGGING..BottomSheetBehavior.STATE_HALF_EXPANDED) {
        if (state != newState) {
            state = newState
        }
    }
}

/**
 * Wraps the URI in an ACTION_VIEW intent and starts it through a chooser titled with
 * select_browser.
 */
private fun View.openUrl(url: Uri) {
    Intent(Intent.ACTION_VIEW)
        .apply {
            data = url
        }.run {
            val chooser =
                Intent.createChooser(this, context.getString(R.string.select_browser))
            context.startActivity(chooser)
        }
}

/**
 * Reified T allows the runtime is-check; returns the nearest ancestor of type T, or null once the
 * chain runs out.
 */
inline fun <reified T> View.findParentOfType(): T? {
    var parent: ViewParent? = this.parent
    while (parent != null) {
        if (parent is T) {
            break
        }
        parent = parent.parent
    }
    return parent as? T
}
