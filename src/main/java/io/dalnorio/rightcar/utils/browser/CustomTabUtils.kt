package io.dalnorio.rightcar.utils.browser

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle

/**
 * Opens pages in a browser Custom Tab (the Custom Tabs intent protocol: a VIEW intent carrying the
 * session extra), or in the browser itself where Custom Tabs are not supported.
 */
object CustomTabUtils {

    private const val EXTRA_SESSION = "android.support.customtabs.extra.SESSION"

    /**
     * launchSuccess gets true once the page is handed to a browser, or false with the error when
     * no app can open it.
     */
    fun launchUri(activity: Activity, uri: Uri, launchSuccess: (Boolean, Throwable?) -> Unit) {
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            putExtras(Bundle().apply { putBinder(EXTRA_SESSION, null) })
        }
        try {
            activity.startActivity(intent)
            launchSuccess(true, null)
        } catch (e: ActivityNotFoundException) {
            launchSuccess(false, e)
        }
    }
}
