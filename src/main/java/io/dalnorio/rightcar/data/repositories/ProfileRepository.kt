/*
 * Declares the profile data contract: sign-in and sign-up, profile and setup fetches, referral and
 * bonus data, subscription listing, purchase and prolongation control, plus local flags and
 * cleanup. Most methods suspend and return a NetworkResultNew that wraps the payload.
 * getSelectedMainActivity instead returns a plain String, and isThisTheFirstOpenApp returns a
 * plain Boolean. Two methods expose Flows for observation, and the two deeplink setters do not
 * suspend.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionsDataEntity
import io.dalnorio.rightcar.domain.models.AuthData
import io.dalnorio.rightcar.domain.models.AuthVariantSealed
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.MessageNew
import io.dalnorio.rightcar.domain.models.SignUpData
import io.dalnorio.rightcar.domain.models.history.bonuses.ProfileBonusData
import io.dalnorio.rightcar.domain.models.referrallinks.ReferralLinksListData
import io.dalnorio.rightcar.domain.models.setup.SetupResponseV2
import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionsListData
import io.dalnorio.rightcar.domain.profile.ProfileData
import io.dalnorio.rightcar.utils.managers.ResultWithErrorData

import kotlinx.coroutines.flow.Flow

interface ProfileRepository {

    suspend fun auth(username: String, password: String): NetworkResultNew<AuthData>

    /**
     * Captcha and attestation results are nullable, and codeReceiveVariant defaults to null, so
     * callers may omit it.
     */
    suspend fun signUp(phone: String, captchaResult: ResultWithErrorData?, attestationResult: ResultWithErrorData?, codeReceiveVariant: AuthVariantSealed? = null): NetworkResultNew<SignUpData>

    suspend fun profileDeleteRemote(): NetworkResultNew<Message>

    suspend fun sendPromoCode(promoCode: String): NetworkResultNew<Message>

    suspend fun getSelectedMainActivity(): String

    suspend fun getProfile(): NetworkResultNew<ProfileData>

    suspend fun getSetupV2(): NetworkResultNew<SetupResponseV2>

    suspend fun getReferralLinksListData(): NetworkResultNew<ReferralLinksListData>

    suspend fun getProfileBonusData(): NetworkResultNew<ProfileBonusData>

    suspend fun getProfileSubscriptionsActive(): NetworkResultNew<SubscriptionsListData>

    suspend fun getProfileSubscriptionsForBuy(): NetworkResultNew<SubscriptionsListData>

    /**
     * The three subscription actions take the same subscriptionId and return a MessageNew result.
     */
    suspend fun buyProfileSubscription(subscriptionId: Long): NetworkResultNew<MessageNew>

    suspend fun cancelProlongationProfileSubscription(subscriptionId: Long): NetworkResultNew<MessageNew>

    suspend fun makeActiveProlongationProfileSubscription(subscriptionId: Long): NetworkResultNew<MessageNew>

    /**
     * Returns a Flow instead of a single value, so callers observe changes by collecting it. This
     * does not suspend.
     */
    fun getSubscriptionsSetupCommonText() : Flow<String?>

    fun getAllSubscriptionsSetupFlow(): Flow<List<SubscriptionsDataEntity>>

    suspend fun clearProfileLocalDataWithToken()

    /**
     * This pairs with isThisTheFirstOpenApp below, which reads the flag that this method sets.
     */
    suspend fun setIsThisTheFirstOpenApp(value: Boolean)

    suspend fun isThisTheFirstOpenApp(): Boolean

    /**
     * These setters are not suspend functions, so they can be called outside a coroutine.
     */
    fun updateIsPushNotificationsDeeplinkStart(isDeepLinkPushes: Boolean)

    fun updateIsPaymentsDeeplinkStart(isDeepLinkPayments: Boolean)
}
