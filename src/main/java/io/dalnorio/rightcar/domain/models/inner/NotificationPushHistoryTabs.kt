/*
 * Pairs each push-history tab with its load-variant string; SPAM uses "multi".
 */
package io.dalnorio.rightcar.domain.models.inner

enum class NotificationPushHistoryTabs(val loadVariant: String) {
    ALL("all"),
    PERSONAL("personal"),
    SPAM("multi")
}
