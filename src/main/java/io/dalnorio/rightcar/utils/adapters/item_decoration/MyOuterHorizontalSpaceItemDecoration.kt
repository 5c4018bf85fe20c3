package io.dalnorio.rightcar.utils.adapters.item_decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space before the first item (left) and after the last one (right) of a horizontal list.
 */
class MyOuterHorizontalSpaceItemDecoration(
    private val left: Int,
    private val right: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (position == 0) outRect.left = left
        if (position == state.itemCount - 1) outRect.right = right
    }
}
