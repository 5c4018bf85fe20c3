/*
 * Stores the chosen language code in private shared preferences and applies it to the held
 * Context.
 */
package io.dalnorio.rightcar.utils.localization

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import java.util.Locale
import javax.inject.Singleton

@Singleton
class PreferencesManager(private val context: Context) {

    private var sharedPreferences: SharedPreferences? = null

    /**
     * With nothing saved, uses the device language; for example, a German device gives
     * Locale("de").
     */
    val appLanguage: Locale
        get() {
            val defLang = Locale.getDefault().language
            return Locale(getSharedPrefs().getString(SELECTED_LANGUAGE, defLang) ?: defLang)
        }

    fun updateLanguage(language: String): ContextWrapper {
        // apply() writes asynchronously, so the locale switch does not wait for the disk write.
        getSharedPrefs().edit().putString(SELECTED_LANGUAGE, language).apply()
        return LocalizationUtils.updateLocale(context, Locale(language))
    }

    /**
     * Opened on first use, then reused.
     */
    private fun getSharedPrefs(): SharedPreferences {
        return sharedPreferences
            ?: context.getSharedPreferences(PREFERENCES_FILE_KEY, Context.MODE_PRIVATE)
                .also { sharedPreferences = it }
    }

    companion object {

        const val PREFERENCES_FILE_KEY = "preferences"
        const val SELECTED_LANGUAGE = "selected_language"
    }
}
