/*
 * Shows time variants as checkable cards and reads the model's properties directly. updateData
 * swaps the list, redraws all cards and scrolls the layout manager to the first variant whose
 * isSelected is true. Taps only report the variant to listener. The adapter never changes a
 * selection itself.
 */
package io.dalnorio.rightcar.utils.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemTariffConstructorTimeViewBinding
import io.dalnorio.rightcar.domain.models.tariffs.TariffConstructorTime
import io.dalnorio.rightcar.extensions.changeText

/**
 * The tariff constructor's time variants as checkable cards; a tap hands the variant to
 * listener. After each update the list scrolls to the selected variant.
 */
class TariffConstructorVariantsTimeAdapter(
    private val layoutManager: LinearLayoutManager,
    private val listener: (TariffConstructorTime) -> Unit
) : RecyclerView.Adapter<TariffConstructorVariantsTimeAdapter.VariantHolder>() {

    private var itemsList: List<TariffConstructorTime> = listOf()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<TariffConstructorTime>) {
        itemsList = data.toList()
        // Full redraw without diffing, so all visible cards are rebound.
        notifyDataSetChanged()
        // -1 means no selected variant, and no scroll follows. For [a, b, c*] it gives 2 and the
        // third card is brought into view.
        val selectedPosition = itemsList.indexOfFirst { item -> item.isSelected }
        if (selectedPosition != -1) layoutManager.scrollToPosition(selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantHolder {
        val binding = ItemTariffConstructorTimeViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VariantHolder(binding)
    }

    override fun getItemCount(): Int = itemsList.size

    override fun onBindViewHolder(holder: VariantHolder, position: Int) = holder.bind(itemsList[position])

    inner class VariantHolder(private val binding: ItemTariffConstructorTimeViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TariffConstructorTime) = with(binding) {
            labelCount.changeText(item.labelCount)
            labelUnits.changeText(item.labelUnits)
            // Reset on each bind so that a reused card does not keep an old check mark.
            root.isChecked = item.isSelected
            // The lambda captures this item, and rebinding replaces it.
            root.setOnClickListener { listener.invoke(item) }
        }
    }
}
