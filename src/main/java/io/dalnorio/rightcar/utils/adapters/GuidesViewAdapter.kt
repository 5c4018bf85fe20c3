/*
 * Shows a mixed list of guide entries, each either a looping video or a picture background with a
 * title and body text. getItemViewType picks a type constant from each item's runtime class,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder picks the bind call by
 * holder class and casts the item to match. updateData is the only way the list changes: it diffs
 * the new list against the stored one, swaps the list in, then sends the changes to the
 * RecyclerView.
 */
package io.dalnorio.rightcar.utils.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.GuideViewPictureFragmentBinding
import io.dalnorio.rightcar.databinding.GuideViewVideoFragmentBinding
import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemPictureData
import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemSealedData
import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemVideoData
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.utils.glide.GlideUtils

class GuidesViewAdapter :
    RecyclerView.Adapter<GuidesViewAdapter.Holder>() {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        const val TYPE_PICTURE_WITH_TEXT = 0
        const val TYPE_VIDEO_WITH_TEXT = 1
    }

    /**
     * Starts empty, so the adapter shows zero rows until updateData is first called.
     */
    private var itemsList = listOf<GuideItemSealedData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        // Only TYPE_VIDEO_WITH_TEXT gets a video holder; any other code falls through to the
        // picture layout.
        val holder = when (viewType) {
            TYPE_VIDEO_WITH_TEXT -> {
                val binding = GuideViewVideoFragmentBinding.inflate(
                    inflater, parent, false
                )
                GuidesVideoViewHolder(binding)
            }
            else -> {
                val binding = GuideViewPictureFragmentBinding.inflate(
                    inflater, parent, false
                )
                GuidesPictureViewHolder(binding)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The casts hold only while the item at this position has the same class that
        // getItemViewType saw when the holder was created; a GuideItemPictureData in a video
        // holder would throw ClassCastException.
        when (holder) {
            is GuidesVideoViewHolder -> {
                holder.bind(itemsList[position] as GuideItemVideoData)
            }
            is GuidesPictureViewHolder -> {
                holder.bind(itemsList[position] as GuideItemPictureData)
            }
        }
    }

    /**
     * Every item that is not a GuideItemVideoData is treated as a picture, so the picture cast in
     * onBindViewHolder needs it to be a GuideItemPictureData.
     */
    override fun getItemViewType(position: Int): Int =
        if (itemsList[position] is GuideItemVideoData) {
            TYPE_VIDEO_WITH_TEXT
        } else {
            TYPE_PICTURE_WITH_TEXT
        }

    override fun getItemCount(): Int = itemsList.size

    /**
     * Shared base type so both holder kinds fit the adapter's single type parameter.
     */
    open class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun updateData(data: List<GuideItemSealedData>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = data.size

            // Items are matched by titleItem, so two entries with the same title count as the same
            // row and are moved or changed rather than inserted.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].titleItem == data[newItemPosition].titleItem

            // Equal hash codes count as unchanged content, and such rows are not rebound.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
        }
        /**
         * The diff is computed while itemsList still holds the old list, because the callback
         * reads it as the old side; it must be assigned only afterwards.
         */
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        /**
         * Stores a copy, so later changes to the caller's list do not change the rows shown here.
         */
        itemsList = data.toList()
        /**
         * Sends insert, remove, move and change events instead of a full refresh.
         */
        diffResult.dispatchUpdatesTo(this)
    }

    inner class GuidesVideoViewHolder(
        private val binding: GuideViewVideoFragmentBinding
    ) : Holder(binding.root) {

        /**
         * Title and content are set on every bind; the video is set up only when linkToFile is
         * non-null and non-empty.
         */
        fun bind(guideItemVideoData: GuideItemVideoData) = with(binding) {
            guideTitle.changeText(guideItemVideoData.title)
            guideContent.changeText(guideItemVideoData.content)
            val linkToFile = guideItemVideoData.linkToFile
            if (!linkToFile.isNullOrEmpty()) {
                val uri =
                    "android.resource://" + itemView.context.applicationInfo.packageName + "/raw/" + guideItemVideoData.linkToFile
                guideVideo.setVideoURI(Uri.parse(uri))
                // Passing null attaches no playback controls.
                guideVideo.setMediaController(null)
                guideVideo.requestFocus()
                guideVideo.start()
                // Restart on completion so the video loops
                guideVideo.setOnCompletionListener {
                    guideVideo.start()
                }
            }
            // Applied on every bind, whether or not a video was set.
            GlideUtils.setDrawableToViewGroupBackground(
                R.drawable.how_to_use_video_text_background,
                guideTextContainer
            )
        }
    }

    inner class GuidesPictureViewHolder(
        private val binding: GuideViewPictureFragmentBinding
    ) : Holder(binding.root) {

        fun bind(guideItemPictureData: GuideItemPictureData) = with(binding) {
            guideTitle.changeText(guideItemPictureData.title)
            guideContent.changeText(guideItemPictureData.content)
            // With a null drawable the root keeps whatever background it already has.
            guideItemPictureData.backgroundDrawable?.let {
                GlideUtils.setDrawableToViewGroupBackground(
                    it,
                    root
                )
            }
        }
    }
}
