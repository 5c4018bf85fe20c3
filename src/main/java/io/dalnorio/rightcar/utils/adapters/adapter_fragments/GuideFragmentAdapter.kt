/*
 * Supplies a ViewPager2 with one guide page per stored item: a video fragment for each
 * GuideItemVideoData, and a picture fragment for anything else. setItems replaces the backing
 * list, and createFragment and getItemViewType classify items by the same type check.
 */
package io.dalnorio.rightcar.utils.adapters.adapter_fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemPictureData
import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemVideoData
import io.dalnorio.rightcar.presentation.fragments.how_to_use.GuidePictureFragment
import io.dalnorio.rightcar.presentation.fragments.how_to_use.GuideVideoFragment

class GuideFragmentAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Pages in display order; entries may be null or of any type.
     */
    private var mCollection = ArrayList<Any?>()

    companion object {
        const val TYPE_PICTURE_WITH_TEXT = 0
        const val TYPE_VIDEO_WITH_TEXT   = 1
    }

    override fun getItemCount() = mCollection.size

    override fun createFragment(position: Int): Fragment {
        val item = mCollection[position]

        return if (item is GuideItemVideoData) {
            GuideVideoFragment.newInstance(item)
        } else {
            // Null entries and non-picture objects also land here and reach newInstance as null
            // through the safe cast.
            GuidePictureFragment.newInstance(item as? GuideItemPictureData)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (mCollection[position] is GuideItemVideoData) TYPE_VIDEO_WITH_TEXT
        else
            TYPE_PICTURE_WITH_TEXT
    }

    fun setItems(objects: List<Any?>) {
        // Copies the given list, so later changes to the caller's list don't alter the pages.
        mCollection = ArrayList(objects)
    }
}
