/*
 * Shows multi-rent headers as two kinds of rows: ordinary title cards and an add-more row, chosen
 * per item by isItAddMoreRent. getItemViewType maps each item to a TitleType ordinal,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder binds by holder class.
 * Both kinds pass their item to the listener on click. updateData diffs a new list against the
 * stored one and dispatches the changes.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemMultiRentAddMoreBinding
import io.dalnorio.rightcar.databinding.ItemMultiRentTitleBinding
import io.dalnorio.rightcar.domain.models.inner.multi_rent.MultiRentTitleItem
import io.dalnorio.rightcar.utils.MaterialResourceUtils

class MultiRentHeadersAdapter(private val listener: (MultiRentTitleItem) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var itemsList = emptyList<MultiRentTitleItem>()

    inner class ItemMultiRentTitleHolder(private val binding: ItemMultiRentTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: MultiRentTitleItem, listener: (MultiRentTitleItem) -> Unit) {

            // Selected titles get the stroke colour and others get white; it is set on every bind,
            // so recycled cards drop an old selection.
            val colorRes =
                if (item.isSelected)
                    R.color.color_stroke
                else
                    R.color.color_white

            binding.text.text = item.text
            binding.root.run {
                this.setCardBackgroundColor(MaterialResourceUtils.getColorFromResource(this, colorRes))
                this.setOnClickListener { listener(item) }
            }
        }
    }

    inner class ItemAddMoreTitleHolder(private val binding: ItemMultiRentAddMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The add-more row shows no item data; it only forwards clicks with its item.
         */
        fun bind(item: MultiRentTitleItem, listener: (MultiRentTitleItem) -> Unit) {
            binding.root.run {
                this.setOnClickListener { listener(item) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Any view type other than Item's ordinal (0) inflates the add-more layout, which covers
        // AddMore (1) from getItemViewType.
        return if (viewType == TitleType.Item.ordinal) {
            val binding = ItemMultiRentTitleBinding.inflate(layoutInflater, parent, false)
            ItemMultiRentTitleHolder(binding)
        } else {
            val binding = ItemMultiRentAddMoreBinding.inflate(layoutInflater, parent, false)
            ItemAddMoreTitleHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemMultiRentTitleHolder) {
            holder.bind(itemsList[position], listener)
        } else if (holder is ItemAddMoreTitleHolder) {
            holder.bind(itemsList[position], listener)
        }
    }

    override fun getItemCount(): Int = itemsList.size

    override fun getItemViewType(position: Int): Int {
        // For example, an item with isItAddMoreRent true gives 1 and any other item gives 0.
        return if (itemsList[position].isItAddMoreRent) {
            TitleType.AddMore.ordinal
        } else {
            TitleType.Item.ordinal
        }
    }

    fun updateData(data: List<MultiRentTitleItem>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size

            override fun getNewListSize(): Int = data.size

            // Items are matched by text alone; a matched pair whose hashCode differs is rebound as
            // changed rather than removed and inserted.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].text == data[newItemPosition].text


            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
        })
        // Swapped after the diff reads the old list and before dispatch, so rebinding uses the new
        // data.
        itemsList = data.toList()
        diffResult.dispatchUpdatesTo(this@MultiRentHeadersAdapter)
    }

    /**
     * Only the ordinals are used, as the int view types RecyclerView passes back to
     * onCreateViewHolder.
     */
    enum class TitleType {
        Item,
        AddMore
    }
}
