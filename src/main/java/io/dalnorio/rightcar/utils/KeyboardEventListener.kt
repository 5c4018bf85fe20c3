package io.dalnorio.rightcar.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the activity's content layout and calls callback with true when the soft keyboard opens
 * and with false when it closes (only on a change). Stops watching when the activity is destroyed.
 */
class KeyboardEventListener(
    private val activity: AppCompatActivity,
    private val callback: (isOpenKeyboard: Boolean) -> Unit
) : DefaultLifecycleObserver {

    private val contentView: View? =
        (activity.findViewById<ViewGroup>(android.R.id.content))?.getChildAt(0)

    private var lastState: Boolean? = null

    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val isOpen = isKeyboardOpen()
        if (isOpen != lastState) {
            lastState = isOpen
            callback.invoke(isOpen)
        }
    }

    init {
        contentView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
        activity.lifecycle.addObserver(this)
    }

    /**
     * The keyboard counts as open when it covers more than a quarter of the root view's height.
     */
    private fun isKeyboardOpen(): Boolean {
        val rootView = contentView?.rootView ?: return false
        val visibleFrame = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleFrame)
        val heightDiff = rootView.height - visibleFrame.height()
        return heightDiff > rootView.height / 4
    }

    override fun onDestroy(owner: LifecycleOwner) {
        contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        activity.lifecycle.removeObserver(this)
    }
}
