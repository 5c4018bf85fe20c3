/*
 * Holds the parameter rows shown by a RecyclerView. updateData works out the difference between
 * the current and the new list, replaces the list and passes the row changes to the adapter. Each
 * holder writes the parameter's label and value through changeText.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemModelParameterBinding
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelParameterInfo
import io.dalnorio.rightcar.extensions.changeText

/**
 * The model's parameters as label and value rows; a null list empties it.
 */
class ModelParametersAdapter : RecyclerView.Adapter<ModelParametersAdapter.ParameterHolder>() {

    private var itemsList: List<ModelParameterInfo> = listOf()

    fun updateData(data: List<ModelParameterInfo>?) {
        // A null list becomes empty, so every current row is reported as removed.
        val newList = data.orEmpty()
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size

            override fun getNewListSize(): Int = newList.size

            // Rows are matched by label. A parameter whose value changes is updated in place. A
            // new label counts as one removal plus one insertion.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].label == newList[newItemPosition].label

            // Compared with the model's equals. Any difference it sees makes DiffUtil rebind that
            // row.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition] == newList[newItemPosition]
        })
        // Replaced after the diff, because the callback reads the old list, and before dispatch,
        // so getItemCount already gives the new size. toList keeps a separate list, so later
        // changes to the caller's list do not affect it.
        itemsList = newList.toList()
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParameterHolder {
        val binding = ItemModelParameterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParameterHolder(binding)
    }

    override fun getItemCount(): Int = itemsList.size

    override fun onBindViewHolder(holder: ParameterHolder, position: Int) = holder.bind(itemsList[position])

    inner class ParameterHolder(private val binding: ItemModelParameterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(parameter: ModelParameterInfo) = with(binding) {
            label.changeText(parameter.label)
            value.changeText(parameter.value)
        }
    }
}
