/*
 * Lists an office's working hours, one row per Hours entry with the day name and its open and
 * close interval. updateData diffs a new list against the stored one and dispatches the changes,
 * and rows are bound from the stored list.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.OfficeTimeOfWorkItemNewBinding
import io.dalnorio.rightcar.domain.models.geofence.Hours
import io.dalnorio.rightcar.extensions.changeText

class OfficeInfoAdapter : RecyclerView.Adapter<OfficeInfoAdapter.HoursHolder>() {

    private var itemsList: List<Hours> = listOf()

    fun updateData(data: List<Hours>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size

            override fun getNewListSize(): Int = data.size

            // Rows are matched by day, so the same day with a new closing time is rebound as a
            // changed row because the two Hours are not equal.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].day == (data[newItemPosition].day)

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition] == data[newItemPosition]
        })
        // Set after the diff reads the old list and before dispatch triggers binds that need the
        // new one.
        itemsList = data.toList()
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HoursHolder {
        val binding = OfficeTimeOfWorkItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HoursHolder(binding)
    }

    override fun getItemCount(): Int = itemsList.size

    override fun onBindViewHolder(holder: HoursHolder, position: Int) = holder.bind(itemsList[position])

    inner class HoursHolder(private val binding: OfficeTimeOfWorkItemNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(hour: Hours) = with(binding) {
            dayName.changeText(hour.day)
            // A null open or close becomes an empty string before formatting, so the pattern gets,
            // for example, the open time and "" rather than the word null.
            timeOfWork.changeText(
                itemView.resources.getString(
                    R.string.pattern_office_intervals,
                    hour.open.orEmpty(),
                    hour.close.orEmpty()
                )
            )
        }
    }
}
