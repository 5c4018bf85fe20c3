/*
 * Shows a list of support entries, each with a text loaded from a string resource id and an image
 * set from a drawable resource id. A tap on an entry passes that SupportItem to the listener given
 * to the constructor. As in the other adapters, updateData diffs the old and new lists by equality
 * and swaps in a copy before dispatching the changes.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemSupportBinding
import io.dalnorio.rightcar.domain.models.inner.support.SupportItem
import io.dalnorio.rightcar.utils.glide.GlideUtils

/**
 * The listener is called with the tapped item; the adapter hands it to every holder in bind.
 */
class SupportItemsAdapter(
    private val listener: (SupportItem) -> Unit
) :
    RecyclerView.Adapter<SupportItemsAdapter.SupportItemHolder>() {

    private var itemsList: List<SupportItem> = listOf()

    inner class SupportItemHolder(
        private val binding: ItemSupportBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        // Taken once per holder from the root view and used only to resolve string resources.
        private val context = binding.root.context

        fun bind(
            supportItem: SupportItem,
            listener: (SupportItem) -> Unit,
        ) {

            binding.itemName.text = context.resources.getString(supportItem.textRes)
            GlideUtils.setDrawableResToImageView(binding.itemImage, supportItem.imageRes)
            // The click listener is replaced on each bind, so a recycled row reports the item it
            // now shows rather than an earlier one.
            binding.root.setOnClickListener { listener.invoke(supportItem) }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportItemHolder =
        SupportItemHolder(
            ItemSupportBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: SupportItemHolder, position: Int) {
        holder.bind(itemsList[position], listener)
    }

    override fun getItemCount(): Int = itemsList.size

    fun updateData(data: List<SupportItem>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return itemsList.size
            }

            override fun getNewListSize(): Int {
                return data.size
            }

            // Check for the same Item
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Both checks use equals on the whole SupportItem, so a changed item is treated as
                // a removal plus an insertion, never as an in-place change.
                return itemsList[oldItemPosition] == data[newItemPosition]
            }

            // Check the Item for changes
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition] == data[newItemPosition]
            }
        }
        )
        // Reassigned only after the diff, because the callbacks above compare against the old
        // itemsList; the copy keeps the caller's list separate from the adapter's.
        itemsList = ArrayList(data)
        diffResult.dispatchUpdatesTo(this)
    }

}
