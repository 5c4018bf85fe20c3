/*
 * Feeds paged bonus items into a list, creating a bonus row holder for every view type and binding
 * each item's bonus data. DiffUtil treats two items as the same when their bonus ids match, and as
 * unchanged only when the whole wrapper is equal, so a bonus whose fields changed is rebound in
 * place rather than removed and reinserted.
 */
package io.dalnorio.rightcar.utils.adapters.history.bonuses

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.domain.models.inner.history.bonuses.list.UiModel

class BonusesListAdapter(
    private val listener: (Long) -> Unit,
) : PagingDataAdapter<UiModel.BonusItem, RecyclerView.ViewHolder>(UIMODEL_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BonusFromListViewHolder.create(parent, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder position whose page is not loaded yet, and such
        // rows are left unbound; the cast holds because onCreateViewHolder builds only this holder
        // type.
        getItem(position)?.let {
            (holder as BonusFromListViewHolder).bind(it.bonus)
        }
    }

    companion object {
        private val UIMODEL_COMPARATOR = object : DiffUtil.ItemCallback<UiModel.BonusItem>() {
            override fun areItemsTheSame(
                oldItem: UiModel.BonusItem, newItem: UiModel.BonusItem
            ): Boolean {
                return (oldItem.bonus.id == newItem.bonus.id)
            }

            override fun areContentsTheSame(
                oldItem: UiModel.BonusItem, newItem: UiModel.BonusItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
