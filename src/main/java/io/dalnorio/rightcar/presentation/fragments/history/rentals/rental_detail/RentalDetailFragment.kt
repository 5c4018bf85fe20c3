/*
 * Shows one rental in detail: a toolbar with its date, a bottom sheet with start and finish times,
 * vehicle, duration, distance, payment figures and an invoice list, and a map with the rental's
 * route. onViewCreated reads the rental id from the arguments, builds a RentalDetailViewModel for
 * it, wires click handlers and starts the map. The view is filled from rentalUiState and from
 * event-style LiveData values (errors, navigation requests) that are cleared once handled, plus
 * progress text. The fragment forwards its lifecycle callbacks to the map view, and the map-state
 * collector starts only once the map is ready. Navigation and progress dialogs are delegated to
 * the host, which must implement OnFragmentInteractionListener.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentRentalDetailBinding
import io.dalnorio.rightcar.domain.entities.rental.RentalTrackDataEntity
import io.dalnorio.rightcar.domain.entities.rental.TrackInfo
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.fragments.map.common.MapsConstants
import io.dalnorio.rightcar.presentation.widgets.map.SomeCameraUpdate
import io.dalnorio.rightcar.presentation.widgets.map.SomeLatLngBoundsImpl
import io.dalnorio.rightcar.presentation.widgets.map.SomeMap
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeMarkerOptions
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail.InvoiceData
import io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail.RentalInvoiceAdapterData
import io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail.RentalInvoicesAdapter
import io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail.ResultTextData
import io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail.TitleData
import io.dalnorio.rightcar.utils.bitmapIconFromVector
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.geo.GeoMapUtils
import io.dalnorio.rightcar.utils.glide.GlideUtils
import io.dalnorio.rightcar.utils.rental.vehicles.VehicleResourcesUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The rental id comes only from the arguments set by newInstance, and the ViewModel is created
 * from it per fragment instance.
 */
class RentalDetailFragment : DaggerFragment() {

    /**
     * Set in onAttach and cleared in onDetach, so calls made through it while the fragment is
     * detached do nothing.
     */
    private var listener: OnFragmentInteractionListener? = null

    lateinit var binding: FragmentRentalDetailBinding
    /**
     * Stays null until getMapAsync delivers the map, so every map call in this class goes through
     * a safe call.
     */
    private var someMap: SomeMap? = null

    /**
     * Assigned in initViews and read by updateInvoicesInfoBlock; the adapter must exist before the
     * first UI state reaches the collector set up in initViewModel.
     */
    private lateinit var rentalInvoicesAdapter: RentalInvoicesAdapter

    lateinit var viewModel: RentalDetailViewModel

    @Inject
    lateinit var viewModelInnerFactory: RentalDetailViewModelFactory.Factory

