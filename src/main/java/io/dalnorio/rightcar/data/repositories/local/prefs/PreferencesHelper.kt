/*
 * Declares the app's key-value settings: auth token, language, region, map filters, selected
 * object, flags taken from the mobile setup, and one-shot deeplink markers. Values are read and
 * written synchronously. The few that screens observe are also exposed as LiveData, which
 * PreferencesHelperImpl posts when the matching setter changes them.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

import androidx.lifecycle.LiveData
import io.dalnorio.rightcar.domain.models.region.Region
import io.dalnorio.rightcar.domain.models.setup.MobileAppSetup

interface PreferencesHelper {

    /**
     * True once any token is stored, even an empty one. It becomes false again only after
     * clearToken.
     */
    fun isAuth(): Boolean

    fun getToken(): String

    /**
     * PreferencesHelperImpl prepends the injected prefix before storing, so getToken returns the
     * prefixed form.
     */
    fun setToken(token: String)

    fun clearToken()

    fun getSelectedLanguage(): String

    fun setSelectedLanguage(language: String)

    fun getRegion(): String?

    fun setRegion(region: String?)

    fun getPushToken(): String?

    fun setPushToken(refreshedToken: String?)

    fun getRegionName(): String?

    fun getRegionCode(): String

    fun getRegionNameLiveData(): LiveData<String>

    fun setRegionToPrefs(region: Region?)

    /**
     * Stores newFilter and returns true only when it differs from the stored value. An equal value
     * is neither written nor reported as a change.
     */
    fun isFilterCompanyChange(newFilter: String): Boolean

    fun getFilterCompanies(): String?

    fun getFilterCarSharingModels(): String

    fun setFilterCarSharingModels(filterModelsId: String)

    fun getFilterCarSharingModelNames(): String

    fun setFilterCarSharingModelNames(filterModelNames: String)

    /**
     * Emits whether the stored car-sharing model filter is non-empty. setFilterCarSharingModels
     * and the clear methods update it.
     */
    fun getFilterCarSharingIsActivated(): LiveData<Boolean>

    fun getFilterKickSharingModels(): String

    fun setFilterKickSharingModels(filterModelsId: String)

    fun getFilterKickSharingModelNames(): String

    fun setFilterKickSharingModelNames(filterModelNames: String)

    fun getFilterKickSharingIsActivated(): LiveData<Boolean>

    fun clearAllModelFilters()
    fun clearCarSharingModelFilter()
    fun clearKickSharingModelFilter()

    fun isFilterCompanyVisible(): Boolean

    fun setFilterCompanyVisible(isFilterCompanyVisible: Boolean)

    fun isThisTheFirstOpenApp(): Boolean

    fun setThisTheFirstOpenApp(isThisTheFirstOpenApp: Boolean)

    fun getSelectedObjectId(): Long

    fun setSelectedObjectId(selectedId: Long)

    fun getSelectedObjectIdLiveData(): LiveData<Long>

    fun isPaymentsWalletEnabled(): Boolean
    fun setPaymentsWalletEnabled(value: Boolean)

    //#region Mobile Setup
    fun isMapRegionsButtonAllowed(): Boolean
    fun setMapRegionsButtonAllowed(value: Boolean)

    fun isVehicleGalleryShow(): Boolean
    fun setVehicleGalleryShow(value: Boolean)

    fun isInsuranceReserveSwitchDefaultActive(): Boolean
    fun setInsuranceReserveSwitchDefaultActive(value: Boolean)

    fun isMapFiltersButtonAllowed(): Boolean
    fun setMapFiltersButtonAllowed(value: Boolean)

    fun isRegistrationSkip(): Boolean
    fun setRegistrationSkip(value: Boolean)

    fun isBankCardAfterRegistrationStart(): Boolean
    fun setBankCardAfterRegistrationStart(value: Boolean)

    fun isBankCardUseWebView(): Boolean
    fun setBankCardUseWebView(value: Boolean)

    fun getSelectedRentFlowName(): String
    fun setSelectedRentFlowName(value: String)
    //#endregion

    fun updateIsPaymentsDeeplinkStart(value: Boolean)
    fun updateIsPushNotificationsDeeplinkStart(value: Boolean)
    /**
     * Returns the flag and resets it to false, so each set of the flag is reported to one caller
     * only.
     */
    fun getIsPaymentsDeeplinkStartAndClean(): Boolean
    fun getIsPushesDeeplinkStartAndClean(): Boolean

    /**
     * In PreferencesHelperImpl this writes the map, gallery, insurance and bank-card flags in one
     * edit. Each becomes false when the setup or its field is null. Registration skip and the rent
     * flow name are left unchanged.
     */
    fun initMobileSetup(mobileAppSetup: MobileAppSetup?)

    fun setInstructionsNeedHideAtStartRent(value: Boolean)
    fun isInstructionsNeedHideAtStartRent(): Boolean
}
