/*
 * Base for the app's activities, applying the stored app language and holding analytics and
 * progress-dialog helpers. attachBaseContext wraps the context with the saved locale before
 * onCreate runs. onCreate then creates the Firebase and Amplitude clients, but only if resources
 * enable them. Until then both fields are null, so sendUserId reaches only Crashlytics and
 * sendCustomEvent reaches nothing. The progress dialog is a single reference that show replaces
 * and hide clears.
 */
package io.dalnorio.rightcar.presentation.base

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Identify
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import dagger.android.support.DaggerAppCompatActivity
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.MessageInner
import io.dalnorio.rightcar.domain.models.inner.analitics.FirebaseCustomEvent
import io.dalnorio.rightcar.domain.models.inner.analitics.sendCustomEvent
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.dialogs.kt.DialogUtilsKt
import io.dalnorio.rightcar.utils.localization.LocalizationUtils
import io.dalnorio.rightcar.utils.localization.PreferencesManager

open class BaseActivity : DaggerAppCompatActivity() {

    /**
     * The progress dialog now shown, or null when none is; each show passes the previous one to
     * createProgressDialog.
     */
    private var mProgress: AlertDialog? = null
    /**
     * Stays null when statistics are disabled by resource, and every use goes through a safe call.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var amplitudeAnalytics: AmplitudeClient? = null

    var doublePressMenu = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFirebaseAnalytics()
        initAmplitudeAnalytics()
    }

    override fun attachBaseContext(newBase: Context) {
        // The language is read from preferences on every attach, before any view loads resources,
        // so a changed setting applies to activities created afterwards.
        val newLocale = PreferencesManager(newBase).appLanguage
        super.attachBaseContext(LocalizationUtils.updateLocale(newBase, newLocale))
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    fun updateLanguage(language: String): ContextWrapper {
        return PreferencesManager(this).updateLanguage(language)
    }

    /**
     * Crashlytics always gets the id; Firebase and Amplitude get it only if they were initialized.
     */
    fun sendUserId(userId: String) {
        CrashlyticsUtils.setUserId(userId)
        firebaseAnalytics?.setUserId(userId)
        amplitudeAnalytics?.setUserId(userId)
    }

    fun sendCustomEvent(customEvent: FirebaseCustomEvent) {
        firebaseAnalytics?.sendCustomEvent(customEvent)
        amplitudeAnalytics?.sendCustomEvent(customEvent)
    }

    open fun hideProgressDialog() {
        mProgress?.let { dialog ->
            DialogUtilsKt.safetyDismissDialog(dialog)
            // Clearing the reference makes a repeated hide a no-op.
            mProgress = null
        }
    }

    open fun showProgressDialog(message: String?) {
        mProgress = DialogUtilsKt.createProgressDialog(this, message, mProgress)
    }

    fun handleProgressDialogText(messageInner: MessageInner?) {
        // The let runs even for a null messageInner, since only getText is guarded: null or blank
        // text hides the dialog, and non-blank text shows or replaces it.
        messageInner?.getText(this).let { text ->
            if (!text.isNullOrBlank()) showProgressDialog(text)
            else hideProgressDialog()
        }
    }

//region Analytics
    private fun initFirebaseAnalytics() {
        if (resources.getBoolean(R.bool.use_firebase_statistics)) {
            firebaseAnalytics = Firebase.analytics
        }
    }

    private fun initAmplitudeAnalytics() {
        val amplitudeApiKey = resources.getString(R.string.amplitude_analytics_api_key)
        // A blank key leaves the Amplitude client null, which disables every Amplitude call in
        // this class.
        if (amplitudeApiKey.isNotBlank()) {
            val identify = Identify()
            identify.set("user-platform", "android")

            // The default Amplitude client is initialized again in each activity's onCreate.
            amplitudeAnalytics = Amplitude.getInstance()
                .initialize(this, amplitudeApiKey)
                .enableForegroundTracking(application)

            // The platform property is sent only after initialize, once the client exists.
            amplitudeAnalytics?.identify(identify)
        }
    }
//endregion
}
