/*
 * Renders rent flow types as selectable card buttons, each with an icon, an optional name and a
 * background that marks selection. updateData diffs a new list against the stored one and
 * dispatches the changes. onBindViewHolder binds each card from the stored list and passes along
 * the listener given at construction, which receives the tapped item.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemMapVehicleTypeButtonBinding
import io.dalnorio.rightcar.domain.models.inner.profile.MapObjectRentFlowTypeInfo
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.utils.MaterialResourceUtils
import io.dalnorio.rightcar.utils.glide.GlideUtils

class MapObjectRentFlowTypesAdapter(
    private val listener: (MapObjectRentFlowTypeInfo) -> Unit,
) : RecyclerView.Adapter<MapObjectRentFlowTypesAdapter.MapVehicleTypeItemHolder>() {
    private var itemsList: List<MapObjectRentFlowTypeInfo> = listOf()

    inner class MapVehicleTypeItemHolder(private val binding: ItemMapVehicleTypeButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(rentFlowTypeInfo: MapObjectRentFlowTypeInfo, listener: (MapObjectRentFlowTypeInfo) -> Unit) {
            // The icon depends on both the flow type and hasPersonalObjects. CarSharing with
            // personal objects gets the with-rent car sharing icon, and without them the plain
            // one. KickSharing works the same way, and Undefined falls back to the default
            // commands icon.
            val iconRes = when (rentFlowTypeInfo.objectRentFlowType) {
                is ObjectRentFlowType.CarSharing -> {
                    if (rentFlowTypeInfo.hasPersonalObjects)
                        R.drawable.ic_rent_flow_carsharing_with_rent
                    else
                        R.drawable.ic_rent_flow_carsharing
                }
                is ObjectRentFlowType.KickSharing -> {
                    if (rentFlowTypeInfo.hasPersonalObjects)
                        R.drawable.ic_rent_flow_kicksharing_with_rent
                    else
                        R.drawable.ic_rent_flow_kicksharing
                }
                is ObjectRentFlowType.Undefined -> R.drawable.ic_commands_default
            }
            GlideUtils.setDrawableResToImageView(binding.image, iconRes)

            // Only CarSharing and KickSharing have a name; Undefined yields null.
            val nameRes = when (rentFlowTypeInfo.objectRentFlowType) {
                is ObjectRentFlowType.CarSharing -> R.string.map_vehicle_type_car_sharing
                is ObjectRentFlowType.KickSharing -> R.string.map_vehicle_type_kick_sharing
                is ObjectRentFlowType.Undefined -> null
            }
            // When nameRes is null, the text is left unchanged and may still come from a previous
            // item on a recycled card, so the next line hides the view instead.
            nameRes?.let { binding.typeName.setText(it) }
            binding.typeName.changeVisibility(nameRes != null)

            // Selected cards get the stroke colour and others get white; it is set on every bind,
            // so recycled cards are reset.
            val colorRes =
                if (rentFlowTypeInfo.isSelected)
                    R.color.color_stroke
                else
                    R.color.color_white

            binding.root.run {
                this.setCardBackgroundColor(MaterialResourceUtils.getColorFromResource(this, colorRes))
                // The lambda captures this bind's item, so a recycled card reports the item it now
                // shows.
                setOnClickListener {
                    listener(rentFlowTypeInfo)
                }
            }
        }
    }

    fun updateData(data: List<MapObjectRentFlowTypeInfo>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = data.size
            // Both callbacks compare with ==, so a pair counts as the same item only when equal,
            // and the contents check then always agrees.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition] == data[newItemPosition]
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition] == data[newItemPosition]
        })
        // Assigned between the diff, which reads the old list, and dispatch, whose rebinds need
        // the new one.
        itemsList = data.toList()
        diffResult.dispatchUpdatesTo(this@MapObjectRentFlowTypesAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapVehicleTypeItemHolder {
        val binding = ItemMapVehicleTypeButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MapVehicleTypeItemHolder(binding)
    }

    override fun onBindViewHolder(holder: MapVehicleTypeItemHolder, position: Int) =
        holder.bind(itemsList[position], listener)

    override fun getItemCount(): Int = itemsList.size
}
