/*
 * Shows mileage variants as cards. Each call to updateData replaces the whole list, redraws every
 * card and then scrolls the given layout manager to the first selected variant. A card shows
 * count, units and checked state. A tap only calls listener, so the checked mark moves only when
 * new data comes in.
 */
package io.dalnorio.rightcar.utils.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemTariffConstructorTimeViewBinding
import io.dalnorio.rightcar.domain.models.tariffs.TariffConstructorMileage
import io.dalnorio.rightcar.extensions.changeText

/**
 * The tariff constructor's mileage variants as checkable cards; a tap hands the variant to
 * listener. After each update the list scrolls to the selected variant.
 */
class TariffConstructorVariantsMileageAdapter(
    private val layoutManager: LinearLayoutManager,
    private val listener: (TariffConstructorMileage) -> Unit
) : RecyclerView.Adapter<TariffConstructorVariantsMileageAdapter.VariantHolder>() {

    private var itemsList: List<TariffConstructorMileage> = listOf()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<TariffConstructorMileage>) {
        itemsList = data.toList()
        // There is no diff, so every visible card is rebound even when only the selection changed.
        notifyDataSetChanged()
        // Gives -1 when nothing is selected, and then the list stays where it is. For [a, b*, c]
        // it gives 1 and the second card scrolls into view. If two variants are selected, the
        // first one wins.
        val selectedPosition = itemsList.indexOfFirst { item -> item.isSelected() }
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
        fun bind(item: TariffConstructorMileage) = with(binding) {
            labelCount.changeText(item.getLabelCount())
            labelUnits.changeText(item.getLabelUnits())
            // Set on every bind because holders are reused. Without it, a recycled card would keep
            // the previous variant's check.
            root.isChecked = item.isSelected()
            // Replaced on each bind, so a reused card reports the variant it shows now.
            root.setOnClickListener { listener.invoke(item) }
        }
    }
}
