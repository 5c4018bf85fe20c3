/*
 * Draws a camera viewport overlay on its own hardware layer. A frame drawable is rendered as a
 * bitmap inset by a 16 dp margin and erased from the layer with DST_OUT. A white 2 dp rounded
 * stroke is then drawn around the same inset rectangle, and a filled rounded rectangle, also using
 * DST_OUT, erases that area of the layer. No children are measured or laid out.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.toDpFloat
import io.dalnorio.rightcar.utils.MaterialResourceUtils

class CameraViewPortAnother @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ViewGroup(context, attrs, defStyleAttr) {

    /**
     * The drawable is asserted non-null, so a missing resource throws during construction.
     */
    private val innerDrawable: Drawable =
        MaterialResourceUtils.getDrawableFromResources(context, R.drawable.ic_camera_frame)!!
    var mPaint: Paint = Paint()
    private val strokePaint = Paint()
    private val strokeRect = RectF()

    private val cameraFramePaint = Paint()
    private val cameraFrameRect = RectF()

    private val viewportMargin = 16.toDpFloat(context)
    private val strokeWidth = 2.toDpFloat(context)
    private val viewportCornerRadius = 24.toDpFloat(context)
    private val cameraFrameColor =
        MaterialResourceUtils.getColorFromResource(context, R.color.color_red)

    init {
        // A hardware layer gives the view an offscreen buffer. The DST_OUT paints then erase
        // pixels of this view's own drawing rather than what lies beneath it.
        setLayerType(LAYER_TYPE_HARDWARE, null)

        // With DST_OUT, the layer's existing pixels are removed wherever the source is opaque.
        // This paint is a public var, so callers can replace it.
        mPaint.xfermode = (PorterDuffXfermode(PorterDuff.Mode.DST_OUT))

        strokePaint.isAntiAlias = true
        strokePaint.strokeWidth = strokeWidth
        strokePaint.style = (Paint.Style.STROKE)
        strokePaint.color = (Color.WHITE)

        cameraFramePaint.isAntiAlias = true
        cameraFramePaint.color = (Color.WHITE)
        cameraFramePaint.style = Paint.Style.FILL
        cameraFramePaint.xfermode = (PorterDuffXfermode(PorterDuff.Mode.DST_OUT))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Returning false lets child pressed states show at once instead of after the delay used for
     * scrolling containers.
     */
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    /**
     * onLayout is empty, so any added children are never positioned.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    /**
     * The draw order matters: erase with the bitmap, add the stroke, then erase inside the rounded
     * rectangle with the fill paint.
     */
    override fun onDraw(canvas: Canvas) {
        val left = viewportMargin
        val right = width - viewportMargin
        val top = viewportMargin
        val bottom = height - viewportMargin

        val doubleMargin = viewportMargin * 2

        // The bitmap is sized to the view minus the margin on both sides. For example, a 1080×1920
        // px view at density 3 (48 px margin) gives 984×1824. A new bitmap is created on every
        // onDraw.
        val bitmap = innerDrawable.toBitmap(
            (width.toFloat() - doubleMargin).toInt(),
            (height.toFloat() - doubleMargin).toInt()
        )

        canvas.drawBitmap(bitmap, left, top, mPaint)

        strokeRect.set(left, top, right, bottom)
        canvas.drawRoundRect(strokeRect, viewportCornerRadius, viewportCornerRadius, strokePaint)

        // This rectangle has the same bounds as strokeRect, so the erasing fill covers the area
        // outlined by the stroke.
        cameraFrameRect.set(
            viewportMargin, viewportMargin,
            width - viewportMargin,
            height - viewportMargin
        )
        canvas.drawRoundRect(cameraFrameRect, viewportCornerRadius, viewportCornerRadius, cameraFramePaint)
    }

    private fun createBitmap(width: Int, height: Int): Bitmap {
        val pixels = IntArray(width * height)
        for (x in 0 until width * height) {
            val pixel = pixels[x]
        }
        val bmp = Bitmap.createBitmap(
            width, height,
            Bitmap.Config.ARGB_8888
        )
        bmp.eraseColor(cameraFrameColor)
        return bmp
    }
}
