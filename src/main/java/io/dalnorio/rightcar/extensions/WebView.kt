/*
 * Configures WebView settings for two display modes and loads HTML strings. Both modes enable
 * JavaScript, turn off overscroll effects and turn on text autosizing. They differ only in wide
 * viewport and overview mode, which fit the page width to the screen in mobile mode.
 */
package io.dalnorio.rightcar.extensions

import android.webkit.WebSettings
import android.webkit.WebView
import io.dalnorio.rightcar.utils.CrashlyticsUtils

fun WebView.initMobileMode() {
    settings.javaScriptEnabled = true
    settings.useWideViewPort = true
    settings.loadWithOverviewMode = true
    isScrollbarFadingEnabled = true
    overScrollMode = WebView.OVER_SCROLL_NEVER
    setUseTextAutoSize(true)
}

fun WebView.initAnotherMode() {
    settings.javaScriptEnabled = true
    settings.useWideViewPort = false
    settings.loadWithOverviewMode = false
    isScrollbarFadingEnabled = true
    overScrollMode = WebView.OVER_SCROLL_NEVER
    setUseTextAutoSize(true)
}

fun WebView.setUseTextAutoSize(useAlgorithm: Boolean) {
    settings.layoutAlgorithm =
        if (useAlgorithm) WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING else WebSettings.LayoutAlgorithm.NORMAL
}

/**
 * Null or empty content loads nothing and leaves the current page. If loadDataWithBaseURL throws,
 * the error is reported as non-fatal and loadData is tried instead.
 */
fun WebView.loadDataCustom(contentForView: String?) {
    if (!contentForView.isNullOrEmpty()) {
        try {
            loadDataWithBaseURL(
                null, contentForView, "text/html", "UTF-8", null
            )
        } catch (e: Exception) {
            CrashlyticsUtils.sendThrowableNonFatal(e)
            loadData(
                contentForView, "text/html", "UTF-8"
            )
        }
    }
}
