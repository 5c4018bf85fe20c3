/*
 * Shows a marker icon above an optional text label held in a card, set up from XML attributes and
 * changeable later. The init block reads the attributes, inflates the layout, looks up the child
 * views, and then passes the starting values through the same public setters that callers use.
 * Because of that, the label rule (blank text hides the card) applies from the very first draw.
 * The setters touch lateinit views, so they only work once inflation has finished.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.card.MaterialCardView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility

class CustomMarkerWithLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    companion object {
        private val DEFAULT_IMAGE_RES = R.drawable.ic_marker_car
    }

    private var markerStyleImageRes: Int? = null
    /**
     * Stays "Label" only when the view is built without attrs; with attrs but no label attribute
     * it becomes "" and the card starts hidden.
     */
    private var markerStyleText: String = "Label"

    private lateinit var markerImage: ImageView
    private lateinit var markerLabelText: TextView
    private lateinit var markerLabelContainer: MaterialCardView

    init {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.CustomMarkerWithLabel)
            typedArray.run {
                try {
                    // If the attribute is missing, getResourceId returns DEFAULT_IMAGE_RES, so
                    // with attrs this value is never null.
                    markerStyleImageRes = getResourceId(
                        R.styleable.CustomMarkerWithLabel_markerImageRes,
                        DEFAULT_IMAGE_RES
                    )
                    markerStyleText = getString(R.styleable.CustomMarkerWithLabel_markerLabelText) ?: ""
                } finally {
                    // Recycling in finally returns the TypedArray even if a read throws.
                    recycle()
                }
            }
        }

        inflate(context, R.layout.marker_with_label_layout, this)

        markerImage = findViewById(R.id.markerIcon)
        markerLabelText = findViewById(R.id.markerLabel)
        markerLabelContainer = findViewById(R.id.markerLabelContainer)

        // The fallback only matters when attrs was null and the attribute block was skipped.
        setImageRes(markerStyleImageRes ?: DEFAULT_IMAGE_RES)
        setLabelText(markerStyleText)
    }

    fun setImageRes(@DrawableRes drawableRes: Int) {
        markerStyleImageRes = drawableRes
        markerImage.setImageResource(drawableRes)
    }

    fun setLabelText(labelText: String) {
        markerStyleText = labelText
        // isBlank also matches whitespace, so "  " hides the card; in that case the TextView keeps
        // its previous text.
        if (markerStyleText.isBlank()) {
            markerLabelContainer.changeVisibility(
                isVisible = false
            )
        } else {
            markerLabelContainer.changeVisibility(
                isVisible = true
            )
            markerLabelText.changeText(
                markerStyleText
            )
        }
    }
}
