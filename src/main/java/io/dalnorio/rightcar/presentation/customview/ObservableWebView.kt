/*
 * Extends WebView so that every scroll change is handed to an optional listener after the base
 * class has processed it.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class ObservableWebView : WebView {

    /**
     * While this is null, scroll events reach only the base WebView.
     */
    var onScrollChangedCallback: OnScrollChangeListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onScrollChanged(currentHorizontalScroll: Int,
                                 currentVerticalScroll: Int, oldHorizontalScroll: Int,
                                 oldCurrentVerticalScroll: Int) {
        // The base class runs first so that WebView's own scroll handling is done before outside
        // code is notified.
        super.onScrollChanged(
            currentHorizontalScroll, currentVerticalScroll,
            oldHorizontalScroll, oldCurrentVerticalScroll
        )
        onScrollChangedCallback?.onScrollChanged(
            currentHorizontalScroll, currentVerticalScroll,
            oldHorizontalScroll, oldCurrentVerticalScroll
        )
    }

    /**
     * The arguments come in the same order as the override: new x, new y, old x, old y.
     */
    interface OnScrollChangeListener {
        fun onScrollChanged(currentHorizontalScroll: Int,
                            currentVerticalScroll: Int, oldHorizontalScroll: Int,
                            oldCurrentVerticalScroll: Int)
    }
}
