/*
 * Keeps the rental map in sync with load responses and user taps. Incoming free markers, personal
 * objects, geofences and stations are cached, filtered and posted to LiveData for the view. Loads
 * are chained through the constructor callbacks: personal objects trigger free objects, free
 * objects trigger geofences, and geofences trigger stations. The current RentFlowState decides
 * what is shown: FreeState shows free markers and stations with selection highlights, and
 * ManageState hides them and posts the rented objects instead. Selection lives in
 * MainRentMapSelectedState, and every state change goes through updateCurrentRentState, which also
 * restarts the update timers.
 */
package io.dalnorio.rightcar.utils.managers

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.domain.models.VehicleInfo
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.RentedObjectsForMap
import io.dalnorio.rightcar.domain.models.inner.SelectedObject
import io.dalnorio.rightcar.domain.models.inner.SelectedObjectForMap
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.profile.MapObjectRentFlowTypeInfo
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.objects.my.ObjectsMyInfoData
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.domain.models.stations.StationsData
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.activities.main_kick.FreeState
import io.dalnorio.rightcar.presentation.activities.main_kick.InitState
import io.dalnorio.rightcar.presentation.activities.main_kick.ManageState
import io.dalnorio.rightcar.presentation.activities.main_kick.RentFlowState
import io.dalnorio.rightcar.presentation.ui_states.MainRentMapSelectedState
import io.dalnorio.rightcar.utils.filters.RentVehiclesFilterUtils
import io.dalnorio.rightcar.utils.map.ObjectsMapper

/**
 * The manager loads nothing itself. It asks its owner for loads, timers and bottom dialogs through
 * the constructor callbacks, and the owner feeds results back through the handle*SuccessResponse
 * methods. objectRentFlowType decides which personal objects count as this manager's own and
 * configures VehicleTypeChangeManager.
 */
