/*
 * Feeds a paged list of rental rows and separator rows into a RecyclerView. getItemViewType maps
 * each item to a layout id, and onCreateViewHolder turns that id back into the matching holder.
 * onBindViewHolder then casts the holder to the type its item implies, so these three methods must
 * stay in step. The comparator lets paging diff new pages by rental id or separator text.
 */
package io.dalnorio.rightcar.utils.adapters.history.rentals

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.history.rentals.list.UiModel

class RentalsListAdapter(private val listener: (Long) -> Unit) :
    PagingDataAdapter<UiModel, RecyclerView.ViewHolder>(UIMODEL_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.layout.item_rental_short)
            RentalFromListViewHolder.create(parent, listener)
        else
            RentalSeparatorViewHolder.create(parent)

    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is UiModel.RentalItem -> R.layout.item_rental_short
            is UiModel.SeparatorItem -> R.layout.item_rental_separator
            // A null item, as PagingDataAdapter returns for a placeholder, throws here instead of
            // getting a view.
            null -> throw UnsupportedOperationException("Unknown view")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A null item falls through both checks and binds nothing.
        if (item is UiModel.RentalItem)
            (holder as RentalFromListViewHolder).bind(item.rental)
        else if (item is UiModel.SeparatorItem)
            (holder as RentalSeparatorViewHolder).bind(item.description)
    }

    companion object {
        private val UIMODEL_COMPARATOR = object : DiffUtil.ItemCallback<UiModel>() {
            override fun areItemsTheSame(
                oldItem: UiModel,
                newItem: UiModel
            ): Boolean {
                // Two items are the same entry only when both are rentals with equal ids or both
                // are separators with equal text; mixed kinds never match.
                return (oldItem is UiModel.RentalItem && newItem is UiModel.RentalItem &&
                        oldItem.rental.id == newItem.rental.id) ||
                        (oldItem is UiModel.SeparatorItem && newItem is UiModel.SeparatorItem &&
                                oldItem.description == newItem.description)
            }

            // Contents count as unchanged only when UiModel's equals returns true; otherwise the
            // row is rebound.
            override fun areContentsTheSame(
                oldItem: UiModel,
                newItem: UiModel
            ): Boolean = oldItem == newItem
        }
    }
}
