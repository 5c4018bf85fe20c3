/*
 * Holder for a heading row between groups of notifications, reusing the rental separator layout;
 * create inflates it for the parent and bind sets its single text.
 */
package io.dalnorio.rightcar.utils.adapters.history.push_notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemRentalSeparatorBinding

class PushNotificationSeparatorViewHolder(
    private val binding: ItemRentalSeparatorBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on every rebind, so a reused holder always shows the latest description.
     */
    fun bind(description: String) {
        binding.separatorName.text = description
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): PushNotificationSeparatorViewHolder {
            val binding = ItemRentalSeparatorBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_rental_separator, parent, false)
            )
            return PushNotificationSeparatorViewHolder(binding)
        }
    }
}
