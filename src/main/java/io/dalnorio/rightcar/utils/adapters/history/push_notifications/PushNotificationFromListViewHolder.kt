/*
 * Row holder for one push notification in the history list: bind shows the item's date-time and
 * message and keeps the item, and a tap anywhere on the row passes that kept item to the listener
 * given at creation.
 */
package io.dalnorio.rightcar.utils.adapters.history.push_notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemHistoryPushNotificationShortBinding
import io.dalnorio.rightcar.domain.models.history.push_notifications.PushNotificationItemData
import io.dalnorio.rightcar.extensions.changeText

class PushNotificationFromListViewHolder(
    private val binding: ItemHistoryPushNotificationShortBinding,
    listener: (PushNotificationItemData) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The handler reads the field at tap time, so a recycled row reports the item it was last
        // bound to. A tap before any bind does nothing because the field is still null.
        binding.root.setOnClickListener {
            notificationItemData?.let { listener(it) }
        }
    }

    private var notificationItemData: PushNotificationItemData? = null

    fun bind(notificationData: PushNotificationItemData) {
        notificationItemData = notificationData
        binding.dateValue.changeText(notificationData.dateAndTimeValue)
        binding.messageText.changeText(notificationData.message)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: (PushNotificationItemData) -> Unit
        ): PushNotificationFromListViewHolder {
            // The row is inflated unattached (false) because RecyclerView adds it to the parent
            // itself.
            val binding = ItemHistoryPushNotificationShortBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_history_push_notification_short, parent, false)
            )
            return PushNotificationFromListViewHolder(binding, listener)
        }
    }
}
