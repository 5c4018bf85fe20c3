package io.dalnorio.rightcar.utils.adapters.item_decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spaceSize pixels between neighbouring items: above every item but the first in a vertical
 * list, before every item but the first in a horizontal one.
 */
class MySpaceItemDecoration(
    private val spaceSize: Int,
    private val orientation: Orientation = Orientation.VERTICAL
) : RecyclerView.ItemDecoration() {

    enum class Orientation { VERTICAL, HORIZONTAL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == 0) return
        when (orientation) {
            Orientation.VERTICAL -> outRect.top = spaceSize
            Orientation.HORIZONTAL -> outRect.left = spaceSize
        }
    }
}
