/*
 * Shows inspection options as clickable badges whose stroke and text colors depend on whether each
 * option is active. updateData diffs the new list against the stored one, keyed by getFieldName,
 * then swaps the list in and sends the changes out. Each bind sets colors, title and a click
 * handler that passes the bound item to the listener given to the constructor.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.InspectionBadgeItemBinding
import io.dalnorio.rightcar.domain.models.inspection.SwitchInspectionInfo
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.utils.MaterialResourceUtils

/**
 * listener receives the SwitchInspectionInfo of the badge that was tapped.
 */
class InspectionBadgeAdapter(
    private val listener: (SwitchInspectionInfo) -> Unit
) : RecyclerView.Adapter<InspectionBadgeAdapter.BadgeInspectionViewHolder>() {
    /**
     * Replaced only in updateData; empty until then.
     */
    private var itemsList = listOf<SwitchInspectionInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeInspectionViewHolder {
        val binding = InspectionBadgeItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BadgeInspectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BadgeInspectionViewHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int = itemsList.size

    fun updateData(data: List<SwitchInspectionInfo>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = data.size

            // Badges with the same getFieldName value count as the same row across updates.
            override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean = itemsList[oldItemPosition].getFieldName() == data[newItemPosition].getFieldName()

            // Equal hash codes count as unchanged content, so those badges are not rebound.
            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean = itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
        }
        // Must run before itemsList is replaced, since the callback reads the old list from it.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        itemsList = data.toList()
        diffResult.dispatchUpdatesTo(this)
    }

    inner class BadgeInspectionViewHolder(
        private var binding: InspectionBadgeItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(switchInspectionInfo: SwitchInspectionInfo) {
            // Active badges use the accent color for both stroke and text; inactive ones use the
            // disabled color for the stroke and the secondary text color for the text.
            val colorStrokeAndTextRes = if (switchInspectionInfo.isActive()) {
                R.color.color_accent
            } else {
                R.color.color_button_disabled
            }
            val colorTextRes = if (switchInspectionInfo.isActive()) {
                R.color.color_accent
            } else {
                R.color.color_text_secondary
            }

            // Color resources are resolved through the card view.
            binding.cardView.strokeColor =
                MaterialResourceUtils.getColorFromResource(binding.cardView, colorStrokeAndTextRes)
            binding.text.setTextColor(
                MaterialResourceUtils.getColorFromResource(
                    binding.cardView,
                    colorTextRes
                )
            )
            binding.text.changeText(switchInspectionInfo.getTitle())
            // Set again on each bind, so a recycled view reports the item it now shows.
            binding.root.setOnClickListener { listener.invoke(switchInspectionInfo) }
        }
    }
}
