/*
 * Displays TariffDetailSealedData rows as a name, a value and a subscription label, all in one
 * layout. updateData diffs the stored itemsList against the new list, stores a copy and dispatches
 * the changes; the holder chooses what to show by checking each item's runtime subtype.
 */
package io.dalnorio.rightcar.utils.adapters.tariffs.full_info

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemTariffInfoDetailViewBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility

class TariffDetailsAdapter : RecyclerView.Adapter<TariffDetailsAdapter.SimpleItemHolder>() {

    /**
     * Empty until updateData, so no rows render before it is called.
     */
    private var itemsList = listOf<TariffDetailSealedData>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimpleItemHolder {
        val binding = ItemTariffInfoDetailViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SimpleItemHolder(binding)
    }

    override fun onBindViewHolder(holder: SimpleItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    fun updateData(data: List<TariffDetailSealedData>) {
        val diffResult =
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return itemsList.size
                }

                override fun getNewListSize(): Int {
                    return data.size
                }

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    // Data-class equality includes the private detailType and, for start rows, the
                    // subscription flag, so toggling that flag removes and reinserts the row
                    // rather than rebinding it.
                    return itemsList[oldItemPosition] == data[newItemPosition]
                }

                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    // Reached only for pairs already equal above, whose hash codes must match, so
                    // it returns true for them.
                    return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
                }
            })
        // Set between computing the diff from the old list and dispatching it, since dispatch
        // makes RecyclerView read the new one.
        itemsList = ArrayList(data)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class SimpleItemHolder(private var binding: ItemTariffInfoDetailViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
        fun bind(itemInfo: TariffDetailSealedData) {
            if (itemInfo is TariffDetailSealedData.TariffStartDetailData) {
                binding.itemNameTV.changeText(itemInfo.getDetailName(context))
                binding.itemValueTV.changeText(itemInfo.detailUnits)
                binding.subscriptionLabel.changeVisibility(itemInfo.isSubscriptionLabelNeedShow())
            } else if (itemInfo is TariffDetailSealedData.TariffDefaultDetailData) {
                binding.itemNameTV.changeText(itemInfo.getDetailName(context))
                binding.itemValueTV.changeText(itemInfo.detailUnits)
                // Hidden explicitly because a recycled holder may still show the label from a
                // start row bound before.
                binding.subscriptionLabel.changeVisibility(false)
            }
        }
    }
}
