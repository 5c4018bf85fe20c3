/*
 * Renders one bonus row of a list and reports taps by bonus id. create inflates the row layout and
 * wraps its binding. bind stores the current item and fills the date, amount, label and
 * description. The single click listener set in init reads that stored item, so a tap before the
 * first bind does nothing.
 */
package io.dalnorio.rightcar.utils.adapters.history.bonuses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemBonusShortBinding
import io.dalnorio.rightcar.domain.models.history.bonuses.BonusItemData
import io.dalnorio.rightcar.extensions.showTextOrGoneView

class BonusFromListViewHolder(
    private val binding: ItemBonusShortBinding,
    listener: (Long) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the last bound item, which the click listener reads, so a recycled holder reports the
     * id of the bonus it now shows.
     */
    private var bonusItemData: BonusItemData? = null

    init {
        binding.root.setOnClickListener {
            bonusItemData?.let { listener(it.id) }
        }
    }

    fun bind(bonusData: BonusItemData) {
        bonusItemData = bonusData
        with(binding) {
            dateValue.text = bonusData.getDateAndTimeValue()
            costValue.text = bonusData.getClearAmountWithCurrency()
            bonusLabel.text = bonusData.getBonusLabel(binding.root.context)
            bonusDescription.showTextOrGoneView(bonusData.label)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: (Long) -> Unit,
        ): BonusFromListViewHolder {
            val view = ItemBonusShortBinding.bind((LayoutInflater.from(parent.context).inflate(
                R.layout.item_bonus_short,
                parent,
                false)))
            return BonusFromListViewHolder(view, listener)
        }
    }
}
