/*
 * Wraps a push-history tab with a selection flag, exposing the tab's load-variant string and a
 * localized label.
 */
package io.dalnorio.rightcar.domain.models.inner

import android.content.Context

import io.dalnorio.rightcar.R

data class PushHistoryLoadType(
    private val type: NotificationPushHistoryTabs,
    val isSelected: Boolean = false
) {
    val typeName: String
        get() = type.loadVariant

    /**
     * Reads the label through the given Context; the exhaustive when means adding a tab requires a
     * new branch here.
     */
    fun getLocale(context: Context) : String {
        val stringId = when(type) {
            NotificationPushHistoryTabs.ALL -> R.string.push_notification_load_type_all
            NotificationPushHistoryTabs.PERSONAL -> R.string.push_notification_load_type_personal
            NotificationPushHistoryTabs.SPAM -> R.string.push_notification_load_type_spam
        }

        return context.getString(stringId)
    }
}
