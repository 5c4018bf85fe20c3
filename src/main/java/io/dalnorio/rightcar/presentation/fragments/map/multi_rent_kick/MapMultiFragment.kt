/*
 * Shows a kick-sharing map screen with multiple rent flows inside an activity that must implement
 * OnFragmentInteractionListener. The map view is driven by the fragment's lifecycle callbacks, and
 * the map object only becomes usable once its async load completes. onViewCreated wires everything
 * up in a fixed order: view models and their observers, click handlers, the map, and then the
 * location manager. State from the activity-scoped MainRentViewModel and MapSharedViewModel, and
 * from the fragment-scoped MapButtonsViewModel, is turned into markers, geofences, stations and
 * button states. User clicks and location fixes flow back into those view models.
 */
package io.dalnorio.rightcar.presentation.fragments.map.multi_rent_kick

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.databinding.FragmentMapScooterMultiRentBinding
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateResumed
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.presentation.activities.main_kick.MainRentViewModel
import io.dalnorio.rightcar.presentation.activities.main_kick.MainRentViewModelFactory
import io.dalnorio.rightcar.presentation.fragments.map.common.MapsConstants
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The map callbacks, observers and location callbacks all read someMap through ?. calls, so any
 * update that arrives before the map has loaded is not drawn.
 */
class MapMultiFragment : DaggerFragment() {

    @Inject
    lateinit var mainRentViewModelFactory: MainRentViewModelFactory
    /**
     * Obtained from the activity's ViewModelProvider, so it is the same instance the activity and
     * its other fragments use.
     */
    internal lateinit var mainRentViewModel: MainRentViewModel

    @Inject
    lateinit var mapSharedViewModelFactory: MapSharedViewModelFactory
    private lateinit var mapSharedViewModel: MapSharedViewModel

    @Inject
    lateinit var mapButtonsViewModelInnerFactory: MapButtonsViewModelFactory.Factory
    /**
     * Scoped to this fragment and created for the KickSharing rent flow type.
     */
    internal lateinit var mapButtonsViewModel: MapButtonsViewModel

    internal lateinit var binding: FragmentMapScooterMultiRentBinding

    /**
     * Stays null until getMapAsync delivers the map in onMapReady.
     */
    internal var someMap: SomeMap? = null
    private var mapLocationManager: MapLocationManager? = null
    /**
     * Set only while attached, because onAttach assigns it and onDetach clears it.
     */
    internal var listener: OnFragmentInteractionListener? = null
    private lateinit var mapObjectRentFlowTypesAdapter: MapObjectRentFlowTypesAdapter

