/*
 * Inflates a helper card into this FrameLayout and sets its icon and text from the helperImageRes
 * and helperTextRes XML attributes, when they are given.
 */
package io.dalnorio.rightcar.presentation.customview.helper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.CustomHelperButtonViewBinding

/**
 * A clickable helper card: an icon (helperImageRes) and a text (helperTextRes).
 */
class HelperButtonView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this view as soon as the
     * property is set.
     */
    private val binding = CustomHelperButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The card itself is not clickable, so clicks reach this view's listener
        isClickable = true
        // Runs after binding is set, because property initializers run before this init block in
        // declaration order.
        context.obtainStyledAttributes(attributeSet, R.styleable.HelperButtonView, defStyleAttr, 0).apply {
            try {
                val imageRes = getResourceId(R.styleable.HelperButtonView_helperImageRes, 0)
                // A resource id of 0 means the attribute was not set, and the layout's own icon is
                // then kept.
                if (imageRes != 0) binding.helperIcon.setImageResource(imageRes)

                val textRes = getResourceId(R.styleable.HelperButtonView_helperTextRes, 0)
                if (textRes != 0) binding.helperText.setText(textRes)
            } finally {
                // Recycled in finally so that the TypedArray is returned even if a lookup throws.
                recycle()
            }
        }
    }
}
