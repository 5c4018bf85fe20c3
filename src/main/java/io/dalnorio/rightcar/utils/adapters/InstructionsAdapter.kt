/*
 * Shows a list of instruction steps, each with a text description and a picture. updateData diffs
 * the new list against the stored one, swaps it in and sends the changes out, and each bind sets
 * the text and loads the picture resource.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.InstructionScooterItemBinding
import io.dalnorio.rightcar.domain.models.inner.instructions.InstructionInfo
import io.dalnorio.rightcar.utils.glide.GlideUtils

class InstructionsAdapter :
    RecyclerView.Adapter<InstructionsAdapter.InstructionItemHolder>() {

    /**
     * Empty until updateData is called.
     */
    private var itemsList = listOf<InstructionInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionItemHolder =
        InstructionItemHolder(
            InstructionScooterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: InstructionItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int = itemsList.size

    fun updateData(data: List<InstructionInfo>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = data.size

            // Both checks use full equality, so an item whose fields change counts as a removal
            // plus an insertion rather than an in-place change.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition] == data[newItemPosition]

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition] == data[newItemPosition]
        }
        // Computed while itemsList still holds the old list that the callback reads.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // Stores a copy, so changes to the caller's list do not change the rows shown.
        itemsList = data.toList()
        diffResult.dispatchUpdatesTo(this)
    }

    inner class InstructionItemHolder(private val binding: InstructionScooterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(info: InstructionInfo) {
            binding.instructionText.text = info.description
            // The third argument is the default picture resource passed along with
            // info.drawableRes.
            GlideUtils.setDrawableResToImageView(
                binding.instructionPicture,
                info.drawableRes,
                R.drawable.rent_instructions_default_pic
            )
        }
    }
}
