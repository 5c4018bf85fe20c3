/*
 * Renders TariffBenefitsData entries as rows with a title and a description. updateData computes a
 * DiffUtil result between the stored itemsList and the new list, stores a copy, then dispatches
 * the changes so binding reads the updated list.
 */
package io.dalnorio.rightcar.utils.adapters.tariffs.full_info

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemTariffInfoBenefitViewBinding

class TariffBenefitsAdapter : RecyclerView.Adapter<TariffBenefitsAdapter.SimpleItemHolder>() {

    private var itemsList = listOf<TariffBenefitsData>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TariffBenefitsAdapter.SimpleItemHolder {
        val binding = ItemTariffInfoBenefitViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SimpleItemHolder(binding)
    }

    override fun onBindViewHolder(holder: TariffBenefitsAdapter.SimpleItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    fun updateData(data: List<TariffBenefitsData>) {
        val diffResult =
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return itemsList.size
                }

                override fun getNewListSize(): Int {
                    return data.size
                }

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    // Data-class equality compares title and description, so a changed description
                    // shows up as one removal plus one insertion rather than a rebind.
                    return itemsList[oldItemPosition] == data[newItemPosition]
                }

                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    // Only asked for pairs that passed areItemsTheSame; equal objects have equal
                    // hash codes, so this returns true for them.
                    return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
                }
            })
        // The copy must replace itemsList after the diff is computed from the old list and before
        // dispatch triggers reads of the new one.
        itemsList = ArrayList(data)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class SimpleItemHolder(private var binding: ItemTariffInfoBenefitViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context

        /**
         * Both fields are set on every bind because a recycled holder still shows text from its
         * previous position.
         */
        fun bind(itemInfo: TariffBenefitsData) {
            binding.benefitTitle.text = itemInfo.title
            binding.benefitDescription.text = itemInfo.description
        }
    }
}
