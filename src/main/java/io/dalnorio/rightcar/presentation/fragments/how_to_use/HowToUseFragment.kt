/*
 * Shows the how-to-use guide as swipeable pages with a dot indicator, a skip button and a
 * next-step button. On view creation, initViews sets up the pager and buttons, initGuidesList
 * fills the shared mGuidesList, and then one of two show methods installs a fragment-backed or
 * view-backed adapter. Each show method registers a page callback that calls
 * handleChangingSelectedPosition, which updates the buttons for the selected page. On the last
 * page, the next button leaves the screen through the activity's back press.
 */
package io.dalnorio.rightcar.presentation.fragments.how_to_use

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentHowToUseBinding
import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemSealedData
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.utils.adapters.GuidesViewAdapter
import io.dalnorio.rightcar.utils.adapters.adapter_fragments.GuideFragmentAdapter
import io.dalnorio.rightcar.utils.adapters.viewPager.ViewPager2PageChangeCallback
import io.dalnorio.rightcar.utils.data_generator.how_to_use.getHowToUseInstructions

class HowToUseFragment : Fragment() {

    private lateinit var binding: FragmentHowToUseBinding
    private lateinit var guidesFragmentAdapter: GuideFragmentAdapter
    /**
     * Only set by showViewPager; stays null while the fragment pager is used.
     */
    private var guidesViewAdapter: GuidesViewAdapter? = null

    private val mGuidesList = ArrayList<GuideItemSealedData>()
    /**
     * Chooses which show method runs in onViewCreated and whether page changes rebind items; it is
     * true here and nothing reassigns it.
     */
    private var isFragmentPagerUse = true

    /**
     * Resets rotation, offsets and scale on every page, so pages slide without any extra transform
     * effect.
     */
    private val mAnimator =
        ViewPager2.PageTransformer { page, _ ->
            page.rotation = 0f
            page.translationY = 0f
            page.translationX = 0f
            page.scaleX = 1f
            page.scaleY = 1f
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHowToUseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after the view is inflated because it reads binding, and the guide list is
        // loaded only after it returns.
        initViews()
        initGuidesList()
        if (isFragmentPagerUse) {
            showViewPagerWithFragments(guidesList = mGuidesList)
        } else {
            showViewPager(guidesList = mGuidesList)
        }
    }

    private fun initViews() {
        binding.run {
            viewPager.apply {
                setPageTransformer(mAnimator)
                // The pager's first child is its internal RecyclerView, so this turns off the
                // overscroll glow at both ends.
                getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
            }
            skipButton.setOnClickListener { activity?.onBackPressed() }
            // Both branches show the skip button; only the next-step label depends on whether more
            // than one guide exists.
            if (mGuidesList.size > 1) {
                skipButton.changeVisibility(true)
                nextStepButton.text = getString(R.string.guide_next_button)
            } else {
                skipButton.changeVisibility(true)
                nextStepButton.text = getString(R.string.guide_next_button_last)
            }
        }
    }

    private fun initGuidesList() {
        val instructions = getHowToUseInstructions(binding.root.context)
        // Clearing first stops duplicate guides if the view is created again while the same
        // fragment instance still holds the old list.
        mGuidesList.clear()
        mGuidesList.addAll(instructions)
    }

    private fun showViewPager(
        position: Int = 0,
        smoothScroll: Boolean = true,
        guidesList: ArrayList<GuideItemSealedData>
    ) {

        guidesViewAdapter = GuidesViewAdapter().apply { updateData(guidesList) }

        // A single guide gets no dot indicator, because there is nothing to page between.
        binding.wormDotsIndicator.changeVisibility(guidesList.size > 1)
        binding.viewPager.apply {
            adapter = guidesViewAdapter
            isUserInputEnabled = true

            // Both show methods pass position 0 by default, so the pager opens on the first guide.
            setCurrentItem(position, smoothScroll)

            binding.wormDotsIndicator.attachTo(this)

            registerOnPageChangeCallback(ViewPager2PageChangeCallback { position ->
                handleChangingSelectedPosition(position)
            })
        }
    }


    private fun showViewPagerWithFragments(
        position: Int = 0,
        smoothScroll: Boolean = true,
        guidesList: ArrayList<GuideItemSealedData>
    ) {
        guidesFragmentAdapter = GuideFragmentAdapter(requireActivity()).apply {
            setItems(guidesList)
        }

        binding.wormDotsIndicator.changeVisibility(guidesList.size > 1)
        binding.viewPager.apply {
            adapter = guidesFragmentAdapter
            isUserInputEnabled = true

            setCurrentItem(position, smoothScroll)

            binding.wormDotsIndicator.attachTo(this)

            registerOnPageChangeCallback(ViewPager2PageChangeCallback { position ->
                handleChangingSelectedPosition(position)
            })
        }
    }

    private fun handleChangingSelectedPosition(position: Int) {
        if (!isFragmentPagerUse) {
            binding.viewPager.run {
                // In the view-backed pager, items of view type 1 are rebound each time they become
                // selected.
                if (adapter?.getItemViewType(position) == 1) {
                    adapter?.notifyItemChanged(position)
                }
            }
        }
        // With three guides, position 2 equals 3 − 1, so the skip button is hidden and the next
        // button closes the screen.
        if (position == mGuidesList.size - 1) {
            binding.run {
                skipButton.changeVisibility(false)
                nextStepButton.text = getString(R.string.guide_next_button_last)
                nextStepButton.setOnClickListener { activity?.onBackPressed() }
            }

        } else {
            binding.run {
                skipButton.changeVisibility(true)
                nextStepButton.text = getString(R.string.guide_next_button)
                // The listener is replaced on every page change and captures that position, so it
                // always advances exactly one page, without animation.
                nextStepButton.setOnClickListener { viewPager.setCurrentItem(position + 1, false) }
            }
        }
    }

    companion object {
        fun newInstance(): HowToUseFragment = HowToUseFragment()
    }
}