    /**
     * Lets onResume skip starting the update timer once. onResume and onPause both reset it to
     * false.
     */
    internal var isStartRequestAlreadySended = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host activity that does not implement the listener interface makes attachment fail
        // immediately.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first resume skips starting the update timer
        isStartRequestAlreadySended = true
        // The delayed reset runs on the IO dispatcher inside lifecycleScope, so it is cancelled
        // when the fragment is destroyed.
        lifecycleScope.launch {
            launch(Dispatchers.IO) {
                resetStartRequestFlagLater()
            }
        }
    }

    private suspend fun resetStartRequestFlagLater() {
        // Passes this fragment to resetStartRequestAfterDelay; only that helper touches the flag.
        resetStartRequestAfterDelay(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMapScooterMultiRentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here. Observers need the view models, and initLocation's callbacks need
        // mapSharedViewModel. LiveData only dispatches once viewLifecycleOwner is started, so the
        // adapter created in initViews exists before mapRentFlowTypes can reach it.
        initViewModel()
        initViews()
        initMap(savedInstanceState)
        initLocation()
        // This must come after initLocation, because before that mapLocationManager is null and
        // the restored flag would be dropped.
        if (savedInstanceState != null) {
            mapLocationManager?.isRequestingLocationUpdates =
                savedInstanceState.getBoolean(REQUESTING_LOCATION_UPDATES_KEY, false)
        }
    }

    override fun onStart() {
        // The map view does not follow the fragment lifecycle by itself, so each callback here and
        // below forwards the matching event to it.
        binding.mapView.onStart()
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        view?.requestApplyInsets()
        mapLocationManager?.onMapFragmentResume(requireActivity())
        // Nothing is started until the map has loaded and fine location permission is granted.
        // Example: the first resume after onCreate sees the flag true, so it only clears it. A
        // later resume sees false and starts the timer.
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
        // Both polling timers stop whenever the screen leaves the foreground. onResume restarts
        // only the regular update timer.
        mainRentViewModel.stopTimerForUpdates()
        mainRentViewModel.stopTimerForObjectStationsUpdates()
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
        // A missing location manager is saved as false. onViewCreated reads the value back under
        // the same key.
        outState.putBoolean(REQUESTING_LOCATION_UPDATES_KEY, mapLocationManager?.isRequestingLocationUpdates ?: false)
        super.onSaveInstanceState(outState)
        saveMapInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    private fun saveMapInstanceState(outState: Bundle?) {
        var mapViewBundle: Bundle? = Bundle()
        // The map view writes its state into a fresh bundle, which is nested in outState under
        // MAP_VIEW_BUNDLE_KEY.
        mapViewBundle?.let { binding.mapView.onSaveInstanceState(it) }
        outState?.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
    }

    private fun initMap(savedInstanceState: Bundle?) {
        var mapViewBundle: Bundle? = null
        if (savedInstanceState != null) {
            // Restores the nested bundle written by saveMapInstanceState. On a first creation the
            // map view receives null.
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY)
        }
        binding.mapView.apply {
            onCreate(mapViewBundle)
        }.also {
            // onMapReady runs later, when the map is loaded, and not during this call.
            it.getMapAsync { map ->
                onMapReady(map)
            }
        }
    }

    private fun onMapReady(map: SomeMap) {
        someMap = map

        // Starts with all built-in map controls hidden, zoom 11 and the default location as the
        // centre.
        map.setUiSettings(
            requireContext(),
            isZoomControlsEnabled = false,
            isMapToolbarEnabled = false,
            isMyLocationButtonEnabled = false,
            isCompassEnabled = false,
            initZoom = 11f,
            initMapCenter = MapsConstants.LOCATION_DEFAULT
        )

        map.setClusterManagers(
            requireContext(),
            objectsFreeOnClusterItemClickCallback = { marker ->
                val markerItem = marker.freeMarkerInfo
                when (markerItem) {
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

        // The my-location layer is enabled only when the fragment is attached and fine permission
        // is granted; otherwise it is explicitly disabled.
        map.isMyLocationEnabled = activity != null && requireActivity().isLocationPermissionFineGranted()
        map.setOnMapClickListener { point ->
            mainRentViewModel.onMapClick()
        }
    }

    private fun initViewModel() {
        // Fails fast when called while detached, because the two shared view models must come from
        // the activity.
        val parentActivity = activity ?: throw Exception("Invalid Activity")
        mainRentViewModel = ViewModelProvider(parentActivity, mainRentViewModelFactory).get(MainRentViewModel::class.java)

        mapSharedViewModel = ViewModelProvider(parentActivity, mapSharedViewModelFactory).get(MapSharedViewModel::class.java)

        val factory = mapButtonsViewModelInnerFactory.create(ObjectRentFlowType.KickSharing())
        mapButtonsViewModel = ViewModelProvider(this, factory).get(MapButtonsViewModel::class.java)

        // A non-blank text shows the progress dialog. Null, blank text, or text that resolves to
        // null hides it. Example: "Loading" shows the dialog, while "" hides it.
        mapButtonsViewModel.progressDialogText.observe(viewLifecycleOwner, {
            it?.getText(binding.root.context)?.let {
                if (!it.isNullOrBlank()) {
                    listener?.showProgressDialog(it)
                } else {
                    listener?.hideProgressDialog()
                }
            } ?: listener?.hideProgressDialog()
        })

        mainRentViewModel.updateUserLocationIntent.observe(viewLifecycleOwner, {
            // The intent is cleared after use because LiveData replays its last value to new
            // observers, which would otherwise re-centre the map after each view recreation.
            if (it == true) {
                centerAtLocation()
                mainRentViewModel.clearUpdateUserLocationIntent()
            }
        })

        // Subscriptions decide the subscription button and the drawer's subscription items.
        launchWhenAtLeastLifecycleStateResumed {
            mainRentViewModel.allSubscriptionsSetupFlow.collect(MapMultiFragmentSubscriptionCollector(this@MapMultiFragment))
        }

        mainRentViewModel.mapRentFlowTypes.observe(viewLifecycleOwner, { typesList ->
            if (!typesList.isNullOrEmpty() && typesList.size != 1) {
                mapObjectRentFlowTypesAdapter.updateData(typesList)
                binding.mapVehiclesLayout.changeVisibility(true)
            } else {
                binding.mapVehiclesLayout.changeVisibility(false)
            }
        })

        mainRentViewModel.freeObjectsNewLiveData.observe(viewLifecycleOwner, {
            // A null list is skipped, so the markers already on the map stay.
            if (it == null) return@observe
            updateFreeObjectsMarkers(it)
        })

        mainRentViewModel.commonGeofencesLiveData.observe(viewLifecycleOwner, {
            someMap?.updateCommonGeofences(it)
        })

        mainRentViewModel.stationsCommonListForMap.observe(viewLifecycleOwner, {
            // Common and personal station lists share one updater. Only the personal list is
            // flagged as object stations.
            updateCommonStations(it)
        })

        mainRentViewModel.stationsPersonalListForMap.observe(viewLifecycleOwner, {
            updateCommonStations(it, true)
        })

        mainRentViewModel.selectedObjectInfoForMap.observe(viewLifecycleOwner, {
            someMap?.updateMapStateForSelectedObject(it, it?.isNeedDrawMarker ?: false)
        })

        mapButtonsViewModel.openRegionsSelectorDialogIntent.observe(viewLifecycleOwner, {
            // The intent is cleared before the dialog opens so that a replay does not open it
            // twice. The chosen region is sent to changeRegion.
            it?.let { regions ->
                mapButtonsViewModel.clearRegionsSelectorDialogIntent()
                MaterialDialogsHelper.createdAndShowRegionsSelectorDialog(requireContext(), regions) {
                    mapButtonsViewModel.changeRegion(it)
                }
            }
        })

        mapButtonsViewModel.reloadObjectsAfterChangeRegionEvent.observe(viewLifecycleOwner, {
            // The event is consumed first, and then the update timer is restarted so objects for
            // the new region are loaded.
            if (true == it) {
                mapButtonsViewModel.clearReloadObjectsAfterChangeRegionEvent()
                mainRentViewModel.startTimerForUpdates()
            }
        })

        mainRentViewModel.rentedObjectsInfoForMap.observe(viewLifecycleOwner, {
            someMap?.updateMapStateForRentedObjects(it)
        })

        launchWhenAtLeastLifecycleStateStarted {
            mainRentViewModel.mapScreenIntentsUiState.collect(MapMultiFragmentScreenIntentsCollector(this@MapMultiFragment))
        }

        mapSharedViewModel.objectInfoDirectionRoute.observe(viewLifecycleOwner, {
            mainRentViewModel.setDirectionRoute(it)
        })

        mapButtonsViewModel.filterKickMapState.observe(viewLifecycleOwner, {
            if (it == null) return@observe
            // When the feature is disabled, the filter button is hidden whatever isVisible says.
            // When enabled, it follows both isVisible and isActivated.
            if (it.isEnabled) {
                binding.btnFilterLayout.changeVisibility(it.isVisible)
                binding.btnFilterLayout.isActivated = it.isActivated
            } else {
                binding.btnFilterLayout.changeVisibility(false)
            }
        })

        mapButtonsViewModel.regionMapState.observe(viewLifecycleOwner, {
            if (it == null) return@observe
            // When enabled, the button shows the region title and its visibility follows
            // isVisibleWithText.
            if (it.isEnabled) {
                binding.mapRegions.text = it.titleRegion
                binding.mapRegions.changeVisibility(it.isVisibleWithText)
            } else {
                binding.mapRegions.changeVisibility(false)
            }
        })

        mainRentViewModel.changeVisibilityForRegionsBtnIntent.observe(viewLifecycleOwner, {
            // Non-null values are forwarded to the buttons view model, and then the intent is
            // cleared so it is not applied again on replay.
            if (it == null) {
                return@observe
            }
            mapButtonsViewModel.updateRegionStateVisibility(it)
            mainRentViewModel.clearChangeVisibilityButtonRegionsIntent()
        })

        mainRentViewModel.changeVisibilityForFilterBtnIntent.observe(viewLifecycleOwner, {
            if (it == null) {
                return@observe
            }
            mapButtonsViewModel.updateFilterStateVisibility(it)
            mainRentViewModel.clearChangeVisibilityForFilterBtnIntent()
        })

        mapButtonsViewModel.regionsErrorRequestSingleData.observe(viewLifecycleOwner, { regions ->
            if (regions == null) return@observe
            // Only failed results show the error snackbar and are cleared; successful results are
            // left as they are.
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
            // Handled the same way as the regions request error: only a failure is shown and
            // cleared.
            if (!changeRegion.isSuccess) {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = changeRegion,
                    view = binding.root,
                    activity = requireActivity()
                )
                mapButtonsViewModel.clearChangeRegionErrorRequestSingleData()
            }
        })

        // Parking-zone state reaches the map through MapMultiFragmentGeofenceCollector, which
        // receives this fragment.
        launchWhenAtLeastLifecycleStateStarted {
            mapButtonsViewModel.parkingZonesMapState.collect(MapMultiFragmentGeofenceCollector(this@MapMultiFragment))
        }
    }

    private fun updateFreeObjectsMarkers(freeMarkers: List<FreeMarker>) {
        someMap?.updateFreeObjectsInCluster(freeMarkers = freeMarkers)
    }

    private fun initViews() {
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
            // Toggles the zones by sending the opposite of the button's current activated state.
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
        // Choosing an item switches to that item's rent flow type through RentFlowUtils.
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
        // The my-location layer is turned on only with fine permission. getMyLocation checks the
        // permission again, so without it this method does nothing.
        if (activity != null && requireActivity().isLocationPermissionFineGranted()) {
            someMap?.isMyLocationEnabled = true
        }
        getMyLocation()
    }

    /**
     * This must run after initViewModel, because both callbacks use mapSharedViewModel. Locations
     * from updateLocationFunc centre the map, those from startLocationFunc only move the location
     * mark. A null location is ignored.
     */
    private fun initLocation() {
        // The manager needs the activity, so this requires the fragment to be attached.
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
        // The manager is created just above, so the non-null assertion cannot fail here.
        mapLocationManager!!.initLocation()
    }

    fun getMyLocation() {
        if (activity != null && requireActivity().isLocationPermissionFineGranted()) {
            // Only the location manager's getMyLocation result can centre the map, through
            // updateLocationFunc; permission is checked first.
            mapLocationManager?.getMyLocation(requireActivity())
        }
    }

    companion object {
        /**
         * Both keys are shared by onSaveInstanceState and the restore paths in onViewCreated and
         * initMap.
         */
        private const val MAP_VIEW_BUNDLE_KEY = "map_view_bundle_key"
        private const val REQUESTING_LOCATION_UPDATES_KEY = "location_updates_key"
        private const val TAG_MAP = "map"

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment MapMultiFragment.
         */
        fun newInstance(): MapMultiFragment {
            val fragment = MapMultiFragment()
            val args = Bundle()
            // The arguments bundle is empty; no options are passed in.
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * The host activity implements this interface, as enforced in onAttach; the progress dialog
     * and the subscriptions screen are delegated to it.
     */
    interface OnFragmentInteractionListener {
        fun updateMenuDrawer(
            isSubscriptionsEnabled: Boolean,
            isSubscriptionsActive: Boolean
        )
        fun showProgressDialog(text: String?)
        fun hideProgressDialog()
        fun openSubscriptionsActivity()
    }

    private fun updateCommonStations(
        newStationsList: List<StationItem>?,
        isItObjectStations: Boolean = false
    ) {
        // Each station is tagged in place before drawing. A null or empty list skips the tagging
        // and is still passed on to the map.
        if (!newStationsList.isNullOrEmpty()) {
            newStationsList.forEach {
                it.isItObjectStation = isItObjectStations
            }
        }
        someMap?.updateStationMarkers(newStationsList)
    }
}
