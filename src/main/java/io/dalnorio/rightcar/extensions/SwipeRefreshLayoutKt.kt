/*
 * Sets up a SwipeRefreshLayout with the app loader color and large size, and routes each
 * pull-to-refresh to an optional click listener.
 */
package io.dalnorio.rightcar.extensions

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.dalnorio.rightcar.R

fun SwipeRefreshLayout.initForLoading(onClickListener: View.OnClickListener? = null) {
    setColorSchemeResources(R.color.color_swipe_refresh_loader)
    setSize(SwipeRefreshLayout.LARGE)
    setOnRefreshListener {
        // The layout itself is passed as the clicked view. With no listener the refresh gesture
        // starts but nothing handles it.
        onClickListener?.onClick(this)
    }
}
