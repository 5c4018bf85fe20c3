/*
 * Shows wallet packets as cards in a RecyclerView and reports taps on a card to the caller's
 * listener. The list has a single view type, chosen from the item count: with one, two or three
 * items each card is widened to share the parent's measured width, and with more items the card
 * keeps the width from its layout. updateData diffs the held list against the new one, swaps it in
 * and dispatches the changes, then scrolls to the first selected packet when the list's hash code
 * has changed. Each holder draws one of four states, depending on whether the packet is selected
 * and whether it has bonus text.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemWalletPacketInfoBinding
import io.dalnorio.rightcar.domain.models.wallet.WalletPacketInfo
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.changeVisibilityInvisible
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.utils.MaterialResourceUtils

/**
 * The layoutManager is used only to scroll to the selected packet after updateData.
 */
class WalletPacketsAdapter(
    private val layoutManager: LinearLayoutManager,
    private val listener: (WalletPacketInfo) -> Unit
) : RecyclerView.Adapter<WalletPacketsAdapter.WalletPacketItemHolder>() {

    /**
     * Replaced as a whole by updateData; it starts empty, so the adapter shows nothing until the
     * first update.
     */
    private var itemsList: List<WalletPacketInfo> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletPacketItemHolder {
        val binding = ItemWalletPacketInfoBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        // Items are stretched to share the parent width when there are at most three of them
        return when (viewType) {
            TYPE_SINGLE -> {
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    width = parent.measuredWidth - (16.toDp(binding.root.context) * 2)
                }

                WalletPacketItemHolder(binding)
            }
            TYPE_TWICE -> {
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    // Worked example: if the parent measures 1000 and 8.toDp gives 20, each of the
                    // two cards is (1000 - 100) / 2 = 450 wide.
                    width = (parent.measuredWidth - (8.toDp(binding.root.context) * 5)) / 2
                }
                WalletPacketItemHolder(binding)
            }
            TYPE_THREE -> {
                binding.root.layoutParams = binding.root.layoutParams.apply {
                    width = (parent.measuredWidth - (8.toDp(binding.root.context) * 6)) / 3
                }
                WalletPacketItemHolder(binding)
            }
            else -> WalletPacketItemHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: WalletPacketItemHolder, position: Int) {
        holder.bind(itemsList[position], listener)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    /**
     * The result depends only on the list size, so every position has the same type. A count
     * change across 1, 2, 3 and more gives rebound items holders sized for the new count.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemsList.size) {
            1 -> TYPE_SINGLE
            2 -> TYPE_TWICE
            3 -> TYPE_THREE
            else -> TYPE_MULTI
        }
    }

    fun updateData(data: List<WalletPacketInfo>) {
        // Hash codes are compared before the list is replaced, so passing an equal list again does
        // not move the scroll position.
        val needToScroll = itemsList.hashCode() != data.hashCode()
        // calculateDiff runs at once, and its callback reads itemsList while it still holds the
        // old list, so the assignment below must come after this call. The new list must also be
        // in place before dispatchUpdatesTo, because the binds it triggers read itemsList.
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return itemsList.size
            }

            override fun getNewListSize(): Int {
                return data.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].id == data[newItemPosition].id
            }

            // A difference in amount with currency, bonus or selection marks the item as changed,
            // which makes it rebind and redraw its state.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].getClearAmountWithCurrency() == data[newItemPosition].getClearAmountWithCurrency()
                        && itemsList[oldItemPosition].bonus == data[newItemPosition].bonus
                        && itemsList[oldItemPosition].isSelected == data[newItemPosition].isSelected
            }
        })

        // Copying into a new ArrayList keeps later changes to the caller's list from reaching the
        // adapter.
        itemsList = ArrayList(data)
        result.dispatchUpdatesTo(this)

        if (needToScroll) {
            // Only the first selected packet counts. For example, selection flags [false, true,
            // true] give index 1. If nothing is selected, no scroll happens.
            var selectedIndex = -1
            itemsList.forEachIndexed { index, walletPacketInfo ->
                if (walletPacketInfo.isSelected && selectedIndex == -1)
                    selectedIndex = index
            }
            if (selectedIndex != -1)
                layoutManager.scrollToPosition(selectedIndex)
        }
    }

    companion object {
        /**
         * Values returned by getItemViewType and read back in onCreateViewHolder. An item count of
         * zero or four or more maps to TYPE_MULTI.
         */
        private const val TYPE_MULTI = 4
        private const val TYPE_TWICE = 2
        private const val TYPE_THREE = 3
        private const val TYPE_SINGLE = 1
    }

    inner class WalletPacketItemHolder(private val binding: ItemWalletPacketInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The four branches cover every combination of isSelected and blank or non-blank bonus
         * text, and each branch sets all three text views, the elevation and the stroke. This
         * means a recycled holder never keeps a look from its previous packet. Bonus packets show
         * packetCost and bonusesText and hide packetCostSingle; the others do the reverse.
         * Selection switches the colors, elevation and stroke.
         */
        fun bind(packetInfo: WalletPacketInfo, listener: (WalletPacketInfo) -> Unit) {
            // Only the blank check uses getBonusNonZero; the bonus line itself is formatted from
            // packetInfo.bonus.
            val bonusNonZero = packetInfo.getBonusNonZero()
            when {
                packetInfo.isSelected && bonusNonZero.isNotBlank() -> {
                    binding.packetCost.apply {
                        changeVisibility(true)
                        text = packetInfo.getAmountFull()
                        setTextColor(MaterialResourceUtils.getColorFromResource(this, R.color.wallet_selected_title_color))
                    }
                    binding.bonusesText.apply {
                        changeVisibility(true)
                        text = binding.root.context.resources.getString(
                            R.string.wallet_balance_packet_bonuses_pattern,
                            packetInfo.bonus
                        )
                        setTextColor(MaterialResourceUtils.getColorFromResource(this, R.color.wallet_selected_cost_color))
                    }
                    binding.packetCostSingle.changeVisibility(false)

                    binding.root.apply {
                        elevation = resources.getDimension(R.dimen.wallet_item_selected_elevation)
                        setStrokeColor(MaterialResourceUtils.getColorFromResource(this, R.color.wallet_selected_stroke_color))
                    }
                }
                packetInfo.isSelected -> {
                    // Both views of the two-line layout are switched off, and the amount is shown
                    // alone in packetCostSingle.
                    binding.packetCost.changeVisibilityInvisible()
                    binding.bonusesText.changeVisibilityInvisible()

                    binding.packetCostSingle.apply {
                        text = packetInfo.getAmountFull()
                        setTextColor(MaterialResourceUtils.getColorFromResource(this, R.color.wallet_selected_title_color))
                        changeVisibility(true)
                    }

                    binding.root.apply {
                        elevation = resources.getDimension(R.dimen.wallet_item_selected_elevation)
                        setStrokeColor(MaterialResourceUtils.getColorFromResource(this, R.color.wallet_selected_stroke_color))
                    }
                }
                !packetInfo.isSelected && bonusNonZero.isNotBlank() -> {
                    binding.packetCost.apply {
                        text = packetInfo.getAmountFull()
                        setTextColor(MaterialResourceUtils.getColorFromResource(this, R.color.wallet_title_color))
                        changeVisibility(true)
                    }
                    binding.bonusesText.apply {
                        text = binding.root.context.resources.getString(
                            R.string.wallet_balance_packet_bonuses_pattern,
                            packetInfo.bonus
                        )
                        setTextColor(MaterialResourceUtils.getColorFromResource(this, R.color.wallet_cost_color))
                        changeVisibility(true)
                    }

                    binding.packetCostSingle.changeVisibility(false)

                    binding.root.apply {
                        elevation = resources.getDimension(R.dimen.wallet_item_elevation)
                        setStrokeColor(MaterialResourceUtils.getColorFromResource(this, R.color.wallet_stroke_color))
                    }
                }
                !packetInfo.isSelected -> {
                    binding.packetCost.changeVisibilityInvisible()
                    binding.bonusesText.changeVisibilityInvisible()

                    binding.packetCostSingle.apply {
                        text = packetInfo.getAmountFull()
                        setTextColor(MaterialResourceUtils.getColorFromResource(this, R.color.wallet_title_color))
                        changeVisibility(true)
                    }

                    binding.root.apply {
                        elevation = resources.getDimension(R.dimen.wallet_item_elevation)
                        setStrokeColor(MaterialResourceUtils.getColorFromResource(this, R.color.wallet_stroke_color))
                    }
                }
            }

            // The click listener is set again on every bind, so a recycled card reports the packet
            // it currently shows.
            binding.root.setOnClickListener {
                listener.invoke(packetInfo)
            }
        }
    }
}
