/*
 * Shows inspection photo tiles, one of which may be an "add photo" tile marked by
 * isDefaultAddingButton. That tile gets a camera icon and a visible label; other tiles load the
 * image at path, with a broken-image drawable as the default. updateData diffs by id before
 * swapping the list, and every tile passes its item to the constructor's listener when tapped.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.InspectionImageItemBinding
import io.dalnorio.rightcar.domain.models.inspection.PhotoInspectionInfo
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.utils.glide.GlideUtils

class InspectionPhotosAdapter(
    private val listener: (PhotoInspectionInfo) -> Unit
) : RecyclerView.Adapter<InspectionPhotosAdapter.PhotoInspectionViewHolder>() {

    /**
     * Current tiles; replaced only by updateData.
     */
    private var itemsList = listOf<PhotoInspectionInfo>()

    override fun onBindViewHolder(holder: PhotoInspectionViewHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoInspectionViewHolder =
        PhotoInspectionViewHolder(
            InspectionImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = itemsList.size

    fun updateData(data: List<PhotoInspectionInfo>) {
        val diffCallback = object : DiffUtil.Callback() {

            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = data.size

            // Tiles are matched across updates by id.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].id == data[newItemPosition].id

            // Equal hash codes count as unchanged content, so those tiles are not rebound.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
        }
        // Computed before itemsList is reassigned, because the callback reads the old list from
        // it.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        itemsList = data.toList()
        diffResult.dispatchUpdatesTo(this)
    }

    inner class PhotoInspectionViewHolder(private var binding: InspectionImageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(photoInspectionInfo: PhotoInspectionInfo) {
            if (photoInspectionInfo.isDefaultAddingButton) {
                GlideUtils.setDrawableResToImageView(
                    binding.photoImage, R.drawable.ic_camera_card
                )
            } else {
                // A null path is passed as an empty string, together with the broken-image
                // drawable as the default.
                GlideUtils.loadImageWithDefaultDrawable(
                    binding.photoImage, photoInspectionInfo.path ?: "",
                    R.drawable.ic_broken_image_black_48dp
                )
            }
            // The label is shown only on the add tile and hidden on photo tiles.
            binding.photoAddLabel.changeVisibility(photoInspectionInfo.isDefaultAddingButton)
            // Replaced on each bind, so a recycled card reports the item it now shows.
            binding.cardPhoto.setOnClickListener {
                listener.invoke(photoInspectionInfo)
            }
        }
    }
}
