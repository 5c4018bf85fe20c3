/*
 * Shows tariff details as RecyclerView rows, each with a name, a value and a subscription label.
 * updateData compares a new list against the current one and sends change notifications. The
 * holder then draws each bound element according to its sealed subtype.
 */
package io.dalnorio.rightcar.utils.adapters.tariffs.full_info

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemTariffMiniInfoDetailViewBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility

class TariffDetailsAdapterForCard() :
    RecyclerView.Adapter<TariffDetailsAdapterForCard.SimpleItemHolder>() {

    private var itemsList: List<TariffDetailSealedData> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleItemHolder {
        val binding =
            ItemTariffMiniInfoDetailViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return SimpleItemHolder(binding)
    }

    override fun onBindViewHolder(holder: SimpleItemHolder, position: Int) = with(itemsList[position]) {
        holder.bind(this)
    }

    override fun getItemCount(): Int = itemsList.size

    fun updateData(data: List<TariffDetailSealedData>){
        val callback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size

            override fun getNewListSize(): Int = data.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Identity is full equality, so an element whose fields change is reported as one
                // removal plus one insertion, not as an in-place change.
                return itemsList[oldItemPosition] == data[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Reached only for pairs already equal above; matching hash codes mark the row as
                // unchanged, so it is not rebound.
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        }
        // The diff must be computed while itemsList still holds the old list, because the callback
        // reads it as the old side.
        val result = DiffUtil.calculateDiff(callback)
        itemsList = data.map { it }
        // Dispatched only after the swap, so getItemCount returns the new size while RecyclerView
        // applies the notifications.
        result.dispatchUpdatesTo(this)
    }

    inner class SimpleItemHolder(private var binding: ItemTariffMiniInfoDetailViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val context: Context = binding.root.context

        fun bind(itemInfo: TariffDetailSealedData) {
            when (itemInfo) {
                is TariffDetailSealedData.TariffStartDetailData -> with(itemInfo) {
                    binding.itemNameTV.changeText(getDetailName(context))
                    binding.itemValueTV.changeText(detailUnits)
                    // Only start details can show the subscription label; default details always
                    // hide it below, which also clears it on a recycled holder.
                    binding.subscriptionLabel.changeVisibility(isSubscriptionLabelNeedShow())
                }
                is TariffDetailSealedData.TariffDefaultDetailData -> with(itemInfo) {
                    binding.itemNameTV.changeText(getDetailName(context))
                    binding.itemValueTV.changeText(detailUnits)
                    binding.subscriptionLabel.changeVisibility(false)
                }
            }
        }
    }
}
