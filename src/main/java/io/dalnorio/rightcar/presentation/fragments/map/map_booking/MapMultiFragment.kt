/*
 * Hosts a map view and wires it to four view models, two shared with the activity and two owned by
 * the fragment. onViewCreated runs initViewModel, initViews, initMap and initLocation in that
 * order, so observers and the location manager exist before the map finishes loading in
 * onMapReady. Until the map loads, someMap is null and every map call through it does nothing.
 * Lifecycle callbacks forward to the MapView, while onResume and onPause start and stop the main
 * view model's update timers, gated by isStartRequestAlreadySended. The host activity must
 * implement OnFragmentInteractionListener.
 */
package io.dalnorio.rightcar.presentation.fragments.map.map_booking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.databinding.FragmentMapBookingBinding
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateResumed
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingRentViewModel
import io.dalnorio.rightcar.presentation.activities.booking.main.MainBookingRentViewModelFactory
import io.dalnorio.rightcar.presentation.fragments.map.common.MapsConstants
import io.dalnorio.rightcar.presentation.viewmodels.booking.BookingPrefsViewModel
import io.dalnorio.rightcar.presentation.viewmodels.booking.BookingPrefsViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.map.buttons.MapButtonsViewModel
import io.dalnorio.rightcar.presentation.viewmodels.map.buttons.MapButtonsViewModelFactory
import io.dalnorio.rightcar.presentation.widgets.map.SomeMap
import io.dalnorio.rightcar.utils.MapLocationManager
import io.dalnorio.rightcar.utils.adapters.MapObjectRentFlowTypesAdapter
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import io.dalnorio.rightcar.utils.permissions.isLocationPermissionFineGranted
import io.dalnorio.rightcar.utils.rental.rentFlows.RentFlowUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Map of the booking mode: the kick-sharing map with the booking date button on top. The date
 * comes from BookingPrefsViewModel; tapping it opens the calendar filter through the listener.
 */
class MapMultiFragment : DaggerFragment() {

    /**
     * Each injected factory pairs with a lateinit view model that initViewModel assigns. Reading
     * any of those view models before onViewCreated throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var bookingPrefsViewModelFactory: BookingPrefsViewModelFactory
    private lateinit var bookingPrefsViewModel: BookingPrefsViewModel

    @Inject
    lateinit var mainRentViewModelFactory: MainBookingRentViewModelFactory
    internal lateinit var mainRentViewModel: MainBookingRentViewModel

    @Inject
    lateinit var mapSharedViewModelFactory: MapSharedViewModelFactory
    private lateinit var mapSharedViewModel: MapSharedViewModel

    /**
     * Takes the rent flow type at create time. In this class it is only ever created with
     * ObjectRentFlowType.KickSharing().
     */
    @Inject
    lateinit var mapButtonsViewModelInnerFactory: MapButtonsViewModelFactory.Factory
    internal lateinit var mapButtonsViewModel: MapButtonsViewModel

    internal lateinit var binding: FragmentMapBookingBinding

    /**
     * Null until getMapAsync delivers the map to onMapReady. onResume and all observers reach the
     * map through safe calls or a null check.
     */
    internal var someMap: SomeMap? = null
    /**
     * Created in initLocation. Before that it is null, which is why onResume, onPause and
     * onSaveInstanceState call it through ?.
     */
    private var mapLocationManager: MapLocationManager? = null
    /**
     * Set in onAttach and cleared in onDetach. Every call goes through ?., so callbacks are
     * dropped while the fragment is detached.
     */
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Built in initViews, which runs after initViewModel registers the mapRentFlowTypes observer.
     * LiveData delivers values only once the view lifecycle is started, so the observer first runs
     * after this field is set.
     */
    private lateinit var mapObjectRentFlowTypesAdapter: MapObjectRentFlowTypesAdapter

