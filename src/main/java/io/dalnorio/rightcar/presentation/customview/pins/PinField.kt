package io.dalnorio.rightcar.presentation.customview.pins

import android.content.Context
import android.graphics.Canvas
import android.text.InputFilter
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText

/**
 * Code input of numberOfFields cells, one character per cell. Once every cell is filled the
 * OnTextCompleteListener gets the text; when it returns true the keyboard is closed.
 */
open class PinField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var onTextCompleteListener: OnTextCompleteListener? = null

    var numberOfFields: Int = DEFAULT_NUMBER_OF_FIELDS
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
            requestLayout()
            invalidate()
        }

    init {
        filters = arrayOf(InputFilter.LengthFilter(numberOfFields))
        isCursorVisible = false
        background = null
    }

    fun setOnTextCompleteListener(listener: OnTextCompleteListener?) {
        onTextCompleteListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Called from the super constructor too, before numberOfFields is set
        if (text == null || numberOfFields <= 0 || text.length != numberOfFields) return

        if (onTextCompleteListener?.onTextComplete(text.toString()) == true) {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // Characters are always typed and erased at the end of the code
        val length = text?.length ?: 0
        if (selStart != length || selEnd != length) {
            setSelection(length)
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    override fun onDraw(canvas: Canvas) {
        val fields = numberOfFields.coerceAtLeast(1)
        val fieldWidth = (width - paddingLeft - paddingRight).toFloat() / fields
        val textPaint = paint.apply { color = currentTextColor }
        val enteredText = text?.toString().orEmpty()
        val textBaseline = baseline.toFloat()

        for (index in 0 until fields) {
            val left = paddingLeft + index * fieldWidth
            drawField(canvas, index, left, left + fieldWidth, index == enteredText.length)

            if (index < enteredText.length) {
                val char = enteredText.substring(index, index + 1)
                canvas.drawText(char, left + (fieldWidth - textPaint.measureText(char)) / 2, textBaseline, textPaint)
            }
        }
    }

    /**
     * Draws the cell itself under its character; isCurrent marks the cell the next character goes to.
     */
    protected open fun drawField(canvas: Canvas, index: Int, left: Float, right: Float, isCurrent: Boolean) = Unit

    interface OnTextCompleteListener {
        /**
         * @return true to close the keyboard
         */
        fun onTextComplete(enteredText: String): Boolean
    }

    companion object {
        private const val DEFAULT_NUMBER_OF_FIELDS = 6
    }
}
