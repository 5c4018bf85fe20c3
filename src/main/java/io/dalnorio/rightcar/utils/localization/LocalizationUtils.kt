/*
 * Applies a Locale to a Context and wraps the result, using SDK-level-specific configuration
 * calls.
 */
package io.dalnorio.rightcar.utils.localization

import android.content.Context
import android.content.ContextWrapper
import android.os.LocaleList
import io.dalnorio.rightcar.utils.BuildConfigUtils
import java.util.Locale

class LocalizationUtils(base: Context) : ContextWrapper(base) {

    companion object {

        fun updateLocale(c: Context, localeToSwitchTo: Locale): ContextWrapper {
            var context = c
            val resources = context.resources
            val configuration = resources.configuration
            // The older path sets only the single locale field. The newer path also makes the list
            // the process-wide default.
            if (BuildConfigUtils.isLessThanN24()) {
                configuration.locale = localeToSwitchTo
            } else {
                val localeList = LocaleList(localeToSwitchTo)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
            }
            // The older path changes the given context's resources in place. The newer path
            // creates and returns a separate configuration context.
            if (BuildConfigUtils.isLessThanN25()) {
                resources.updateConfiguration(configuration, resources.displayMetrics)
            } else {
                context = context.createConfigurationContext(configuration)
            }
            return LocalizationUtils(context)
        }
    }
}
