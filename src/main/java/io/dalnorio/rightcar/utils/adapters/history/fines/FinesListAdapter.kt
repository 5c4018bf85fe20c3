/*
 * Feeds paged fine items into a list, creating a fine row holder for every view and forwarding
 * taps with the full FineItemData. Items count as the same when their fine ids match, and as
 * unchanged only when the whole wrapper is equal. As a result, DiffUtil rebinds rather than
 * replaces a fine whose fields changed.
 */
package io.dalnorio.rightcar.utils.adapters.history.fines

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.domain.models.history.fines.FineItemData
import io.dalnorio.rightcar.domain.models.inner.history.fines.list.UiModel

class FinesListAdapter(
    private val listener: (FineItemData) -> Unit,
) : PagingDataAdapter<UiModel.FineItem, RecyclerView.ViewHolder>(UIMODEL_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FineFromListViewHolder.create(parent, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item marks a placeholder for an unloaded page, and the row is left as it was.
        getItem(position)?.let {
            (holder as FineFromListViewHolder).bind(it.fine)
        }
    }

    companion object {
        private val UIMODEL_COMPARATOR = object : DiffUtil.ItemCallback<UiModel.FineItem>() {
            override fun areItemsTheSame(
                oldItem: UiModel.FineItem, newItem: UiModel.FineItem
            ): Boolean {
                return (oldItem.fine.id == newItem.fine.id)
            }

            override fun areContentsTheSame(
                oldItem: UiModel.FineItem, newItem: UiModel.FineItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
