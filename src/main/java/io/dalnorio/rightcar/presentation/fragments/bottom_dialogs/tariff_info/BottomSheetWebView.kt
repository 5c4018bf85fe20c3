/*
 * Hosts web content in a bottom sheet dialog: this FrameLayout inflates its layout and installs
 * itself as the dialog's content. The dialog supplies the web view and an optional title view. The
 * web view's vertical scroll is tracked so that a drag does not pull the sheet down while the page
 * is scrolled. Hiding the sheet dismisses the dialog, and every dismissal reports true to
 * lambdaClosed. Callers choose showWithUrl or one of the string loaders, then close.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.tariff_info

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initAnotherMode
import io.dalnorio.rightcar.extensions.initMobileMode
import io.dalnorio.rightcar.extensions.loadDataCustom
import io.dalnorio.rightcar.presentation.customview.ObservableWebView

class BottomSheetWebView(
    context: Context,
    private val lambdaClosed: ((Boolean) -> Unit)? = null
) : FrameLayout(context) {

    private val mBottomSheetDialog = BottomSheetDialog(context)
    /**
     * Last vertical scroll of the web view, written by the scroll callback and read by the sheet
     * callback. Zero means the page is at its top.
     */
    private var mCurrentWebViewScrollY = 0

    private var webView: ObservableWebView? = null
    private var bottomDialogTitle: TextView? = null

    init {
        // Inflation must run first, because setContentView creates the parent that the behaviour
        // lookup reads and the views that the web view setup uses.
        inflateLayout(context)
        setupBottomSheetBehaviour()
        setupWebView()
    }

    private fun inflateLayout(context: Context) {
        inflate(context, R.layout.bottom_sheet_webview, this)

        mBottomSheetDialog.setContentView(this)
        // The views are looked up through the dialog after setContentView. They are null if the
        // layout lacks these ids, which is why later calls use safe calls.
        webView = mBottomSheetDialog.findViewById(R.id.webView)
        bottomDialogTitle = mBottomSheetDialog.findViewById(R.id.bottomDialogTitle)
    }

    private fun setupBottomSheetBehaviour() {
        // parent is the dialog's sheet container that setContentView placed this view into. Before
        // that call it would be null and the cast would fail.
        BottomSheetBehavior.from(parent as View).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Keep the sheet expanded while the web content is scrolled down
                    if (newState == BottomSheetBehavior.STATE_DRAGGING && mCurrentWebViewScrollY > 0) {
                        // Snapping back to expanded cancels the drag. With scroll 0, the drag
                        // proceeds normally.
                        state = BottomSheetBehavior.STATE_EXPANDED
                    } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // close dismisses the dialog, which fires the dismiss listener and thus
                        // lambdaClosed.
                        close()
                    }
                }

                @Suppress("EmptyFunctionBlock")
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }

        // The listener is set once and fires for any dismissal, whether by swipe, close or cancel.
        mBottomSheetDialog.setOnDismissListener {
            lambdaClosed?.invoke(true)
        }
    }

    private fun setupWebView() {
        webView?.apply {
            onScrollChangedCallback = object : ObservableWebView.OnScrollChangeListener {
                override fun onScrollChanged(
                    currentHorizontalScroll: Int,
                    currentVerticalScroll: Int,
                    oldHorizontalScroll: Int,
                    oldCurrentVerticalScroll: Int,
                ) {
                    mCurrentWebViewScrollY = currentVerticalScroll
                }
            }
        }
    }

    /**
     * Unlike the string loaders, this has no isShowing guard, so it reloads an open sheet. It also
     * leaves the title view as it was.
     */
    fun showWithUrl(url: String) {
        webView?.loadUrl(url)
        mBottomSheetDialog.show()
    }

    fun showMobileContentFromString(content: String, title: String? = null) {
        // Calls made while the sheet is showing are ignored, so open content is never replaced.
        if (!mBottomSheetDialog.isShowing) {
            webView?.apply {
                initMobileMode()
                loadDataCustom(content)
            }

            // A blank title hides the title view rather than showing empty text.
            if (!title.isNullOrBlank()) {
                bottomDialogTitle?.changeText(title)
                bottomDialogTitle?.changeVisibility(true)
            } else {
                bottomDialogTitle?.changeVisibility(false)
            }

            mBottomSheetDialog.show()
        }
    }

    /**
     * The title view's visibility is left as the previous call set it.
     */
    fun showContentFromString(content: String) {
        if (!mBottomSheetDialog.isShowing) {
            webView?.apply {
                initAnotherMode()
                loadDataCustom(content)
            }
            mBottomSheetDialog.show()
        }
    }

    fun close() {
        mBottomSheetDialog.dismiss()
    }
}
