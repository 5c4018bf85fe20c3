/*
 * Implements PreferencesHelper on top of a single private SharedPreferences file named by the
 * injected preferencesName, with one key per setting in the companion object. Writes use apply:
 * the new value is visible in memory at once and is saved to disk in the background. Four
 * MutableLiveData fields mirror values that screens observe. They are seeded from storage in init
 * and posted again by the setters that change those values, so observers stay current only when
 * changes go through these setters. Each getter supplies a default for a missing key, and most
 * string getters turn null into an empty string.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.di.scopes.PreferencesInfo
import io.dalnorio.rightcar.di.scopes.TokenPrefix
import io.dalnorio.rightcar.domain.models.region.Region
import io.dalnorio.rightcar.domain.models.setup.MobileAppSetup
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives one instance per Dagger component, so everything injected from that
 * component shares the same LiveData fields.
 */
@Singleton
class PreferencesHelperImpl @Inject constructor(@PreferencesInfo preferencesName: String,
                                                @TokenPrefix private val mTokenPrefix: String,
                                                private val mContext: Context) : PreferencesHelper {

    /**
     * Every setting lives in this one file. MODE_PRIVATE limits access to this app.
     */
    private val mPreferences: SharedPreferences =
        mContext.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)

    /**
     * Mirrors MULTI_RENT_SELECTED_OBJECT_ID. It is posted only when setSelectedObjectId stores a
     * different id.
     */
    private val mSelectedObjectIdLiveData: MutableLiveData<Long> = MutableLiveData()
    /**
     * True while the stored car-sharing model filter is non-empty. After
     * clearCarSharingModelFilter it becomes false.
     */
    private val mFilterCarSharingModelsAreNotEmptyLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val mFilterKickSharingModelsAreNotEmptyLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Mirrors REGION_DEFAULT_NAME. Only setRegionToPrefs posts to it.
     */
    private val currentRegionNameLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * postValue delivers later on the main thread. Right after construction, value still reads
     * null until that dispatch runs.
     */
    init {
        mSelectedObjectIdLiveData.postValue(getSelectedObjectId())
        mFilterCarSharingModelsAreNotEmptyLiveData.postValue(getFilterCarSharingModels().isNotEmpty())
        mFilterKickSharingModelsAreNotEmptyLiveData.postValue(getFilterKickSharingModels().isNotEmpty())
        currentRegionNameLiveData.postValue(getRegionName())
    }

    /**
     * Only the key's presence matters. setToken always stores at least the prefix, so an empty
     * token still counts as signed in.
     */
    override fun isAuth(): Boolean {
        return mPreferences.contains(TOKEN)
    }

    /**
     * Returns the stored value including the prefix added by setToken, or "" when no token is
     * stored.
     */
    override fun getToken() = mPreferences.getString(TOKEN, null) ?: ""

    override fun setToken(token: String) {
        // With prefix P and token abc, the stored value, and later getToken's result, is Pabc.
        mPreferences.edit().putString(TOKEN, "$mTokenPrefix$token").apply()
    }

    override fun clearToken() {
        mPreferences.edit().remove(TOKEN).apply()
    }

    override fun getSelectedLanguage() = mPreferences.getString(SELECTED_LANGUAGE, "en") ?: "en"

    override fun setSelectedLanguage(language: String) {
        mPreferences.edit().putString(SELECTED_LANGUAGE, language).apply()
    }

    /**
     * Falls back to "msk" when unset. Passing null to setRegion removes the key, so the next read
     * gives "msk" again.
     */
    override fun getRegion(): String? = mPreferences.getString(REGION, "msk")

    override fun setRegion(region: String?) {
        mPreferences.edit().putString(REGION, region).apply()
    }

    /**
     * When unset, this returns the fixed text "tokenPUSH is empty" instead of null. A null passed
     * to setPushToken removes the key and leads back to that text.
     */
    override fun getPushToken(): String? = mPreferences.getString(PUSH_TOKEN, "tokenPUSH is empty")

    override fun setPushToken(refreshedToken: String?) {
        mPreferences.edit().putString(PUSH_TOKEN, refreshedToken).apply()
    }

    override fun getRegionName(): String? = mPreferences.getString(REGION_DEFAULT_NAME, "")

    override fun getRegionCode() = mPreferences.getString(REGION_DEFAULT_CODE, "") ?: ""

    override fun getRegionNameLiveData(): LiveData<String> = currentRegionNameLiveData

    /**
     * A null region is ignored. Otherwise the name and code are written in one edit, and the name
     * is posted. A null title is posted as "", so observers never receive null.
     */
    override fun setRegionToPrefs(region: Region?) {
        region?.let {
            mPreferences.edit {
                putString(REGION_DEFAULT_NAME, it.title)
                putString(REGION_DEFAULT_CODE, it.code)
            }
            currentRegionNameLiveData.postValue(it.title ?: "")
        }
    }

    /**
     * With "a" stored, passing "a" returns false and writes nothing, while passing "b" stores "b"
     * and returns true. With nothing stored the old value is "", so an empty newFilter counts as
     * unchanged.
     */
    override fun isFilterCompanyChange(newFilter: String): Boolean {
        var isChangeFilter = true
        val oldFilter = mPreferences.getString(OBJECT_FILTER_COMPANY, "")
        if (newFilter == oldFilter) {
            isChangeFilter = false
        } else {
            mPreferences.edit().putString(OBJECT_FILTER_COMPANY, newFilter).apply()
        }
        return isChangeFilter
    }

    override fun getFilterCompanies() = mPreferences.getString(OBJECT_FILTER_COMPANY, "")

    override fun getFilterCarSharingModels(): String = mPreferences.getString(OBJECT_CAR_SHARING_FILTER_MODEL, "") ?: ""

    override fun setFilterCarSharingModels(filterModelsId: String) {
        mPreferences.edit().putString(OBJECT_CAR_SHARING_FILTER_MODEL, filterModelsId).apply()
        // Posts true for any non-empty string, which keeps getFilterCarSharingIsActivated in step
        // with the stored ids.
        mFilterCarSharingModelsAreNotEmptyLiveData.postValue(filterModelsId.isNotEmpty())
    }

    override fun getFilterCarSharingModelNames(): String = mPreferences.getString(OBJECT_CAR_SHARING_FILTER_MODEL_NAME, "") ?: ""

    /**
     * Names are stored apart from the ids and post nothing. clearCarSharingModelFilter clears
     * both.
     */
    override fun setFilterCarSharingModelNames(filterModelNames: String) {
        mPreferences.edit().putString(OBJECT_CAR_SHARING_FILTER_MODEL_NAME, filterModelNames).apply()
    }

    override fun getFilterCarSharingIsActivated(): LiveData<Boolean> = mFilterCarSharingModelsAreNotEmptyLiveData

    override fun getFilterKickSharingModels(): String = mPreferences.getString(OBJECT_KICK_SHARING_FILTER_MODEL, "") ?: ""

    override fun setFilterKickSharingModels(filterModelsId: String) {
        mPreferences.edit().putString(OBJECT_KICK_SHARING_FILTER_MODEL, filterModelsId).apply()
        // Same pattern as the car-sharing setter: store the ids, then post whether they are
        // non-empty.
        mFilterKickSharingModelsAreNotEmptyLiveData.postValue(filterModelsId.isNotEmpty())
    }

    override fun getFilterKickSharingModelNames(): String = mPreferences.getString(OBJECT_KICK_SHARING_FILTER_MODEL_NAME, "") ?: ""

    override fun setFilterKickSharingModelNames(filterModelNames: String) {
        mPreferences.edit().putString(OBJECT_KICK_SHARING_FILTER_MODEL_NAME, filterModelNames).apply()
    }

    override fun getFilterKickSharingIsActivated(): LiveData<Boolean> = mFilterKickSharingModelsAreNotEmptyLiveData

    /**
     * Goes through the setters rather than raw edits, so both activation LiveData fields post
     * false.
     */
    override fun clearAllModelFilters() {
        setFilterCarSharingModelNames("")
        setFilterCarSharingModels("")
        setFilterKickSharingModelNames("")
        setFilterKickSharingModels("")
    }

    override fun clearCarSharingModelFilter() {
        setFilterCarSharingModelNames("")
        setFilterCarSharingModels("")
    }

    override fun clearKickSharingModelFilter() {
        setFilterKickSharingModelNames("")
        setFilterKickSharingModels("")
    }

    override fun isFilterCompanyVisible(): Boolean {
        return mPreferences.getBoolean(FILTER_SETTINGS_VISIBILITY, false)
    }

    override fun setFilterCompanyVisible(isFilterCompanyVisible: Boolean) {
        mPreferences.edit().putBoolean(FILTER_SETTINGS_VISIBILITY, isFilterCompanyVisible).apply()
    }

    /**
     * Reads true until setThisTheFirstOpenApp(false) is stored.
     */
    override fun isThisTheFirstOpenApp(): Boolean {
        return mPreferences.getBoolean(IS_THE_FIRST_OPEN, true)
    }

    override fun setThisTheFirstOpenApp(isThisTheFirstOpenApp: Boolean) {
        mPreferences.edit().putBoolean(IS_THE_FIRST_OPEN, isThisTheFirstOpenApp).apply()
    }

    override fun getSelectedObjectId(): Long {
        // Returns -1 when no id has been stored.
        return mPreferences.getLong(MULTI_RENT_SELECTED_OBJECT_ID, -1)
    }

    override fun setSelectedObjectId(selectedId: Long) {
        // Skips both the write and the post when the id is unchanged, so repeated calls with the
        // same id do not notify observers again.
        if (selectedId != getSelectedObjectId()) {
            mPreferences.edit().putLong(MULTI_RENT_SELECTED_OBJECT_ID, selectedId).apply()
            mSelectedObjectIdLiveData.postValue(selectedId)
        }
    }

    override fun getSelectedObjectIdLiveData(): LiveData<Long> = mSelectedObjectIdLiveData

    override fun isPaymentsWalletEnabled(): Boolean {
        return mPreferences.getBoolean(PAYMENTS_WALLET_ENABLED, false)
    }

    override fun setPaymentsWalletEnabled(value: Boolean) {
        mPreferences.edit().putBoolean(PAYMENTS_WALLET_ENABLED, value).apply()
    }

    override fun isMapRegionsButtonAllowed(): Boolean {
        return mPreferences.getBoolean(MAP_BUTTONS_REGIONS_SHOW, false)
    }

    override fun setMapRegionsButtonAllowed(value: Boolean) {
        mPreferences.edit().putBoolean(MAP_BUTTONS_REGIONS_SHOW, value).apply()
    }

    override fun isVehicleGalleryShow(): Boolean {
        return mPreferences.getBoolean(VEHICLE_GALLERY_SHOW, false)
    }

    override fun setVehicleGalleryShow(value: Boolean) {
        mPreferences.edit().putBoolean(VEHICLE_GALLERY_SHOW, value).apply()
    }

    override fun isInsuranceReserveSwitchDefaultActive(): Boolean {
        return mPreferences.getBoolean(INSURANCE_RESERVE_SWITCH_DEFAULT_ACTIVE, false)
    }

    override fun setInsuranceReserveSwitchDefaultActive(value: Boolean) {
        mPreferences.edit().putBoolean(INSURANCE_RESERVE_SWITCH_DEFAULT_ACTIVE, value).apply()
    }

    override fun isMapFiltersButtonAllowed(): Boolean {
        return mPreferences.getBoolean(MAP_BUTTONS_FILTER_SHOW, false)
    }

    override fun setMapFiltersButtonAllowed(value: Boolean) {
        mPreferences.edit().putBoolean(MAP_BUTTONS_FILTER_SHOW, value).apply()
    }

    override fun isRegistrationSkip(): Boolean {
        // Unlike the flags that initMobileSetup writes, this one defaults to true, and
        // initMobileSetup leaves it untouched.
        return mPreferences.getBoolean(REGISTRATION_SKIP, true)
    }

    override fun setRegistrationSkip(value: Boolean) {
        mPreferences.edit().putBoolean(REGISTRATION_SKIP, value).apply()
    }

    override fun isBankCardAfterRegistrationStart(): Boolean {
        return mPreferences.getBoolean(ADD_CARD_AFTER_REGISTRATION, false)
    }

    override fun setBankCardAfterRegistrationStart(value: Boolean) {
        mPreferences.edit().putBoolean(ADD_CARD_AFTER_REGISTRATION, value).apply()
    }

    override fun isBankCardUseWebView(): Boolean {
        return mPreferences.getBoolean(ADD_CARD_USE_WEBVIEW, false)
    }

    override fun setBankCardUseWebView(value: Boolean) {
        mPreferences.edit().putBoolean(ADD_CARD_USE_WEBVIEW, value).apply()
    }

    override fun getSelectedRentFlowName(): String {
        return mPreferences.getString(SELECTED_RENT_FLOW_TYPE, "") ?: ""
    }

    override fun setSelectedRentFlowName(value: String) {
        // Writes only when the value differs. Since a missing key reads as "", setting "" when
        // nothing is stored does nothing.
        val currentValue = mPreferences.getString(SELECTED_RENT_FLOW_TYPE, "") ?: ""
        if (currentValue != value)
            mPreferences.edit().putString(SELECTED_RENT_FLOW_TYPE, value).apply()
    }

    override fun updateIsPaymentsDeeplinkStart(value: Boolean) {
        mPreferences.edit().putBoolean(PAYMENTS_DEEPLINK_START, value).apply()
    }

    override fun updateIsPushNotificationsDeeplinkStart(value: Boolean) {
        mPreferences.edit().putBoolean(PUSHES_DEEPLINK_START, value).apply()
    }

    override fun getIsPaymentsDeeplinkStartAndClean(): Boolean {
        // Reads and then resets the flag. After a true result, the next call returns false until
        // updateIsPaymentsDeeplinkStart(true) runs again.
        val result = mPreferences.getBoolean(PAYMENTS_DEEPLINK_START, false)
        if (result)
            mPreferences.edit().putBoolean(PAYMENTS_DEEPLINK_START, false).apply()

        return result
    }

    override fun getIsPushesDeeplinkStartAndClean(): Boolean {
        // Same read-and-reset as the payments flag, applied to PUSHES_DEEPLINK_START.
        val result = mPreferences.getBoolean(PUSHES_DEEPLINK_START, false)
        if (result)
            mPreferences.edit().putBoolean(PUSHES_DEEPLINK_START, false).apply()

        return result
    }

    override fun initMobileSetup(mobileAppSetup: MobileAppSetup?) {
        // All six keys are written in one edit, and a null setup or a null field stores false.
        // Each call therefore overwrites these flags entirely from the given setup, while
        // REGISTRATION_SKIP and SELECTED_RENT_FLOW_TYPE keep their values.
        mPreferences.edit {
            putBoolean(MAP_BUTTONS_FILTER_SHOW, mobileAppSetup?.mapFilterShowAllowed
                    ?: false)
            putBoolean(VEHICLE_GALLERY_SHOW, mobileAppSetup?.vehicleGalleryShow
                    ?: false)
            putBoolean(MAP_BUTTONS_REGIONS_SHOW, mobileAppSetup?.mapRegionsShowAllowed
                    ?: false)
            putBoolean(INSURANCE_RESERVE_SWITCH_DEFAULT_ACTIVE, mobileAppSetup?.insuranceReserveActivate
                    ?: false)
            putBoolean(ADD_CARD_AFTER_REGISTRATION, mobileAppSetup?.addCardAfterRegistrationStart
                    ?: false)
            putBoolean(ADD_CARD_USE_WEBVIEW, mobileAppSetup?.addCardUseWebView
                    ?: false)
        }
    }

    override fun setInstructionsNeedHideAtStartRent(value: Boolean) {
        mPreferences.edit().putBoolean(IS_INSTRUCTIONS_NEED_HIDE_AT_RENT_START, value).apply()
    }

    override fun isInstructionsNeedHideAtStartRent(): Boolean {
        // Reads false until setInstructionsNeedHideAtStartRent(true) is stored.
        return mPreferences.getBoolean(IS_INSTRUCTIONS_NEED_HIDE_AT_RENT_START, false)
    }


    /**
     * These strings are the keys in the stored file. Renaming one loses its saved value, and the
     * getter falls back to its default.
     */
    companion object {
        private const val PUSH_TOKEN = "push_token"
        private const val TOKEN = "token"
        private const val SELECTED_LANGUAGE = "selected_language"
        private const val REGION = "region"
        private const val REGION_DEFAULT_CODE = "region_default_code"
        private const val REGION_DEFAULT_NAME = "region_default_name"
        private const val OBJECT_FILTER_COMPANY = "object_filter_companies"
        private const val OBJECT_CAR_SHARING_FILTER_MODEL = "object_car_sharing_filter_models"
        private const val OBJECT_CAR_SHARING_FILTER_MODEL_NAME = "object_car_sharing_filter_model_names"
        private const val OBJECT_KICK_SHARING_FILTER_MODEL = "object_kick_sharing_filter_models"
        private const val OBJECT_KICK_SHARING_FILTER_MODEL_NAME = "object_kick_sharing_filter_model_names"
        private const val FILTER_SETTINGS_VISIBILITY = "filter_settings_visibility"
        private const val IS_THE_FIRST_OPEN = "is_the_first_open"
        private const val MULTI_RENT_SELECTED_OBJECT_ID = "multi_rent_selected_personal_object_id"
        private const val PAYMENTS_WALLET_ENABLED = "payments_wallet_enabled"
        private const val MAP_BUTTONS_REGIONS_SHOW = "map_regions_button_show"
        private const val VEHICLE_GALLERY_SHOW = "vehicle_gallery_show"
        private const val INSURANCE_RESERVE_SWITCH_DEFAULT_ACTIVE = "insurance_reserve_switch_active"
        private const val MAP_BUTTONS_FILTER_SHOW = "map_filter_button_show"
        private const val REGISTRATION_SKIP = "registration_skip"
        private const val ADD_CARD_AFTER_REGISTRATION = "add_card_after_registration"
        private const val ADD_CARD_USE_WEBVIEW = "add_card_use_webview"
        private const val SELECTED_RENT_FLOW_TYPE = "selected_rent_flow_type"
        private const val PAYMENTS_DEEPLINK_START = "payments_deeplink_start"
        private const val PUSHES_DEEPLINK_START = "pushes_deeplink_start"
        private const val IS_INSTRUCTIONS_NEED_HIDE_AT_RENT_START = "is_instruction_need_hide"
    }
}
