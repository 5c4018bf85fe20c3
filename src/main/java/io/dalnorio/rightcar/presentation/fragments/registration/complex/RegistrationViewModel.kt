package io.dalnorio.rightcar.presentation.fragments.registration.complex

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.ProfileDataEntity
import io.dalnorio.rightcar.domain.entities.setup.SetupRegistration
import io.dalnorio.rightcar.domain.models.RegResultMessage
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.domain.models.inner.register.RegisterEditTextTypeEnum
import io.dalnorio.rightcar.domain.models.inner.register.RegisterInnerData
import io.dalnorio.rightcar.domain.models.inner.register.RegisterInputTextItem
import io.dalnorio.rightcar.domain.models.inner.register.RegisterPhotoItem
import io.dalnorio.rightcar.domain.models.inner.register.RegisterRegionItem
import io.dalnorio.rightcar.domain.models.inner.register.RegisterTitleItem
import io.dalnorio.rightcar.domain.models.inner.register.getRegisterEditTextTypeEnum
import io.dalnorio.rightcar.domain.models.inner.register.isRegisterRegionField
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectVehicleType
import io.dalnorio.rightcar.domain.models.region.Region
import io.dalnorio.rightcar.domain.models.region.Regions
import io.dalnorio.rightcar.domain.models.setup.rental.RegisterSetupV2
import io.dalnorio.rightcar.domain.profile.ProfileData
import io.dalnorio.rightcar.extensions.getFileNameFromFieldName
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase
import io.dalnorio.rightcar.utils.Comparators
import io.dalnorio.rightcar.utils.db.mappers.SetupMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class RegistrationViewModel(
    private val useCase: RegistrationUseCase,
    private val userLocationUseCase: UserLocationUseCase,
) : BaseViewModel() {

    /**
     * Receives the whole failed result of sendDocumentsNew; only non-success results are posted
     * here.
     */
    val sendDocumentsRequestErrorEvent: SingleLiveEvent<NetworkResultNew<RegResultMessage>?> =
        SingleLiveEvent()

    fun clearSendDocumentsRequestErrorEvent() {
        sendDocumentsRequestErrorEvent.call()
    }

    /**
     * Receives the failed result of loadRegions; a success instead fills regionsList and opens the
     * region chooser.
     */
    val loadRegionsRequestErrorEvent: SingleLiveEvent<NetworkResultNew<Regions>?> =
        SingleLiveEvent()

    fun clearLoadRegionsRequestErrorEvent() {
        loadRegionsRequestErrorEvent.call()
    }

    val showSendingDocumentsResultEvent: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Posted only when the new failed result differs, by equals, from the one it already holds, so
     * the same failure is not delivered twice in a row.
     */
    val loadProfileInfoRequestError = SingleLiveEvent<NetworkResultNew<ProfileData?>>()

    fun clearLoadProfileInfoRequestError() {
        loadProfileInfoRequestError.call()
    }

    /**
     * Set to true once the profile has reloaded after registration; set again only if it does not
     * already hold true.
     */
    val showScreenAfterRegistrationEvent: SingleLiveEvent<Boolean> =
        SingleLiveEvent()

    val buttonSendingEnableEvent = SingleLiveEvent<Boolean>()

    /**
     * Cached profile entity. It is loaded on the first prepareFieldsForView call and reused
     * afterwards; if the load returns null it stays null and the next call loads it again.
     */
    private var localProfileDataEntity: ProfileDataEntity? = null

    private var setupRegistration: SetupRegistration? = null

    /**
     * Photo row remembered between the permission request and the camera request; cleared when a
     * photo result arrives.
     */
    private var selectedRegisterPhotoItem: RegisterPhotoItem? = null
    /**
     * Sent with the documents; stays null when the profile's vehicle type is
     * ObjectVehicleType.Undefined.
     */
    private var selectedVehicleType: String? = null

    private var selectedRegion: Region? = null
    /**
     * Regions from the last successful load; while it is empty, each region click triggers a new
     * network load.
     */
    private var regionsList: List<Region> = emptyList()

    val setupRegistrationItemsForAdapterLiveData: MutableLiveData<List<RegisterInnerData>> =
        MutableLiveData()

    val checkPermissionsSingleEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val openCameraIntentSingleEvent: SingleLiveEvent<RegisterPhotoItem> = SingleLiveEvent()
    val selectRegionTitleFromListIntent: SingleLiveEvent<Pair<Array<String>, Int>> =
        SingleLiveEvent()

    init {
        // The progress dialog opened here is closed by prepareItemsForRegistrationAdapter once the
        // first rows are built.
        showProgressDialog()
    }

    private var profileRegistrationInfo: ProfileRegistrationInfo? = null

    /**
     * Chooses the setup source in this order: profileRegistrationInfo when present, then the
     * passed vehicleType plus registerSetup when both are usable, and otherwise the setup stored
     * locally.
     */
    fun putRegisterVehicleData(
        vehicleType: String?,
        registerSetup: RegisterSetupV2?,
        profileRegistrationInfo: ProfileRegistrationInfo?,
    ) {
        this.profileRegistrationInfo = profileRegistrationInfo
        if (profileRegistrationInfo != null) {
            selectedVehicleType =
                if (profileRegistrationInfo.objectVehicleType is ObjectVehicleType.Undefined)
                    null
                else
                    profileRegistrationInfo.objectVehicleType.name
            // documentsNeed selects the full setupRegister; otherwise only setupRegisterRequired
            // is shown. A null setup yields a SetupRegistration with a null label and whatever the
            // mapper returns for null fields.
            if (profileRegistrationInfo.documentsNeed) {
                val setupRegister = profileRegistrationInfo.setupRegister
                prepareFieldsForView(
                    SetupRegistration(
                        setupRegister?.photosGroupLabel,
                        SetupMapper.mapListOfSetupFieldDetails(setupRegister?.fields)
                    )
                )
            } else {
                val setupRegisterRequired = profileRegistrationInfo.setupRegisterRequired
                prepareFieldsForView(
                    SetupRegistration(
                        setupRegisterRequired?.photosGroupLabel,
                        SetupMapper.mapListOfSetupFieldDetails(setupRegisterRequired?.fields)
                    )
                )
            }
        } else {
            // A blank vehicle type or a missing setup falls through to the local setup, leaving
            // selectedVehicleType unchanged.
            if (!vehicleType.isNullOrBlank() && registerSetup != null) {
                selectedVehicleType = vehicleType
                prepareFieldsForView(
                    SetupRegistration(
                        registerSetup.photosGroupLabel,
                        SetupMapper.mapListOfSetupFieldDetails(registerSetup.fields)
                    )
                )
            } else {
                initializeSetupData()
            }
        }
    }

    private fun initializeSetupData() {
        launchAtViewModelScope {
            prepareFieldsForView(
                async(Dispatchers.IO) { useCase.getLocalSetupRegistration() }
                    .await()
            )
        }
    }

    /**
     * Only photo, input text and region rows are clickable; any other row type, such as the photo
     * group title, throws IllegalArgumentException.
     */
    fun handleItemRecyclerClick(registerItem: RegisterInnerData) {
        when (registerItem) {
            is RegisterPhotoItem -> startSelectedPhotoItemPermissionsIntent(registerItem)
            is RegisterInputTextItem -> handleTextForTextView()
            is RegisterRegionItem -> handleRegionChangeClickEvent()
            else -> throw IllegalArgumentException("handlePhotoRecyclerClick unhandled registerItem")
        }
    }

    /**
     * Sends the text values and photo paths collected from the current rows. With no rows,
     * prepareDocuments returns null, so the dialog is closed and nothing is sent.
     */
    fun sendDocuments() {
        showProgressDialog()
        prepareDocuments(setupRegistrationItemsForAdapterLiveData.value)?.let {
            // Without profileRegistrationInfo the request is sent as not requiring documents.
            val docsRequired = profileRegistrationInfo?.documentsRequired ?: false
            launchAtViewModelScope {
                val result = async(Dispatchers.IO) {
                    useCase.sendDocumentsNew(
                        it.first ?: emptyMap(),
                        it.second ?: emptyMap(),
                        selectedVehicleType,
                        docsRequired
                    )
                }.await()

                clearProgressDialog()
                // A success whose message is null or blank closes the dialog and shows nothing
                // further.
                if (result.isSuccess) {
                    result.data?.message?.let { message ->
                        if (message.isNotBlank()) {
                            showRegistrationResultMessage(message)
                        }
                    }
                } else {
                    sendDocumentsRequestErrorEvent.postValue(result)
                }
            }
        } ?: kotlin.run {
            clearProgressDialog()
            return
        }
    }

    /**
     * Reloads the profile; a success opens the post-registration screen, while a failure goes to
     * loadProfileInfoRequestError.
     */
    fun loadProfile() {
        showProgressDialog()
        launchAtViewModelScope {
            val result = async(Dispatchers.IO) { useCase.loadProfile() }.await()
            clearProgressDialog()
            if (result.isSuccess) {
                startAfterRegistrationIntent()
            } else {
                if (loadProfileInfoRequestError.value != result)
                    loadProfileInfoRequestError.postValue(result)
            }
        }
    }

    /**
     * Returns values first and files second, matching the argument order of sendDocumentsNew. Rows
     * without a field name are skipped. A region row sends its code, or an empty string when no
     * region is set; a text row sends its text or an empty string; a photo row is included only
     * when it has a non-blank file path.
     */
    private fun prepareDocuments(currentAdapterData: List<RegisterInnerData>?): Pair<Map<String, String>, Map<String, String>>? {
        if (currentAdapterData.isNullOrEmpty()) return null

        val docsFiles: MutableMap<String, String> = mutableMapOf() //image to upload field
        val docsValues: MutableMap<String, String> = mutableMapOf() //any text field

        currentAdapterData.forEach { item ->
            when (item) {

                is RegisterRegionItem -> {
                    val fieldName = item.fieldName
                    if (!fieldName.isNullOrBlank()) {
                        item.inputRegion?.code.orEmpty().let {
                            docsValues[fieldName] = it
                        }
                    }
                }
                is RegisterInputTextItem -> {
                    val text = item.inputText
                    val fieldName = item.fieldName
                    if (!fieldName.isNullOrBlank()) {
                        docsValues[fieldName] = text.orEmpty()
                    }
                }
                is RegisterPhotoItem -> {
                    val fieldName = item.fieldName
                    if (!fieldName.isNullOrBlank()) {
                        item.absoluteFilePath?.let {
                            if (it.isNotBlank()) {
                                docsFiles[fieldName] = it
                            }
                        }
                    }
                }
            }
        }
        return Pair(docsValues, docsFiles)
    }

    /**
     * When the profile entity is not cached yet, the rows are built asynchronously after it loads,
     * so callers cannot rely on the LiveData being filled on return.
     */
    private fun prepareFieldsForView(setupData: SetupRegistration?) {
        val profileEntity = localProfileDataEntity
        if (profileEntity == null) {
            launchAtViewModelScope {
                val entity = async(Dispatchers.IO) { useCase.getProfileSync() }.await()
                localProfileDataEntity = entity
                prepareItemsForRegistrationAdapter(setupData, entity)
            }
        } else {
            prepareItemsForRegistrationAdapter(setupData, profileEntity)
        }
    }

    /**
     * Row order is fixed: sorted text inputs, then at most one region row, then a title row if
     * there are photo fields, then one row per photo field. Storing setupData here keeps
     * setupRegistration matching the rows last built.
     */
    private fun prepareItemsForRegistrationAdapter(
        setupData: SetupRegistration?,
        localProfileDataEntity: ProfileDataEntity?
    ) {
        this.setupRegistration = setupData
        val setupPhotoFields = setupData?.registrationFields?.filter { field ->
            field.isInputTypePhoto
        }

        // Only single-line text fields whose name maps to a type other than
        // RegisterEditTextTypeEnum.Other are shown, sorted by
        // Comparators.registerEditTextComparator.
        val sortedInputTypeFields = getSortedInputTypeFields(setupData)
        val regionTypeField = getRegionTypeField(setupData)

        val resultList = mutableListOf<RegisterInnerData>()
        sortedInputTypeFields?.forEach { field ->
            val editTextType = field.fieldName.getRegisterEditTextTypeEnum()
            RegisterInputTextItem(
                field.label,
                field.fieldName,
                field.required ?: false,
                editTextType
            ).let { resultList.add(it) }
        }

        regionTypeField?.let { field ->
            val regionCode = localProfileDataEntity?.regionCode
            val regionTitle = localProfileDataEntity?.regionTitle
            // The region starts from the profile's stored title and code; with no profile both are
            // null, and a required region then counts as unfilled until the user picks one.
            selectedRegion = Region(title = regionTitle, code = regionCode)

            RegisterRegionItem(
                field.label,
                field.fieldName,
                field.required == true,
                selectedRegion
            ).let {
                resultList.add(it)
            }
        }

        if (!setupPhotoFields.isNullOrEmpty()) {
            // setupData cannot be null here, because setupPhotoFields was filtered from it and is
            // non-empty.
            RegisterTitleItem(setupData!!.photosGroupLabel)
                .let { resultList.add(it) }
        }

        val gestureLink = localProfileDataEntity?.gestureLink

        // inner positions of photo items also serve as camera request codes
        var counterStartFrom = 888
        // For example, three photo fields get innerPosition 888, 889 and 890, and a camera result
        // with request code 889 updates only the second of them.
        setupPhotoFields?.forEach { field ->
            RegisterPhotoItem(
                field.label,
                field.fieldName,
                field.required ?: false,
                counterStartFrom,
                field.fieldName?.let { it.getFileNameFromFieldName() }.orEmpty(),
                gestureLink = gestureLink
            ).let { resultList.add(it) }
            counterStartFrom++
        }
        updateAdapter(resultList)
        clearProgressDialog()
    }

    private fun getSortedInputTypeFields(setupData: SetupRegistration?) = setupData?.registrationFields
        ?.filter { field ->
            field.isInputTypeSingleTextArea && (field.fieldName.getRegisterEditTextTypeEnum() != RegisterEditTextTypeEnum.Other)
        }?.sortedWith(Comparators.registerEditTextComparator)


    private fun getRegionTypeField(setupData: SetupRegistration?) =
        setupData?.registrationFields?.firstOrNull { field ->
            field.fieldName.isRegisterRegionField() == true
        }

    private fun startSelectedPhotoItemPermissionsIntent(item: RegisterPhotoItem) {
        // Ignores repeated clicks while a permission request is still pending, until
        // clearSelectedPhotoItemPermissionsIntent resets the event.
        if (checkPermissionsSingleEvent.value == true) return
        selectedRegisterPhotoItem = item
        checkPermissionsSingleEvent.postValue(true)
    }

    fun clearSelectedPhotoItemPermissionsIntent() {
        checkPermissionsSingleEvent.call()
    }

    /**
     * Does nothing if no photo row was remembered, for example after a photo result has already
     * cleared it.
     */
    fun createOpenChangePhotoDialogIntentSingleEvent() {
        selectedRegisterPhotoItem?.let {
            openCameraIntentSingleEvent.postValue(it)
        }
    }

    fun clearOpenChangePhotoDialogIntentSingleEvent() {
        openCameraIntentSingleEvent.call()
    }

    /**
     * Rebuilds the list and replaces only the photo row whose innerPosition equals requestCode,
     * copying its other properties and setting the new path. If no row matches, the list is posted
     * unchanged, but selectedRegisterPhotoItem is still cleared.
     */
    fun handlePhotoFromCamera(requestCode: Int, absolutePath: String) {
        val currentAdapterData = setupRegistrationItemsForAdapterLiveData.value
        val updatedAdapterResMutable = mutableListOf<RegisterInnerData>()

        selectedRegisterPhotoItem = null

        currentAdapterData?.forEach { item ->
            if (item is RegisterPhotoItem) {
                if (item.innerPosition == requestCode) {
                    updatedAdapterResMutable.add(
                        RegisterPhotoItem(
                            item.title,
                            item.fieldName,
                            item.isRequired,
                            item.innerPosition,
                            item.fileName,
                            absoluteFilePath = absolutePath,
                            item.gestureLink
                        )
                    )
                } else {
                    updatedAdapterResMutable.add(item)
                }
            } else {
                updatedAdapterResMutable.add(item)
            }
        }
        updateAdapter(updatedAdapterResMutable)
    }

    /**
     * Posts a shallow copy of the current rows, so updateAdapter re-checks the required fields
     * against whatever inputText the items hold now.
     */
    private fun handleTextForTextView() {
        val currentAdapterData = setupRegistrationItemsForAdapterLiveData.value
        val updatedAdapterResMutable = mutableListOf<RegisterInnerData>()

        currentAdapterData?.forEach { item ->
            updatedAdapterResMutable.add(item)
        }

        val adapterResultList = updatedAdapterResMutable.toList()

        isDataReadyForSending(adapterResultList)

        updateAdapter(updatedAdapterResMutable)
    }

    fun handleRegionChangeClickEvent() {
        if (regionsList.isNotEmpty()) {
            showRegionsListToUser(regionsList)
        } else {
            loadRegionsList()
        }
    }

    /**
     * On success, a missing regions list is stored as empty, and showRegionsListToUser then posts
     * nothing.
     */
    fun loadRegionsList() {
        showProgressDialog()
        launchAtViewModelScope {
            val result = async(Dispatchers.IO) { useCase.loadRegions() }.await()
            clearProgressDialog()
            if (result.isSuccess) {
                regionsList = result.data?.regions ?: listOf()
                showRegionsListToUser(regionsList)
            } else {
                loadRegionsRequestErrorEvent.postValue(result)
            }
        }
    }

    /**
     * Posts titles with blanks removed, plus the index of the current region's title, or -1 if
     * none matches. For example, regions titled "A", "", "B" with "B" selected give ["A", "B"] and
     * index 1. Positions in the title array may therefore differ from positions in regionsList,
     * which is why handleSelectedRegion matches by title.
     */
    private fun showRegionsListToUser(regionsList: List<Region>) {
        if (regionsList.isNotEmpty()) {
            val regionTitleList = regionsList.map { it.title.orEmpty() }.filter { it.isNotBlank() }
            val selectedRegionIndex = regionTitleList.indexOf(selectedRegion?.title)
            selectRegionTitleFromListIntent.postValue(
                Pair(regionTitleList.toTypedArray(), selectedRegionIndex)
            )
        } else return
    }

    fun clearShowRegionsListToUserEvent() {
        selectRegionTitleFromListIntent.call()
    }


    /**
     * Ignores blank titles, titles not found in regionsList and the region already selected; the
     * return inside let exits the whole method.
     */
    fun handleSelectedRegion(regionTitle: String?) {
        if (regionTitle.isNullOrBlank()) return

        regionsList.firstOrNull { it.title == regionTitle }?.let { newRegion ->
            if (newRegion.title == selectedRegion?.title) return

            selectedRegion = newRegion
            updateAdapterWithRegion()
        }
    }

    /**
     * Swaps every region row for one carrying selectedRegion and keeps all other rows as they are.
     */
    private fun updateAdapterWithRegion() {
        val currentAdapterData = setupRegistrationItemsForAdapterLiveData.value
        val updatedAdapterResMutable = mutableListOf<RegisterInnerData>()

        currentAdapterData?.forEach { item ->
            if (item is RegisterRegionItem)
                RegisterRegionItem(
                    item.title, item.fieldName, item.isRequired, selectedRegion
                ).let {
                    updatedAdapterResMutable.add(it)
                }
            else {
                updatedAdapterResMutable.add(item)
            }
        }
        updateAdapter(updatedAdapterResMutable)
    }

    /**
     * Skips posting when the event already holds the same message.
     */
    private fun showRegistrationResultMessage(message: String) {
        if (showSendingDocumentsResultEvent.value != message)
            showSendingDocumentsResultEvent.postValue(message)
    }

    fun clearRegistrationResultMessage() {
        showSendingDocumentsResultEvent.call()
    }

    private fun startAfterRegistrationIntent() {
        if (showScreenAfterRegistrationEvent.value != true)
            showScreenAfterRegistrationEvent.postValue(true)
    }

    fun clearStartAfterRegistrationIntent() {
        showScreenAfterRegistrationEvent.call()
    }

    fun getUserLatLng(): LatLngNew? = userLocationUseCase.getLastUserLocation()

    /**
     * Posts only when the value differs from the one the event currently holds.
     */
    private fun setButtonSendingEnabled(isEnabled: Boolean) {
        if (buttonSendingEnableEvent.value != isEnabled) {
            buttonSendingEnableEvent.postValue(isEnabled)
        }
    }

    /**
     * A row passes if it is optional or if its required value is non-blank: a file path for
     * photos, text for inputs, a region code for the region row; title rows always pass. takeIf
     * makes a null or empty list return true and keeps reduceRight, which throws on empty input,
     * from running. For example, a required photo with a path and a required empty text row give
     * [true, false], which reduces to false.
     */
    private fun isDataReadyForSending(resultList: List<RegisterInnerData>): Boolean {
        return resultList.takeIf { it.isNotEmpty() }?.map { item ->
            when (item) {
                is RegisterPhotoItem -> if (item.isRequired) item.absoluteFilePath.isNullOrBlank().not() else true
                is RegisterInputTextItem -> if (item.isRequired) item.inputText.isNullOrBlank().not() else true
                is RegisterRegionItem -> if (item.isRequired) item.inputRegion?.code.isNullOrBlank()
                    .not() else true
                else -> true
            }
        }?.reduceRight { b, acc -> b && acc } ?: true
    }

    /**
     * Every list change goes through here, so the send button state is updated before the new rows
     * are posted.
     */
    private fun updateAdapter(resultList: List<RegisterInnerData>) {
        setButtonSendingEnabled(isDataReadyForSending(resultList))
        setupRegistrationItemsForAdapterLiveData.postValue(resultList)
    }
}
