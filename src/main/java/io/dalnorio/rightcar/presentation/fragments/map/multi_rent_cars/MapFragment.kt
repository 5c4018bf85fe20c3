/*
 * Hosts a map view for rentable objects and connects it to three view models: a fragment-scoped
 * map model, a fragment-scoped map-buttons model and a rent model scoped to the activity.
 * onViewCreated runs four steps in order. It registers LiveData observers, sets click handlers and
 * the rent-flow-type adapter, creates the map view (whose map arrives later through getMapAsync),
 * and starts a MapLocationManager. Observers that draw on the map go through someMap, which stays
 * null until onMapReady, so updates that arrive earlier are dropped. The periodic object updates
 * are started on resume and stopped on pause, and every lifecycle call is forwarded to the map
 * view.
 */
package io.dalnorio.rightcar.presentation.fragments.map.multi_rent_cars

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentMapCarsharingRentBinding
import io.dalnorio.rightcar.domain.models.inner.RentedObjectForMap
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainRentViewModel
import io.dalnorio.rightcar.presentation.activities.main_carsharing.MainRentViewModelFactory
import io.dalnorio.rightcar.presentation.fragments.map.common.MapsConstants
import io.dalnorio.rightcar.presentation.viewmodels.map.buttons.MapButtonsViewModel
import io.dalnorio.rightcar.presentation.viewmodels.map.buttons.MapButtonsViewModelFactory
import io.dalnorio.rightcar.presentation.widgets.map.SomeMap
import io.dalnorio.rightcar.receivers.location_and_network.isLocationEnabled
import io.dalnorio.rightcar.utils.MapLocationManager
import io.dalnorio.rightcar.utils.adapters.MapObjectRentFlowTypesAdapter
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import io.dalnorio.rightcar.utils.permissions.isLocationPermissionFineGranted
import io.dalnorio.rightcar.utils.rental.rentFlows.RentFlowUtils
import javax.inject.Inject

/**
 * The host activity must implement OnFragmentInteractionListener, which is used for the progress
 * dialog and for opening subscriptions.
 */
class MapFragment : DaggerFragment() {

    companion object {

        /**
         * Bundle key for whether location updates were being requested; it is written in
         * onSaveInstanceState and read back in onViewCreated.
         */
        private const val REQUESTING_LOCATION_UPDATES_KEY = "location_updates_key"
        /**
         * The map view's own saved state is nested under this key so that initMap can give it back
         * to mapView.onCreate.
         */
        private const val MAP_VIEW_BUNDLE_KEY = "map_view_bundle_key"
        private const val EXTRA_RENTAL_FLOW_TYPE = "rental_flow_type"

        /**
         * The rent flow type string is stored in the fragment arguments under
         * EXTRA_RENTAL_FLOW_TYPE, so it survives fragment recreation.
         */
        fun newInstance(rentFlowType: String): MapFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_RENTAL_FLOW_TYPE, rentFlowType)
            val fragment = MapFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * onAttach throws if the host context does not implement this interface.
     */
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()

