package io.dalnorio.rightcar.utils.adapters.gravitysnaphelper

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list so that an item's start (Gravity.START) or end (Gravity.END) edge lines
 * up with the list's edge; other gravities snap to the centre. With enableSnapLastItem false the
 * last item is not pulled to the start edge once the list is scrolled to its end. snapListener,
 * if any, is told the position of each item snapped to.
 */
class GravitySnapHelper(
    private val gravity: Int,
    private val enableSnapLastItem: Boolean,
    private val snapListener: SnapListener?
) : LinearSnapHelper() {

    fun interface SnapListener {
        fun onSnap(position: Int)
    }

    private var recyclerView: RecyclerView? = null
    private var lastSnappedPosition = RecyclerView.NO_POSITION

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && snapListener != null) {
                val layoutManager = recyclerView.layoutManager ?: return
                val snapView = findSnapView(layoutManager) ?: return
                val position = recyclerView.getChildAdapterPosition(snapView)
                if (position != RecyclerView.NO_POSITION && position != lastSnappedPosition) {
                    lastSnappedPosition = position
                    snapListener.onSnap(position)
                }
            }
        }
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(scrollListener)
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        if (!isEdgeGravity()) return super.calculateDistanceToFinalSnap(layoutManager, targetView) ?: intArrayOf(0, 0)
        val distance = IntArray(2)
        val helper = getHelper(layoutManager)
        val edgeDistance = if (gravity == Gravity.START) {
            helper.getDecoratedStart(targetView) - helper.startAfterPadding
        } else {
            helper.getDecoratedEnd(targetView) - helper.endAfterPadding
        }
        if (layoutManager.canScrollHorizontally()) distance[0] = edgeDistance else distance[1] = edgeDistance
        return distance
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (!isEdgeGravity() || layoutManager !is LinearLayoutManager) return super.findSnapView(layoutManager)
        val helper = getHelper(layoutManager)
        if (gravity == Gravity.START) {
            // At the end of the list the last item stays where it is unless asked to snap it.
            if (!enableSnapLastItem &&
                layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
            ) return null
            val position = layoutManager.findFirstVisibleItemPosition()
            if (position == RecyclerView.NO_POSITION) return null
            val child = layoutManager.findViewByPosition(position) ?: return null
            // More than half hidden: the next item is the one to snap to.
            val visible = helper.getDecoratedEnd(child) - helper.startAfterPadding
            return if (visible >= helper.getDecoratedMeasurement(child) / 2) child
            else layoutManager.findViewByPosition(position + 1)
        } else {
            if (!enableSnapLastItem && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) return null
            val position = layoutManager.findLastVisibleItemPosition()
            if (position == RecyclerView.NO_POSITION) return null
            val child = layoutManager.findViewByPosition(position) ?: return null
            val visible = helper.endAfterPadding - helper.getDecoratedStart(child)
            return if (visible >= helper.getDecoratedMeasurement(child) / 2) child
            else layoutManager.findViewByPosition(position - 1)
        }
    }

    private fun isEdgeGravity() = gravity == Gravity.START || gravity == Gravity.END

    private fun getHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper =
        if (layoutManager.canScrollHorizontally()) OrientationHelper.createHorizontalHelper(layoutManager)
        else OrientationHelper.createVerticalHelper(layoutManager)
}
