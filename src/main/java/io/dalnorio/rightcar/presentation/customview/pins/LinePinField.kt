/*
 * Draws a PinField's cells as horizontal lines under the characters, coloured by whether the cell
 * is the current one. The lines and the space above them are sized in dp and turned into pixels
 * once, at construction. onMeasure grows the height by that space and drawField places each line
 * relative to the text baseline.
 */
package io.dalnorio.rightcar.presentation.customview.pins

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import io.dalnorio.rightcar.R

/**
 * PinField whose cells are lines under the characters, bottomTextPaddingDp below the text.
 */
class LinePinField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : PinField(context, attrs, defStyleAttr) {

    private val bottomTextPadding: Float
    /**
     * 2 dp as pixels: at density 2 this gives 4 px, used both as stroke width and in the height
     * added by onMeasure.
     */
    private val lineWidth = dpToPx(LINE_WIDTH_DP)
    /**
     * Inset on each side of a cell's line, so that neighbouring lines do not touch.
     */
    private val fieldsGap = dpToPx(FIELDS_GAP_DP)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = lineWidth
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LinePinField, defStyleAttr, 0)
        try {
            // Given in dp and converted here. The default of 8 dp becomes 16 px at density 2.
            bottomTextPadding = dpToPx(
                typedArray.getFloat(R.styleable.LinePinField_bottomTextPaddingDp, DEFAULT_BOTTOM_TEXT_PADDING_DP)
            )
        } finally {
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent measure runs first; its result is then enlarged rather than computed from
        // scratch.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Room for the lines under the text
        setMeasuredDimension(measuredWidth, measuredHeight + (bottomTextPadding + lineWidth).toInt())
    }

    /**
     * Called by PinField.onDraw once for each cell, with that cell's left and right edges in
     * pixels.
     */
    override fun drawField(canvas: Canvas, index: Int, left: Float, right: Float, isCurrent: Boolean) {
        val lineY = baseline + bottomTextPadding
        // The current cell, where the next character goes, uses highlightColor; all the others use
        // the text colour.
        linePaint.color = if (isCurrent) highlightColor else currentTextColor
        // At density 2 a cell 100 px wide loses 12 px at each end, so its line is 76 px long.
        canvas.drawLine(left + fieldsGap, lineY, right - fieldsGap, lineY, linePaint)
    }

    private fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

    companion object {
        private const val DEFAULT_BOTTOM_TEXT_PADDING_DP = 8f
        private const val LINE_WIDTH_DP = 2f
        private const val FIELDS_GAP_DP = 6f
    }
}
