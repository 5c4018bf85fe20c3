/*
 * Supplies full-screen image pages: each ServerImageInfo in the list becomes one holder that loads
 * its url, with a broken-image drawable as the default. The list changes only through updateData,
 * which diffs the old and new lists by equality and then swaps the list and dispatches the
 * changes.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemObjectFullScreenInfoImageVpBinding
import io.dalnorio.rightcar.domain.models.ServerImageInfo
import io.dalnorio.rightcar.utils.glide.GlideUtils

class ServerImagesInfoFullScreenViewPagerAdapter :
    RecyclerView.Adapter<ServerImagesInfoFullScreenViewPagerAdapter.ObjectInfoImageHolder>() {

    /**
     * Starts empty, so there are no pages until updateData is called.
     */
    private var itemsList: List<ServerImageInfo> = listOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ObjectInfoImageHolder {

        // One layout serves every position, so viewType is ignored.
        return ObjectInfoImageHolder(
            ItemObjectFullScreenInfoImageVpBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: ObjectInfoImageHolder,
        position: Int
    ) {

        val imageInfo = itemsList[position]

        holder.bind(imageInfo)
    }

    override fun getItemCount() = itemsList.size

    fun updateData(data: List<ServerImageInfo>) {
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size

            override fun getNewListSize(): Int = data.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Identity and contents both use ==, so an element whose value changed shows as a
                // removal plus an insertion rather than an in-place update.
                return itemsList[oldItemPosition] == data[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition] == data[newItemPosition]
            }
        })

        // A copy of the caller's list, taken after diffing; dispatching afterwards lets rebinding
        // read the new list.
        itemsList = data.toMutableList()
        diff.dispatchUpdatesTo(this)
    }

    inner class ObjectInfoImageHolder(private val binding: ItemObjectFullScreenInfoImageVpBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(imageInfo: ServerImageInfo) {
            // The broken-image drawable is passed as the default for this url.
            GlideUtils.loadInnerServerImageWithDefaultDrawable(
                binding.image,
                imageInfo.url,
                R.drawable.ic_full_screen_broken_image
            )
        }
    }
}
