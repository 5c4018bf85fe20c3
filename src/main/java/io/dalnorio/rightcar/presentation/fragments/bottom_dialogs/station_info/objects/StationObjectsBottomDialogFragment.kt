/*
 * Shows the objects or free slots at one station in a bottom sheet. The station data passed to
 * newInstance comes back out of the arguments and is used to build a StationObjectsViewModel
 * through an injected factory. Each screenUiState emission then redraws the header, the count
 * label and the RecyclerView. Taps on items or on the info icon go back to the host activity
 * through OnFragmentInteractionListener. An item selection is reported as showObjectFromStation,
 * and any other close is reported as onDialogDismiss from onDetach.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.android.support.AndroidSupportInjection
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentStationObjectsBinding
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.domain.models.stations.StationInnerCommonData
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.extensions.toDpFloat
import io.dalnorio.rightcar.extensions.changeElevation
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.adapters.ClusterItemsAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MyDividerItemDecoration
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import javax.inject.Inject

class StationObjectsBottomDialogFragment : BaseBottomSheetDialogFragment(), ClusterItemsAdapter.SelectObjectListener {

    /**
     * Calls this sheet makes on the host activity, which onAttach requires to implement this
     * interface.
     */
    interface OnFragmentInteractionListener {
        fun openStationInfoBottomDialog(stationInnerCommonData: StationInnerCommonData)
        fun showObjectFromStation(objectsFreeCoords: ObjectsFreeCoords, stationId: Long)

        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun onDialogDismiss()
    }

    /**
     * Builds the view-model factory for one station; initViewModel calls create with the data read
     * from the arguments.
     */
    @Inject
    lateinit var viewModelInnerFactory: StationObjectsViewModelFactory.Factory
    lateinit var viewModel: StationObjectsViewModel

    // set when the dialog is closed by selecting an object, so the listener is not told about a plain dismiss
    private var isDismissHandled: Boolean = false
    private lateinit var binding: BottomSheetFragmentStationObjectsBinding
    var listener: OnFragmentInteractionListener? = null

    private var mDivider: MyDividerItemDecoration? = null

    private lateinit var clusterItemsAdapter: ClusterItemsAdapter

    /**
     * Injection happens before super.onAttach so the injected factory is set before any later
     * lifecycle step uses it. A host that does not implement the listener fails here with a
     * RuntimeException rather than later at a call site.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Reports a plain dismiss unless onSelectObjectFromList already closed the sheet. The listener
     * is cleared only after that call, so no later callback reaches a detached host.
     */
    override fun onDetach() {
        if (!isDismissHandled) {
            listener?.onDialogDismiss()
        }
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetFragmentStationObjectsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
    }

    private fun initViews() {

        //elevation
        val elevationNone = 0.toDpFloat(binding.root.context)
        val elevationDef = 2.toDpFloat(binding.root.context)

        binding.dialogClose.setOnClickListener {
            // Clearing the flag makes the close button count as a plain dismiss, so onDetach calls
            // onDialogDismiss.
            isDismissHandled = false
            dismiss()
        }

        binding.stationInfoIcon.setOnClickListener {
            viewModel.handleOpenStationInfo()
        }

        if (mDivider == null) {
            mDivider = MyDividerItemDecoration(
                requireContext(),
                1,
                resources.getDimensionPixelOffset(R.dimen.spacing_16),
                resources.getDimensionPixelOffset(R.dimen.spacing_16),
                R.color.color_divider
            )
        }

        clusterItemsAdapter = ClusterItemsAdapter()
        clusterItemsAdapter.setSelectObjectListener(this@StationObjectsBottomDialogFragment)

        // Adds 4 dp of vertical space between list items.
        val decorSpace: MySpaceItemDecoration =
            MySpaceItemDecoration(
                4.toDp(binding.root.context),
                MySpaceItemDecoration.Orientation.VERTICAL
            )

        binding.clusterObjectsRv.apply {
            setHasFixedSize(true)
            adapter = clusterItemsAdapter
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(decorSpace)
        }

        //change elevation
        binding.nestedScroll.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY == 0) {
                binding.innerTopLayout.changeElevation(elevationNone)
            } else {
                binding.innerTopLayout.changeElevation(elevationDef)
            }
        }

    }

    private fun initViewModel() {

        // The station comes back from the arguments. On API 33+ the typed getParcelable is used.
        // Older versions read an untyped Parcelable and use a safe cast, so a value of the wrong
        // type becomes null.
        var incomeData: StationInnerCommonData? = null
        arguments?.let {
            incomeData = if (BuildConfigUtils.isAtLeastT33()) {
                it.getParcelable(EXTRA_STATION_FULL_INFO, StationInnerCommonData::class.java)
            } else {
                it.getParcelable<Parcelable>(EXTRA_STATION_FULL_INFO) as? StationInnerCommonData
            }
        }

        // Without station data the sheet reports a non-fatal error, dismisses itself and returns
        // before viewModel is assigned.
        if (incomeData == null) {
            CrashlyticsUtils.sendThrowableNonFatal("StationInfoNewBottomDialogFragment initViewModel StationInnerCommonData is null")
            dismiss()
            return
        }

        val factory = viewModelInnerFactory.create(incomeData!!)
        viewModel = ViewModelProvider(this, factory)[StationObjectsViewModel::class.java]

        // This is a one-shot event. It is cleared before the host is called, so when the observer
        // is attached again it does not reopen the station info dialog.
        viewModel.stationInfoDialogShow.observe(this) {
            it?.let {
                viewModel.clearStationInfoDialogShowEvent()
                listener?.openStationInfoBottomDialog(it)
            }
        }

        launchWhenAtLeastLifecycleStateStarted {
            // Each emitted state redraws the whole sheet: header, count label and list.
            viewModel.screenUiState.collect { state ->

                state.stationItem.apply {
                    binding.stationNumberLabel.changeText(this?.getStationName())
                    binding.stationInfoIcon.changeVisibility(this?.areAddressOrDescriptionNotEmpty() ?: false)
                }

                (state.freeSlotsCount ?: state.freeObjectsCount)?.let {
                    if (state.freeSlotsCount != null) {
                        binding.stationObjectsCountLabel.changeText(
                            binding.root.context.resources.getQuantityString(
                                R.plurals.station_slots_plural,
                                it,
                                it.toString()
                            )
                        )
                    } else if (state.freeObjectsCount != null) {
                        binding.stationObjectsCountLabel.changeText(
                            binding.root.context.resources.getQuantityString(
                                R.plurals.station_objects_plural,
                                it,
                                it.toString()
                            )
                        )
                    }
                }

                // A null or empty list hides the RecyclerView, and the adapter still receives an
                // empty list so old rows are cleared.
                val list = state.stationObjectsList
                binding.clusterObjectsRv.changeVisibility(!list.isNullOrEmpty())
                clusterItemsAdapter.updateData(list ?: emptyList())
            }
        }

    }

    override fun onSelectObjectFromList(objectsFreeCoords: ObjectsFreeCoords) {
        // This reads the state's current value rather than waiting for an emission. If stationItem
        // is null, the host is not told about the selection, but the sheet still closes.
        viewModel.screenUiState.value.stationItem?.let {
            listener?.showObjectFromStation(objectsFreeCoords, it.id)
        }
        // The flag is set before dismiss so onDetach does not also send onDialogDismiss for this
        // close.
        isDismissHandled = true
        dismiss()
    }

    companion object {
        private const val EXTRA_STATION_FULL_INFO = "station_full_info"

        /**
         * The station is stored under the same key that initViewModel reads, and it must be
         * Parcelable to survive the fragment being recreated.
         */
        fun newInstance(stationInnerCommonData: StationInnerCommonData): StationObjectsBottomDialogFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_STATION_FULL_INFO, stationInnerCommonData)
            val fragment = StationObjectsBottomDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
