/*
 * Shows a refreshable FAQ list driven by FaqViewModel's live data. Views and the adapter are set
 * up before the view model is fetched and observed. Reloads come from the swipe-to-refresh gesture
 * or from an error snackbar's retry action. The hosting activity must implement
 * OnFragmentInteractionListener and shows or hides a progress dialog based on the view model's
 * progress text. Debug builds add a hidden long press on the toolbar title that opens an
 * instructions debug screen.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.faq

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentFaqBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.presentation.activities.instructions.InstructionsDebugActivity
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FaqFragment : DaggerFragment() {
    companion object {
        fun newInstance() = FaqFragment()
    }

    private lateinit var binding: FragmentFaqBinding

    @Inject
    lateinit var mViewModelFactory: FaqViewModelFactory

    private lateinit var viewModel: FaqViewModel
    private lateinit var faqListAdapter: FaqListAdapter
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Holds the System.currentTimeMillis() value captured on the title's ACTION_DOWN, and is
     * compared against on ACTION_UP.
     */
    private var currentTouchStartTime = 0L
    /**
     * Counted in seconds and turned into milliseconds at the check, so 10 means a hold of more
     * than 10,000 ms.
     */
    private val requiredTouchTime = 10L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFaqBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the viewedList observer writes into faqListAdapter, which is only created
        // in initViews, so swapping these calls could reach an uninitialized lateinit.
        initViews()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host without this interface throws immediately, so the progress dialog
        // calls below always have a real target while attached.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After detach the listener is null, and the safe calls on it become no-ops.
        listener = null
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.toolbarTitle.changeVisibility(true)
        binding.toolbarMain.toolbarInner.toolbarTitle.text =
            resources.getString(R.string.faq_toolbar_title)
        binding.toolbarMain.toolbarInner.toolbarBackArrowLeft.changeVisibility(true)
        binding.toolbarMain.toolbarInner.toolbarBackArrowLeft.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.swipeRefresh.initForLoading { loadFaq() }

        // The adapter reports a list position, and the list scrolls straight to it.
        faqListAdapter = FaqListAdapter {
            binding.helpList.layoutManager?.scrollToPosition(it)
        }
        binding.helpList.adapter = faqListAdapter

        addInstructionDebugStart()
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the same FaqViewModel is kept across configuration changes
        // instead of being rebuilt by the factory.
        viewModel = ViewModelProvider(this, mViewModelFactory)[FaqViewModel::class.java]

        viewModel.faqResultLiveData.observe(viewLifecycleOwner, Observer {
            // Null results and successes are ignored; only an explicit failure shows the snackbar,
            // whose update action calls loadFaq again.
            if (it?.isSuccess == false) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    it, binding.root, activity, onClickListenerUpdate = { loadFaq() }
                )
            }
        })

        viewModel.viewedList.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            // An empty list only hides the view and leaves the adapter's previous items in place.
            if (it.isEmpty()) {
                binding.helpList.changeVisibility(false)
            } else {
                binding.helpList.changeVisibility(true)
                faqListAdapter.updateData(it)
            }
        })

        viewModel.progressDialogText.observe(viewLifecycleOwner, Observer {
            val text = it?.getText(binding.root.context)
            // Null or blank text means loading has finished, so the dialog is hidden and the
            // refresh spinner stopped; any other text is shown in the dialog.
            if (text.isNullOrBlank()) {
                listener?.hideProgressDialog()
                binding.swipeRefresh.isRefreshing = false
            } else {
                listener?.showProgressDialog(text)
            }
        })
    }

    private fun loadFaq() {
        viewModel.loadHelp()
    }

    // In debug builds, holding the toolbar title long enough opens the instructions debug screen
    private fun addInstructionDebugStart() {
        if (BuildConfigUtils.isDebugMode()) {
            binding.toolbarMain.toolbarInner.toolbarTitle.setOnTouchListener { _, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    currentTouchStartTime = System.currentTimeMillis()
                } else if (event.action == MotionEvent.ACTION_UP) {
                    // Strictly greater than: a release 10,001 ms after the press opens the screen,
                    // but one at exactly 10,000 ms does not.
                    if (System.currentTimeMillis() - currentTouchStartTime > TimeUnit.SECONDS.toMillis(
                            requiredTouchTime
                        )
                    ) {
                        startActivity(InstructionsDebugActivity.newInstance(requireContext()))
                    }
                }
                // Every touch event is consumed, so the title receives no other click handling in
                // debug builds.
                true
            }
        }
    }

    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun logout()
    }

}
