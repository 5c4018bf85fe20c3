/*
 * Declares the Retrofit service the app uses to reach its backend: each suspend method maps to one
 * HTTP call and returns the decoded response body, with relative paths resolved against the base
 * URL of the Retrofit instance that builds the proxy. The annotation on each parameter decides
 * where it travels: @Query goes in the URL, @Field goes in a form body (allowed only on
 * @FormUrlEncoded methods), @Part goes in a multipart body (allowed only on @Multipart methods),
 * and a single @Header goes on the profile call. Because the methods return body types and not
 * Response, a non-2xx reply is thrown from the suspend call as an exception. A null body gets
 * through only where the return type is nullable. Null query or field arguments are left out of
 * the request, and the interface keeps no state between calls.
 */
package io.dalnorio.rightcar.data.repositories.remote.api

import io.dalnorio.rightcar.domain.models.AcceptanceStatement
import io.dalnorio.rightcar.domain.models.AmountDataInfo
import io.dalnorio.rightcar.domain.models.AuthData
import io.dalnorio.rightcar.domain.models.CarReserveContract
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.MessageNew
import io.dalnorio.rightcar.domain.models.RegResultMessage
import io.dalnorio.rightcar.domain.models.ServiceDebtInfo
import io.dalnorio.rightcar.domain.models.SignUpData
import io.dalnorio.rightcar.domain.models.bankcards.BankCards
import io.dalnorio.rightcar.domain.models.bankcards.RedirectUrl
import io.dalnorio.rightcar.domain.models.contacts.Contacts
import io.dalnorio.rightcar.domain.models.documents.Files
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.geofence.Geofence
import io.dalnorio.rightcar.domain.models.google.GoogleDirectionsResponse
import io.dalnorio.rightcar.domain.models.help.Help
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
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoordsData
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfoData
import io.dalnorio.rightcar.domain.models.objects.my.ObjectsMyInfoData
import io.dalnorio.rightcar.domain.models.referrallinks.ReferralLinksListData
import io.dalnorio.rightcar.domain.models.region.Regions
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummary
import io.dalnorio.rightcar.domain.models.setup.SetupResponseV2
import io.dalnorio.rightcar.domain.models.setup.captcha.AttestationServerNonceData
import io.dalnorio.rightcar.domain.models.setup.rental.RegisterSetupV2
import io.dalnorio.rightcar.domain.models.stations.StationObjectsData
import io.dalnorio.rightcar.domain.models.stations.StationPhotosData
import io.dalnorio.rightcar.domain.models.stations.StationsData
import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionsListData
import io.dalnorio.rightcar.domain.models.wallet.AccountPacketBuy
import io.dalnorio.rightcar.domain.models.wallet.WalletAccountRefundInfo
import io.dalnorio.rightcar.domain.models.wallet.WalletAccounts
import io.dalnorio.rightcar.domain.models.wallet.WalletPackets
import io.dalnorio.rightcar.domain.profile.ProfileData
import io.dalnorio.rightcar.domain.profile.ProfileServicesData
import io.dalnorio.rightcar.extensions.map.LatLngNew

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface Api {

    /**
     * The origin and destination values go through Retrofit's string conversion to become query
     * text. The nullable return lets an empty body come back as null instead of failing the call.
     */
    @POST("google/maps/api/directions/json")
    suspend fun getGoogleDirections(
        @Query("mode") mode: String,
        @Query("origin") origin: LatLngNew,
        @Query("destination") destination: LatLngNew,
        @Query("language") language: String
    ): GoogleDirectionsResponse?

    @GET("api/v3/rentals-archive/tracks")
    suspend fun getInvoicesTrackInfo(
        @Query("id") rentalId: Long
    ): RentalTrackResponse

    /**
     * Pages the archive with page and per-page. The expand string is sent as given and chooses
     * which related data the server embeds.
     */
    @GET("api/v3/rentals-archive")
    suspend fun getRentalsArchive(
        @Query("page") page: Int,
        @Query("per-page") limit: Int,
        @Query("expand") expand: String
    ): RentalsListData

    /**
     * Fetches one archived rental by id, with the expand string passed through unchanged.
     */
    @GET("api/v3/rentals-archive/view")
    suspend fun getRentalArchiveView(
        @Query("id") rentalId: Long,
        @Query("expand") expand: String
    ): RentalItemData

    /**
     * Uses the same id and expand pair as getRentalArchiveView but decodes a different model, the
     * rental's object.
     */
    @GET("api/v3/rentals-archive/object")
    suspend fun getRentalArchiveObjectWithModel(
        @Query("id") rentalId: Long,
        @Query("expand") expand: String
    ): RentalObjectInfo

    /**
     * Takes only the rental id, with no expand parameter.
     */
    @GET("api/v3/rentals-archive/insurance")
    suspend fun getRentalArchiveInsurance(
        @Query("id") rentalId: Long
    ): InsuranceInfo

    /**
     * Uses the same paging scheme as getRentalsArchive. For example, page 2 with limit 20 is sent
     * as page=2&per-page=20.
     */
    @GET("api/v3/invoices/fines")
    suspend fun getFines(
        @Query("page") page: Int,
        @Query("per-page") limit: Int
    ): FinesListData

    /**
     * Identical to getFines except for the path and the model that is decoded.
     */
    @GET("api/v3/invoices/bonuses")
    suspend fun getBonuses(
        @Query("page") page: Int,
        @Query("per-page") limit: Int
    ): BonusesListData

    /**
     * Shares the invoices/view endpoint with getInvoicesView. Which of the two is called decides
     * whether the body is decoded as FineItemData or as RentalInvoiceData.
     */
    @GET("api/v3/invoices/view")
    suspend fun getFineInvoiceView(
        @Query("id") invoiceId: Long,
        @Query("expand") expand: String
    ): FineItemData

    /**
     * Same request shape as getFineInvoiceView, decoded into the rental invoice model instead.
     */
    @GET("api/v3/invoices/view")
    suspend fun getInvoicesView(
        @Query("id") invoiceId: Long,
        @Query("expand") expand: String
    ): RentalInvoiceData


    /**
     * Takes no parameters, so every call asks for the same notification list.
     */
    @GET("api/v3/notifications")
    suspend fun getNotifications(): NotificationsListData


    /**
     * The type string is sent as the type filter next to the same page and per-page paging used
     * elsewhere.
     */
    @GET("api/v3/push-notifications")
    suspend fun getPushNotifications(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("per-page") limit: Int
    ): PushNotificationsListData

    /**
     * The expand argument is nullable. Passing null leaves expand out of the query.
     */
    @GET("api/v3/push-notifications/view")
    suspend fun getPushNotificationView(
        @Query("id") notificationId: Long,
        @Query("expand") expand: String?
    ): PushNotificationItemData

    /**
     * A POST whose only input is the id in the query string, so no request body is sent.
     */
    @POST("api/v3/notifications/read")
    suspend fun makeNotificationRead(
        @Query("id") notificationId: Long
    ): MessageNew

    // profile
    @GET("api/v1/profile")
    suspend fun getProfileNew(@Query("with") query: String?, @Header("Authorization") token: String?): ProfileData

    /**
     * Unlike getProfileNew, this call takes no token header and no with parameter.
     */
    @GET("api/v1/services")
    suspend fun getProfileServices(): ProfileServicesData

    /**
     * Reads the profile bonus summary. Paged bonus history comes from getBonuses.
     */
    @GET("api/v3/profile/bonus")
    suspend fun getProfileBonusData(): ProfileBonusData

    /**
     * Returns the same list model as getProfileSubscriptionsActive, so the two lists differ only
     * by endpoint.
     */
    @GET("api/v3/profile/subscriptions-for-buy")
    suspend fun getProfileSubscriptionsForBuy(): SubscriptionsListData

    /**
     * Active subscriptions, decoded into the same SubscriptionsListData as the for-buy list.
     */
    @GET("api/v3/profile/subscriptions-active")
    suspend fun getProfileSubscriptionsActive(): SubscriptionsListData

    /**
     * Like the two prolongation calls below, it sends only the subscription id in the query and
     * returns MessageNew.
     */
    @POST("api/v3/profile/subscriptions-buy")
    suspend fun buyProfileSubscription(
        @Query("id") subscriptionId: Long
    ): MessageNew

    /**
     * Prolongation is switched on here and off by cancelProlongationProfileSubscription, with the
     * same id.
     */
    @POST("api/v3/profile/subscriptions-prolongation-active")
    suspend fun makeActiveProlongationProfileSubscription(
        @Query("id") subscriptionId: Long
    ): MessageNew

    /**
     * Counterpart of makeActiveProlongationProfileSubscription, using the same id.
     */
    @POST("api/v3/profile/subscriptions-prolongation-cancel")
    suspend fun cancelProlongationProfileSubscription(
        @Query("id") subscriptionId: Long
    ): MessageNew


    /**
     * A POST with no parameters. The account is identified only by whatever the client attaches to
     * every request.
     */
    @POST("api/v3/profile/delete")
    suspend fun profileDelete(): Message

    /**
     * When the caller omits expand, it is sent as program,statistic,share, so all three sections
     * are requested by default.
     */
    @GET("api/v3/referral-links")
    suspend fun getReferralLinksInfo(
        @Query("expand") expand: String = "program,statistic,share"
    ): ReferralLinksListData



    /**
     * Both filters are nullable strings. Passing null drops that filter from the query, and
     * passing both as null drops both.
     */
    @GET("api/v2/objects")
    suspend fun getFreeObjectsWithFilterV2(
        @Query("companies") filterCompanies: String?,
        @Query("models") filterModels: String?
    ): ObjectsFreeCoordsData

    /**
     * No parameters. The result is the caller's own objects, decoded into a different model from
     * the free-object list.
     */
    @GET("api/v2/objects-my")
    suspend fun getPersonalObjectsV2(): ObjectsMyInfoData

    /**
     * Looks up stations for one object, decoded into the same StationsData model as
     * getAvailableStations.
     */
    @GET("api/v2/objects-stations")
    suspend fun getObjectStations(
        @Query("id") objectId: Long
    ): StationsData

    /**
     * The two ids go out under separate keys, id and object_id. Omitting the flag sends
     * constructor=0.
     */
    @GET("api/v2/object-info")
    suspend fun getObjectInfoV2(
        @Query("id") objectIdOld: Long,
        @Query("object_id") objectId: Long,
        @Query("constructor") supportTariffConstructorEnabled: Int = 0
    ): ObjectInfoData

    /**
     * Decodes into the same ObjectInfoData as getObjectInfoV2 and sends the same constructor flag,
     * which defaults to 0.
     */
    @GET("api/v1/object-find-by-qr")
    suspend fun findObjectFromQR(
        @Query("code") qrCode: String,
        @Query("constructor") supportTariffConstructorEnabled: Int = 0
    ): ObjectInfoData

    /**
     * Sends only the object id as a form field, unlike objectRentStop, which also sends object_id
     * and confirm.
     */
    @FormUrlEncoded
    @POST("api/v1/object-rent-stop-validate")
    suspend fun rentStopValidateC(
        @Field("id") objectId: Long
    ): Message

    /**
     * All three values are form fields. The nullable RentSummary return tolerates an empty body.
     */
    @FormUrlEncoded
    @POST("api/v1/object-rent-stop")
    suspend fun objectRentStop(
        @Field("id") oldObjectId: Long,
        @Field("object_id") objectId: Long,
        @Field("confirm") confirm: Long
    ): RentSummary?

    @FormUrlEncoded
    @POST("api/v2/objects-reserve")
    suspend fun reserveObjectsWithConfirm(
        @Query("id") carIdOld: String,
        @Field("object_id") objectId: String,
        @Field("tariff_id") tariffId: Int,
        @Field("rent_type") rentType: String,
        @Field("sign") confirm: Long,
        @Field("insurance_id") insuranceId: String?,
        @Field("lat") lat: String?,
        @Field("lon") lon: String?,
        @Field("time_id") tariffConstructorTimeId: Long? = null,
        @Field("mileage_id") tariffConstructorMileageId: Long? = null
    ): CarReserveContract?

    @FormUrlEncoded
    @POST("api/v1/object-reserve-cancel")
    suspend fun reserveObjectCancel(
        @Field("id") objectIdOld: Long,
        @Field("object_id") objectId: Long
    ): RentSummary

    /**
     * Posts the command string together with both object ids as form fields.
     */
    @FormUrlEncoded
    @POST("api/v1/object-command")
    suspend fun sendObjectCommand(
        @Field("id") objectOld: Long,
        @Field("object_id") objectId: Long,
        @Field("command") command: String
    ): Message

    /**
     * Each RequestBody in comments becomes its own part under the same RateForm[comments][] name.
     * The unnamed photo parts must already be MultipartBody.Part values with their own names.
     */
    @POST("api/v1/object-rate")
    @Multipart
    suspend fun makeBadRateObject(
        @Part("RateForm[object_id]") objectId: RequestBody,
        @Part("RateForm[rate]") rate: RequestBody,
        @Part("RateForm[comments][]") comments: List<@JvmSuppressWildcards RequestBody>,
        @Part photos: List<MultipartBody.Part>,
        @Part("RateForm[text]") mainComment: RequestBody
    ): AcceptanceStatement?

    @FormUrlEncoded
    @POST("api/v1/object-taken")
    suspend fun acceptStatement(
        @Field("id") carIdOld: Long,
        @Field("object_id") objectId: Long
    ): Message

    /**
     * Same two-id form as acceptStatement but posted to object-rent.
     */
    @FormUrlEncoded
    @POST("api/v1/object-rent")
    suspend fun inspectObject(
        @Field("id") carIdOld: Long,
        @Field("object_id") objectId: Long
    ): Message

    /**
     * Unlike the form-based calls around it, this POST puts both ids in the query string and sends
     * no body.
     */
    @POST("api/v2/objects-taken-quick")
    suspend fun objectsTakenQuick(
        @Query("id") objectIdOld: Long,
        @Query("object_id") objectId: Long
    ): Message

    /**
     * Sends the invoice id as a single form field.
     */
    @FormUrlEncoded
    @POST("api/v1/invoice-pay")
    suspend fun payInvoice(
        @Field("id") invoiceId: Long
    ): Message

    /**
     * Sends the id in the query string with no body.
     */
    @POST("api/v2/object-pay-debtor")
    suspend fun payRentalDebtor(
        @Query("id") objectId: Long
    ): Message

    //bank cards
    @GET("api/v1/bank-cards")
    suspend fun getBankCards(): BankCards

    /**
     * The form field pageContentType carries the content type. The reply is a RedirectUrl rather
     * than a card list.
     */
    @FormUrlEncoded
    @POST("api/v1/add-bank-card")
    suspend fun addNewBankCard(
        @Field("pageContentType")
        contentType: String
    ): RedirectUrl

    /**
     * The card id is a String here, unlike the Long ids used for objects and invoices.
     */
    @FormUrlEncoded
    @POST("api/v1/delete-bank-card")
    suspend fun deleteBankCard(
        @Field("id") cardId: String
    ): Message

    /**
     * Uses the same String card id form as deleteBankCard.
     */
    @FormUrlEncoded
    @POST("api/v1/set-main-bank-card")
    suspend fun setBankCardAsMain(
        @Field("id") cardId: String
    ): Message

    // documents
    @GET("api/v1/files")
    suspend fun getDocuments(): Files

    /**
     * The vehicle type travels as type and the device type as device_type.
     */
    @GET("api/v2/setup-object-type")
    suspend fun getSetupVehicleRegistration(
        @Query("type") vehicleType: String,
        @Query("device_type") deviceType: String
    ): RegisterSetupV2

    /**
     * Differs from getSetupVehicleRegistration in that type is nullable. Passing null omits it.
     */
    @GET("api/v2/setup-documents-required")
    suspend fun getSetupVehicleRegistrationRequired(
        @Query("type") vehicleType: String?,
        @Query("device_type") deviceType: String
    ): RegisterSetupV2

    @Multipart
    @POST("api/v2/documents-object-type")
    suspend fun sendDocumentsVehicleType(
        @Query("type") vehicleType: String,
        @PartMap fields: MutableMap<String, RequestBody>,
        @Part passport: List<MultipartBody.Part>
    ): RegResultMessage

    /**
     * Same body layout as sendDocumentsVehicleType, but the type query is optional.
     */
    @Multipart
    @POST("api/v2/documents-required")
    suspend fun sendDocumentsRequired(
        @Query("type") vehicleType: String?,
        @PartMap fields: MutableMap<String, RequestBody>,
        @Part passport: List<MultipartBody.Part>
    ): RegResultMessage


    @Multipart
    @POST("api/v1/documents")
    suspend fun sendDocuments(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part passport: List<MultipartBody.Part>
    ): RegResultMessage

    /**
     * The form key uses nested ChangeEmailForm[email] notation, which the server reads as a
     * form-model field.
     */
    @FormUrlEncoded
    @POST("api/v1/change-email")
    suspend fun changeEmail(@Field("ChangeEmailForm[email]") email: String): Message


    /**
     * The only input is device_type.
     */
    @GET("api/v2/setup")
    suspend fun getSetup(@Query("device_type") deviceType: String): SetupResponseV2

    /**
     * Takes no parameters and returns the companies response.
     */
    @GET("api/v1/companies")
    suspend fun getCompaniesC(): CompaniesResponse

    /**
     * Takes no parameters and returns the geofences.
     */
    @GET("api/v1/geofences")
    suspend fun getGeofencesC(): Geofence

    /**
     * The station id goes in the query.
     */
    @GET("api/v2/stations-photos")
    suspend fun getStationPhotos(
        @Query("id") stationId: Long
    ): StationPhotosData

    /**
     * The empty parameter list means every call returns all stations, in the same model as
     * getObjectStations.
     */
    @GET("api/v2/stations")
    suspend fun getAvailableStations(
    ): StationsData

    /**
     * Returns the objects at one station, keyed by the station id.
     */
    @GET("api/v2/stations-objects")
    suspend fun getStationObjects(
        @Query("id") stationId: Long
    ): StationObjectsData

    /**
     * A null objectId omits object_id and requests contacts without an object.
     */
    @GET("api/v1/contacts")
    suspend fun getContacts(
        @Query("object_id") objectId: Long?
    ): Contacts


    /**
     * Takes no parameters and returns the help content.
     */
    @GET("api/v1/faq")
    suspend fun getHelp(): Help

    /**
     * Takes no parameters and returns the region list.
     */
    @GET("api/v1/regions")
    suspend fun getRegionsC(): Regions

    /**
     * The account id is a String and goes in the query.
     */
    @GET("api/v2/account-refund-text")
    suspend fun getAccountRefundInformation(
        @Query("id") accountId: String,
    ): WalletAccountRefundInfo


    /**
     * Takes no parameters and returns the wallet accounts.
     */
    @GET("api/v2/accounts")
    suspend fun getWalletAccounts(): WalletAccounts

    /**
     * Takes no parameters and returns the wallet packets.
     */
    @GET("api/v2/account-packets")
    suspend fun getWalletPackets(): WalletPackets

    /**
     * Posts the account id as a query parameter with no body.
     */
    @POST("api/v2/account-request-refund")
    suspend fun refundFromWalletAccount(
        @Query("id") accountId: String
    ): Message

    /**
     * The Boolean is written into the URL as its string form, true or false.
     */
    @POST("api/v2/account-packet-buy")
    suspend fun buyWalletPacket(
        @Query("id") packetId: String,
        @Query("autopaydebtors") autoPayDebtors: Boolean
    ): AccountPacketBuy

    /**
     * The object id goes in the query and the rest go in the form body. When timeId or mileageId
     * is null, that field is omitted. For example, passing only timeId sends rent_type, tariff_id
     * and time_id.
     */
    @FormUrlEncoded
    @POST("api/v2/objects-calculate-tariff-constructor")
    suspend fun calculateTariffConstructorAmount(
        @Query("id") objectId: Long,
        @Field("rent_type") rentType: String,
        @Field("tariff_id") tariffId: Long,
        @Field("time_id") timeId: Long? = null,
        @Field("mileage_id") mileageId: Long? = null
    ): AmountDataInfo

    /**
     * Returns the same AcceptanceStatement model as makeBadRateObject.
     */
    @GET("api/v1/receipt")
    suspend fun getReceipt(@Query("object_id") objectId: Long): AcceptanceStatement

    /**
     * Takes no parameters and returns the debt statistics.
     */
    @GET("api/v2/debtor-statistic")
    suspend fun getServiceDebtorStatistic(): ServiceDebtInfo

    /**
     * The region id is an Int sent under ChangeRegionForm[region_id].
     */
    @FormUrlEncoded
    @POST("api/v1/change-region")
    suspend fun changeRegionC(@Field("ChangeRegionForm[region_id]") regionId: Int): Message

    /**
     * The object id has to be wrapped in a RequestBody by the caller, because multipart parts are
     * not converted from plain Long values.
     */
    @Multipart
    @POST("api/v1/object-rent-feedback")
    suspend fun sendObjectRentFeedbackC(
        @Part("object_id") objectId: RequestBody,
        @Part photos: List<MultipartBody.Part>
    ): Message

    /**
     * All keys are nested under SignupForm. Nullable fields passed as null are not sent, so the
     * defaulted type, reCaptchaError and attestationError fields disappear unless the caller
     * supplies them.
     */
    @FormUrlEncoded
    @POST("api/v2/signup")
    suspend fun signup(
        @Field("SignupForm[username]") phone: String,
        @Field("SignupForm[type]") codeReceiveVariant: String? = null,
        @Field("SignupForm[device_type]") deviceType: String,
        @Field("SignupForm[device_token]") deviceToken: String?,
        @Field("SignupForm[reCaptcha]") captcha: String?,
        @Field("SignupForm[reCaptchaError]") captchaError: String? = null,
        @Field("SignupForm[attestation]") attestation: String?,
        @Field("SignupForm[attestationError]") attestationError: String? = null,
        @Field("SignupForm[device_info_model]") deviceInfoModel: String?,
        @Field("SignupForm[device_info_os]") deviceInfoOs: String?
    ): SignUpData


    /**
     * The parameter names are crossed relative to the keys: deviceType is sent as device and
     * verificationType as device_type.
     */
    @GET("api/v3/auth/generate-nonce")
    suspend fun generateNonce(
        @Query("device") deviceType: String,
        @Query("device_type") verificationType: String,
    ): AttestationServerNonceData

    /**
     * Unlike signup, only deviceToken is nullable here. The other fields are always sent under
     * LoginForm.
     */
    @FormUrlEncoded
    @POST("api/v1/auth")
    suspend fun auth(
        @Field("LoginForm[username]") userName: String,
        @Field("LoginForm[password]") password: String,
        @Field("LoginForm[device_type]") deviceType: String,
        @Field("LoginForm[device_token]") deviceToken: String?,
        @Field("LoginForm[device_info_model]") deviceInfoModel: String,
        @Field("LoginForm[device_info_os]") deviceInfoOs: String
    ): AuthData

    /**
     * Sends one form field, promo_code.
     */
    @FormUrlEncoded
    @POST("api/v1/use-promo-code")
    suspend fun sendPromoCode(@Field("promo_code") promo: String): Message

    /**
     * The amount is passed as a String in the amount form field.
     */
    @FormUrlEncoded
    @POST("api/v1/yandex-taxi-bonus-payment")
    suspend fun getYandexTaxiBonuses(@Field("amount") amount: String): Message

    /**
     * Each map entry becomes one form field, so the caller chooses both the keys and the values.
     */
    @FormUrlEncoded
    @POST("api/v1/settings")
    suspend fun changeSettings(@FieldMap fields: Map<String, String>): Message
}
