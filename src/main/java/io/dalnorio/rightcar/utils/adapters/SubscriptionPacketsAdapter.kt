/*
 * Lays out a row of subscription packet cards and styles each one from its packet info: the
 * best-choice icon, the amount, the name, and accent or disabled colours depending on selection.
 * The view type comes from the total number of items, so every card in a list shares one type.
 * onCreateViewHolder uses that type to fix the card width from the parent's measured width, so
 * one, two or three cards share the row. updateData diffs by packet id and hash, then swaps in a
 * copy of the list before dispatching.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemSubscriptionPacketMiniInfoBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.changeVisibilityInvisible
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.fragments.subscription.main.SubscriptionViewModel.SubscriptionItemDataUiState
import io.dalnorio.rightcar.utils.MaterialResourceUtils

class SubscriptionPacketsAdapter :
    RecyclerView.Adapter<SubscriptionPacketsAdapter.SubscriptionPacketItemHolder>() {

    /**
     * Holds the current UI states; it is replaced only in updateData, and its size also decides
     * the view type.
     */
    private var itemsList: List<SubscriptionItemDataUiState> = listOf()

    /**
     * These view types encode how many cards the list holds, not the kind of item at a position.
     */
    companion object {
        private const val TYPE_SINGLE = 1
        private const val TYPE_TWICE = 2
        private const val TYPE_TRIPLE = 3
        private const val TYPE_MULTI = 4
    }


    inner class SubscriptionPacketItemHolder(
        private val binding: ItemSubscriptionPacketMiniInfoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            subscriptionItemDataUiState: SubscriptionItemDataUiState
        ) {
            val packInfo = subscriptionItemDataUiState.info

            // The best-choice icon is hidden with changeVisibilityInvisible rather than
            // changeVisibility(false).
            if (packInfo.isBest()) {
                binding.theBestChoiceIcon.changeVisibility(true)
            } else {
                binding.theBestChoiceIcon.changeVisibilityInvisible()
            }

            binding.apply {
                val context = root.context
                packetAmount.changeText(packInfo.clearAmountWithCurrency)
                packetLabel.changeText(packInfo.getName())
                // Both branches set the stroke and text colours, so a recycled holder never keeps
                // the colours of the card it showed before.
                if (packInfo.isSelected) {
                    val accentColor = MaterialResourceUtils.getColorFromResource(
                        context,
                        R.color.color_accent
                    )
                    cardLayout.strokeColor = accentColor
                    packetAmount.setTextColor(accentColor)
                    packetLabel.setTextColor(accentColor)
                } else {
                    val disabledColor = MaterialResourceUtils.getColorFromResource(
                        context,
                        R.color.color_text_disabled
                    )
                    cardLayout.strokeColor = disabledColor
                    packetAmount.setTextColor(disabledColor)
                    packetLabel.setTextColor(disabledColor)
                }
            }

            // The listener is set again on each bind, so a recycled card calls the callback of the
            // state it currently shows.
            binding.cardLayout.setOnClickListener {
                subscriptionItemDataUiState.onSubscriptionClick.invoke()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionPacketItemHolder {
        val binding = ItemSubscriptionPacketMiniInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )


        // Width is set once, when the holder is created, from parent.measuredWidth. For example,
        // with a 1080px parent and a marginPx of 24, TYPE_TRIPLE gives (1080 - 24*6) / 3 = 312px.
        // TYPE_MULTI keeps the width from the inflated layout.
        return when (viewType) {
            TYPE_SINGLE -> {
                binding.root.layoutParams.apply {
                    // TYPE_SINGLE uses the same formula as TYPE_TWICE, but with a 16 margin
                    // instead of 8, so a lone card is narrower than half the row.
                    val marginPx = 16.toDp(binding.root.context)
                    // 5 margins to side
                    this.width = (parent.measuredWidth - (marginPx * 5)) / 2
                }.also { lp -> binding.root.layoutParams = lp }
                SubscriptionPacketItemHolder(binding)
            }
            TYPE_TWICE -> {
                binding.root.layoutParams.apply {
                    val marginPx = 8.toDp(binding.root.context)
                    // 5 margins to side
                    this.width = (parent.measuredWidth - (marginPx * 5)) / 2
                }.also { lp -> binding.root.layoutParams = lp }
                SubscriptionPacketItemHolder(binding)
            }
            TYPE_TRIPLE -> {
                binding.root.layoutParams.apply {
                    val marginPx = 8.toDp(binding.root.context)
                    // 6 margins to side
                    this.width = (parent.measuredWidth - (marginPx * 6)) / 3
                }.also { lp -> binding.root.layoutParams = lp }
                SubscriptionPacketItemHolder(binding)
            }
            else -> {
                // TYPE_MULTI
                SubscriptionPacketItemHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: SubscriptionPacketItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int = itemsList.size

    /**
     * The view type is the same for every position: 1, 2 and 3 items map to their own types, and
     * anything larger maps to TYPE_MULTI.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemsList.size) {
            1 -> TYPE_SINGLE
            2 -> TYPE_TWICE
            3 -> TYPE_TRIPLE
            else -> {
                // > 3
                TYPE_MULTI
            }
        }
    }

    fun updateData(data: List<SubscriptionItemDataUiState>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return itemsList.size
            }

            override fun getNewListSize(): Int {
                return data.size
            }

            // Check for the same Item by its ID
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Identity comes from info.id, so a packet whose fields change but whose id stays
                // the same is moved or rebound in place instead of being removed and inserted.
                return itemsList[oldItemPosition].info.id == data[newItemPosition].info.id
            }

            // Check the Item for changes
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Contents are compared through hashCode of the whole UI state, so two different
                // states whose hashes match count as unchanged and are not rebound.
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        }
        )
        // The new list is assigned after calculateDiff, whose callbacks need the old itemsList,
        // and before dispatch, so counts and view types already reflect the new data.
        itemsList = ArrayList(data)
        diffResult.dispatchUpdatesTo(this)
    }

}
