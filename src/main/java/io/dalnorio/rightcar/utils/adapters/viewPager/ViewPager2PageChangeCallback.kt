package io.dalnorio.rightcar.utils.adapters.viewPager

import androidx.viewpager2.widget.ViewPager2

/**
 * Calls onPageSelected with the position of each newly selected page.
 */
class ViewPager2PageChangeCallback(
    private val onPageSelected: (position: Int) -> Unit
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        onPageSelected.invoke(position)
    }
}
