/*
 * Wraps two remote gateways and copies parts of their replies into preferences and the Room
 * database, so screens can read cached state without calling the network again. Only auth, setup
 * loading, profile loading and active-subscription loading write local state. The other network
 * methods return the gateway result unchanged. A token-invalidation reply is handled differently
 * by the two loaders: setup clears the saved token, while profile deletes the stored profile row.
 * The subscription flows read the same tables that getSetupV2 and getProfileSubscriptionsActive
 * write to.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase
import io.dalnorio.rightcar.data.repositories.local.db.subscription.SubscriptionDAO
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionsDataEntity
import io.dalnorio.rightcar.domain.models.AuthData
import io.dalnorio.rightcar.domain.models.AuthVariantSealed
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.MessageNew
import io.dalnorio.rightcar.domain.models.SignUpData
import io.dalnorio.rightcar.domain.models.VehicleInfo
import io.dalnorio.rightcar.domain.models.history.bonuses.ProfileBonusData
import io.dalnorio.rightcar.domain.models.referrallinks.ReferralLinksListData
import io.dalnorio.rightcar.domain.models.setup.SetupResponseV2
import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionsListData
import io.dalnorio.rightcar.domain.profile.ProfileData
import io.dalnorio.rightcar.utils.DEVICE_TYPE
import io.dalnorio.rightcar.utils.DeviceInfoUtils
import io.dalnorio.rightcar.utils.FormatStringUtils
import io.dalnorio.rightcar.utils.VehicleTypesUtils
import io.dalnorio.rightcar.utils.db.mappers.ProfileMapper
import io.dalnorio.rightcar.utils.db.mappers.SetupMapper
import io.dalnorio.rightcar.utils.managers.ResultWithErrorData
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means the DAO fetched in init is shared by every caller that gets this instance
 * from the same component.
 */
