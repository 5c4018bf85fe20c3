/*
 * Lists car models for a filter dialog, each row with a name, an image and a selection checkbox.
 * The adapter never changes selection itself: a tap on the row or the checkbox reports the wanted
 * state through onChangeStateListener, and the checkbox shows the new value only after updateData
 * delivers items with updated isSelected. A tap on the name calls onModelInfoListener instead.
 * updateData matches rows by modelName and rebinds those whose hashCode differs.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemFilterModelViewBinding
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelItem
import io.dalnorio.rightcar.utils.glide.GlideUtils

class FilterModelsAdapter(
    private val onChangeStateListener: (FilterModelItem, Boolean) -> Unit,
    private val onModelInfoListener: (FilterModelItem) -> Unit
) : RecyclerView.Adapter<FilterModelsAdapter.FilterModelItemHolder>() {

    private var itemsList = listOf<FilterModelItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterModelItemHolder {
        val itemBinding =
            ItemFilterModelViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return FilterModelItemHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: FilterModelItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int = itemsList.size

    fun updateData(data: List<FilterModelItem>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = this@FilterModelsAdapter.itemsList.size

            override fun getNewListSize(): Int = data.size

            // Two items with the same modelName count as the same row, so a new selection state
            // for a model is reported as a change at its position and not as a removal plus an
            // insertion.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                this@FilterModelsAdapter.itemsList[oldItemPosition].modelName ==
                        data[newItemPosition].modelName

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                this@FilterModelsAdapter.itemsList[oldItemPosition].hashCode() ==
                        data[newItemPosition].hashCode()

        }

        val diff = DiffUtil.calculateDiff(diffCallback)

        this@FilterModelsAdapter.itemsList = ArrayList(data)

        diff.dispatchUpdatesTo(this@FilterModelsAdapter)
    }

    inner class FilterModelItemHolder(
        private val binding: ItemFilterModelViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(filterModelItem: FilterModelItem) {
            binding.modelName.text = filterModelItem.modelName
            // Setting isChecked from code does not fire the click listeners below, so binding does
            // not report a state change.
            binding.modelSelectCheckbox.isChecked = filterModelItem.isSelected

            // The name view handles its own click, so a tap on the name opens info and does not
            // reach the row's toggle handler.
            binding.modelName.setOnClickListener { onModelInfoListener.invoke(filterModelItem) }

            // A row tap reports the opposite of the box's current state without ticking the box;
            // for example, an unchecked row reports true while the box stays unchecked until the
            // item is bound again.
            binding.root.setOnClickListener {
                onChangeStateListener.invoke(
                    filterModelItem,
                    !binding.modelSelectCheckbox.isChecked
                )
            }
            // CompoundButton toggles before calling its click listener, so isChecked already holds
            // the state the user just chose.
            binding.modelSelectCheckbox.setOnClickListener {
                onChangeStateListener.invoke(filterModelItem, binding.modelSelectCheckbox.isChecked)
            }
            // A null image link is passed as an empty string.
            GlideUtils.loadInnerServerImageWithDefaultDrawable(
                binding.modelImage,
                filterModelItem.modelImageLink ?: "",
                R.drawable.ic_broken_image_black_48dp
            )
        }
    }
}
