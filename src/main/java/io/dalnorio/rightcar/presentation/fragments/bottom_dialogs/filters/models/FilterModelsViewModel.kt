/*
 * Holds the model checklist of a filter bottom dialog for one rent flow type. putCompaniesResponse
 * turns a companies response into FilterModelItem rows, checks the ones named in the stored
 * preference for that type, and publishes them in filterModelsListLiveData, from which filterState
 * is derived. The checkbox handlers replace the list with changed copies, and saveFilters writes
 * the selection to preferences and then signals the dialog to close.
 * initSelectedObjectRentFlowType should run first, since both loading and saving branch on the
 * selected type.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelShowedInfo
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.domain.models.inner.vehicles.getObjectRentTypeByName
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.filters.FilterUtils

class FilterModelsViewModel constructor(private val preferencesHelper: PreferencesHelper) : BaseViewModel() {

    /**
     * Kept so that a model info click can look the model up in the same companies data; it stays
     * null until a non-null response is put.
     */
    private var companiesResponse: CompaniesResponse? = null

    /**
     * Chooses which preference keys are read on load and written on save.
     */
    var selectedObjectRentFlowType: ObjectRentFlowType? = null

    /**
     * Holds true once the dialog should close, after a save or a null response;
     * clearDismissListener sets it back to false.
     */
    private val _dismissListener = MutableLiveData<Boolean>()
    private val _modelInfoShowEvent = SingleLiveEvent<ModelShowedInfo>()

    val filterModelsListLiveData = MutableLiveData<List<FilterModelItem>>()

    /**
     * Recomputed on each list change. An empty list has no checked rows, so it maps to
     * UNSELECTED_ALL; with 3 rows and 1 checked, the state is SELECTED_PART.
     */
    val filterState: LiveData<FilterModelsSelectorState> =
        filterModelsListLiveData.map { list ->
            val selectedList = list.filter { it.isSelected }
            when {
                selectedList.isEmpty() -> FilterModelsSelectorState.UNSELECTED_ALL
                selectedList.size == list.size -> FilterModelsSelectorState.SELECTED_ALL
                else -> FilterModelsSelectorState.SELECTED_PART
            }
        }

    fun initSelectedObjectRentFlowType(objectRentFlowTypeName: String?) {
        selectedObjectRentFlowType = objectRentFlowTypeName.getObjectRentTypeByName()
    }

    /**
     * A null response cannot fill the list, so it is reported as a non-fatal error and the dialog
     * is asked to close.
     */
    fun putCompaniesResponse(companiesResponse: CompaniesResponse?) {
        if (companiesResponse == null) {
            CrashlyticsUtils.sendThrowableNonFatal("putCompaniesResponse companiesResponse = null")
            _dismissListener.postValue(true)
        } else {
            initValues(companiesResponse)
        }
    }

    /**
     * Only a fully checked list is cleared, and a partly checked or unchecked list becomes fully
     * checked; null means no state has been derived yet.
     */
    fun manageFilterCheckboxForModels() {
        when (filterState.value) {
            FilterModelsSelectorState.SELECTED_ALL -> {
                resetAllCheckBoxes()
            }
            FilterModelsSelectorState.SELECTED_PART -> {
                selectAllCheckBoxes()
            }
            FilterModelsSelectorState.UNSELECTED_ALL -> {
                selectAllCheckBoxes()
            }
            null -> CrashlyticsUtils.sendThrowableNonFatal("manageFilterCheckboxForModels filterState.value is null")
        }
    }

    /**
     * Rows are matched by modelName, so every row with that name takes the new state; a missing or
     * empty list is left as it is.
     */
    fun handlerForItemClicked(item: FilterModelItem, isSelected: Boolean) {
        this.filterModelsListLiveData.value?.let { list ->
            if (list.isNotEmpty()) {
                filterModelsListLiveData.postValue(
                    list.map { if (it.modelName == item.modelName) it.copy(isSelected = isSelected) else it }
                )
            }
        }
    }

    fun handleOnModelInfoClickListener(item: FilterModelItem) {
        FilterUtils.getFirstModelInfoFromCompaniesByModelName(companiesResponse?.companiesInfo, item.modelName)
            ?.let { modelInfoItem ->
                val modelInfoAdapterItem =
                    ModelShowedInfo(
                        modelInfoItem.name,
                        modelInfoItem.description,
                        modelInfoItem.imageLink,
                        modelInfoItem.images,
                        modelInfoItem.parameters
                    )
                // Posting is skipped when an equal ModelShowedInfo is already held.
                if (_modelInfoShowEvent.value != modelInfoAdapterItem) {
                    _modelInfoShowEvent.postValue(modelInfoAdapterItem)
                }
            }
    }

    private fun initValues(companiesResponse: CompaniesResponse) {
        this.companiesResponse = companiesResponse

        var models = returnModelsFromCompanies(companiesResponse)

        val currentFilterModels = getCurrentFilterModelNames()
        // Stored names are applied only when they and the response models both exist; otherwise
        // rows keep the selection FilterUtils built them with.
        if (currentFilterModels.isNotEmpty() && models.isNotEmpty()) {
            val splitPreviewCheckBoxFilter = FilterUtils.getSplitPreviewFilterModelNames(currentFilterModels)

            // A row is checked exactly when its modelName is among the split stored names.
            models = models.map { filterModelItem -> filterModelItem.copy(isSelected = splitPreviewCheckBoxFilter.any { it == filterModelItem.modelName }) }
        }

        filterModelsListLiveData.postValue(models)
    }

    private fun returnModelsFromCompanies(data: CompaniesResponse) =
        FilterUtils.getModelsListWithIdsForAdapter(data.companiesInfo)

    fun saveFilters() {
        saveFiltersToPrefs()
        _dismissListener.postValue(true)
    }

    fun clearDismissListener() {
        // This uses setValue, so it must run on the main thread, unlike the posts elsewhere in
        // this class.
        _dismissListener.value = false
    }

    fun clearModelInfoShowEvent() {
        _modelInfoShowEvent.call()
    }

    fun getDismissListener(): LiveData<Boolean> = _dismissListener

    fun getModelInfoShowEvent(): SingleLiveEvent<ModelShowedInfo> = _modelInfoShowEvent

    private fun resetAllCheckBoxes() {
        this.filterModelsListLiveData.value?.let { currentList ->
            if (currentList.isNotEmpty()) {
                filterModelsListLiveData.postValue(currentList.map { it.copy(isSelected = false) })
            }
        }
    }

    private fun selectAllCheckBoxes() {
        this.filterModelsListLiveData.value?.let { currentList ->
            if (currentList.isNotEmpty()) {
                filterModelsListLiveData.postValue(currentList.map { it.copy(isSelected = true) })
            }
        }
    }

    /**
     * An empty selection writes nothing and leaves the type's stored filter as it was.
     */
    private fun saveFiltersToPrefs() {
        filterModelsListLiveData.value?.filter { it.isSelected }?.let { list ->
            if (list.isNotEmpty()) {
                // Only a partial selection is stored. With 5 models and 2 checked, the FilterUtils
                // pair is written; with all 5 checked, the filter is cleared instead, so a full
                // selection is kept as no filter.
                if (list.size < this.filterModelsListLiveData.value!!.size) {
                    putCurrentFilterModelData(FilterUtils.getPairNamesAndIdsForModels(list))
                } else if (list.size == this.filterModelsListLiveData.value!!.size) {
                    clearCurrentFilterModelData()
                }
            }
        }
    }


    /**
     * Returns the stored names as one string for initValues to split; null and Undefined give an
     * empty string, so no stored selection applies.
     */
    private fun getCurrentFilterModelNames(): String = when (selectedObjectRentFlowType) {
        is ObjectRentFlowType.CarSharing -> preferencesHelper.getFilterCarSharingModelNames()
        is ObjectRentFlowType.KickSharing -> preferencesHelper.getFilterKickSharingModelNames()
        is ObjectRentFlowType.Undefined -> ""
        null -> ""
    }

    /**
     * The pair's first value goes to the names key and its second to the models key of the
     * selected type; null and Undefined write nothing.
     */
    private fun putCurrentFilterModelData(savedPairData: Pair<String, String>) {
        when (selectedObjectRentFlowType) {
            is ObjectRentFlowType.CarSharing -> {
                preferencesHelper.setFilterCarSharingModelNames(savedPairData.first)
                preferencesHelper.setFilterCarSharingModels(savedPairData.second)
            }
            is ObjectRentFlowType.KickSharing -> {
                preferencesHelper.setFilterKickSharingModelNames(savedPairData.first)
                preferencesHelper.setFilterKickSharingModels(savedPairData.second)
            }
            is ObjectRentFlowType.Undefined -> {
            }
            null -> {
            }
        }
    }

    private fun clearCurrentFilterModelData() {
        when (selectedObjectRentFlowType) {
            is ObjectRentFlowType.CarSharing -> preferencesHelper.clearCarSharingModelFilter()
            is ObjectRentFlowType.KickSharing -> preferencesHelper.clearKickSharingModelFilter()
            // No rent flow type selected: drop the model filters of every type
            null -> preferencesHelper.clearAllModelFilters()
            is ObjectRentFlowType.Undefined -> {
            }
        }
    }

    /**
     * A summary of the checklist used by filterState and by the select-all toggle.
     */
    enum class FilterModelsSelectorState {
        SELECTED_ALL,
        SELECTED_PART,
        UNSELECTED_ALL
    }
}
