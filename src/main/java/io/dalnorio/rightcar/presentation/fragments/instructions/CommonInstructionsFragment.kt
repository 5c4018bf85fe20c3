/*
 * Shows an object's two instruction screens, for the "reserved" and "taken" stages, in a swipeable
 * ViewPager2 with a dots indicator and a single next button. newInstance packs the object data and
 * a flag into the arguments. onViewCreated sets up the pager, reads those arguments, fills the
 * shared screen list and builds the pager from it, so initInstructionsList has to run before
 * showViewPagerWithFragments. Whenever a page is selected, the button is relabelled. On the last
 * page it goes back through the activity, and on any other page it moves one page forward.
 */
package io.dalnorio.rightcar.presentation.fragments.instructions

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentCommonInstructionsBinding
import io.dalnorio.rightcar.domain.models.inner.instructions.ObjectInstructionsData
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.fragments.instructions.adapter.InstructionFragmentAdapter
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.adapters.viewPager.ViewPager2PageChangeCallback

class CommonInstructionsFragment : Fragment() {
    companion object {
        private const val EXTRA_OBJECT_INFO = "object_info"
        private const val EXTRA_OBJECT_RENT_IS_FINISH = "object_rent_is_finish"

        /**
         * The flag picks the opening page: true opens the second screen (index 1), and false opens
         * the first.
         */
        fun newInstance(objectInfo: ObjectInfo, isRentFinishShow: Boolean = false): CommonInstructionsFragment {
            return CommonInstructionsFragment().apply {
                arguments = bundleOf(
                    EXTRA_OBJECT_INFO to objectInfo,
                    EXTRA_OBJECT_RENT_IS_FINISH to isRentFinishShow
                )
            }
        }
    }

    private lateinit var binding: FragmentCommonInstructionsBinding

    private lateinit var instructionFragmentAdapter: InstructionFragmentAdapter
    /**
     * initInstructionsList fills this list, and the adapter, the page callback and
     * updateButtonsState all read its size.
     */
    private val instructionScreensList = arrayListOf<ObjectInstructionsData>()

    /**
     * Resets rotation, translation and scale on every page to their identity values, so any
     * transform left on a page is cleared and pages just slide.
     */
    private val mAnimator = ViewPager2.PageTransformer { page, position ->
        page.rotation = 0f
        page.translationY = 0f
        page.translationX = 0f
        page.scaleX = 1f
        page.scaleY = 1f
    }

    // Called to have the fragment instantiate its user interface view.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCommonInstructionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** This event is triggered soon after onCreateView().
     * Any view setup should occur here.  E.g., view lookups and attaching view listeners. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // API 33 and above use the typed getParcelable. Older versions read an untyped Parcelable
        // and safe-cast it. If the object is missing or of another type, the method returns before
        // the pager gets any pages.
        val objectInfo = (if (BuildConfigUtils.isAtLeastT33()) {
            arguments?.getParcelable(EXTRA_OBJECT_INFO, ObjectInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>(EXTRA_OBJECT_INFO) as? ObjectInfo
        }) ?: return

        // For example, newInstance(info, true) stores true, so itemToOpen is 1 and the "taken"
        // screen opens first.
        val itemToOpen = if (arguments?.getBoolean(EXTRA_OBJECT_RENT_IS_FINISH) == true) 1 else 0

        initInstructionsList(objectInfo)
        showViewPagerWithFragments(itemToOpen, false, instructionScreensList)
    }

    private fun initViews() {
        with(binding) {
            viewPager.run {
                setPageTransformer(mAnimator)
                // Child 0 of a ViewPager2 is its internal RecyclerView. Turning off its overscroll
                // removes the edge glow when swiping past the first or last page.
                val recyclerView = getChildAt(0)
                recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            }

            if (instructionScreensList.count() > 1) {
                nextStepButton.text = this@CommonInstructionsFragment.getString(R.string.guide_next_button)
            } else {
                nextStepButton.text = this@CommonInstructionsFragment.getString(R.string.guide_next_button_last)
            }
        }
    }

    private fun initInstructionsList(objectInfo: ObjectInfo) {
        val objectInstructionData = objectInfo.run {
            listOf(
                ObjectInstructionsData(type ?: "", lockType, "reserved", lockCode),
                ObjectInstructionsData(type ?: "", lockType, "taken", lockCode),
            )
        }

        // Clearing before adding keeps the list at exactly two entries, even if this runs again.
        instructionScreensList.clear()
        instructionScreensList.addAll(objectInstructionData)
    }

    private fun showViewPagerWithFragments(
        position: Int = 0,
        smoothScroll: Boolean = true,
        objectInstructionsDataList: ArrayList<ObjectInstructionsData>
    ) {
        instructionFragmentAdapter = InstructionFragmentAdapter(this)
            .apply { setItems(objectInstructionsDataList) }

        binding.wormDotsIndicator.changeVisibility(true)
        binding.viewPager.apply {
            adapter = instructionFragmentAdapter
            isUserInputEnabled = true
            // The page callback is registered only further down, so for a non-zero start the
            // button state is set through updateButtonsState instead.
            setCurrentItem(position, smoothScroll)

            // This is attached after the adapter is assigned, so the indicator binds to a pager
            // that already has its pages.
            binding.wormDotsIndicator.attachTo(this)

            if (position != 0) {
                updateButtonsState(
                    position = position,
                    instructionsSize = instructionScreensList.size
                )
            }

            registerOnPageChangeCallback(
                ViewPager2PageChangeCallback { position ->
                    val instructionsSize = instructionScreensList.size - 1
                    (if (position == instructionsSize) {
                        binding.nextStepButton.apply {
                            text = this@CommonInstructionsFragment.getString(R.string.guide_next_button_last)
                            setOnClickListener { activity?.onBackPressed() }
                        }
                    } else {
                        binding.nextStepButton.apply {
                            text = this@CommonInstructionsFragment.getString(R.string.guide_next_button)
                            setOnClickListener { setCurrentItem(position + 1, false) }
                        }
                    })
                }
            )
        }
    }

    /**
     * This only switches the button to its last-step form, and any other position leaves the
     * button unchanged. With a start of 1 and a size of 2, 1 == 2 - 1 holds, so the button closes
     * the screen through the activity's back press.
     */
    private fun updateButtonsState(
        position: Int,
        instructionsSize: Int,
    ) {
        if (position == instructionsSize - 1) {
            with(binding) {
                nextStepButton.apply {
                    text = this@CommonInstructionsFragment.getString(R.string.guide_next_button_last)
                    setOnClickListener { activity?.onBackPressed() }
                }
            }
        }
    }
}
