/*
 * Shows the pre-rental instruction pages for one object in a swipeable pager and lets the user
 * start the rent from there. The object arrives as a Parcelable argument set by newInstance.
 * onViewCreated reads it and then sets up the views, the view model, the page list and the pager,
 * in that order. The view model, built by an assisted factory from that object, drives the
 * progress text, error snackbars and the return to the map, and the fragment passes each of these
 * to the host through OnFragmentInteractionListener. The host must implement that interface.
 */
package io.dalnorio.rightcar.presentation.fragments.rent_start.instructions

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.databinding.FragmentCommonInstructionsRentStartBinding
import io.dalnorio.rightcar.domain.models.inner.instructions.ObjectInstructionsData
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.fragments.instructions.adapter.InstructionFragmentAdapter
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper

import javax.inject.Inject

class RentStartCommonInstructionsFragment : DaggerFragment() {

    companion object {

        /**
         * newInstance writes this key and onViewCreated reads it, so both must keep the same
         * value.
         */
        private const val EXTRA_OBJECT_INFO = "object_info"

        fun newInstance(objectInfo: ObjectInfo): RentStartCommonInstructionsFragment {
            val args = Bundle()
            val fragment = RentStartCommonInstructionsFragment()
            args.putParcelable(EXTRA_OBJECT_INFO, objectInfo)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentCommonInstructionsRentStartBinding
    private lateinit var instructionFragmentAdapter: InstructionFragmentAdapter
    /**
     * Set in onAttach and cleared in onDetach; every call uses ?., so events that arrive while
     * detached are dropped.
     */
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var viewModel: RentStartInstructionsViewModel
    /**
     * The factory takes ObjectInfo at runtime, and DaggerFragment fills this field during
     * onAttach, so it is ready by onViewCreated.
     */
    @Inject
    lateinit var viewModelInnerFactory: RentStartInstructionsViewModelFactory.Factory

    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun updateObjectsAfterCloseThisActivity()
        fun openInstructionsHideBottomDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time, so a host without the interface cannot silently lose progress and
        // navigation callbacks.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCommonInstructionsRentStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments are missing or hold no readable ObjectInfo, nothing below runs and
        // viewModel stays uninitialised.
        arguments?.let {
            val objectInfo: ObjectInfo? =
                if (BuildConfigUtils.isAtLeastT33()) {
                    it.getParcelable(EXTRA_OBJECT_INFO, ObjectInfo::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(EXTRA_OBJECT_INFO) as? ObjectInfo
                }
            objectInfo?.let {
                // initInstructionsList must fill the list before showViewPagerWithFragments reads
                // it. The click listeners only touch viewModel when tapped, after initViewModel
                // has set it.
                initViews()
                initViewModel(it)
                initInstructionsList(it)
                showViewPagerWithFragments(instructionScreensList)
            }

        }
    }

    /**
     * Like startRentStateRequest below, this needs onViewCreated to have built viewModel first.
     */
    fun updateInstructionHideSettings(isHideInstructions: Boolean) {
        viewModel.updateInstructionHideSettings(isHideInstructions)
    }

    fun startRequestForNextRentState() {
        viewModel.startRent()
    }

    private fun initViews() {
        binding.viewPager.apply {
            setPageTransformer(mAnimator)
            // The pager's first child is its inner RecyclerView, and turning off its overscroll
            // removes the edge glow.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        }
        binding.nextStepButton.setOnClickListener {
            viewModel.startRent()
        }
        // The fragment only asks the host to open the dialog and changes no setting itself.
        binding.doNotShowAnyMoreAction.setOnClickListener {
            listener?.openInstructionsHideBottomDialog()
        }
    }

    private fun initViewModel(objectInfo: ObjectInfo) {
        // The provider is scoped to this fragment. If a view model already exists, for example
        // after a configuration change, it is reused and this new factory's object is ignored.
        val viewModelFactory = viewModelInnerFactory.create(objectInfo)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[RentStartInstructionsViewModel::class.java]

        // Null or blank text hides the dialog and any other text shows it; for example, "" hides
        // it.
        viewModel.progressDialogText.observe(viewLifecycleOwner) { progressDialogText ->
            val text = progressDialogText?.getText(binding.root.context)
            if (text.isNullOrBlank()) {
                listener?.hideProgressDialog()
            } else {
                listener?.showProgressDialog(text)
            }
        }

        viewModel.rentStartLoadingErrors.observe(viewLifecycleOwner) {
            if (it != null) {
                // The error is cleared before the snackbar shows, so a re-observing view does not
                // show it again. Retry calls startRent again.
                viewModel.clearRentStartLoadingErrors()
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = it,
                    view = binding.root,
                    activity = activity,
                    onClickListenerUpdate = { viewModel.startRent() })
            }
        }

        viewModel.onMapReturnIntent.observe(viewLifecycleOwner) {
            // Only true acts. The flag is cleared first so this runs once; then the host refreshes
            // its objects and the screen goes back.
            if (it == true) {
                viewModel.clearOnMapReturnIntent()
                listener?.updateObjectsAfterCloseThisActivity()
                activity?.onBackPressed()
            }
        }
    }

    private fun initInstructionsList(objectInfo: ObjectInfo) {
        // A null type becomes "", while the lock fields pass through as they are. The list makes
        // two pages, "reserved" first and then "taken".
        val type = objectInfo.type ?: ""
        val lockType = objectInfo.lockType
        val lockCode = objectInfo.lockCode
        val instructionsList = arrayOf(
            ObjectInstructionsData(type, lockType, "reserved", lockCode),
            ObjectInstructionsData(type, lockType, "taken", lockCode)
        )
        // The list is a fragment field that outlives the view, so clearing it keeps a rebuilt view
        // from showing duplicate pages.
        instructionScreensList.clear()
        instructionScreensList.addAll(instructionsList.toList())
    }

    /**
     * Property initialisers run at construction, so this list and mAnimator exist before
     * onViewCreated even though they are declared below it.
     */
    private val instructionScreensList = ArrayList<ObjectInstructionsData>()

    private fun showViewPagerWithFragments(
        objectInstructionsDataList: ArrayList<ObjectInstructionsData>
    ) {
        // A new adapter is built on every view creation and given this fragment and the current
        // page list.
        instructionFragmentAdapter = InstructionFragmentAdapter(fragment = this).also {
            it.setItems(objectInstructionsDataList)
        }

        binding.wormDotsIndicator.changeVisibility(true)

        binding.viewPager.apply {
            adapter = instructionFragmentAdapter
            isUserInputEnabled = true
        }
        // This is called after the adapter is assigned, so the indicator sees the page count.
        binding.wormDotsIndicator.attachTo(binding.viewPager)
    }

    // Resets page transforms so pages are shown without any animation effect
    private val mAnimator = ViewPager2.PageTransformer { page, position ->
        page.apply {
            // Each callback resets every property to its default, which undoes any transform left
            // on a reused page at any position.
            rotation = 0.0f
            translationY = 0.0f
            translationX = 0.0f
            scaleX = 1.0f
            scaleY = 1.0f
        }
    }

}
