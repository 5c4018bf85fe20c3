/*
 * Shows a rental's invoice as a RecyclerView list of title, plain item, item-with-duration and
 * result rows. getItemViewType maps each data subtype to a type constant, onCreateViewHolder
 * inflates the matching binding and holder, and onBindViewHolder casts that position's data to the
 * holder's type. The list changes only through updateData, which diffs the old list against the
 * new one and dispatches granular change events.
 */
package io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemRentalDetailFullInfoBinding
import io.dalnorio.rightcar.databinding.ItemRentalDetailsInvoiceItemBinding
import io.dalnorio.rightcar.databinding.ItemRentalDetailsInvoiceResultBinding
import io.dalnorio.rightcar.databinding.ItemRentalDetailsInvoiceTitleBinding
import io.dalnorio.rightcar.extensions.changeText

class RentalInvoicesAdapter :
    RecyclerView.Adapter<RentalInvoicesAdapter.Holder>() {
    /**
     * Each constant pairs one data subtype in getItemViewType with one holder in
     * onCreateViewHolder, so the two mappings must stay in step.
     */
    companion object {
        private const val TYPE_TITLE = 1
        private const val TYPE_ITEM = 2
        private const val TYPE_ITEM_NEW = 3
        private const val TYPE_RESULT = 4
    }

    private var itemsList: List<RentalInvoiceAdapterData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TITLE -> {
                RentalDetailInvoiceTitleHolder(
                    ItemRentalDetailsInvoiceTitleBinding.inflate(inflater, parent, false)
                )
            }

            TYPE_ITEM -> {
                RentalDetailInvoiceItemHolder(
                    ItemRentalDetailsInvoiceItemBinding.inflate(inflater, parent, false)
                )
            }
            TYPE_ITEM_NEW -> {
                RentalDetailInvoiceNewItemHolder(
                    ItemRentalDetailFullInfoBinding.inflate(inflater, parent, false)
                )
            }
            TYPE_RESULT -> {
                RentalDetailInvoiceResultsHolder(
                    ItemRentalDetailsInvoiceResultBinding.inflate(inflater, parent, false)
                )
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The casts below hold as long as getItemViewType and onCreateViewHolder give each data
        // subtype its own holder; the title row binds nothing from its data.
        val data = itemsList[position]
        when (holder) {
            is RentalDetailInvoiceTitleHolder -> {
                holder.bind()
            }

            is RentalDetailInvoiceItemHolder -> {
                holder.bind(data as InvoiceData)
            }
            is RentalDetailInvoiceNewItemHolder -> {
                holder.bind(data as InvoiceNewData)
            }
            is RentalDetailInvoiceResultsHolder -> {
                holder.bind(data as ResultTextData)
            }
        }
    }

    override fun getItemCount(): Int = itemsList.size

    override fun getItemViewType(position: Int): Int {
        // A new data subtype needs a branch here, plus a constant, a holder and matching branches
        // in onCreateViewHolder and onBindViewHolder.
        return when (itemsList[position]) {
            is TitleData -> TYPE_TITLE
            is InvoiceData -> TYPE_ITEM
            is InvoiceNewData -> TYPE_ITEM_NEW
            is ResultTextData -> TYPE_RESULT
        }
    }

    fun updateData(data: List<RentalInvoiceAdapterData>) {
        val diffCallback = object: DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size

            override fun getNewListSize(): Int = data.size

            // Data class equality compares every field, so InvoiceData("Fuel", "10") and
            // InvoiceData("Fuel", "12") count as different items and animate as a removal plus an
            // insertion.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition] == data[newItemPosition]
            }

            // DiffUtil only asks this for items already judged equal, and equal data class values
            // have matching hash codes.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        }

        // Runs on the calling thread and reads the old itemsList, so it must come before the
        // assignment below.
        val result = DiffUtil.calculateDiff(diffCallback)

        // Copying into a new ArrayList keeps later changes to the caller's list from reaching the
        // adapter without a diff, and assigning before dispatch lets rebinds read the new items.
        itemsList = ArrayList(data)
        result.dispatchUpdatesTo(this)
    }

    /**
     * Common base that lets the adapter hold all four row holders under one type parameter.
     */
    open class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Its bind sets nothing, so the title row shows whatever its layout holds.
     */
    inner class RentalDetailInvoiceTitleHolder(
        binding: ItemRentalDetailsInvoiceTitleBinding
    ) : Holder(binding.root) {
        fun bind() {
        }
    }

    inner class RentalDetailInvoiceItemHolder(
        private var binding: ItemRentalDetailsInvoiceItemBinding,
    ) : Holder(binding.root) {
        val context: Context = binding.root.context

        fun bind(itemInfo: InvoiceData) {
            binding.label.text = itemInfo.label
            binding.value.text = itemInfo.amountClear
        }
    }

    inner class RentalDetailInvoiceNewItemHolder(
        private var binding: ItemRentalDetailFullInfoBinding,
    ) : Holder(binding.root) {
        val context: Context = binding.root.context

        fun bind(itemInfo: InvoiceNewData) {
            binding.label.changeText(itemInfo.label)
            binding.amount.changeText(itemInfo.amountClear)
            binding.duration.changeText(itemInfo.duration)
        }
    }

    inner class RentalDetailInvoiceResultsHolder(
        private var binding: ItemRentalDetailsInvoiceResultBinding,
    ) : Holder(binding.root) {
        val context: Context = binding.root.context

        fun bind(itemInfo: ResultTextData) {
            binding.value.text = itemInfo.amountClear
        }
    }
}
