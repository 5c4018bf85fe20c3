/*
 * Adapts the Api client to the RestGateway interface, so callers get rental, invoice, fine, bonus,
 * notification, profile and subscription data as NetworkResultNew values. Each method forwards its
 * arguments to exactly one Api call inside one of the safeApiCall wrappers, adding a fixed expand
 * string where the endpoint takes one. Apart from the injected Api and the Context handed to
 * BaseRepository, the class keeps no state, so its methods may be called in any order. The wrapper
 * is chosen per endpoint: paged lists pass true to safeApiCallNew, profile deletion uses
 * safeApiCallOld with two flags, and subscription and read-marking actions use safeApiCall.
 */
package io.dalnorio.rightcar.data.repositories.remote.rest

import android.content.Context
import io.dalnorio.rightcar.data.repositories.remote.api.Api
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
import io.dalnorio.rightcar.presentation.base.BaseRepository
import javax.inject.Inject
import timber.log.Timber

/**
 * The dependency injector builds this through the Inject constructor; context is not kept as a
 * field here but passed straight to BaseRepository.
 */
class RestGatewayImpl @Inject constructor(
    context: Context,
    private val api: Api,
) : BaseRepository(context), RestGateway {

    init {
        // Logs at error level on every construction, so the log shows how often the injector
        // creates a new instance.
        Timber.e("RestGatewayImpl init")
    }

    override suspend fun getRentalsArchive(
        page: Int,
        limit: Int
    ): NetworkResultNew<RentalsListData> {
        // The true argument is passed for every paged list call in this class (rentals, fines,
        // bonuses and push notifications), while single-item calls leave the wrapper's default.
        return safeApiCallNew(true) {
            // The expand string is a comma-separated list that holds both object and the dotted
            // path object.model.
            api.getRentalsArchive(page, limit, expand = "object,object.model")
        }
    }

    override suspend fun getRentalArchiveView(rentalId: Long): NetworkResultNew<RentalItemData> {
        return safeApiCallNew {
            // One archived rental is fetched with invoices, has_insurance and statistic listed in
            // a single expand string, so one request covers all three.
            api.getRentalArchiveView(rentalId, expand = "invoices,has_insurance,statistic")
        }
    }

    override suspend fun getRentalArchiveInsurance(rentalId: Long): NetworkResultNew<InsuranceInfo> {
        return safeApiCallNew {
            api.getRentalArchiveInsurance(rentalId)
        }
    }

    override suspend fun getRentalArchiveObjectWithModel(rentalId: Long): NetworkResultNew<RentalObjectInfo> {
        return safeApiCallNew {
            api.getRentalArchiveObjectWithModel(rentalId, expand = "model")
        }
    }

    override suspend fun getRentalTrackInfo(rentalId: Long): NetworkResultNew<RentalTrackResponse> {
        return safeApiCallNew {
            // The rental id is passed to the Api's invoices track endpoint; no other conversion
            // happens between the gateway and the Api here.
            api.getInvoicesTrackInfo(rentalId)
        }
    }

    override suspend fun getInvoiceView(invoiceId: Long): NetworkResultNew<RentalInvoiceData> {
        return safeApiCallNew {
            api.getInvoicesView(invoiceId, expand = "statistic")
        }
    }

    override suspend fun getFineInnerView(invoiceId: Long): NetworkResultNew<FineItemData> {
        return safeApiCallNew {
            // The inner and outer fine views call the same Api method with the same invoice id and
            // differ only in that the outer view adds fine to the expand list.
            api.getFineInvoiceView(invoiceId, expand = "statistic")
        }
    }

    override suspend fun getFineOuterView(invoiceId: Long): NetworkResultNew<FineItemData> {
        return safeApiCallNew {
            api.getFineInvoiceView(invoiceId, expand = "statistic,fine")
        }
    }

    override suspend fun getFines(page: Int, limit: Int): NetworkResultNew<FinesListData> {
        return safeApiCallNew(true) {
            api.getFines(page, limit)
        }
    }

    override suspend fun getBonuses(page: Int, limit: Int): NetworkResultNew<BonusesListData> {
        return safeApiCallNew(true) {
            api.getBonuses(page, limit)
        }
    }

    override suspend fun getPushNotifications(
        type: String,
        page: Int,
        limit: Int
    ): NetworkResultNew<PushNotificationsListData> {
        return safeApiCallNew(true) {
            api.getPushNotifications(type, page, limit)
        }
    }

    override suspend fun getPushNotificationView(pushNotificationId: Long): NetworkResultNew<PushNotificationItemData> {
        return safeApiCallNew {
            // Null is passed explicitly for expand, so this request adds no expansion, unlike the
            // other single-item views.
            api.getPushNotificationView(pushNotificationId, expand = null)
        }
    }

    override suspend fun profileDelete(): NetworkResultNew<Message> {
        // Unlike the rest of this class, deletion goes through safeApiCallOld with both
        // isReasonsPut and isDataPut set to true, yet it still yields a NetworkResultNew.
        return safeApiCallOld(isReasonsPut = true, isDataPut = true) {
            api.profileDelete()
        }
    }

    override suspend fun getProfileBonusData(): NetworkResultNew<ProfileBonusData> {
        return safeApiCallNew {
            api.getProfileBonusData()
        }
    }

    override suspend fun getReferralLinksListData(): NetworkResultNew<ReferralLinksListData> {
        return safeApiCallNew {
            api.getReferralLinksInfo()
        }
    }

    override suspend fun getProfileSubscriptionsActive(): NetworkResultNew<SubscriptionsListData> {
        return safeApiCallNew {
            api.getProfileSubscriptionsActive()
        }
    }

    override suspend fun getProfileSubscriptionsForBuy(): NetworkResultNew<SubscriptionsListData> {
        return safeApiCallNew {
            api.getProfileSubscriptionsForBuy()
        }
    }

    override suspend fun buyProfileSubscription(subscriptionId: Long): NetworkResultNew<MessageNew> {
        // The three subscription actions and makeNotificationRead use safeApiCall rather than
        // safeApiCallNew, and each of them returns a MessageNew.
        return safeApiCall {
            api.buyProfileSubscription(subscriptionId)
        }
    }

    override suspend fun cancelProlongationProfileSubscription(subscriptionId: Long): NetworkResultNew<MessageNew> {
        return safeApiCall {
            api.cancelProlongationProfileSubscription(subscriptionId)
        }
    }

    override suspend fun makeActiveProlongationProfileSubscription(subscriptionId: Long): NetworkResultNew<MessageNew> {
        return safeApiCall {
            api.makeActiveProlongationProfileSubscription(subscriptionId)
        }
    }

    override suspend fun getNotifications(): NetworkResultNew<NotificationsListData> {
        return safeApiCallNew {
            api.getNotifications()
        }
    }

    override suspend fun makeNotificationRead(notificationId: Long): NetworkResultNew<MessageNew> {
        return safeApiCall {
            api.makeNotificationRead(notificationId)
        }
    }

}
