/*
 * Draws a coloured line in the gap that getItemOffsets leaves under each row of a RecyclerView.
 * Both methods skip the last adapter position and rows with no position. So the space and the line
 * appear together, and the last row has neither.
 */
package io.dalnorio.rightcar.utils.adapters.item_decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * A line dividerHeight pixels high in colorRes under every item but the last, indented by
 * marginStart and marginEnd from the list's sides.
 */
class MyDividerItemDecoration(
    context: Context,
    private val dividerHeight: Int,
    private val marginStart: Int,
    private val marginEnd: Int,
    @ColorRes colorRes: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Built once from colorRes, so a colour change needs a new decoration.
     */
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, colorRes)
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // state.itemCount - 1 is the last position. With 5 items, positions 0 to 3 get the gap and
        // 4 does not. With one item, none does.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = dividerHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = (parent.paddingLeft + marginStart).toFloat()
        // The line spans the list's inner width minus both margins. On a 1080 px list with 0
        // padding and 16 px margins it runs from 16 to 1064.
        val right = (parent.width - parent.paddingRight - marginEnd).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            // Adding translationY keeps the line under a row while item animations move it.
            val top = (child.bottom + child.translationY)
            // Starts at the child's bottom and fills exactly the dividerHeight pixels reserved
            // below it. onDraw paints before the items, so rows drawn over the gap hide it.
            canvas.drawRect(left, top, right, top + dividerHeight, paint)
        }
    }
}