    /**
     * Registered in onStart and unregistered in onStop, so it only reacts while the fragment is
     * started.
     */
    private val rentalInfoUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Reloads the rental from cache and then tells the rentals list to refresh, the same
            // broadcast that a successful debt payment sends.
            viewModel.updateRentalInfoFromCache()
            handleUpdateForListOfRentalsListAfterSuccessPayDebts()
        }
    }

    companion object {
        private const val EXTRA_RENTAL_ID = "rental_id"
        private const val MAP_VIEW_BUNDLE_KEY = "map_view_bundle_key"

        /**
         * The id is written under EXTRA_RENTAL_ID, the key onViewCreated reads back.
         */
        fun newInstance(rentalId: Long): RentalDetailFragment {
            val fragment = RentalDetailFragment()
            val args = Bundle()
            args.putLong(EXTRA_RENTAL_ID, rentalId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRentalDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getLong returns 0 when the key is missing, so this is null only when the fragment
        // has no arguments at all; a missing key yields rental id 0.
        val rentalId = arguments?.getLong(EXTRA_RENTAL_ID)
        if (rentalId == null) {
            // Leaves the screen and returns before any lateinit field is set.
            activity?.onBackPressed()
            return
        }
        // The ViewModel is created before initViews because the click handlers registered there
        // call it.
        initViewModel(rentalId)
        initViews()
        initMap(savedInstanceState)
    }

    private fun initMap(savedInstanceState: Bundle?) {
        var mapViewBundle: Bundle? = null
        if (savedInstanceState != null) {
            // Restores the map's own state from the nested bundle written by saveMapInstanceState.
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY)
        }

        // The map view needs onCreate before getMapAsync and before the lifecycle calls forwarded
        // from onStart and onResume.
        binding.mapView.onCreate(mapViewBundle)
        binding.mapView.getMapAsync { onMapReady(it) }
    }

    private fun onMapReady(map: SomeMap) {
        someMap = map
        // The map starts at zoom 11 over the default location; camera updates from code then
        // frame the track (SomeMap has no switch for the zoom and scroll gestures).
        someMap?.setUiSettings(
            requireContext(), initZoom = 11f,
            initMapCenter = MapsConstants.LOCATION_DEFAULT
        )

        // The map-state collector is started only here, after someMap has been assigned.
        initViewModelForMap()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // The host must implement the listener; attaching to any other context fails
            // immediately.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * The map view is started before super.onStart; the receiver uses binding.root.context, so the
     * view must already exist.
     */
    override fun onStart() {
        binding.mapView.onStart()
        super.onStart()
        val localBroadcastManager =
            LocalBroadcastManager.getInstance(binding.root.context)
        localBroadcastManager.registerReceiver(
            rentalInfoUpdateReceiver,
            IntentFilter("rental_info_update_action")
        )
    }

    override fun onStop() {
        val localBroadcastManager =
            LocalBroadcastManager.getInstance(binding.root.context)
        // Unregisters the receiver registered in onStart, before the map view is stopped.
        localBroadcastManager.unregisterReceiver(rentalInfoUpdateReceiver)
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Asks the framework to dispatch window insets to this view again on every resume.
        view?.requestApplyInsets()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    /**
     * The map view's state is nested under MAP_VIEW_BUNDLE_KEY so initMap can pass it back to
     * mapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveMapInstanceState(outState)
    }

    /**
     * The map view is destroyed with the fragment's view, before super.onDestroyView.
     */
    override fun onDestroyView() {
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    private fun saveMapInstanceState(outState: Bundle) {
        val mapViewBundle = Bundle()

        binding.mapView.onSaveInstanceState(mapViewBundle)

        outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
    }

    private fun initViewModelForMap() {
        launchWhenAtLeastLifecycleStateStarted {
            launch {
                // Passes this fragment as the argument of the ViewModel's mapStateCollector.
                viewModel::mapStateCollector.invoke(this@RentalDetailFragment)
            }
        }
    }

    /**
     * ViewModelProvider scoped to this fragment returns the same ViewModel when the view is
     * recreated, so the factory's rentalId is used only on first creation.
     */
    private fun initViewModel(rentalId: Long) {
        val factory = viewModelInnerFactory.create(rentalId)
        viewModel =
            ViewModelProvider(this, factory).get(RentalDetailViewModel::class.java)

        launchWhenAtLeastLifecycleStateStarted {
            launch {
                // A state without rentalItemData leaves every view unchanged; otherwise the
                // toolbar and the whole bottom sheet are refilled from it.
                viewModel.rentalUiState.collect { state ->
                    state.rentalItemData?.run {
                        binding.toolbarMain.toolbarInner.apply {
                            toolbarTitle.changeVisibility(true)
                            toolbarTitle.text = this@run.dateAndTimeValue
                        }
                        with(binding.bottomSheet) {

                            updateStartFinishBlock(this@run)
                            GlideUtils.setDrawableResToImageView(
                                vehicleIcon,
                                VehicleResourcesUtils.getRentalDetailVehicleDrawableRes(this@run.rentalObjectInfo?.type)
                            )
                            vehicleNumber.text = this@run.rentalObjectInfo?.getFullNameOfObject()
                            rentalTotalDurationValue.text =
                                this@run.getTimeDurationValue(binding.root.context)
                            updateDistanceBlock(this@run)
                            // The pay-debt button shows only for unpaid rentals; its click calls
                            // payInvoices.
                            rentalDebtorKiller.changeVisibility(!this@run.isPaid)
                            updateInvoicesInfoBlock(this@run)
                            updateStatisticDataBlock(this@run)
                            rentalAdditionalBlock.rentalInsuranceBlock.changeVisibility(
                                this@run.hasInsurance
                            )
                            rentalAdditionalBlock.rentalInvoicesBlock.changeVisibility(
                                !this@run.rentalInvoicesList.isNullOrEmpty()
                            )
                        }
                    }
                }
            }
        }

        // Each error observer skips null, shows a snackbar and clears the value, so LiveData does
        // not deliver the same error again when a new observer attaches after view recreation.
        viewModel.rentalInfoLoadingErrors.observe(viewLifecycleOwner) {
            it ?: return@observe

            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                it,
                binding.root,
                activity,
                onClickListenerUpdate = {
                    viewModel.loadRentalInfo()
                }
            )

            viewModel.clearRentalInfoLoadingErrors()
        }

        // Payment errors get a snackbar without a retry action.
        viewModel.rentalPayDebtErrors.observe(viewLifecycleOwner) {
            it ?: return@observe

            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                it,
                binding.root,
                activity
            )

            viewModel.clearRentalPayDebtErrors()
        }

        viewModel.rentalPayDebtSuccessCallback.observe(viewLifecycleOwner) {
            // Only an exact true passes; null and false are ignored.
            if (it != true) return@observe

            // The flag is cleared before the rentals-list broadcast is sent.
            viewModel.clearRentalPayDebtSuccessCallback()
            handleUpdateForListOfRentalsListAfterSuccessPayDebts()
        }

        viewModel.rentalTrackInfoLoadingErrors.observe(viewLifecycleOwner) {
            it ?: return@observe

            // Track, vehicle and insurance errors are cleared before the snackbar is shown, unlike
            // the two error observers above, which clear afterwards.
            viewModel.clearRentalTrackInfoLoadingErrors()
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                it,
                binding.root,
                activity,
                onClickListenerUpdate = {
                    viewModel.loadRentalTrackInfo()
                }
            )
        }

        viewModel.rentalObjectInfoLoadingErrors.observe(viewLifecycleOwner) {
            it ?: return@observe

            viewModel.clearRentalObjectInfoLoadingErrors()
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                it,
                binding.root,
                activity,
                onClickListenerUpdate = {
                    viewModel.loadRentalObjectInfo()
                }
            )
        }

        viewModel.rentalInsuranceInfoLoadingErrors.observe(viewLifecycleOwner) {
            it ?: return@observe

            viewModel.clearRentalInsuranceInfoLoadingErrors()
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                it,
                binding.root,
                activity,
                onClickListenerUpdate = {
                    viewModel.loadInsuranceInfo()
                }
            )
        }

        // A null or blank message hides the progress dialog; any other text shows it.
        viewModel.progressDialogText.observe(viewLifecycleOwner) { progressMessage ->
            val text = progressMessage?.getText(binding.root.context)
            if (!text.isNullOrBlank()) {
                listener?.showProgressDialog(text)
            } else {
                listener?.hideProgressDialog()
            }
        }

        // The rental id is handed to the host for navigation and then cleared, so the screen is
        // not opened a second time.
        viewModel.openInvoicesListScreenIntent.observe(viewLifecycleOwner) {
            it ?: return@observe
            listener?.openRentalInvoicesListFragment(it)
            viewModel.clearOpenInvoicesListScreenIntent()
        }

        // The insurance info is handed to the host to open its screen, then cleared.
        viewModel.openInsuranceScreenIntent.observe(viewLifecycleOwner) { insuranceInfo ->
            insuranceInfo ?: return@observe
            listener?.showRentInsuranceFragment(insuranceInfo)
            viewModel.clearOpenInsuranceScreenIntent()
        }
    }

    fun updateStatisticDataBlock(rentalItemData: RentalItemData) {
        val rentalStatistic = rentalItemData.rentalStatistic


        binding.bottomSheet.apply {
            // The debt label and value are shown only when the rental is unpaid, while the paid
            // amount is always written.
            if (rentalItemData.isPaid) {
                rentalStatisticDebtorValue.changeVisibility(false)
                rentalStatisticDebtorLabel.changeVisibility(false)
            } else {
                rentalStatisticDebtorValue.changeVisibility(true)
                rentalStatisticDebtorLabel.changeVisibility(true)

                rentalStatisticDebtorValue.text = rentalStatistic.clearDebtorAmountWithCurrency
            }
            rentalStatisticAmountValue.text = rentalStatistic.clearPaidWithCurrency
        }
    }

    /**
     * Rebuilds the adapter list: one title row, one row per invoice, then a total row. Three
     * invoices give five items; a null or empty invoice list still gives two, the title and the
     * total.
     */
    fun updateInvoicesInfoBlock(rentalItemData: RentalItemData) {
        val rentalInvoicesList = rentalItemData.rentalInvoicesList
        val adapterList = mutableListOf<RentalInvoiceAdapterData>()
        val titleData =
            TitleData()

        val resultTextData = ResultTextData(
            rentalItemData.rentalStatistic.clearTotalAmountWithCurrency ?: ""
        )

        adapterList.add(titleData)
        rentalInvoicesList?.forEach { invoiceData ->
            adapterList.add(
                InvoiceData(
                    invoiceData.label,
                    invoiceData.getClearAmountWithCurrency() ?: ""
                )
            )
        }

        adapterList.add(resultTextData)

        rentalInvoicesAdapter.updateData(adapterList)
    }

    /**
     * The distance row is always made visible, whatever the value; rentalDistance is written as it
     * stands.
     */
    fun updateDistanceBlock(rentalItemData: RentalItemData) {
        binding.bottomSheet.apply {
            rentalTotalDistanceLabel.changeVisibility(true)
            rentalTotalDistanceValue.changeVisibility(true)
            rentalTotalDistanceDivider.changeVisibility(true)

            rentalTotalDistanceValue.text = rentalItemData.rentalDistance
        }

    }

    /**
     * Labels are set from string resources on each update, together with the dates and times.
     */
    fun updateStartFinishBlock(rentalItemData: RentalItemData) {
        binding.bottomSheet.rentalStartFinishInfoBlock
            .apply {
                startRentalDateValue.text = rentalItemData.dateStartWithMonthNameAndYear
                startRentalTimeValue.text = rentalItemData.startTimeHHMMSS

                finishRentalDateValue.text = rentalItemData.dateFinishWithMonthNameAndYear
                finishRentalTimeValue.text = rentalItemData.finishTimeHHMMSS
                startLabel.setText(R.string.rental_label_start)
                finishLabel.setText(R.string.rental_label_finish)
            }
    }

    /**
     * Adds start and finish markers, then, for each track in order, draws it and moves the camera
     * to it; with several tracks, the camera call for the last track is issued last. Nothing is
     * drawn when rentalTrackDataEntity or its tracks is null.
     */
    fun showTracksAtMap(rentalTrackDataEntity: RentalTrackDataEntity?) {
        getFirstAndLastPairPositionsFromTrack(rentalTrackDataEntity?.tracks)?.run {
            // Either marker is skipped on its own when its position could not be built.
            this.startPosition?.let {
                someMap?.addMarker(
                    SomeMarkerOptions(
                        bitmapIconFromVector(
                            binding.root.context,
                            R.drawable.ic_rental_start_24
                        ), it
                    )
                )
            }
            this.finishPosition?.let {
                someMap?.addMarker(
                    SomeMarkerOptions(
                        bitmapIconFromVector(
                            binding.root.context,
                            R.drawable.ic_rental_finish_24
                        ), it
                    )
                )
            }
            this.tracks?.forEach { trackInfo ->
                someMap?.addRentalPolylineGeofence(
                    binding.root.context,
                    trackInfo
                )

                val points: MutableList<LatLngNew> = ArrayList()

                trackInfo.polyline?.let {
                    // The return on an empty result is a non-local return out of showTracksAtMap,
                    // because forEach, let and run are inline.
                    val converted = GeoMapUtils.convertToMapPoints(it)

                    // an empty track stops drawing the remaining tracks
                    if (converted.isEmpty()) return

                    // Null points are dropped before the bounds are computed.
                    points.addAll(converted.filterNotNull())
                }

                // If the track has no polyline, points stays empty and the fallback branch below
                // is used.
                val bounds = SomeLatLngBoundsImpl().forLocations(points)

                // Bounds are fitted only for two or more distinct points. A single point, or two
                // equal points whose northeast equals southwest, takes the else branch and is
                // centered at zoom 14.
                if (points.size > 1 && bounds.northeast != bounds.southwest) {
                    // The padding keeps the route away from the map edges.
                    val padding =
                        resources.getDimensionPixelSize(R.dimen.spacing_32)
                    someMap?.animateCamera(
                        SomeCameraUpdate(
                            bounds,
                            binding.mapView.width,
                            binding.mapView.height,
                            padding
                        )
                    )
                } else {
                    // With no points at all, the center of a new SomeLatLngBoundsImpl is used.
                    val centerPoint = points.firstOrNull() ?: SomeLatLngBoundsImpl().getCenter()
                    someMap?.animateCamera(
                        SomeCameraUpdate(
                            centerPoint,
                            14f
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns null only for a null track list; otherwise either position may be null
     * independently, and the tracks are passed through unchanged.
     */
    private fun getFirstAndLastPairPositionsFromTrack(tracks: List<TrackInfo>?): TrackForMapData? {
        tracks ?: return null

        // Takes the first entry of the first track's polyline and the last entry of the last
        // track's polyline.
        val startPolyline = tracks.firstOrNull()?.polyline?.firstOrNull()
        val lastPolyline = tracks.lastOrNull()?.polyline?.lastOrNull()

        var startLatLngNew: LatLngNew? = null
        var finishLatLngNew: LatLngNew? = null

        // The start position uses elements 0 and 1 of the first entry; the size check keeps the
        // indexing in range.
        if (!startPolyline.isNullOrEmpty() && startPolyline.size >= 2) {
            try {
                startLatLngNew =
                    LatLngNew(startPolyline[0], startPolyline[1])
            } catch (e: Exception) {
                // A failure building the position is reported as non-fatal and the start marker is
                // then omitted.
                CrashlyticsUtils.sendThrowableNonFatal(e)
            }

        }

        // The finish position uses the last two elements: for an entry of four values a, b, c, d
        // it is built from c and d.
        if (!lastPolyline.isNullOrEmpty() && lastPolyline.size >= 2) {
            try {
                finishLatLngNew =
                    LatLngNew(
                        lastPolyline[lastPolyline.size - 2],
                        lastPolyline[lastPolyline.size - 1]
                    )
            } catch (e: Exception) {
                CrashlyticsUtils.sendThrowableNonFatal(e)
            }
        }

        // The track list is returned as is, even when neither position could be built.
        return TrackForMapData(
            startLatLngNew,
            finishLatLngNew,
            tracks
        )
    }

    /**
     * Click handlers call the ViewModel directly; initViewModel has already run, so the lateinit
     * viewModel is set.
     */
    private fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                activity?.onBackPressed()
            }
        }

        binding.bottomSheet.rentalDebtorKiller.setOnClickListener {
            viewModel.payInvoices()
        }

        binding.bottomSheet.rentalAdditionalBlock.rentalInsuranceBlock.setOnClickListener {
            viewModel.startOpenInsuranceScreenIntent()
        }

        binding.bottomSheet.rentalAdditionalBlock.rentalInvoicesBlock.setOnClickListener {
            viewModel.openInvoicesListScreen()
        }

        // The adapter starts empty; updateInvoicesInfoBlock fills it from each UI state.
        rentalInvoicesAdapter =
            RentalInvoicesAdapter()
        with(binding.bottomSheet.rentalInvoicesRV) {
            adapter = rentalInvoicesAdapter
        }
    }

    /**
     * Sends a local broadcast that the rentals list is expected to receive; if the fragment has no
     * context, nothing is sent.
     */
    private fun handleUpdateForListOfRentalsListAfterSuccessPayDebts() {
        val intent = Intent("rentals_list_update_action")
        context?.let {
            val localBroadcastManager = LocalBroadcastManager.getInstance(it)
            localBroadcastManager.sendBroadcast(intent)
        }
    }

    /**
     * Carries the computed start and finish positions together with the tracks they came from.
     */
    data class TrackForMapData(
        val startPosition: LatLngNew?,
        val finishPosition: LatLngNew?,
        val tracks: List<TrackInfo>?

    )

    /**
     * Implemented by the host activity, as enforced in onAttach.
     */
    interface OnFragmentInteractionListener {
        fun finish()

        fun showProgressDialog(textMessage: String?)
        fun hideProgressDialog()

        fun showRentInsuranceFragment(insuranceInfo: InsuranceInfo)
        fun openRentalInvoicesListFragment(
            rentalId: Long
        )
    }
}
