/*
 * Declares the suspend calls used to fetch rental history, tracking, fines, bonuses, notifications
 * and subscriptions. It also declares the calls that act on notifications, subscriptions and the
 * profile. Each call must run from a coroutine and wraps its payload or a Failure in
 * NetworkResultNew. List calls take page and limit, and single-item calls take a Long id.
 */
package io.dalnorio.rightcar.data.repositories.remote.rest

import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.MessageNew
import io.dalnorio.rightcar.domain.models.history.bonuses.BonusesListData
import io.dalnorio.rightcar.domain.models.history.bonuses.ProfileBonusData
import io.dalnorio.rightcar.domain.models.history.fines.FineItemData
import io.dalnorio.rightcar.domain.models.history.fines.FinesListData
import io.dalnorio.rightcar.domain.models.history.push_notifications.PushNotificationItemData
import io.dalnorio.rightcar.domain.models.history.push_notifications.PushNotificationsListData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalInvoiceData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalObjectInfo
import io.dalnorio.rightcar.domain.models.history.rentals.RentalTrackResponse
import io.dalnorio.rightcar.domain.models.history.rentals.RentalsListData
import io.dalnorio.rightcar.domain.models.notifications.NotificationsListData
import io.dalnorio.rightcar.domain.models.referrallinks.ReferralLinksListData
import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionsListData

/**
 * Every call returns a NetworkResultNew, never null. Callers must handle one that holds a failure.
 */
interface RestGateway {

    // Rentals API
    suspend fun getRentalsArchive(page: Int, limit: Int): NetworkResultNew<RentalsListData>
    /**
     * Takes a rental id. The next two calls take the same id to fetch further detail for that
     * rental.
     */
    suspend fun getRentalArchiveView(rentalId: Long): NetworkResultNew<RentalItemData>
    suspend fun getRentalArchiveObjectWithModel(rentalId: Long): NetworkResultNew<RentalObjectInfo>
    suspend fun getRentalArchiveInsurance(rentalId: Long): NetworkResultNew<InsuranceInfo>
    /**
     * Takes an invoice id, not a rental id.
     */
    suspend fun getInvoiceView(invoiceId: Long): NetworkResultNew<RentalInvoiceData>


    // Rental tracking
    suspend fun getRentalTrackInfo(rentalId: Long): NetworkResultNew<RentalTrackResponse>

    // Fines API
    suspend fun getFines(page: Int, limit: Int): NetworkResultNew<FinesListData>
    /**
     * Both fine views take an id named invoiceId and return FineItemData, so one type covers the
     * inner and outer views.
     */
    suspend fun getFineInnerView(invoiceId: Long): NetworkResultNew<FineItemData>
    suspend fun getFineOuterView(invoiceId: Long): NetworkResultNew<FineItemData>

    // Bonuses API
    suspend fun getBonuses(page: Int, limit: Int): NetworkResultNew<BonusesListData>
    suspend fun getProfileBonusData(): NetworkResultNew<ProfileBonusData>
    suspend fun getReferralLinksListData(): NetworkResultNew<ReferralLinksListData>

    //Notifications API
    suspend fun getPushNotifications(type: String, page: Int, limit: Int): NetworkResultNew<PushNotificationsListData>
    /**
     * Fetches one push notification by id. getNotifications below takes no paging arguments,
     * unlike getPushNotifications.
     */
    suspend fun getPushNotificationView(pushNotificationId: Long): NetworkResultNew<PushNotificationItemData>
    suspend fun getNotifications(): NetworkResultNew<NotificationsListData>
    /**
     * Returns a MessageNew rather than notification data, so callers read the outcome from that
     * message.
     */
    suspend fun makeNotificationRead(notificationId: Long): NetworkResultNew<MessageNew>

    //Services API
    suspend fun getProfileSubscriptionsActive(): NetworkResultNew<SubscriptionsListData>
    suspend fun getProfileSubscriptionsForBuy(): NetworkResultNew<SubscriptionsListData>
    /**
     * This call and the two below take a subscription id and return MessageNew.
     */
    suspend fun buyProfileSubscription(subscriptionId: Long): NetworkResultNew<MessageNew>
    suspend fun cancelProlongationProfileSubscription(subscriptionId : Long) : NetworkResultNew<MessageNew>
    suspend fun makeActiveProlongationProfileSubscription(subscriptionId : Long) : NetworkResultNew<MessageNew>

    /**
     * Returns the Message type rather than MessageNew, unlike the other action calls here.
     */
    suspend fun profileDelete(): NetworkResultNew<Message>
}
