/*
 * Shows server images in a swipeable pager with a worm-dot page indicator and a full-screen button
 * that reports the visible page. Init inflates the layout, binds the views, installs the adapter,
 * turns off nested scrolling on the pager's inner list, and only then attaches the indicator to
 * the pager. New data goes to the adapter, and the dots are shown only when there is more than one
 * image.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.ServerImageInfo
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.utils.adapters.ServerImagesInfoViewPagerAdapter

class MiniGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var viewPager2: ViewPager2
    private lateinit var wormDotsIndicator: WormDotsIndicator
    private lateinit var imageFullScreen: ImageView

    private val imagesAdapter: ServerImagesInfoViewPagerAdapter

    /**
     * Read when the button is tapped, so the callback gets the page shown at that moment, not at
     * registration time.
     */
    private val currentPosition: Int
        get() = viewPager2.currentItem

    init {
        inflate(context, R.layout.mini_gallery_layout, this)
        viewPager2 = findViewById(R.id.viewPager2)
        wormDotsIndicator = findViewById(R.id.wormDotsIndicator)
        imageFullScreen = findViewById(R.id.imageFullScreen)

        imagesAdapter = ServerImagesInfoViewPagerAdapter()

        viewPager2.apply {
            adapter = imagesAdapter
            isUserInputEnabled = true
        }

        // ViewPager2 hosts its pages in an inner RecyclerView
        viewPager2.children.firstOrNull { it is RecyclerView }?.apply {
            (this as RecyclerView).isNestedScrollingEnabled = false
        }

        // Attached after the adapter is assigned to the pager.
        wormDotsIndicator.attachTo(viewPager2)
    }

    fun updateData(imagesList: List<ServerImageInfo>) {
        imagesAdapter.updateData(imagesList)
        // With 0 or 1 images the dots are hidden; for example, one image hides them and two images
        // show them.
        wormDotsIndicator.changeVisibility(imagesList.size>1)
    }

    fun setFullGalleryOpenClickListener(onClick: (Int) -> Unit) {
        imageFullScreen.setOnClickListener {
            onClick(currentPosition)
        }
    }

    fun setCurrentItemPosition(position: Int) {
        // Positions outside 0 until itemCount are ignored, so 5 with 3 images does nothing. The
        // false argument jumps to the page without a smooth scroll.
        if (position >= 0 && position < imagesAdapter.itemCount) {
            viewPager2.setCurrentItem(position, false)
        }
    }
}