        fun updateMenuDrawer(isSubscriptionsEnabled: Boolean, isSubscriptionsActive: Boolean)
        fun openSubscriptionsActivity()
    }

    @Inject
    lateinit var mainRentViewModelFactory: MainRentViewModelFactory

    @Inject
    lateinit var mapViewModelFactory: MapViewModelFactory

    @Inject
    lateinit var mapButtonsViewModelInnerFactory: MapButtonsViewModelFactory.Factory

    private lateinit var binding: FragmentMapCarsharingRentBinding

    private lateinit var viewModel: MapViewModel

    /**
     * Created for the car-sharing flow type in initViewModels, and left non-private.
     */
    lateinit var mapButtonsViewModel: MapButtonsViewModel
    /**
     * Scoped to the activity, so it is shared with whatever else in that activity uses
     * MainRentViewModel.
     */
    private lateinit var mainRentViewModel: MainRentViewModel

    /**
     * Null until initLocation runs in onViewCreated; the lifecycle calls reach it through safe
     * calls, so they do nothing before then.
     */
    private var mapLocationManager: MapLocationManager? = null

    private lateinit var mapObjectRentFlowTypesAdapter: MapObjectRentFlowTypesAdapter

    private var listener: OnFragmentInteractionListener? = null

    /**
     * Set in onCreate so that the first resume with a ready map and location permission skips one
     * startTimerForUpdates call; onResume and onPause reset it.
     */
    private var isStartRequestAlreadySended: Boolean = false

    /**
     * Holds the map handed to onMapReady. Every drawing call goes through this field, so it
     * decides whether an update takes effect.
     */
    private var someMap: SomeMap? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // A host activity that does not implement the listener fails immediately at attach
            // time, rather than silently never showing progress dialogs.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance. A recreated view does not set the flag again, so
        // after a pause the next resume starts the timer.
        isStartRequestAlreadySended = true
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMapCarsharingRentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // View model observers are registered before the adapter exists in initViews. This works
        // because LiveData delivers values only once viewLifecycleOwner is at least started, which
        // happens after onViewCreated returns.
        initViewModels()
        initViews()

        initMap(savedInstanceState)

        // initLocation must run before the restore below, because mapLocationManager is null until
        // then and the saved flag would be dropped by the safe call.
        initLocation()

        savedInstanceState?.let {
            //restore values from saved state
            mapLocationManager?.isRequestingLocationUpdates =
                    it.getBoolean(REQUESTING_LOCATION_UPDATES_KEY)
        }
    }

    override fun onStart() {
        // The map view is started before the fragment's own onStart. In onPause, onStop and
        // onDestroyView it is notified before the matching super call.
        binding.mapView.onStart()

        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        view?.requestApplyInsets()

        mapLocationManager?.onMapFragmentResume(requireActivity())

        someMap?.also {
            // This runs only once the map is ready and fine location permission is granted. Until
            // then the flag stays as it was; onPause clears it, so the skip never outlasts the
            // first resume.
            if (requireActivity().isLocationPermissionFineGranted()) if (!isStartRequestAlreadySended)
                // When the skip applies, the flag is cleared, so a later resume in the same
                // instance does start the timer.
                mainRentViewModel.startTimerForUpdates() else isStartRequestAlreadySended = false
        }
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()

        mapLocationManager?.onMapFragmentPause()

        // Updates stop whenever the fragment is paused, and the flag is cleared so the next resume
        // always restarts them, provided the map is ready and permission is granted.
        mainRentViewModel.stopTimerForUpdates()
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
        outState.putBoolean(
                REQUESTING_LOCATION_UPDATES_KEY,
                mapLocationManager?.isRequestingLocationUpdates ?: false
        )
        super.onSaveInstanceState(outState)

        // Runs after super, so the map bundle is added to the same outState the fragment saves.
        saveMapInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    private fun saveMapInstanceState(outState: Bundle?) {
        // Save view bundle, you need to put it inside
        // outState as a value for the MAP_VIEW_BUNDLE_KEY
        val mapViewBundle = Bundle()
        // The map view writes its state into a separate bundle, which is nested in outState so its
        // keys cannot clash with the fragment's own keys.
        binding.mapView.onSaveInstanceState(mapViewBundle)

        outState?.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
    }

    private fun initViewModels() {
        // The map and buttons models are tied to this fragment and go away with it, while
        // mainRentViewModel below outlives it within the activity.
        viewModel = ViewModelProvider(this, mapViewModelFactory)
                .get(MapViewModel::class.java)
        mapButtonsViewModel =
                ViewModelProvider(
                        this,
                        mapButtonsViewModelInnerFactory.create(ObjectRentFlowType.CarSharing())
                )[MapButtonsViewModel::class.java]

        // Without an attached activity none of the observers are registered, and the elvis at the
        // end throws.
        activity?.let { activity ->
            mainRentViewModel =
                    ViewModelProvider(activity, mainRentViewModelFactory)[MainRentViewModel::class.java]
                            ?: throw Exception("Invalid Activity")

            mapButtonsViewModel.progressDialogText.observe(viewLifecycleOwner) { dialogText ->
                val text = dialogText?.getText(binding.root.context)
                // A null or blank text hides the dialog. For example, clearing the text to ""
                // dismisses a dialog that showed "Loading".
                if (!text.isNullOrBlank()) {
                    listener?.showProgressDialog(text)
                } else {
                    listener?.hideProgressDialog()
                }
            }

            viewModel.geofencesCommonLiveData.observe(viewLifecycleOwner) { geofences ->
                someMap?.updateCommonGeofences(geofences)
            }

            mapButtonsViewModel.filterCarMapState.observe(viewLifecycleOwner) { filterCarMapState ->
                if (filterCarMapState == null) return@observe

                // A disabled filter state hides the button whatever isVisible says; isVisible and
                // isActivated only matter while it is enabled.
                if (filterCarMapState.isEnabled) {
                        binding.btnFilterLayout.changeVisibility(filterCarMapState.isVisible)
                    binding.btnFilterLayout.isActivated = filterCarMapState.isActivated
                } else {
                    binding.btnFilterLayout.changeVisibility(false)
                }
            }

            mapButtonsViewModel.regionMapState.observe(viewLifecycleOwner) { regionMapState ->
                if (regionMapState == null) return@observe

                if (regionMapState.isEnabled) {
                        binding.mapRegions.text = regionMapState.titleRegion
                    binding.mapRegions.changeVisibility(regionMapState.isVisibleWithText)
                } else binding.mapRegions.changeVisibility(false)
            }

            mainRentViewModel.mapRentFlowTypes.observe(viewLifecycleOwner) { mapObjectRentFlowTypes ->
                if (mapObjectRentFlowTypes.isNullOrEmpty() || mapObjectRentFlowTypes.size == 1) {
                    binding.mapVehiclesLayout.changeVisibility(false)
                } else {
                    mapObjectRentFlowTypesAdapter.updateData(mapObjectRentFlowTypes)

                    binding.mapVehiclesLayout.changeVisibility(true)
                }
            }

            mainRentViewModel.freeObjectsNewLiveData.observe(viewLifecycleOwner) { freeObjectsNew ->
                someMap?.updateFreeObjectsInCluster(freeObjectsNew ?: emptyList())
            }
            mainRentViewModel.selectedObjectInfoForMap.observe(viewLifecycleOwner) { selected ->
                someMap?.updateMapStateForSelectedObject(selected, true)
            }

            mainRentViewModel.rentedObjectInfo.observe(viewLifecycleOwner) { ownMapObject ->
                someMap?.updateMapStateForRentedObject(RentedObjectForMap(ownMapObject))
            }

            // This and the following intent observers clear their LiveData once handled. Otherwise
            // a new view observing the same model would replay the event, for example opening the
            // dialog again after rotation.
            mapButtonsViewModel.openRegionsSelectorDialogIntent.observe(viewLifecycleOwner) { regionsAndSearch ->
                if (regionsAndSearch != null) {
                    // The intent is cleared before the dialog opens, so a redelivery while the
                    // dialog is showing does not open a second one.
                    mapButtonsViewModel.clearRegionsSelectorDialogIntent()
                    MaterialDialogsHelper.createdAndShowRegionsSelectorDialog(
                            requireContext(),
                            regionsAndSearch,
                            onDialogSelectorRegionClicked = { selectedRegion ->
                                mapButtonsViewModel.changeRegion(selectedRegion)
                            }
                    )
                }
            }

            mapButtonsViewModel.reloadObjectsAfterChangeRegionEvent.observe(viewLifecycleOwner) { reloadData ->
                if (reloadData == true) {
                    mapButtonsViewModel.clearReloadObjectsAfterChangeRegionEvent()
                    mainRentViewModel.startTimerForUpdates()
                }
            }

            mainRentViewModel.updateUserLocationIntent.observe(viewLifecycleOwner) { update ->
                if (update == true) {
                    centerAtLocation()
                    mainRentViewModel.clearUpdateUserLocationIntent()
                }
            }

            mainRentViewModel.changeVisibilityForSearchFreeObjectIntent.observe(
                    viewLifecycleOwner
            ) { changeVisibilitySearch ->
                changeVisibilitySearch?.let { visibility ->
                    if (visibility) {
                        // When both resource flags are true, the QR button takes priority. When
                        // neither is true, a true value leaves both buttons exactly as they were.
                        if (resources.getBoolean(R.bool.map_finder_the_qr_button_is_visible)) {
                                binding.mapBtnFindQr.changeVisibility(true)
                                binding.mapBtnFindNearest.changeVisibility(false)
                        } else if (resources.getBoolean(R.bool.map_finder_the_nearest_button_is_visible)) {
                                binding.mapBtnFindQr.changeVisibility(false)
                                binding.mapBtnFindNearest.changeVisibility(true)
                        }
                    } else {
                            binding.mapBtnFindQr.changeVisibility(false)
                            binding.mapBtnFindNearest.changeVisibility(false)
                    }

                    mainRentViewModel.clearChangeVisibilityButtonSearchFreeObjectIntent()
                }
            }

            mainRentViewModel.changeVisibilityForRegionsBtnIntent.observe(
                    viewLifecycleOwner
            ) { changeVisibilityRegions ->
                changeVisibilityRegions?.let { visibility ->
                    mapButtonsViewModel.updateRegionStateVisibility(visibility)
                    mainRentViewModel.clearChangeVisibilityButtonRegionsIntent()
                }
            }

            mainRentViewModel.changeVisibilityForFilterBtnIntent.observe(
                    viewLifecycleOwner
            ) { changeVisibilityFilters ->

                changeVisibilityFilters?.let { visibility ->
                    mapButtonsViewModel.updateFilterStateVisibility(visibility)
                    mainRentViewModel.clearChangeVisibilityForFilterBtnIntent()
                }
            }

            mapButtonsViewModel.regionsErrorRequestSingleData.observe(
                    viewLifecycleOwner,
                    { networkResultNew ->
                        if (networkResultNew == null) return@observe

                        // Only failures are cleared after the error snackbar is shown; a
                        // successful result stays in the LiveData.
                        if (!networkResultNew.isSuccess) {
                            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                                    networkResultNew,
                                    binding.root,
                                    requireActivity()
                            )

                            mapButtonsViewModel.clearRegionsErrorRequestSingleData()
                        }
                    }
            )

            // Handles region-change failures the same way the region-loading errors above are
            // handled.
            mapButtonsViewModel.changeRegionErrorRequestSingleData.observe(
                    viewLifecycleOwner,
                    { networkResultNew ->
                        if (networkResultNew == null) return@observe

                        if (!networkResultNew.isSuccess) {
                            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                                    networkResultNew,
                                    binding.root,
                                    requireActivity()
                            )

                            mapButtonsViewModel.clearChangeRegionErrorRequestSingleData()
                        }
                    }
            )
        } ?: throw Exception("Invalid Activity")
    }

    private fun initViews() {
        binding.mapMenuCard.setOnClickListener {
            // All the buttons wired below send their clicks to mainRentViewModel, except
            // subscriptions (handled by the listener) and regions (handled by the buttons model).
            mainRentViewModel.openDriverNavigation()
        }

        binding.mapSubscriptionButton.setOnClickListener {
            listener?.openSubscriptionsActivity()
        }

        // Starts visible; changeVisibilityForSearchFreeObjectIntent can later hide it or show the
        // QR button instead.
        binding.mapBtnFindNearest.changeVisibility(true)
        binding.mapBtnFindNearest.setOnClickListener {
            // Passes whether device location services are on, so the view model can handle the
            // case where they are off.
            mainRentViewModel.findTheNearestObject(
                    binding.root.context.isLocationEnabled()
            )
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

        binding.mapRegions.setOnClickListener { mapButtonsViewModel.loadRegions() }

        // Tapping a flow type in the list asks RentFlowUtils to switch to that item's flow type.
        mapObjectRentFlowTypesAdapter = MapObjectRentFlowTypesAdapter {
            with(RentFlowUtils) { switchBetweenRentFlowTypes(it.objectRentFlowType) }
        }

        with(binding.mapVehiclesRecyclerView) {
            adapter = mapObjectRentFlowTypesAdapter
            itemAnimator = DefaultItemAnimator()
        }
    }

    private fun initMap(savedInstanceState: Bundle?) {
        val mapViewBundle = savedInstanceState?.getBundle(MAP_VIEW_BUNDLE_KEY)
        with(binding.mapView) {
            // The map view must receive onCreate with its saved bundle before getMapAsync; the
            // bundle is null on a first start.
            onCreate(mapViewBundle)
            getMapAsync {
                onMapReady(it)
            }
        }
    }

    private fun onMapReady(map: SomeMap) {
        // From here on the observers in initViewModels start drawing on the map. Values that
        // arrived before this point are not redrawn until the LiveData emits again.
        someMap = map

        map.setUiSettings(
                requireContext(),
                false,
                false,
                null,
                false,
                false,
                11F,
                MapsConstants.LOCATION_DEFAULT
        )

        map.setClusterManagers(
                context = requireContext(),
                objectsFreeOnClusterItemClickCallback = { freeMarkerItem ->
                    when (val freeMarkerInfo = freeMarkerItem.freeMarkerInfo) {
                        is FreeMarker.FreeObjectsMarker -> {
                            mainRentViewModel.onMarkerObjectClick(freeMarkerInfo.getObjectInfo())
                        }
                        is FreeMarker.FreeObjectsCluster -> {
                            mainRentViewModel.onClusterObjectClick(freeMarkerInfo)
                        }
                    }
                    false
                },
                geofencesOnClusterItemClickCallback = { geofenceMarkerItem ->
                    mainRentViewModel.onMarkerGeofenceClick(geofenceMarkerItem.geofenceInfo)
                    false
                },
                geofenceOnShapeClickCallback = { title, snippet ->
                    BottomDialogsHelper.showGeofenceInfoWindow(
                            requireActivity(),
                            title,
                            snippet
                    )
                }
        )

        // The my-location layer is enabled only with fine location permission, and stays off if
        // the fragment is detached.
        map.isMyLocationEnabled =
                activity?.let { activity -> activity.isLocationPermissionFineGranted() } ?: false

        map.setOnMapClickListener {
            mainRentViewModel.onMapClick()
        }

        map.updateParkingMapZonesVisible(true)
    }

    private fun centerAtLocation() {
        // Enables the my-location layer only when fine permission is granted. If the fragment is
        // detached, nothing is enabled and getMyLocation does nothing.
        activity?.let { a -> a.isLocationPermissionFineGranted() }?.let { permission: Boolean ->
            if (permission) {
                someMap?.isMyLocationEnabled = true
            }
        }
        getMyLocation()
    }

    private fun initLocation() {
        // Both callbacks ignore null locations. For a real location they store it in the map view
        // model and move the map's location marker. The first callback passes true to
        // initMyLocation and the second passes false.
        mapLocationManager = MapLocationManager(requireActivity(), { latLngNew ->
            latLngNew?.let {
                viewModel.updateLastKnownLocation(latLngNew)

                someMap?.initMyLocation(latLngNew.latitude, latLngNew.longitude, true)

                return@MapLocationManager
            }
        }, { latLngNew ->
            latLngNew?.let {
                viewModel.updateLastKnownLocation(latLngNew)

                someMap?.initMyLocation(latLngNew.latitude, latLngNew.longitude, false)

                return@MapLocationManager
            }
        }).apply { initLocation() }
    }

    /**
     * Does nothing without an attached activity or without fine location permission, so the button
     * and centerAtLocation never reach the location manager without permission.
     */
    fun getMyLocation() {
        activity?.let { activity ->
            if (activity.isLocationPermissionFineGranted()) {
                mapLocationManager?.getMyLocation(activity)
            }
        }
    }
}