    /**
     * Set in onCreate. It is cleared by resetStartRequestFlag, by every onPause, or by an onResume
     * that would otherwise have started the timer.
     */
    internal var isStartRequestAlreadySended = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // A host that does not implement the listener fails here at attach time rather than at
            // the first callback.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first resume skips starting the update timer; the flag clears itself after 3 s.
        isStartRequestAlreadySended = true
        // Runs in lifecycleScope, so it is cancelled if the fragment is destroyed before it
        // finishes.
        lifecycleScope.launch {
            resetStartRequestFlag(this@MapMultiFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentMapBookingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initViews()
        // This only starts the asynchronous load. initLocation runs next while someMap may still
        // be null, so its callbacks can fire before any map exists.
        initMap(savedInstanceState)
        initLocation()
        // Restored after initLocation has created the manager; doing it any earlier would write
        // into a null manager and lose the value. A missing key gives false.
        if (savedInstanceState != null) {
            mapLocationManager?.isRequestingLocationUpdates =
                savedInstanceState.getBoolean(REQUESTING_LOCATION_UPDATES_KEY, false)
        }
    }

    override fun onStart() {
        // The MapView needs every host lifecycle event forwarded to it. onResume, onPause, onStop,
        // onDestroyView and onLowMemory do the same for theirs.
        binding.mapView.onStart()
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        view?.requestApplyInsets()
        mapLocationManager?.onMapFragmentResume(requireActivity())
        // Example: onCreate sets the flag. A resume with the map ready and fine location granted
        // clears the flag without starting the timer. After a pause, the next such resume finds
        // the flag false and starts the timer. A resume with no map or no permission leaves the
        // flag unchanged.
        if (someMap != null && requireActivity().isLocationPermissionFineGranted()) {
            if (!isStartRequestAlreadySended) {
                mainRentViewModel.startTimerForUpdates()
            } else {
                isStartRequestAlreadySended = false
            }
        }
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
        mapLocationManager?.onMapFragmentPause()
        // Both timers stop on every pause, but onResume here restarts only startTimerForUpdates.
        mainRentViewModel.stopTimerForUpdates()
        mainRentViewModel.stopTimerForObjectStationsUpdates()
        // Cleared so that the next qualifying resume starts the timer.
        isStartRequestAlreadySended = false
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in onViewCreated under the same key; false is used when the manager is null.
        outState.putBoolean(REQUESTING_LOCATION_UPDATES_KEY, mapLocationManager?.isRequestingLocationUpdates ?: false)
        super.onSaveInstanceState(outState)
        val mapViewBundle = Bundle()
        binding.mapView.onSaveInstanceState(mapViewBundle)
        // The MapView state sits in a nested bundle under MAP_VIEW_BUNDLE_KEY, which initMap
        // passes back to mapView.onCreate.
        outState.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // Null on first creation, so the MapView starts without saved state.
        val mapViewBundle = savedInstanceState?.getBundle(MAP_VIEW_BUNDLE_KEY)
        binding.mapView.onCreate(mapViewBundle)
        binding.mapView.getMapAsync { map ->
            onMapReady(map)
        }
    }

    private fun onMapReady(map: SomeMap) {
        // someMap is assigned first so that observer values arriving afterwards can draw on the
        // map.
        someMap = map

        // Zoom 11 centred on MapsConstants.LOCATION_DEFAULT is the starting camera before any user
        // location arrives. The built-in controls are off; the layout has its own location, filter
        // and parking buttons.
        map.setUiSettings(
            requireContext(),
            isZoomControlsEnabled = false,
            isMapToolbarEnabled = false,
            isMyLocationButtonEnabled = false,
            isCompassEnabled = false,
            initZoom = 11f,
            initMapCenter = MapsConstants.LOCATION_DEFAULT
        )

        // Each click callback forwards the tapped item to mainRentViewModel and returns false; the
        // else branch covers FreeMarker kinds other than the two listed. Taps on a geofence shape
        // open a bottom info window instead.
        map.setClusterManagers(
            requireContext(),
            objectsFreeOnClusterItemClickCallback = { marker ->
                when (val markerItem = marker.freeMarkerInfo) {
                    is FreeMarker.FreeObjectsMarker -> {
                        mainRentViewModel.onMarkerObjectClick(markerItem.getObjectInfo())
                        false
                    }
                    is FreeMarker.FreeObjectsCluster -> {
                        mainRentViewModel.onClusterObjectClick(markerItem)
                        false
                    }
                    else -> false
                }
            },
            geofencesOnClusterItemClickCallback = { marker ->
                mainRentViewModel.onMarkerGeofenceClick(marker.geofenceInfo)
                false
            },
            stationsOnClusterItemClickCallback = { marker ->
                mainRentViewModel.onMarkerStationClick(marker.stationInfo)
                false
            },
            geofenceOnShapeClickCallback = { title, description ->
                BottomDialogsHelper.showGeofenceInfoWindow(requireActivity(), title, description)
            }
        )

        // The activity check keeps requireActivity from throwing if the fragment is detached by
        // the time the map arrives.
        map.isMyLocationEnabled = activity != null && requireActivity().isLocationPermissionFineGranted()
        map.setOnMapClickListener {
            mainRentViewModel.onMapClick()
        }
    }

    /**
     * MainBookingRentViewModel and MapSharedViewModel are scoped to the activity; the buttons and
     * booking-prefs view models to this fragment.
     */
    private fun initViewModel() {
        // Throws if called while the fragment is detached.
        val parentActivity = activity ?: throw Exception("Invalid Activity")
        mainRentViewModel = ViewModelProvider(parentActivity, mainRentViewModelFactory).get(MainBookingRentViewModel::class.java)
        mapSharedViewModel = ViewModelProvider(parentActivity, mapSharedViewModelFactory).get(MapSharedViewModel::class.java)
        bookingPrefsViewModel = ViewModelProvider(this, bookingPrefsViewModelFactory).get(BookingPrefsViewModel::class.java)

        // ViewModelProvider returns the existing MapButtonsViewModel for this fragment if one
        // exists, for example after the view is recreated while the fragment survives. In that
        // case the new factory and its KickSharing argument go unused.
        val factory = mapButtonsViewModelInnerFactory.create(ObjectRentFlowType.KickSharing())
        mapButtonsViewModel = ViewModelProvider(this, factory).get(MapButtonsViewModel::class.java)

        // Non-blank text shows the progress dialog. A null value, a null text or blank text hides
        // it.
        mapButtonsViewModel.progressDialogText.observe(viewLifecycleOwner, {
            it?.getText(binding.root.context)?.let { text ->
                if (!text.isNullOrBlank()) {
                    listener?.showProgressDialog(text)
                } else {
                    listener?.hideProgressDialog()
                }
            } ?: listener?.hideProgressDialog()
        })

        mainRentViewModel.updateUserLocationIntent.observe(viewLifecycleOwner, {
            // Only true triggers centring. The intent is cleared afterwards, so a redelivered
            // value does not centre the map again.
            if (it == true) {
                centerAtLocation()
                mainRentViewModel.clearUpdateUserLocationIntent()
            }
        })

        launchWhenAtLeastLifecycleStateStarted {
            bookingPrefsViewModel.bookingDateStartFlow.collect(BookingCalendarTextCollector(this@MapMultiFragment))
        }

        // Subscriptions decide the subscription button and the drawer's subscription items.
        launchWhenAtLeastLifecycleStateResumed {
            // Only the first entry is used, and an empty list changes nothing. With no bought
            // subscription, both the button and the drawer follow subscriptionsInServiceEnabled.
            // With one bought, the button is hidden and the drawer is enabled, its active flag
            // coming from the first bought subscription.
            mainRentViewModel.getAllSubscriptionsSetupFlow().collect { list ->
                list.firstOrNull()?.let { subscriptionsDataEntity ->
                    val subscription = subscriptionsDataEntity.subscriptionsBought?.firstOrNull()
                    if (subscription == null) {
                        val isEnabled = subscriptionsDataEntity.subscriptionsInServiceEnabled
                        binding.mapSubscriptionButton.changeVisibility(isEnabled)
                        listener?.updateMenuDrawer(isEnabled, false)
                    } else {
                        binding.mapSubscriptionButton.changeVisibility(false)
                        listener?.updateMenuDrawer(true, subscription.isActiveJustNow())
                    }
                }
            }
        }

        // The type strip appears only for two or more types. Null, empty and one-item lists hide
        // it; a two-item list shows it.
        mainRentViewModel.mapRentFlowTypes.observe(viewLifecycleOwner, { typesList ->
            if (!typesList.isNullOrEmpty() && typesList.size != 1) {
                mapObjectRentFlowTypesAdapter.updateData(typesList)
                binding.mapVehiclesLayout.changeVisibility(true)
            } else {
                binding.mapVehiclesLayout.changeVisibility(false)
            }
        })

        mainRentViewModel.freeObjectsNewLiveData.observe(viewLifecycleOwner, {
            // A null value leaves the current markers in place.
            if (it == null) return@observe
            someMap?.updateFreeObjectsInCluster(freeMarkers = it)
        })

        mainRentViewModel.commonGeofencesLiveData.observe(viewLifecycleOwner, {
            someMap?.updateCommonGeofences(it)
        })

        mainRentViewModel.stationsCommonListForMap.observe(viewLifecycleOwner, {
            updateCommonStations(it)
        })

        // Both station lists go through updateCommonStations. This personal list has its items
        // marked as object stations before drawing.
        mainRentViewModel.stationsPersonalListForMap.observe(viewLifecycleOwner, {
            updateCommonStations(it, true)
        })

        mainRentViewModel.selectedObjectInfoForMap.observe(viewLifecycleOwner, {
            // A null selection passes false for drawing the marker.
            someMap?.updateMapStateForSelectedObject(it, it?.isNeedDrawMarker ?: false)
        })

        mapButtonsViewModel.openRegionsSelectorDialogIntent.observe(viewLifecycleOwner, {
            // The intent is cleared before the dialog opens, so a redelivery of the same value
            // does not open a second dialog.
            it?.let { regions ->
                mapButtonsViewModel.clearRegionsSelectorDialogIntent()
                MaterialDialogsHelper.createdAndShowRegionsSelectorDialog(
                    requireContext(),
                    regions,
                    RegionSelectedHandler(this)
                )
            }
        })

        mapButtonsViewModel.reloadObjectsAfterChangeRegionEvent.observe(viewLifecycleOwner, {
            // Written this way so that a null Boolean counts as false.
            if (true == it) {
                mapButtonsViewModel.clearReloadObjectsAfterChangeRegionEvent()
                mainRentViewModel.startTimerForUpdates()
            }
        })

        mainRentViewModel.rentedObjectsInfoForMap.observe(viewLifecycleOwner, {
            someMap?.updateMapStateForRentedObjects(it)
        })

        launchWhenAtLeastLifecycleStateStarted {
            mainRentViewModel.mapScreenIntentsUiState.collect(MainRentButtonsVisibilityCollector(this@MapMultiFragment))
        }

        mapSharedViewModel.objectInfoDirectionRoute.observe(viewLifecycleOwner, {
            mainRentViewModel.setDirectionRoute(it)
        })

        mapButtonsViewModel.filterKickMapState.observe(viewLifecycleOwner, {
            if (it == null) return@observe
            // A disabled state hides the button whatever isVisible says. An enabled state follows
            // isVisible and shows isActivated as the button's activated look.
            if (it.isEnabled) {
                binding.btnFilterLayout.changeVisibility(it.isVisible)
                binding.btnFilterLayout.isActivated = it.isActivated
            } else {
                binding.btnFilterLayout.changeVisibility(false)
            }
        })

        mapButtonsViewModel.regionMapState.observe(viewLifecycleOwner, {
            if (it == null) return@observe
            // The region title is set only when enabled. Visibility then follows
            // isVisibleWithText.
            if (it.isEnabled) {
                binding.mapRegions.text = it.titleRegion
                binding.mapRegions.changeVisibility(it.isVisibleWithText)
            } else {
                binding.mapRegions.changeVisibility(false)
            }
        })

        mainRentViewModel.changeVisibilityForRegionsBtnIntent.observe(viewLifecycleOwner, {
            // The intent is forwarded to the buttons view model, then cleared so it is applied
            // once.
            if (it == null) return@observe
            mapButtonsViewModel.updateRegionStateVisibility(it)
            mainRentViewModel.clearChangeVisibilityButtonRegionsIntent()
        })

        mainRentViewModel.changeVisibilityForFilterBtnIntent.observe(viewLifecycleOwner, {
            if (it == null) return@observe
            mapButtonsViewModel.updateFilterStateVisibility(it)
            mainRentViewModel.clearChangeVisibilityForFilterBtnIntent()
        })

        mapButtonsViewModel.regionsErrorRequestSingleData.observe(viewLifecycleOwner, { regions ->
            if (regions == null) return@observe
            // Only failures show a snackbar and get cleared. A successful result is left set.
            if (!regions.isSuccess) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = regions,
                    view = binding.root,
                    activity = requireActivity()
                )
                mapButtonsViewModel.clearRegionsErrorRequestSingleData()
            }
        })

