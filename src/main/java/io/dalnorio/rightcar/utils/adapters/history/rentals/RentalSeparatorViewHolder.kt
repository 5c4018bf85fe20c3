/*
 * Shows a separator row in the rentals history list, with its text taken from the item's
 * description. create inflates the separator layout without attaching it to the parent.
 */
package io.dalnorio.rightcar.utils.adapters.history.rentals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemRentalSeparatorBinding

class RentalSeparatorViewHolder(private val binding: ItemRentalSeparatorBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Only the text changes from item to item, so a recycled holder needs no other reset.
     */
    fun bind(description: String) {
        binding.separatorName.text = description
    }

    companion object {
        fun create(parent: ViewGroup): RentalSeparatorViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_rental_separator, parent, false)
            return RentalSeparatorViewHolder(ItemRentalSeparatorBinding.bind(view))
        }
    }
}
