/*
 * Shows profile registration entries as cards, each with a description and an optional action
 * button. updateData replaces the whole list and lets DiffUtil send only the needed insert,
 * remove, move and change events. Each holder converts its entry into a view model for text and
 * button state, and a tap on the button passes the original entry to the constructor's listener.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemProfileRegistrationBinding
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.extensions.changeVisibility

class ProfileRegistrationsAdapter(
    private val listener: (ProfileRegistrationInfo) -> Unit
) : RecyclerView.Adapter<ProfileRegistrationsAdapter.RegistrationItemHolder>() {

    private var itemsList: List<ProfileRegistrationInfo> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RegistrationItemHolder(
        ItemProfileRegistrationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: RegistrationItemHolder, position: Int) {
        holder.bind(itemsList[position], listener)
    }

    override fun getItemCount() = itemsList.size

    fun updateData(data: List<ProfileRegistrationInfo>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size

            override fun getNewListSize(): Int = data.size

            // Rows are matched by vehicle type, so entries that share a type count as the same
            // row.
            override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean = itemsList[oldItemPosition].objectVehicleType ==
                    data[newItemPosition].objectVehicleType

            // A matched row is rebound only when the hash codes of its old and new entries differ.
            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean = itemsList[oldItemPosition].hashCode() ==
                    data[newItemPosition].hashCode()
        }

        // The diff must run before itemsList is replaced, because the callback reads itemsList as
        // the old list.
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // Stores a copy, so later changes to the caller's list do not reach the adapter. It is
        // assigned before dispatch so that rebinding reads the new entries.
        itemsList = data.toList()

        diffResult.dispatchUpdatesTo(this)
    }

    inner class RegistrationItemHolder(
        private val binding: ItemProfileRegistrationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            registrationInfo: ProfileRegistrationInfo,
            listener: (ProfileRegistrationInfo) -> Unit
        ) {
            val registration = registrationInfo.toProfileRegistrationView()

            binding.registrationCardContent.setText(registration.getDescriptionRes())

            binding.registrationCardButton.apply {
                changeVisibility(registration.isButtonVisible)
                setText(registration.getButtonTextRes())
                setOnClickListener { listener(registrationInfo) }
            }
        }
    }
}
