/*
 * Shows a list of plain strings in a RecyclerView, one inflated row per string with its text put
 * into the row. updateData diffs the held list against the new one with DiffUtil, keeps a copy of
 * the new list and then dispatches the computed inserts, removals, moves and changes, so only
 * affected rows are animated and rebound.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.AgreementItemBinding

class AgreementsAdapter : RecyclerView.Adapter<AgreementsAdapter.AgreementsItemHolder>() {

    private var itemsList: List<String> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgreementsItemHolder {
        val binding = AgreementItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return AgreementsItemHolder(binding)
    }

    override fun onBindViewHolder(holder: AgreementsItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount() = itemsList.size

    fun updateData(data: List<String>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = itemsList.size
            override fun getNewListSize() = data.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Identity ignores leading and trailing whitespace, so "Terms " and "Terms" are
                // the same row; areContentsTheSame then sees them as different, and that row is
                // rebound in place instead of removed and reinserted.
                return itemsList[oldItemPosition].trim() == data[newItemPosition].trim()
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition] == data[newItemPosition]
            }
        })

        // The diff is computed before this assignment because its callbacks read the old list; the
        // list is replaced before dispatching so the rebinds that follow read the new strings.
        itemsList = data.toMutableList()
        diffResult.dispatchUpdatesTo(this)
    }

    inner class AgreementsItemHolder(private val binding: AgreementItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(text: String) {
            binding.tvText.text = text
        }
    }
}
