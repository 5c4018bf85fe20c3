/*
 * Names the push notification types and checks raw strings against them.
 */
package io.dalnorio.rightcar.domain.models.inner

enum class PushNotificationTypes(val typeName: String) {
    BANNER("banner"),
    PERSONAL("personal"),
    NOTIFICATION("notification");

    companion object {
        /**
         * Exact, case-sensitive match; PERSONAL has no such check.
         */
        fun isBanner(type: String) = BANNER.typeName == type

        fun isNotification(type: String) = NOTIFICATION.typeName == type
    }
}
