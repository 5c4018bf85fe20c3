/*
 * Renders one fine row and passes the whole fine item to the listener on tap. create inflates the
 * row and wraps its binding. bind records the item and writes the date, the amount and the debt
 * marker. The click listener set once in init uses that recorded item, so it does nothing before
 * the first bind.
 */
package io.dalnorio.rightcar.utils.adapters.history.fines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemFineShortBinding
import io.dalnorio.rightcar.domain.models.history.fines.FineItemData
import io.dalnorio.rightcar.extensions.changeVisibility

class FineFromListViewHolder(
    private val binding: ItemFineShortBinding,
    listener: (FineItemData) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    private var fineItemData: FineItemData? = null

    init {
        binding.root.setOnClickListener {
            fineItemData?.let(listener)
        }
    }

    fun bind(fineData: FineItemData) {
        fineItemData = fineData
        binding.dateValue.text = fineData.getDateAndTimeValue()
        binding.costValue.text = fineData.getClearAmountWithCurrency()
        // The debt label is on for unpaid fines and off for paid ones, and because every bind sets
        // it, a recycled row never keeps the flag of an earlier fine.
        binding.debtLabel.changeVisibility(!fineData.isPaid())
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: (FineItemData) -> Unit,
        ): FineFromListViewHolder {
            val view = ItemFineShortBinding.bind((LayoutInflater.from(parent.context).inflate(
                R.layout.item_fine_short,
                parent,
                false)))
            return FineFromListViewHolder(view, listener)
        }
    }
}
