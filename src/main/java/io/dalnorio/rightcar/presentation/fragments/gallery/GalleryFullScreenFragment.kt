/*
 * Shows a full-screen, swipeable pager of server images under a titled toolbar, fed by a
 * GalleryObjectData carried in the fragment's arguments. newInstance puts that object into the
 * arguments Bundle. onViewCreated reads it back, reports a non-fatal to Crashlytics when it is
 * missing, sets up the toolbar and pager, then fills the pager and jumps to the selected image.
 * getCurrentPosition lets callers read which page the user is on.
 */
package io.dalnorio.rightcar.presentation.fragments.gallery

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.databinding.FragmentFullScreenGalleryBinding
import io.dalnorio.rightcar.domain.models.ServerImageInfo
import io.dalnorio.rightcar.domain.models.inner.gallery.GalleryObjectData
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.adapters.ServerImagesInfoFullScreenViewPagerAdapter

class GalleryFullScreenFragment : DaggerFragment() {

    /**
     * Both lateinit fields are assigned only once the view is built, so reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFullScreenGalleryBinding
    private lateinit var viewPagerAdapter: ServerImagesInfoFullScreenViewPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
         binding = FragmentFullScreenGalleryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val galleryObjectData = arguments.extractGalleryObjectData()
        // Missing data is only reported: the screen is still built, with an empty title and no
        // pages.
        if (galleryObjectData == null) {
            CrashlyticsUtils.sendThrowableNonFatal("galleryObjectData == null")
        }

        val title = (galleryObjectData?.title) ?: ""

        initViews(title)

        showData(galleryObjectData)
    }

    /**
     * Returns the index of the page currently shown; only valid after onCreateView has assigned
     * binding.
     */
    fun getCurrentPosition(): Int {
        return binding.viewPager2.currentItem
    }

    private fun initViews(title: String) {
        viewPagerAdapter = ServerImagesInfoFullScreenViewPagerAdapter()
        binding.viewPager2.requestDisallowInterceptTouchEvent(true)
        binding.viewPager2.adapter = viewPagerAdapter
        binding.viewPager2.isUserInputEnabled = true

        // Shows the title and back arrow; the arrow hands back handling to the hosting activity
        // and does nothing if the fragment is detached.
        with(binding.toolbarMain.toolbarInner) {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.changeText(title)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * On API 33 and above the typed getParcelable is used, below it the deprecated untyped one;
     * the as? cast turns a null Bundle, a missing key or a value of another type into null.
     */
    private fun Bundle?.extractGalleryObjectData(): GalleryObjectData? {
        return this?.let {
            when {
                BuildConfigUtils.isAtLeastT33() -> it.getParcelable(EXTRA_GALLERY_INFO, GalleryObjectData::class.java)

                else -> @Suppress("DEPRECATION") it.getParcelable<Parcelable>(EXTRA_GALLERY_INFO)
            }
        } as? GalleryObjectData
    }

    /**
     * A null object becomes an empty list and position 0; with an empty list nothing is bound and
     * the dots indicator is never attached.
     */
    private fun showData(galleryObjectData: GalleryObjectData?) {
        val listOfObjectImages: List<ServerImageInfo> =
            galleryObjectData?.listOfObjectImages ?: emptyList()
        val selectedPosition = galleryObjectData?.selectedPosition ?: 0

        if (listOfObjectImages.isNotEmpty()) {
            viewPagerAdapter.updateData(listOfObjectImages)
            binding.wormDotsIndicator.attachTo(binding.viewPager2)

            // Out-of-range positions are ignored, e.g. with 3 images a selectedPosition of 3
            // leaves the pager on page 0; false jumps without a scroll animation.
            if (selectedPosition >= 0 && selectedPosition < listOfObjectImages.size) {
                binding.viewPager2.setCurrentItem(selectedPosition, false)
            }
        }
    }

    companion object {

        private const val EXTRA_GALLERY_INFO = "gallery_data"

        /**
         * Creates the fragment with its argument stored under the same key that
         * extractGalleryObjectData reads.
         */
        fun newInstance(galleryObjectData: GalleryObjectData): GalleryFullScreenFragment {
            return GalleryFullScreenFragment().apply {
                arguments = bundleOf(EXTRA_GALLERY_INFO to galleryObjectData)
            }
        }
    }
}
