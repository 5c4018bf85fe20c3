/*
 * Shows a pager of server images, one image per page, with each page loading its image by URL
 * through GlideUtils. The list is replaced only through updateData, which diffs the old list
 * against the new one and then sends the changes to the adapter. Holders read from itemsList, so
 * that list must already be the new one before the diff is dispatched.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemObjectInfoImageVpBinding
import io.dalnorio.rightcar.domain.models.ServerImageInfo
import io.dalnorio.rightcar.utils.glide.GlideUtils

class ServerImagesInfoViewPagerAdapter :
    RecyclerView.Adapter<ServerImagesInfoViewPagerAdapter.ImageInfoHolder>() {

    /**
     * Holds the current pages and is replaced as a whole in updateData; getItemCount and
     * onBindViewHolder both read it.
     */
    private var itemsList: List<ServerImageInfo> = listOf()

    inner class ImageInfoHolder(
        private val binding: ItemObjectInfoImageVpBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            imageInfo: ServerImageInfo
        ) {
            // Passes the page's URL, a broken-image drawable as the default argument, and
            // DiskCacheStrategy.ALL, which lets Glide keep both the source data and the decoded
            // result on disk.
            GlideUtils.loadInnerServerImageWithDefaultDrawable(
                binding.image,
                imageInfo.url,
                R.drawable.ic_broken_image_black_48dp,
                DiskCacheStrategy.ALL
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageInfoHolder =
        ImageInfoHolder(
            ItemObjectInfoImageVpBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ImageInfoHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int = itemsList.size

    fun updateData(data: List<ServerImageInfo>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return itemsList.size
            }

            override fun getNewListSize(): Int {
                return data.size
            }

            // Check for the same Item
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Items count as the same only when equals holds for the whole object, so an
                // edited image shows up as a removal plus an insertion rather than as a change.
                return itemsList[oldItemPosition] == data[newItemPosition]
            }

            // Check the Item for changes
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition] == data[newItemPosition]
            }
        }
        )
        // The diff above must run first because its callbacks read the old itemsList; the copy
        // keeps later edits to the caller's list out of the adapter.
        itemsList = ArrayList(data)
        diffResult.dispatchUpdatesTo(this)
    }

}