@Singleton
class ProfileRepositoryImpl @Inject constructor(
    private val restGateway: RestGateway,
    private val gatewayNew: GatewayNew,
    private val preferencesHelper: PreferencesHelper,
    private val userPreferences: UserPreferences,
    private val appRoomDatabase: AppRoomDatabase
) : ProfileRepository {

    /**
     * Obtained once in init, while getSetupV2 asks the database for the subscription DAO again
     * when it writes.
     */
    private val subscriptionDao: SubscriptionDAO

    init {
        Timber.e("ProfileRepositoryImpl init")
        subscriptionDao = appRoomDatabase.subscriptionDao()
    }

    /**
     * Sends the saved push token, or an empty string when none is stored. Only a non-null,
     * non-empty token replaces the saved one, so a failed login or a blank token keeps the
     * previous token. The result is returned as received either way.
     */
    override suspend fun auth(username: String, password: String): NetworkResultNew<AuthData> {
        val networkResultNew =
            gatewayNew.auth(username, password, preferencesHelper.getPushToken().orEmpty())
        networkResultNew.data?.token?.let { token ->
            if (token.isNotEmpty()) preferencesHelper.setToken(token)
        }
        return networkResultNew
    }

    /**
     * Writes no local state; the push token falls back to an empty string when none is stored, and
     * the device fields come from DeviceInfoUtils.
     */
    override suspend fun signUp(
        phone: String,
        captchaResult: ResultWithErrorData?,
        attestationResult: ResultWithErrorData?,
        codeReceiveVariant: AuthVariantSealed?
    ): NetworkResultNew<SignUpData> = gatewayNew.signup(
        phone = phone,
        codeReceiveVariant = codeReceiveVariant,
        deviceType = DEVICE_TYPE,
        deviceToken = preferencesHelper.getPushToken().orEmpty(),
        captchaResult = captchaResult,
        attestationResult = attestationResult,
        deviceInfoModel = DeviceInfoUtils.deviceInfoModel,
        deviceInfoOs = DeviceInfoUtils.deviceInfoOSVersion
    )

    override suspend fun getProfileBonusData(): NetworkResultNew<ProfileBonusData> =
        restGateway.getProfileBonusData()

    override suspend fun getReferralLinksListData(): NetworkResultNew<ReferralLinksListData> =
        restGateway.getReferralLinksListData()

    override suspend fun sendPromoCode(promoCode: String): NetworkResultNew<Message> =
        gatewayNew.sendPromoCode(promoCode)

    override suspend fun getSetupV2(): NetworkResultNew<SetupResponseV2> {
        val nrn = gatewayNew.getSetupV2()
        if (nrn.isSuccess) {
            // A missing registration section counts as skippable, while a missing billing section
            // disables the wallet.
            val registrationSkip = nrn.data?.registration?.registrationSkip ?: true
            val walletAllowed = nrn.data?.billingSetup?.walletAllowed ?: false
            preferencesHelper.setPaymentsWalletEnabled(walletAllowed)
            preferencesHelper.initMobileSetup(nrn.data?.mobileAppSetup)
            preferencesHelper.setRegistrationSkip(registrationSkip)
            // Each successful setup load drops the saved model filters and booking start and
            // shows the map's parking button and zones again.
            preferencesHelper.clearAllModelFilters()
            userPreferences.resetBookingDateStart()
            userPreferences.setMapParkingStateInit(isVisible = true, isZonesVisible = true)
            // Relies on a successful result carrying data, since the non-null assertion throws if
            // it does not.
            appRoomDatabase.setupDao().insertSingleSetup(SetupMapper.mapSetupDataEntity(nrn.data!!))

            val subscriptionSetup = nrn.data!!.subscriptionSetup
            // A missing subscription section is stored as disabled with an empty description, so
            // the subscription flows still get one row.
            appRoomDatabase.subscriptionDao().insertSingleSubscriptionsSetup(
                SubscriptionsDataEntity(
                    subscriptionsInServiceEnabled = subscriptionSetup?.isSubscriptionsEnabled ?: false,
                    subscriptionsCommonDescriptionText = subscriptionSetup?.subscriptionsCommonText ?: ""
                )
            )
        } else if (nrn.isTokenInvalidate == true) {
            // Only the token is cleared here; the cached profile row stays until getProfile or
            // clearProfileLocalDataWithToken removes it.
            preferencesHelper.clearToken()
        }
        return nrn
    }


    /**
     * Asks for four sections, tariff, region, bonus and vehicles, passed with a comma delimiter,
     * along with the saved token.
     */
    override suspend fun getProfile(): NetworkResultNew<ProfileData> {
        val nrn = gatewayNew.getProfile(
            preferencesHelper.getToken(), FormatStringUtils.joinToString(
                delimiter = ",",
                iterable = listOf("tariff", "region", "bonus", "vehicles")
            )
        )
        // The region is written to preferences before the profile row is inserted, and the
        // selected rent flow is then checked against the supported vehicles from the same entity.
        if (nrn.isSuccess) {
            val profileEntity = ProfileMapper.mapProfileDataToEntity(nrn.data!!)
            preferencesHelper.setRegion(profileEntity.regionCode)
            preferencesHelper.setRegionToPrefs(nrn.data?.region)
            appRoomDatabase.profileDao().insertSingleProfile(profileEntity)
            handleSelectedMainActivity(profileEntity.supportedVehicles)
        } else if (nrn.isTokenInvalidate == true) {
            // Drops the cached profile but keeps the token, unlike getSetupV2, which does the
            // reverse.
            appRoomDatabase.profileDao().deleteProfile()
        }
        return nrn
    }

    override suspend fun profileDeleteRemote(): NetworkResultNew<Message> =
        restGateway.profileDelete()

    /**
     * Only the first active item is mirrored: items [A, B] store [A], while an empty or missing
     * list stores an empty list and so clears the bought subscriptions. A failed call leaves the
     * table untouched.
     */
    override suspend fun getProfileSubscriptionsActive(): NetworkResultNew<SubscriptionsListData> {
        val nrn = restGateway.getProfileSubscriptionsActive()

        if (nrn.isSuccess) {
            val data = nrn.data?.items?.getOrNull(0)
            if (data == null) {
                subscriptionDao.updateSubscriptionsBought(listOf())
            } else {
                subscriptionDao.updateSubscriptionsBought(listOf(data.toSubscriptionData()))
            }
        }
        return nrn
    }

    override suspend fun getProfileSubscriptionsForBuy(): NetworkResultNew<SubscriptionsListData> =
        restGateway.getProfileSubscriptionsForBuy()

    override suspend fun buyProfileSubscription(subscriptionId: Long): NetworkResultNew<MessageNew> =
        restGateway.buyProfileSubscription(subscriptionId)

    override suspend fun cancelProlongationProfileSubscription(subscriptionId: Long): NetworkResultNew<MessageNew> =
        restGateway.cancelProlongationProfileSubscription(subscriptionId)

    override suspend fun makeActiveProlongationProfileSubscription(subscriptionId: Long): NetworkResultNew<MessageNew> =
        restGateway.makeActiveProlongationProfileSubscription(subscriptionId)

    /**
     * Emits the rows that getSetupV2 inserts, so observers see the subscription setup from the
     * latest successful setup load.
     */
    override fun getAllSubscriptionsSetupFlow(): Flow<List<SubscriptionsDataEntity>> =
        subscriptionDao.getAllSubscriptionsSetupFlow()

    override fun getSubscriptionsSetupCommonText(): Flow<String?> =
        subscriptionDao.getSubscriptionsSetupCommonText()

    override suspend fun isThisTheFirstOpenApp(): Boolean = preferencesHelper.isThisTheFirstOpenApp()

    override suspend fun setIsThisTheFirstOpenApp(value: Boolean) {
        preferencesHelper.setThisTheFirstOpenApp(isThisTheFirstOpenApp = value)
    }

    override suspend fun getSelectedMainActivity() = preferencesHelper.getSelectedRentFlowName()

    /**
     * Deletes the profile row first and then the token, leaving no cached identity behind.
     */
    override suspend fun clearProfileLocalDataWithToken() {
        appRoomDatabase.profileDao().deleteProfile()
        preferencesHelper.clearToken()
    }

    override fun updateIsPaymentsDeeplinkStart(isDeepLinkPayments: Boolean) {
        preferencesHelper.updateIsPaymentsDeeplinkStart(isDeepLinkPayments)
    }

    override fun updateIsPushNotificationsDeeplinkStart(isDeepLinkPushes: Boolean) {
        preferencesHelper.updateIsPushNotificationsDeeplinkStart(isDeepLinkPushes)
    }

    /**
     * Writes the rent flow name only when VehicleTypesUtils returns a different value for the
     * given vehicles, so an unchanged selection causes no preference write.
     */
    private fun handleSelectedMainActivity(vehicles: List<VehicleInfo>?) {
        val selectedMainActivity =
            preferencesHelper.getSelectedRentFlowName()
        val updatedSelectedMainActivity =
            VehicleTypesUtils.getHandledSelectedMainActivityForPrefs(
                vehicles,
                selectedMainActivity
            )
        if (updatedSelectedMainActivity != selectedMainActivity) {
            preferencesHelper.setSelectedRentFlowName(updatedSelectedMainActivity)
        }
    }
}
