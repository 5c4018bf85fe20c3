/*
 * Builds push dialog models from notification history items. Banner items go through
 * DataPushDialogInfo and generateDialog, which may return null. Plain items always give a bottom
 * dialog built from the message.
 */
package io.dalnorio.rightcar.utils.map

import io.dalnorio.rightcar.domain.models.history.push_notifications.PushNotificationBannerItemData
import io.dalnorio.rightcar.domain.models.history.push_notifications.PushNotificationItemData
import io.dalnorio.rightcar.pushes.DataPushDialogInfo
import io.dalnorio.rightcar.pushes.DataPushDialogSealed

object PushDialogsMapper {
    fun PushNotificationItemData.getDataPushDialogOrNull(): DataPushDialogSealed? {
        return if (isPushBanner) {
            // Null when bannerData is missing or when generateDialog yields null.
            bannerData?.toDataPushDialogInfo()?.getDataPushDialogOrNull()
        } else {
            // Only message is carried over; the first and third arguments are empty strings.
            DataPushDialogSealed.DataPushType1Bottom("", message, "")
        }
    }

    fun DataPushDialogInfo.getDataPushDialogOrNull(): DataPushDialogSealed? {
        // Fields are passed by position, so any reordering of generateDialog's parameters must be
        // mirrored here.
        return DataPushDialogSealed.generateDialog(
            title,
            content,
            dialogType,
            buttonText,
            imagePath
        )
    }

    private fun PushNotificationBannerItemData.toDataPushDialogInfo(): DataPushDialogInfo {
        return DataPushDialogInfo(
            title,
            content,
            buttonText,
            imageLink,
            bannerType
        )
    }
}
