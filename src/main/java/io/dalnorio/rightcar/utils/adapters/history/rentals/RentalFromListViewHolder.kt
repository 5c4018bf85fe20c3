/*
 * Shows one rental from the history list as a row and reports a tap as that rental's id. The
 * factory inflates the short rental layout and the constructor sets one click listener. That
 * listener reads the field written by bind at tap time, so a recycled row reports the item it last
 * showed.
 */
package io.dalnorio.rightcar.utils.adapters.history.rentals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemRentalShortBinding
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.utils.glide.GlideUtils
import io.dalnorio.rightcar.utils.rental.vehicles.VehicleResourcesUtils

class RentalFromListViewHolder(
    private val binding: ItemRentalShortBinding,
    listener: (Long) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays null until the first bind, so a tap on an unbound row does nothing.
     */
    private var rentalItemData: RentalItemData? = null

    init {
        binding.root.setOnClickListener {
            rentalItemData?.let {
                listener.invoke(it.id)
            }
        }
    }

    fun bind(rentalData: RentalItemData) {
        rentalItemData = rentalData

        binding.apply {

            // The name and the icon both read a nullable object info; without it the name text is
            // set to null and the icon lookup gets a null type.
            vehicleNumber.text = rentalData.rentalObjectInfo?.getFullNameOfObject()
            dateValue.text = rentalData.dateAndTimeValue
            costValue.text = rentalData.clearAmountWithCurrency

            // The debt label is shown only for unpaid rentals.
            debtLabel.changeVisibility(!rentalData.isPaid)
            GlideUtils.setDrawableResToImageView(
                vehicleIcon,
                VehicleResourcesUtils.getRentalDetailVehicleDrawableRes(rentalData.rentalObjectInfo?.type)
            )
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: (Long) -> Unit): RentalFromListViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_rental_short, parent, false)
            return RentalFromListViewHolder(ItemRentalShortBinding.bind(view), listener)
        }
    }
}
