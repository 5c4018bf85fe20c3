/*
 * Paging adapter that shows notification rows and separator rows from UiModel items.
 * getItemViewType uses layout ids as view types, onCreateViewHolder picks the holder from that id,
 * and onBindViewHolder casts the holder by the item's kind, so these three must stay in step. Taps
 * on notification rows go to onPushCardClicked.
 */
package io.dalnorio.rightcar.utils.adapters.history.push_notifications

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.history.push_notifications.PushNotificationItemData
import io.dalnorio.rightcar.domain.models.inner.history.push_notifications.list.UiModel

class PushNotificationsListAdapter(
    private val onPushCardClicked: (PushNotificationItemData) -> Unit
) : PagingDataAdapter<UiModel, ViewHolder>(UIMODEL_COMPARATOR) {

    companion object {
        /**
         * Two items count as the same entry only when both are notifications with equal ids or
         * both are separators with equal text; a notification never matches a separator.
         */
        private val UIMODEL_COMPARATOR = object : DiffUtil.ItemCallback<UiModel>() {
            override fun areItemsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
                return (oldItem is UiModel.PushNotificationItem && newItem is UiModel.PushNotificationItem &&
                        (oldItem.notification.id == newItem.notification.id))
                        ||
                        (oldItem is UiModel.SeparatorItem && newItem is UiModel.SeparatorItem &&
                                oldItem.description == newItem.description)
            }

            override fun areContentsTheSame(oldItem: UiModel, newItem: UiModel) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is the layout id from getItemViewType; any value other than the notification
        // layout builds a separator holder.
        return when (viewType) {
            R.layout.item_history_push_notification_short -> {
                PushNotificationFromListViewHolder.create(
                    parent = parent,
                    listener = onPushCardClicked
                )
            }
            else -> {
                PushNotificationSeparatorViewHolder.create(
                    parent = parent
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is UiModel.PushNotificationItem -> R.layout.item_history_push_notification_short
            is UiModel.SeparatorItem -> R.layout.item_rental_separator
            // getItem gives null for a position that is not loaded yet when placeholders are
            // enabled, and here that throws instead of drawing an empty row.
            null -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val uiModel = getItem(position)
        // The casts hold only because getItemViewType gave this position the matching layout; a
        // null item binds nothing.
        if (uiModel is UiModel.PushNotificationItem) {
            (holder as PushNotificationFromListViewHolder).bind(uiModel.notification)
        } else if (uiModel is UiModel.SeparatorItem) {
            (holder as PushNotificationSeparatorViewHolder).bind(uiModel.description)
        }
    }
}
