/*
 * Displays a list of tariffs as cards in a RecyclerView and passes each tap to a caller-supplied
 * listener, with the tariff and its current adapter position. Data arrives only through
 * updateData. It diffs the new list against the stored one by tariff id and hash, swaps in a copy,
 * dispatches the changes, and scrolls the shared layout manager when the list's hash changed. The
 * view holder paints each card in two passes: first colours and the info icon by selection state,
 * then texts by tariff kind (packet, constructor or the rest). The car-sharing flag set by
 * updateData is state shared with binding, so it is set before changes are dispatched.
 */
package io.dalnorio.rightcar.utils.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemTariffMiniInfoNewBinding
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.utils.MaterialResourceUtils

/**
 * The layout manager is used only to scroll after an update, and the listener receives the tapped
 * tariff together with its position.
 */
class TariffMiniAdapterNew(
    private val layoutManager: LinearLayoutManager,
    private val listener: (Tariffs, Int) -> Unit
) : RecyclerView.Adapter<TariffMiniAdapterNew.TariffMiniItemHolder>() {

    /**
     * Replaced only by updateData with a copy of the incoming list, so later changes to the
     * caller's list do not reach the adapter until the next update.
     */
    private var itemsList: List<Tariffs> = listOf()
    /**
     * Read during binding of tariffs that are neither packet nor constructor: true shows the park
     * value text, false shows the trip start text.
     */
    private var isCarSharingMode: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TariffMiniItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemTariffMiniInfoNewBinding.inflate(inflater, parent, false)
        return TariffMiniItemHolder(binding)
    }

    override fun onBindViewHolder(holder: TariffMiniItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int = itemsList.size

    fun updateData(
        data: List<Tariffs>,
        positionSelected: Int,
        isCarSharing: Boolean = false
    ) {
        // List hashCode folds the element hashes in order, so posting equal content again keeps
        // the current scroll, while any changed, added, removed or reordered tariff makes the list
        // scroll to positionSelected.
        val needScrollToPosition = itemsList.hashCode() != data.hashCode()
        // Compared before the field is overwritten on the next line, otherwise the change could
        // never be detected.
        val isModeChanged = this.isCarSharingMode != isCarSharing
        // Set before dispatching, because the rebinds that dispatchUpdatesTo triggers read this
        // flag.
        this.isCarSharingMode = isCarSharing
        val diffUtils = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = data.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Identity is the tariff id, so a tariff whose fields change keeps its card and is
                // rebound in place instead of being removed and inserted.
                return itemsList[oldItemPosition].getTariffId() == data[newItemPosition].getTariffId()
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Items whose hash codes match count as unchanged and are not rebound, unless the
                // mode changed.
                return !isModeChanged && itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        })
        // Assigned after calculateDiff, whose callback reads the old list through itemsList, and
        // before dispatchUpdatesTo, whose rebinds must see the new list.
        itemsList = data.toList()
        diffUtils.dispatchUpdatesTo(this)
        if (needScrollToPosition) {
            layoutManager.scrollToPosition(positionSelected)
        }
    }

    inner class TariffMiniItemHolder(private val binding: ItemTariffMiniInfoNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(tariffInfo: Tariffs) {
            binding.root.setOnClickListener {
                // adapterPosition is read at tap time rather than bind time, so a card that has
                // moved since it was bound reports where it is now.
                listener.invoke(tariffInfo, adapterPosition)
            }
            // Each view styled in one branch is restyled in the other, because recycled holders
            // switch between selected and unselected tariffs.
            when (tariffInfo.isSelected) {
                true -> {
                    val selectedTextColor =
                        MaterialResourceUtils.getColorFromResource(binding.root, R.color.color_text_white)
                    val selectedBackgroundColor =
                        MaterialResourceUtils.getColorFromResource(binding.root, R.color.color_icons)

                    with(binding) {
                        tariffName.setTextColor(selectedTextColor)
                        valueOfTariffCostPrefix.setTextColor(selectedTextColor)
                        valueOfTariffCost.setTextColor(selectedTextColor)
                        unitsOfTariffCost.setTextColor(selectedTextColor)
                        additionalDescription.setTextColor(selectedTextColor)
                        tariffInfoIcon.changeVisibility(true)
                        // Only selected cards get an icon tap handler, and it reports the same
                        // tariff and position as a tap on the card itself.
                        tariffInfoIcon.setOnClickListener {
                            listener.invoke(tariffInfo, adapterPosition)
                        }
                        root.setCardBackgroundColor(selectedBackgroundColor)
                    }
                }
                false -> {
                    val selectedTextColor =
                        MaterialResourceUtils.getColorFromResource(binding.root, R.color.color_text_primary)
                    val selectedBackgroundColor =
                        MaterialResourceUtils.getColorFromResource(binding.root, R.color.color_background)

                    with(binding) {
                        tariffName.setTextColor(selectedTextColor)
                        valueOfTariffCostPrefix.setTextColor(selectedTextColor)
                        valueOfTariffCost.setTextColor(selectedTextColor)
                        unitsOfTariffCost.setTextColor(selectedTextColor)
                        additionalDescription.setTextColor(selectedTextColor)
                        tariffInfoIcon.changeVisibility(false)
                        root.setCardBackgroundColor(selectedBackgroundColor)
                    }
                }
            }

            when {
                // This pass runs after the selection pass, so the icon hiding in the constructor
                // branch overrides it, and constructor cards never show the icon, even when
                // selected.
                tariffInfo.isPacketType() -> {
                    with(binding) {
                        tariffName.text = tariffInfo.getTariffName()
                        valueOfTariffCostPrefix.changeVisibility(false)
                        valueOfTariffCost.text = tariffInfo.getClearAmountWithoutCurrency()
                        unitsOfTariffCost.text = tariffInfo.getTariffAmountUnits()
                        // When the tariff has no data, an empty string is passed as the format
                        // argument instead of null.
                        additionalDescription.text = root.context
                            .resources.getString(
                                R.string.object_info_selected_state_tariff_packet_additional_text,
                                tariffInfo.getTariffData()?.getFullTripValue() ?: ""
                            )
                    }
                }

                tariffInfo.isConstructorType() -> {
                    with(binding) {
                        tariffName.text = tariffInfo.getTariffConstructorLabel()
                        valueOfTariffCostPrefix.changeVisibility(true)

                        // Without minimal amount info, both the amount and the currency text
                        // receive null.
                        valueOfTariffCost.text =
                            tariffInfo.getTariffConstructorMinimalAmountInfo()?.getAmountValue()
                        unitsOfTariffCost.text =
                            tariffInfo.getTariffConstructorMinimalAmountInfo()?.getAmountCurrency()

                        // A missing minimal time variant is treated as 0 seconds, which produces
                        // an empty description.
                        val descriptionToAdditionalTimeVariant =
                            getConstructorMinimalTimeVariantDescription(
                                root.context,
                                tariffInfo.getTariffConstructorMinimalTimeVariantInSeconds() ?: 0
                            )

                        additionalDescription.changeText(descriptionToAdditionalTimeVariant)
                        tariffInfoIcon.changeVisibility(false)
                    }
                }

                else -> {
                    with(binding) {
                        tariffName.text = tariffInfo.getTariffName()
                        valueOfTariffCostPrefix.changeVisibility(false)
                        valueOfTariffCost.text = tariffInfo.getClearAmountWithoutCurrency()
                        unitsOfTariffCost.text = tariffInfo.getTariffAmountUnits()
                        // The mode comes from the adapter-wide flag rather than from the tariff,
                        // so the same tariff can show different texts after a mode change.
                        if (isCarSharingMode) {
                            additionalDescription.text = root.context
                                .resources.getString(
                                    R.string.object_info_car_selected_state_tariff_minutes_additional_text,
                                    tariffInfo.getTariffData()?.getFullParkValue() ?: ""
                                )
                        } else {
                            additionalDescription.text = root.context
                                .resources.getString(
                                    R.string.object_info_selected_state_tariff_minutes_additional_text,
                                    tariffInfo.getTariffData()?.getFullStartTripValue() ?: ""
                                )
                        }

                    }

                }
            }
        }

        /**
         * Picks the largest listed unit by range and divides with integer division, so remainders
         * are dropped. For example, 45 gives 45 seconds, 90 gives 1 minute and 7200 gives 2 hours.
         * Zero or negative input returns an empty string.
         */
        private fun getConstructorMinimalTimeVariantDescription(
            context: Context,
            timeVariantInSeconds: Long
        ): String {
            return if (timeVariantInSeconds <= 0) {
                ""
            } else {
                val timeVariantInfo = when (timeVariantInSeconds) {
                    in 1..59 ->
                        timeVariantInSeconds.toString() to context.resources.getString(R.string.time_variant_seconds)
                    in 60..3599 ->
                        (timeVariantInSeconds / 60).toString() to context.resources.getString(R.string.time_variant_minutes)
                    in 3600..12959999 ->
                        (timeVariantInSeconds / 3600).toString() to context.resources.getString(R.string.time_variant_hours)
                    in 12960000..167961599999999 ->
                        (timeVariantInSeconds / 12960000).toString() to context.resources.getString(R.string.time_variant_days)
                    else ->
                        (timeVariantInSeconds / 167961600000000).toString() to context.resources.getString(R.string.time_variant_months)
                }
                val (timeVariantValueInfo, timeVariantName) = timeVariantInfo
                // The value comes from Long.toString and is never blank, so this check yields an
                // empty result only when the unit label resource is blank.
                return if (timeVariantValueInfo.isNotBlank() && timeVariantName.isNotBlank()) {
                    context.resources.getString(
                        R.string.object_info_car_selected_state_tariff_constructor_minimal_time_variant_info_text,
                        timeVariantValueInfo,
                        timeVariantName
                    )
                } else ""
            }
        }
    }

}
