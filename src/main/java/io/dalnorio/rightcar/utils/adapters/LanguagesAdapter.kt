/*
 * Shows a list of language choices, one row per LanguageItemData with its label, a selection mark
 * and a click that passes the item to the listener given at construction. updateData diffs a new
 * list against the stored one and lets RecyclerView apply the changes.
 */
package io.dalnorio.rightcar.utils.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemLanguageChangerBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.utils.localization.LanguageItemData

class LanguagesAdapter(val listener: (LanguageItemData) -> Unit) :
    RecyclerView.Adapter<LanguagesAdapter.LanguageItemHolder>() {

    private var itemsList = emptyList<LanguageItemData>()

    inner class LanguageItemHolder(private var binding: ItemLanguageChangerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val context: Context = binding.root.context

        fun bind(itemInfo: LanguageItemData) {

            binding.title.text = itemInfo.label

            // Visibility follows isSelected on every bind, so a recycled row never keeps the mark
            // of the item it showed before.
            binding.imageSelected.changeVisibility(itemInfo.isSelected)

            binding.root.setOnClickListener { listener(itemInfo) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageItemHolder {
        val binding = ItemLanguageChangerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageItemHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageItemHolder, position: Int) = holder.bind(itemsList[position])

    override fun getItemCount() = itemsList.size

    fun updateData(data: List<LanguageItemData>) {
        // DiffUtil asks areContentsTheSame only for pairs that areItemsTheSame matched; here the
        // first check uses equality and the second uses hashCode.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = data.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition] == data[newItemPosition]
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
        })
        // Swapped after the diff, which reads itemsList as the old list, and before dispatch,
        // whose rebinds must read the new one; toList stores a separate list from the caller's.
        itemsList = data.toList()
        diffResult.dispatchUpdatesTo(this@LanguagesAdapter)
    }
}