class RentalObjectsManager(
    private val objectRentFlowType: ObjectRentFlowType, //Тип аренды (карша или кик)

    private val updateButtonsAfterChangeRentFlowStateCallback: (RentFlowState) -> Unit,
    private val onLoadGeofencesCallback: () -> Unit,
    private val onLoadFreeObjectsCallback: () -> Unit,
    private val onLoadStationsCallback: () -> Unit,

    private val onClearSelectedPersonalObjectId: () -> Unit,
    private val onStartTimerForPersonalObjectsCallback: (delay: Long) -> Unit,
    private val onStartTimerForObjectStationsCallback: (delay: Long) -> Unit,

    private val onShowStationInfoBottomDialogFragmentCallback: (StationItem) -> Unit,
    private val onShowClusterItemsBottomDialogFragmentCallback: (FreeMarker.FreeObjectsCluster) -> Unit
) {
    /**
     * Holds only the objects that passed the filter for objectRentFlowType, plus canAddRentalData
     * from the response. Emptiness of this list sets hasPersonalObjects in every FreeState built
     * here.
     */
    private var _personalObjectsCachedData: ObjectsMyInfoData? = null //свои объекты
    /**
     * Read through selectedPersonalObjectId, which returns it only while the state is ManageState
     * and null otherwise.
     */
    private var _selectedPersonalObjectId: Long? = null //Выбранный объект, на котоый ссылается технические станции

    //Отвечает за получение доступных типов аренды(кик или карша)
    private val _vehicleTypeChangeManager = VehicleTypeChangeManager(
        objectRentFlowType = objectRentFlowType
    )

    //Собирает все изменения информации о состоянии маркеров на карте (выбран кластер, маркер, станция и т.п.)
    private var _mainRentMapSelectedState = MainRentMapSelectedState()

    //Предоставляет какие типы аренды доступны для usera (кик или карша или все сразу)
    val mapRentFlowTypes: MutableLiveData<List<MapObjectRentFlowTypeInfo>> = _vehicleTypeChangeManager.mapRentFlowTypes

    /** свободные маркеры */
    //Кэш всех полученнных свободных маркеров, включая кластеры будет показан при salectedMode
    private var _filteredFreeObjectsCachedData: List<FreeMarker> = emptyList()
    //Показанные на картее в зависимости от выбранного типа аренды(в режиме selectedMode или в обычном)
    val freeObjectsShowedLiveData: MutableLiveData<List<FreeMarker>> = MutableLiveData()
    /** свои маркеры */
    //Другие маркеры под другой тип аренды (например, если выбрана карша то будут кик аренды)
    private var _anotherPersonalObjectsCachedData: List<ObjectInfo> = emptyList()
    //Показанные на карте свои маркеры
    val personalObjectsShowedLiveData: MutableLiveData<ObjectsMyInfoData> = MutableLiveData()
    //активно выбранный маркер (выделяется анимацией) при активном статусе ManageState
    private val _rentedObjectsInfoForMap: MutableLiveData<RentedObjectsForMap> = MutableLiveData()
    //Кэш просто всех полученных станций all stations
    private var _stationsCachedData: List<StationItem> = emptyList()
    //Показанные станции, для них на случай selectedMode будет добавлятся анимация на маркере после нажатия
    val stationsShowedLiveData: MutableLiveData<List<StationItem>> = MutableLiveData()
    /**
     * Geofences received from the last response, posted only when the list differs from the one
     * already held.
     */
    val geofencesShowedLiveData: MutableLiveData<List<GeofenceItem>> = MutableLiveData()
    //Для вьюхи, чтобы отслуживать изменения статуса аренды(init, free, manage)
    private val _currentRentStateLiveData: MutableLiveData<RentFlowState> = MutableLiveData()
    //Текущий статус аренды
    private var _currentRentFlowState: RentFlowState = InitState()

    /** Станции для objects */
    val objectStationsShowedLiveData: MutableLiveData<List<StationItem>> = MutableLiveData()

    /**
     * This is the same LiveData instance owned by _mainRentMapSelectedState, so each
     * updateSelectedObjectInfo call reaches the view directly.
     */
    val selectedObjectInfo: MutableLiveData<SelectedObject> =
        _mainRentMapSelectedState.selectedObjectLiveData
    //Инфа об объекте для отображения в информационном блоке независимо от статуса аренды
    val selectedObjectInfoForMap: MutableLiveData<SelectedObjectForMap> =
        _mainRentMapSelectedState.selectedObjectForMapLiveData


    /**
     * The whole list is always cached, so a later updateSelectedMarkerView can rebuild highlights
     * from it even when nothing is posted now.
     */
    fun handleFreeObjectsSuccessResponse(filteredFreeMarkers: List<FreeMarker>) {
        //Кэш всех полученнных свободных маркеров, включая кластеры
        _filteredFreeObjectsCachedData = filteredFreeMarkers

        // Markers are posted only in FreeState without a selection. In selected mode the view
        // keeps its highlighted copy until updateSelectedMarkerView rebuilds it from this cache.
        if (currentRentState is FreeState) {
            if (!_mainRentMapSelectedState.isSelectedMode()) {
                updateFreeObjectsShowed(filteredFreeMarkers)
            }
        }

        // Free objects are the second link of the load chain, and geofences always load next,
        // whatever the state.
        onLoadGeofencesCallback()
    }

    private fun hideFreeObjects() {
        updateFreeObjectsShowed(emptyList())
    }

    /**
     * A null response does nothing, so no further loads are requested. The objects are split into
     * those matching objectRentFlowType and the rest. For example, 3 objects of which 2 match give
     * a cached list of 2 and an "another" list of 1, and that 1 is used only for counting the type
     * buttons.
     */
    fun handlePersonalObjectsSuccessResponse(objectsMyInfoData: ObjectsMyInfoData?) {
        objectsMyInfoData?.let { receivedFreshData ->
            receivedFreshData.objects.let { freshPersonalObjectsList ->

                //здесь идет вычисление отфильтруется ли маркер в загрузке или нет.
                val filteredPersonalObjects = RentVehiclesFilterUtils.getFilteredPersonalObjects(
                    objectsList = freshPersonalObjectsList,
                    objectRentFlowType = objectRentFlowType
                ) ?: emptyList()

                //другие objects что пришли после загрузки с API но потом отфильтровались в getFilteredPersonalObjects
                val anotherPersonalObjectsCachedData = freshPersonalObjectsList.orEmpty().filter {
                    // Uses equality with the kept objects, so any object equal to a kept one is
                    // left out of the "another" list, duplicates included.
                    !filteredPersonalObjects.contains(it)
                }

                //сохранение в переменную _personalObjectsCachedData
                _personalObjectsCachedData = ObjectsMyInfoData(
                    objects = filteredPersonalObjects,
                    canAddRentalData = receivedFreshData.canAddRentalData
                )

                // Must be stored before handleMapVehicleTypesButtons, and updateVehicleTypes later
                // reuses this same list.
                _anotherPersonalObjectsCachedData = anotherPersonalObjectsCachedData

                //Теперь надо посчитать количество маркеров для кнопок типов отображения
                _vehicleTypeChangeManager.handleMapVehicleTypesButtons(_anotherPersonalObjectsCachedData)


                // Snapshot of the state before any transition below, so both branches decide from
                // the state the response arrived in.
                val rentState = currentRentState

                // With no own objects the state can only be FreeState. The selected personal id is
                // cleared first, so later object station loads see none.
                if (filteredPersonalObjects.isEmpty()) {
                    onClearSelectedPersonalObjectId.invoke()

                    // Posted directly, without the equality guard, so the view always receives the
                    // emptied list.
                    personalObjectsShowedLiveData.postValue(_personalObjectsCachedData)

                    //Своих объектов нет - переходим в FreeState без своих объектов
                    if (rentState !is FreeState || rentState.hasPersonalObjects) {
                        // Skipped only when the state is already FreeState without personal
                        // objects. Otherwise, for example from ManageState, it moves to
                        // FreeState(isSelectedMode = current selection, hasPersonalObjects =
                        // false).
                        updateCurrentRentState(
                            rentFlowState = FreeState(
                                isSelectedMode = _mainRentMapSelectedState.isSelectedMode(),
                                hasPersonalObjects = false
                            )
                        )
                    }

                    // The object station timer restarts with delay 0. With no selected personal
                    // id, the next response clears the object stations.
                    onStartTimerForObjectStationsCallback.invoke(0)
                    // Free objects load next, continuing the chain toward geofences and stations.
                    onLoadFreeObjectsCallback.invoke()
                } else {
                    // Nothing changes when the state is already FreeState with personal objects.
                    // That keeps a user who is browsing free objects from being pulled back to the
                    // manage screen on every refresh.
                    if (!(rentState is FreeState && rentState.hasPersonalObjects)) {
                        // In FreeState with a selection open, only the hasPersonalObjects flag
                        // flips to true, so the selection survives. Any other case, such as
                        // InitState, ManageState or FreeState without a selection, goes to
                        // ManageState.
                        if (rentState is FreeState && _mainRentMapSelectedState.isSelectedMode()) {
                            //Надо просто поменять состояние отображения кнопок на true
                            updateCurrentRentState(
                                rentFlowState = FreeState(
                                    isSelectedMode = _mainRentMapSelectedState.isSelectedMode(),
                                    hasPersonalObjects = true
                                )
                            )
                        } else {
                            // updateCurrentRentState ignores a state equal to the current one, so
                            // a repeat ManageState with the same canAddMore changes nothing there.
                            updateCurrentRentState(
                                ManageState(
                                    canAddMore = receivedFreshData.isKickSharingCanAddRentalMore()
                                )
                            )
                            // Posted after the state change, because entering ManageState first
                            // posts rented info from the cache, which was already updated above.
                            personalObjectsShowedLiveData.postValue(_personalObjectsCachedData)

                            // The state is ManageState by now, so selectedPersonalObjectId returns
                            // the stored id if there is one. Otherwise the first filtered object
                            // is used, and first() cannot fail because this branch runs only for a
                            // non-empty list.
                            _rentedObjectsInfoForMap.postValue(
                                RentedObjectsForMap(
                                    selectedPersonalObjectId ?: filteredPersonalObjects.first().id,
                                    filteredPersonalObjects
                                )
                            )
                        }
                    }
                    // Both branches end by loading free objects, so the chain continues whatever
                    // state was chosen.
                    onLoadFreeObjectsCallback.invoke()
                }
            }
        }
    }

    private fun hideFreeStations() {
        updateFreeStationsShowed(emptyList())
    }

    /**
     * The guard avoids redrawing identical geofences, but stations always load next as the last
     * link of the chain.
     */
    fun handleGeofencesSuccessResponse(geofences: List<GeofenceItem>) {
        if (geofencesShowedLiveData.value != geofences) {
            geofencesShowedLiveData.postValue(geofences)
        }

        onLoadStationsCallback.invoke()
    }

    fun isGoBackToObjectListButtonNeedShow(): Boolean {
        return _mainRentMapSelectedState.isGoBackToObjectListButtonNeedShow()
    }

    /**
     * Acts only for a non-null object while nothing is selected yet. It decides whether the object
     * already has a marker on the map: if it is missing from both free markers and clusters, the
     * map must draw one (isNeedDrawMarker = true).
     */
    fun updateSelectedObjectWithObjectInfo(objectInfo: ObjectInfo?) {
        if (objectInfo != null) {
            if (_mainRentMapSelectedState.isSelectedObjectInfoNull()) {
                // Ids of standalone free markers in the cache.
                val freeMarkerIds = _filteredFreeObjectsCachedData.filter { it is FreeMarker.FreeObjectsMarker }.map { it.getObjectId() }
                // Ids inside clusters are strings. They are parsed to Long and non-numeric or null
                // ids are dropped, so such objects never match.
                val freeMarkerClustersIds = _filteredFreeObjectsCachedData.filter { it is FreeMarker.FreeObjectsCluster }.flatMap { innerObjList -> (innerObjList as FreeMarker.FreeObjectsCluster).objectsList.mapNotNull { it.id?.toLongOrNull() } }
                // Not among the free objects, so the map must draw its own marker for this object.
                if (!freeMarkerIds.contains(objectInfo.id) && !freeMarkerClustersIds.contains(objectInfo.id)) {
                    val selectedObject = SelectedObject(
                        objectId = objectInfo.id.toString(),
                        objectInfo = objectInfo
                    )

                    val selectedObjectForMap = SelectedObjectForMap(
                        objectId = objectInfo.id.toString(),
                        objectCoordinates = objectInfo.location,
                        objectsFreeCoords = with(ObjectsMapper) { objectInfo.toObjectsFreeCoords() },
                        objectGeofences = objectInfo.geofences ?: emptyList(),
                        isNeedDrawMarker = true
                    )

                    // The state is set before the selection because a change away from ManageState
                    // clears all selected items. Done in the other order, the selection would be
                    // wiped right away.
                    val personalObjects = _personalObjectsCachedData?.objects
                    // Selected mode, as the selection is set just below; setting it after the
                    // state change keeps a change from ManageState from clearing it.
                    updateCurrentRentState(rentFlowState = FreeState(
                        isSelectedMode = true,
                        hasPersonalObjects = !personalObjects.isNullOrEmpty()
                    ))

                    // Stores the selection after the state change, so only
                    // updateSelectedMarkerView then applies it to the marker lists.
                    _mainRentMapSelectedState.updateSelectedObjectInfo(
                        selectedObject = selectedObject,
                        selectedObjectForMap = selectedObjectForMap
                    )
                    // Needed here because the state change above ran before this selection was
                    // stored.
                    updateSelectedMarkerView()
                } else {
                    val selectedObject = SelectedObject(
                        objectId = objectInfo.id.toString(),
                        objectInfo = objectInfo
                    )

                    val selectedObjectForMap = SelectedObjectForMap(
                        objectId = objectInfo.id.toString(),
                        objectCoordinates = objectInfo.location,
                        objectsFreeCoords = with(ObjectsMapper) { objectInfo.toObjectsFreeCoords() },
                        objectGeofences = objectInfo.geofences ?: emptyList(),
                        isNeedDrawMarker = false
                    )

                    // The cluster holding the object is selected with it, so the cluster gets the
                    // highlight. first() cannot throw here because membership was just checked
                    // against the same cache.
                    val selectedCluster: FreeMarker.FreeObjectsCluster? = if (freeMarkerClustersIds.contains(objectInfo.id)) {
                        _filteredFreeObjectsCachedData.filter { it is FreeMarker.FreeObjectsCluster }.first { (it as FreeMarker.FreeObjectsCluster).objectsList.mapNotNull { it.id?.toLongOrNull() }.contains(objectInfo.id) } as? FreeMarker.FreeObjectsCluster
                    } else {
                        null
                    }

                    // hasPersonalObjects comes from the cached filtered list, and is false when
                    // nothing is cached.
                    val personalObjects = _personalObjectsCachedData?.objects
                    // As above: the state first, so a change from ManageState can't clear the
                    // selection set next.
                    updateCurrentRentState(rentFlowState = FreeState(
                        isSelectedMode = true,
                        hasPersonalObjects = !personalObjects.isNullOrEmpty()
                    ))

                    // The selected cluster is stored with the object, so updateSelectedMarkerView
                    // highlights the cluster rather than a marker.
                    _mainRentMapSelectedState.updateSelectedObjectInfo(
                        selectedObject = selectedObject,
                        selectedObjectForMap = selectedObjectForMap,
                        selectedClusterItem = selectedCluster
                    )

                    updateSelectedMarkerView()
                }
            }
        }
    }

    /**
     * Rebuilds the visible free markers and stations from the caches. In FreeState without a
     * selection they are shown plain. With a selection, a station wins over a cluster and a
     * cluster over a single marker, and exactly one kind is highlighted. In selected mode with
     * none of the three set, nothing is posted.
     */
    private fun updateSelectedMarkerView() {
        val rentState = currentRentState
        val selectedMarker = _mainRentMapSelectedState.getSelectedObject()
        val selectedCluster = _mainRentMapSelectedState.getSelectedCluster()
        val selectedStationItem = _mainRentMapSelectedState.getSelectedStationItem()

        when (rentState) {
            is FreeState -> {
                if (!_mainRentMapSelectedState.isSelectedMode()) {
                    updateFreeObjectsShowed(_filteredFreeObjectsCachedData)
                    updateFreeStationsShowed(_stationsCachedData)
                } else {
                    // Example: station 5 selected gives the cached stations copied with
                    // isSelectedStation true only for id 5, while free markers are shown
                    // unhighlighted.
                    if (selectedStationItem != null) {
                        updateFreeObjectsShowed(_filteredFreeObjectsCachedData)
                        val freshFreeStationSelectedStateList = _stationsCachedData.map { freeStation ->
                            freeStation.copy(
                                isSelectedStation = freeStation.id == selectedStationItem.id
                            )
                        }
                        updateFreeStationsShowed(freshFreeStationSelectedStateList)
                    } else if (selectedCluster != null) {
                        updateFreeStationsShowed(_stationsCachedData)
                        // Only the cluster whose getObjectId matches is flagged, and all single
                        // markers are unflagged.
                        val freshFreeMarkers: List<FreeMarker> = _filteredFreeObjectsCachedData.map { freeMarker ->
                            when (freeMarker) {
                                is FreeMarker.FreeObjectsMarker -> {
                                    freeMarker.copy(
                                        isSelected = false
                                    )
                                }

                                is FreeMarker.FreeObjectsCluster -> {
                                    freeMarker.copy(
                                        isSelected = freeMarker.getObjectId() == selectedCluster.getObjectId()
                                    )
                                }
                            }
                        }
                        updateFreeObjectsShowed(freshFreeMarkers)
                    } else if (selectedMarker != null) {
                        updateFreeStationsShowed(_stationsCachedData)
                        // SelectedObject.objectId is a String, so the marker id is compared in
                        // string form: marker 42 matches "42".
                        val freshFreeMarkers: List<FreeMarker> = _filteredFreeObjectsCachedData.map { freeMarker ->
                            when (freeMarker) {
                                is FreeMarker.FreeObjectsMarker -> {
                                    freeMarker.copy(
                                        isSelected = freeMarker.getObjectId().toString() == selectedMarker.objectId
                                    )
                                }

                                is FreeMarker.FreeObjectsCluster -> {
                                    freeMarker.copy(
                                        isSelected = false
                                    )
                                }
                            }
                        }
                        updateFreeObjectsShowed(freshFreeMarkers)
                    }
                }
            }
            is ManageState -> {
                // In ManageState free items are hidden unless a selection is open. Any other state
                // posts nothing.
                if (!_mainRentMapSelectedState.isSelectedMode()) {
                    hideFreeObjects()
                    hideFreeStations()
                }
            }
            else -> {

            }
        }
    }

    /**
     * The type buttons are recounted from the cached "another" objects, so they reflect the last
     * personal objects response.
     */
    fun updateVehicleTypes(vehicles: List<VehicleInfo>?) {
        _vehicleTypeChangeManager.updateAvailableVehicleTypes(
            vehicleTypes = vehicles
        )

        _vehicleTypeChangeManager.handleMapVehicleTypesButtons(_anotherPersonalObjectsCachedData)
    }

    /**
     * Posts only when the list differs from the value LiveData currently holds, which avoids
     * redundant map redraws. The same guard is used by the other update*Showed helpers.
     */
    private fun updateFreeObjectsShowed(freeMarkers: List<FreeMarker>) {
        if (freeObjectsShowedLiveData.value != freeMarkers) {
            freeObjectsShowedLiveData.postValue(freeMarkers)
        }
    }

    private fun updatePersonalObjectsShowed(personalObjects: ObjectsMyInfoData?) {
        if (personalObjectsShowedLiveData.value != personalObjects) {
            personalObjectsShowedLiveData.postValue(personalObjects)
        }
    }

    private fun updateCommonGeofencesShowed(commonGeofences: List<GeofenceItem>) {
        if (geofencesShowedLiveData.value != commonGeofences) {
            geofencesShowedLiveData.postValue(commonGeofences)
        }
    }

    private fun updateFreeStationsShowed(stations: List<StationItem>) {
        if (stationsShowedLiveData.value != stations) {
            stationsShowedLiveData.postValue(stations)
        }
    }

    private fun updateObjectStationsShowed(stations: List<StationItem>) {
        if (objectStationsShowedLiveData.value != stations) {
            objectStationsShowedLiveData.postValue(stations)
        }
    }

    /**
     * The central transition. A state equal to the current LiveData value is ignored entirely,
     * callbacks included. The value is set synchronously with setValue, which LiveData allows only
     * on the main thread, and the backing field is updated along with it so currentRentState reads
     * the new state at once.
     */
    fun updateCurrentRentState(rentFlowState: RentFlowState) {
        val rentStateCurrent = _currentRentStateLiveData.value
        if (rentStateCurrent != rentFlowState) {
            _currentRentStateLiveData.value = rentFlowState
            _currentRentFlowState = rentFlowState

            // The button callback runs before any per-state work, so buttons update even if
            // nothing else changes.
            updateButtonsAfterChangeRentFlowStateCallback.invoke(rentFlowState)

            when (rentFlowState) {
                is InitState -> {
                    // Entering InitState starts the personal objects timer with no delay, which
                    // begins the load chain.
                    onStartTimerForPersonalObjectsCallback(0)
                }
                is FreeState -> {

                    // FreeState never shows rented objects or object stations, so both are
                    // cleared.
                    _rentedObjectsInfoForMap.postValue(null)
                    clearStationsPersonal()

                    //отображаем маркеры в зависимости от статуса аренды
                    when (rentStateCurrent) {
                        is ManageState -> {
                            // Coming from ManageState clears every selection. This is why the
                            // selection paths set the state first and the selection second.
                            _mainRentMapSelectedState.clearAllSelectedItems()
                            updateSelectedMarkerView()
                        }

                        else -> {
                            // A previous state that is not FreeState, such as InitState or no
                            // value yet, counts as not selected.
                            val wasInSelectedMode = if (rentStateCurrent is FreeState) rentStateCurrent.isSelectedMode else false
                            val willBeSelectedMode = rentFlowState.isSelectedMode
                            // The markers are redrawn only when selected mode flips. For example,
                            // FreeState(false, false) to FreeState(false, true) changes only the
                            // personal flag and leaves the markers alone.
                            if (
                                !(wasInSelectedMode) && willBeSelectedMode
                            ) {
                                updateSelectedMarkerView()
                            } else if (
                                wasInSelectedMode && !willBeSelectedMode
                            ) {
                                updateSelectedMarkerView()
                            }
                        }
                    }
                }
                is ManageState -> {
                    // ManageState shows only rented objects, so selection, free markers and
                    // stations are all cleared before the highlights are rebuilt.
                    _mainRentMapSelectedState.clearAllSelectedItems()
                    //переходим в mystate и нам надо все скрыть
                    hideFreeObjects()
                    hideFreeStations()
                    //нужно убрать подсвечивание
                    updateSelectedMarkerView()

                    // The stored personal id is readable now that the state is ManageState.
                    // Without one, the last cached object is used, and 0L when there is none.
                    _rentedObjectsInfoForMap.postValue(
                        RentedObjectsForMap(
                            selectedPersonalObjectId ?: _personalObjectsCachedData?.objects?.lastOrNull()?.id ?: 0L,
                            _personalObjectsCachedData?.objects
                        )
                    )

                    // Coming from InitState, the personal objects timer gets delay 1 instead of 0.
                    // The object station timer always restarts at 0.
                    when (rentStateCurrent) {
                        is InitState -> {
                            onStartTimerForPersonalObjectsCallback(1)
                            onStartTimerForObjectStationsCallback(0)
                        }
                        else -> {
                            onStartTimerForPersonalObjectsCallback(0)
                            onStartTimerForObjectStationsCallback(0)
                        }
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * The object's id must be non-null, or the !! throws. Here the selection is stored first and
     * the new FreeState reads isSelectedMode from it.
     */
    fun onMarkerObjectClick(objectsFreeCoords: ObjectsFreeCoords?) {
        if (objectsFreeCoords != null) {
            val selectedObject = SelectedObject(
                objectId = objectsFreeCoords.id!!
            )

            val selectedObjectForMap = SelectedObjectForMap(
                objectId = objectsFreeCoords.id,
                objectCoordinates = objectsFreeCoords.location ?: LatLngNew(),
                objectsFreeCoords = objectsFreeCoords,
                isNeedDrawMarker = false
            )

            _mainRentMapSelectedState.updateSelectedObjectInfo(
                selectedObject = selectedObject,
                selectedObjectForMap = selectedObjectForMap
            )

            updateCurrentRentState(rentFlowState = FreeState(
                isSelectedMode = _mainRentMapSelectedState.isSelectedMode(),
                hasPersonalObjects = !_personalObjectsCachedData?.objects.isNullOrEmpty()
            ))

            updateSelectedMarkerView()
        }
    }

    /**
     * The cluster is stored with the object so the cluster stays highlighted. No explicit redraw
     * follows: markers are rebuilt only if the state change flips selected mode.
     */
    fun showObjectFromCluster(objectsFreeCoords: ObjectsFreeCoords, clusterInfo: FreeMarker.FreeObjectsCluster) {
        val selectedObject = SelectedObject(
            objectId = objectsFreeCoords.id!!
        )

        val selectedObjectForMap = SelectedObjectForMap(
            objectId = objectsFreeCoords.id,
            objectCoordinates = objectsFreeCoords.location ?: LatLngNew(),
            objectsFreeCoords = objectsFreeCoords,
            isNeedDrawMarker = false
        )

        _mainRentMapSelectedState.updateSelectedObjectInfo(
            selectedObject = selectedObject,
            selectedObjectForMap = selectedObjectForMap,
            selectedClusterItem = clusterInfo
        )

        updateCurrentRentState(rentFlowState = FreeState(
            isSelectedMode = _mainRentMapSelectedState.isSelectedMode(),
            hasPersonalObjects = !_personalObjectsCachedData?.objects.isNullOrEmpty()
        ))
    }

    /**
     * The station is looked up in the current cache by id, and it is null when it is absent,
     * leaving only the object selected.
     */
    fun showObjectFromStation(objectsFreeCoords: ObjectsFreeCoords, stationId: Long) {
        val selectedStation = _stationsCachedData.find { it.id == stationId }

        val selectedObject = SelectedObject(
            objectId = objectsFreeCoords.id!!
        )

        val selectedObjectForMap = SelectedObjectForMap(
            objectId = objectsFreeCoords.id,
            objectCoordinates = objectsFreeCoords.location ?: LatLngNew(),
            objectsFreeCoords = objectsFreeCoords,
            isNeedDrawMarker = false
        )

        _mainRentMapSelectedState.updateSelectedObjectInfo(
            selectedObject = selectedObject,
            selectedObjectForMap = selectedObjectForMap,
            selectedStationItem = selectedStation
        )

        updateCurrentRentState(rentFlowState = FreeState(
            isSelectedMode = _mainRentMapSelectedState.isSelectedMode(),
            hasPersonalObjects = !_personalObjectsCachedData?.objects.isNullOrEmpty()
        ))

        updateSelectedMarkerView()
    }

    private fun clearStationsPersonal() {
        updateObjectStationsShowed(emptyList())
    }

    /**
     * Always matches the last state accepted by updateCurrentRentState.
     */
    val currentRentState: RentFlowState
        get() = _currentRentFlowState

    fun getCurrentRentStateLiveData(): MutableLiveData<RentFlowState> = _currentRentStateLiveData

    fun getRentedObjectsInfoForMap() = _rentedObjectsInfoForMap

    /**
     * Outside ManageState this returns null even when an id is stored, so object stations and
     * rented info treat it as no selection.
     */
    val selectedPersonalObjectId: Long?
        get() = if (currentRentState is ManageState) _selectedPersonalObjectId else null

    /**
     * Maps -1 to null: -1 becomes null and 7 stays 7.
     */
    private fun updateSelectedPersonalObjectId(objectId: Long?) {
        _selectedPersonalObjectId = if (objectId == -1L) null else objectId
    }

    /**
     * Object stations are shown only while a personal object is selected in ManageState. Otherwise
     * any response clears them.
     */
    fun handleObjectStationsSuccessResponse(stationsData: StationsData?) {
        if (selectedPersonalObjectId == null) {
            updateObjectStationsShowed(emptyList())
        } else {
            //update online stations
            val freshObjectStationsList = stationsData?.items ?: emptyList()
            updateObjectStationsShowed(freshObjectStationsList)
        }
    }

    /**
     * The cache is always replaced. In FreeState the stations are re-posted with the selected
     * flag, and any other state hides them.
     */
    fun handleStationsSuccessResponse(stationsData: StationsData?) {
        val freshFreeStationsList = stationsData?.items ?: emptyList()
        _stationsCachedData = freshFreeStationsList
        when (currentRentState) {
            is FreeState -> {
                val selectedStationItem = _mainRentMapSelectedState.getSelectedStationItem()
                if (selectedStationItem != null) {
                    val freshFreeStationSelectedStateList = _stationsCachedData.map { freeStation ->
                        freeStation.copy(
                            isSelectedStation = selectedStationItem.id == freeStation.id
                        )
                    }

                    // If the selected station is missing from the fresh list, nothing is flagged.
                    // The selection is then dropped, so a station that no longer exists is not
                    // kept selected, and the list is posted unflagged.
                    if (freshFreeStationSelectedStateList.any { it.isStationSelected() }) {
                        updateFreeStationsShowed(freshFreeStationSelectedStateList)
                    } else {
                        //станция ушла, больше не существует в списке
                        _mainRentMapSelectedState.clearSelectedStationItem()

                        updateFreeStationsShowed(freshFreeStationSelectedStateList)
                    }
                } else {
                    updateFreeStationsShowed(_stationsCachedData)
                }
            }
            else -> {
                hideFreeStations()
            }
        }
    }


    /**
     * canAddMore falls back to false when no personal objects are cached.
     */
    fun onBackToMyRentsClick() {
        updateCurrentRentState(
            rentFlowState = ManageState(
                canAddMore = (_personalObjectsCachedData?.isKickSharingCanAddRentalMore() ?: false)
            )
        )
    }

    /**
     * Changes only the selection and the highlight, not the rent state, then opens the cluster
     * dialog.
     */
    fun onClusterObjectClick(clusterInfo: FreeMarker.FreeObjectsCluster) {
        _mainRentMapSelectedState.setSelectedCluster(clusterInfo = clusterInfo)
        updateSelectedMarkerView()

        onShowClusterItemsBottomDialogFragmentCallback.invoke(clusterInfo)
    }

    /**
     * In FreeState with a selection, the selection is cleared and the state is rebuilt with the
     * now-cleared mode, which triggers a redraw through the mode flip. In ManageState only the
     * selection is cleared.
     */
    fun onMapClick() {
        val rentState = currentRentState

        when (rentState) {
            is FreeState -> {
                if (_mainRentMapSelectedState.isSelectedMode()) {
                    _mainRentMapSelectedState.clearAllSelectedItems()

                    updateCurrentRentState(
                        rentFlowState = rentState.copy(
                            isSelectedMode = _mainRentMapSelectedState.isSelectedMode()
                        )
                    )
                }
            }
            is ManageState -> {
                if (_mainRentMapSelectedState.isSelectedMode()) {
                    _mainRentMapSelectedState.clearAllSelectedItems()
                }
            }
            else -> {

            }
        }

        // Always runs, so highlights are rebuilt even when the state did not change.
        updateSelectedMarkerView()
    }

    /**
     * Stores the station selection and highlights it before the dialog opens, without changing the
     * rent state.
     */
    fun onMarkerStationClick(stationItem: StationItem) {
        _mainRentMapSelectedState.setSelectedStationItem(stationItem = stationItem)
        updateSelectedMarkerView()

        onShowStationInfoBottomDialogFragmentCallback.invoke(stationItem)
    }

    /**
     * Reopens the dialog for the station or cluster that the selected object came from, checking
     * the station first. With neither, it acts like a map click and clears the selection.
     */
    fun handleGoToObjectsListButtonClick() {
         val selectedStationItem = _mainRentMapSelectedState.getSelectedStationItem()
        val selectedCluster = _mainRentMapSelectedState.getSelectedCluster()

        if (selectedStationItem != null) {
            onMarkerStationClick(selectedStationItem)
        } else if (selectedCluster != null) {
            onClusterObjectClick(selectedCluster)
        } else {
            onMapClick()
        }
    }


    /**
     * Restarts both timers with no delay.
     */
    fun startTimerForUpdates() {
        onStartTimerForPersonalObjectsCallback.invoke(0)
        onStartTimerForObjectStationsCallback.invoke(0)
    }

    /**
     * The id is stored even when it is null, which clears the active object. Rented info is
     * re-posted only when the id differs from the one the map already has.
     */
    fun changeActivePersonalObjectId(objectId: Long?) {
        _selectedPersonalObjectId = objectId

        if (objectId == null) {
            return
        }

        if (objectId != _rentedObjectsInfoForMap.value?.selectedObjectId) {
            _rentedObjectsInfoForMap.postValue(
                RentedObjectsForMap(
                    objectId,
                    _personalObjectsCachedData?.objects
                )
            )
        }

     // Restarts object station loading so the stations for the newly active object are fetched
     // right away.
     onStartTimerForObjectStationsCallback.invoke(0)
    }

}
