/*
 * Shows a list of text strings in a RecyclerView, one inflated benefit row per string. updateData
 * diffs the new list against the stored itemsList, swaps in a copy and then dispatches the diff,
 * so getItemCount and onBindViewHolder read the list the changes were computed for.
 */
package io.dalnorio.rightcar.utils.adapters.subscription

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemSubscriptionBenefitBinding

class AnyBenefitsAdapter : RecyclerView.Adapter<AnyBenefitsAdapter.SimpleItemHolder>() {

    /**
     * Empty until updateData runs, so the list shows no rows at first.
     */
    private var itemsList = listOf<String>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimpleItemHolder {
        val binding = ItemSubscriptionBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SimpleItemHolder(binding)
    }

    override fun onBindViewHolder(holder: SimpleItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    fun updateData(data: List<String>) {
        val diffResult =
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int {
                    return itemsList.size
                }

                override fun getNewListSize(): Int {
                    return data.size
                }

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    // Strings are matched by their text, so two equal entries cannot be told apart
                    // by the diff.
                    return itemsList[oldItemPosition] == data[newItemPosition]
                }

                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean {
                    return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
                }
            })
        // Assigned after calculateDiff, which reads the old list, and before dispatchUpdatesTo,
        // whose notify calls make RecyclerView read the new one; the copy keeps later changes to
        // the caller's list out of the adapter.
        itemsList = ArrayList(data)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class SimpleItemHolder(private var binding: ItemSubscriptionBenefitBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
        fun bind(itemInfo: String) {
            binding.text.text = itemInfo
        }
    }
}
