/*
 * Shows document files as rows that contain only a title, and reports the tapped File to the
 * listener. updateData diffs new files against the stored ones using equals, stores the new list
 * and dispatches the changes.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.DocumentOnlyTitleLayoutBinding
import io.dalnorio.rightcar.domain.models.documents.File

class ContactsDocumentsAdapter(private val listener: (File) -> Unit) :
    RecyclerView.Adapter<ContactsDocumentsAdapter.ContactsItemHolder>() {

    private var itemsList = listOf<File>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsItemHolder {
        val binding =
            DocumentOnlyTitleLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContactsItemHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactsItemHolder, position: Int) {
        holder.bind(itemsList[position], listener)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    fun updateData(data: List<File>) {
        val diffUtilResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return itemsList.size
            }

            override fun getNewListSize(): Int {
                return data.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Both callbacks use equals, so a File that differs in any compared field is not
                // matched to its old row. An update to one file therefore shows as a removal plus
                // an insertion, never as an in-place change.
                return itemsList[oldItemPosition] == data[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition] == data[newItemPosition]
            }
        })
        // Replaced only after the diff, which needs the old list.
        itemsList = data.map { it }
        diffUtilResult.dispatchUpdatesTo(this@ContactsDocumentsAdapter)
    }

    inner class ContactsItemHolder(private val binding: DocumentOnlyTitleLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(file: File, listener: (File) -> Unit) {
            binding.title.text = file.titleValue
            // Set on every bind because a recycled holder may have last shown a different file.
            binding.root.setOnClickListener { listener(file) }
        }
    }
}
