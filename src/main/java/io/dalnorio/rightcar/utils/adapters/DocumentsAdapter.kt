/*
 * Lists document files by title in a RecyclerView and passes the tapped File to listener.
 * updateData diffs the old list against the new one, stores a copy of the new list, then
 * dispatches the changes. Each row shows only titleValue.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.DocumentOnlyTitleItemBinding
import io.dalnorio.rightcar.domain.models.documents.File
import io.dalnorio.rightcar.extensions.changeText

class DocumentsAdapter(
    private val listener: (File) -> Unit
) : RecyclerView.Adapter<DocumentsAdapter.FileViewHolder>() {

    private var itemsList = listOf<File>()

    /**
     * Rows are matched by titleValue and compared by hashCode; for example, old [A] and new [A',
     * B], where A' has A's title but a different hash, give a change at 0 and an insertion at 1.
     */
    fun updateData(data: List<File>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = this@DocumentsAdapter.itemsList.size

            override fun getNewListSize(): Int = data.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                this@DocumentsAdapter.itemsList[oldItemPosition].titleValue ==
                        data[newItemPosition].titleValue

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                this@DocumentsAdapter.itemsList[oldItemPosition].hashCode() ==
                        data[newItemPosition].hashCode()

        }
        val diff = DiffUtil.calculateDiff(diffCallback)

        // The list is copied and swapped after calculateDiff has read the old one and before the
        // dispatch, so rebinds see the new data.
        this@DocumentsAdapter.itemsList = ArrayList(data)

        diff.dispatchUpdatesTo(this@DocumentsAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val itemBinding =
            DocumentOnlyTitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return FileViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val file = itemsList[position]

        return holder.bind(file)
    }

    override fun getItemCount(): Int = itemsList.size

    inner class FileViewHolder(
        private val binding: DocumentOnlyTitleItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            file: File
        ) {
            binding.title.changeText(file.titleValue)

            // The lambda captures this binding's file, so a recycled row reports the file it
            // currently shows.
            binding.root.setOnClickListener { listener(file) }
        }
    }
}