        mapButtonsViewModel.changeRegionErrorRequestSingleData.observe(viewLifecycleOwner, { changeRegion ->
            if (changeRegion == null) return@observe
            if (!changeRegion.isSuccess) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = changeRegion,
                    view = binding.root,
                    activity = requireActivity()
                )
                mapButtonsViewModel.clearChangeRegionErrorRequestSingleData()
            }
        })

        launchWhenAtLeastLifecycleStateStarted {
            mapButtonsViewModel.parkingZonesMapState.collect(ParkingButtonCollector(this@MapMultiFragment))
        }
    }

    private fun initViews() {
        binding.bookingCalendarButton.setOnClickListener {
            listener?.openBookingCalendarFilterScreen()
        }
        binding.statesManagerButton.setOnClickListener {
            mainRentViewModel.backToMyRents()
        }
        binding.mapMenuCard.setOnClickListener {
            mainRentViewModel.openDriverNavigation()
        }
        binding.mapSubscriptionButton.setOnClickListener {
            listener?.openSubscriptionsActivity()
        }
        binding.btnParkingLayout.setOnClickListener {
            // Requests the opposite of the button's current activated state. The button itself is
            // not changed here.
            mapButtonsViewModel.updateParkingZonesState(!binding.btnParkingLayout.isActivated)
        }
        binding.mapBtnFindQr.setOnClickListener {
            mainRentViewModel.openQrFinderScanner()
        }
        binding.btnLocationLayout.setOnClickListener {
            getMyLocation()
        }
        binding.btnFilterLayout.setOnClickListener {
            mainRentViewModel.openFilterBottom()
        }
        // with(RentFlowUtils) brings that object's members into scope for
        // switchBetweenRentFlowTypes.
        mapObjectRentFlowTypesAdapter = MapObjectRentFlowTypesAdapter(listener = {
            with(RentFlowUtils) {
                switchBetweenRentFlowTypes(it.objectRentFlowType)
            }
        })
        binding.mapVehiclesRecyclerView.apply {
            adapter = mapObjectRentFlowTypesAdapter
            itemAnimator = DefaultItemAnimator()
        }
        binding.mapRegions.setOnClickListener {
            mapButtonsViewModel.loadRegions()
        }
    }

    fun centerAtLocation() {
        // Turns on the map's location layer only when fine location is granted. getMyLocation
        // checks permission again, so without it no location is requested.
        if (activity != null && requireActivity().isLocationPermissionFineGranted()) {
            someMap?.isMyLocationEnabled = true
        }
        getMyLocation()
    }

    /**
     * Must run after initViewModel: both callbacks use mapSharedViewModel. Locations from
     * updateLocationFunc centre the map, those from startLocationFunc only move the location mark.
     */
    private fun initLocation() {
        mapLocationManager = MapLocationManager(
            mActivity = requireActivity(),
            updateLocationFunc = { location ->
                location?.let {
                    mapSharedViewModel.updateLastUserLocation(it)
                    someMap?.initMyLocation(it.latitude, it.longitude, isNeedCenterMap = true)
                }
            },
            startLocationFunc = { location ->
                location?.let {
                    mapSharedViewModel.updateLastUserLocation(it)
                    someMap?.initMyLocation(it.latitude, it.longitude, isNeedCenterMap = false)
                }
            },
        )
        // The property was assigned just above, so !! cannot throw here.
        mapLocationManager!!.initLocation()
    }

    fun getMyLocation() {
        if (activity != null && requireActivity().isLocationPermissionFineGranted()) {
            mapLocationManager?.getMyLocation(requireActivity())
        }
    }

    private fun updateCommonStations(
        newStationsList: List<StationItem>?,
        isItObjectStations: Boolean = false
    ) {
        // Mutates the given items in place, setting isItObjectStation on each one before drawing.
        // A null list skips the loop but is still passed to updateStationMarkers.
        newStationsList?.forEach {
            it.isItObjectStation = isItObjectStations
        }
        someMap?.updateStationMarkers(newStationsList)
    }

    companion object {
        /**
         * Keys in the saved-state bundle. MAP_VIEW_BUNDLE_KEY holds the nested bundle written by
         * the MapView.
         */
        private const val MAP_VIEW_BUNDLE_KEY = "map_view_bundle_key"
        private const val REQUESTING_LOCATION_UPDATES_KEY = "location_updates_key"

        /**
         * Sets an empty arguments bundle; this class reads no arguments.
         */
        fun newInstance(): MapMultiFragment {
            val fragment = MapMultiFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Host contract enforced in onAttach. updateMenuDrawer gets its enabled and active pair from
     * the subscriptions flow in initViewModel.
     */
    interface OnFragmentInteractionListener {
        fun updateMenuDrawer(
            isSubscriptionsEnabled: Boolean,
            isSubscriptionsActive: Boolean
        )
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun openSubscriptionsActivity()
        fun openBookingCalendarFilterScreen()
    }
}
