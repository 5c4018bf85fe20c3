package io.dalnorio.rightcar.utils.adapters.history.push_notifications

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * Header and footer of the paged list: shows its load state; retry reloads the failed page.
 */
class PushNotificationsListLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<PushNotificationsListLoadStateViewHolder>() {

    override fun onBindViewHolder(holder: PushNotificationsListLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): PushNotificationsListLoadStateViewHolder =
        PushNotificationsListLoadStateViewHolder.create(parent, retry)
}
