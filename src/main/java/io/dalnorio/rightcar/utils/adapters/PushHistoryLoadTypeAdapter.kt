/*
 * Shows push history load types as cards and highlights the selected one. updateData diffs the new
 * list against the current one, stores a copy and dispatches the changes. It then scrolls the
 * given layout manager to the selected entry, but only when the list hash has changed. A tap
 * passes the bound type to the listener. The adapter never changes the selection itself, so the
 * highlight moves only when updateData receives new data.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemPushHistoryLoadTypeInfoBinding
import io.dalnorio.rightcar.domain.models.inner.PushHistoryLoadType
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.utils.MaterialResourceUtils

class PushHistoryLoadTypeAdapter(
    private val layoutManager: LinearLayoutManager,
    private val listener: (PushHistoryLoadType) -> Unit
) : RecyclerView.Adapter<PushHistoryLoadTypeAdapter.LoadTypeItemHolder>() {

    private var itemsList: List<PushHistoryLoadType> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LoadTypeItemHolder(
        ItemPushHistoryLoadTypeInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: LoadTypeItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount() = itemsList.size

    fun updateData(data: List<PushHistoryLoadType>) {
        // This is computed before itemsList is replaced. Sending a list equal to the current one
        // leaves it false, which skips the scroll below.
        val localDataAvailable = itemsList.hashCode() != data.hashCode()

        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size

            override fun getNewListSize(): Int = data.size

            // Rows are matched by typeName, and a matched row is rebound only when its hash code
            // changes.
            override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean = itemsList[oldItemPosition].typeName ==
                data[newItemPosition].typeName

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean = itemsList[oldItemPosition].hashCode() ==
                data[newItemPosition].hashCode()
        }

        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // Assigned after the diff, which reads itemsList as the old list, and before dispatch, so
        // rebinding and the scroll index both read the new entries.
        itemsList = data.toList()

        diffResult.dispatchUpdatesTo(this)

        // Scroll to the selected type (or the first one) only when the list has changed
        if (localDataAvailable) {
            var scrollPosition = itemsList.indexOfFirst { it.isSelected }
            // indexOfFirst returns -1 when nothing is selected, and that falls back to 0. A
            // selection at index 3 scrolls to 3, while no selection or an empty list scrolls to 0.
            scrollPosition = if (scrollPosition != -1) scrollPosition else 0
            layoutManager.scrollToPosition(scrollPosition)
        }
    }

    inner class LoadTypeItemHolder(
        private val binding: ItemPushHistoryLoadTypeInfoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(loadType: PushHistoryLoadType) {
            // A selected type gets white text on an icon-colored card, and any other type gets
            // primary text on the background color.
            val textColorRes =
                if (loadType.isSelected) R.color.color_text_white else R.color.color_text_primary
            val backgroundColorRes =
                if (loadType.isSelected) R.color.color_icons else R.color.color_background

            binding.text.apply {
                setTextColor(MaterialResourceUtils.getColorFromResource(binding.root, textColorRes))
                changeText(loadType.getLocale(binding.root.context))
            }

            binding.root.apply {
                setCardBackgroundColor(MaterialResourceUtils.getColorFromResource(binding.root, backgroundColorRes))
                setOnClickListener { listener(loadType) }
            }
        }
    }
}
