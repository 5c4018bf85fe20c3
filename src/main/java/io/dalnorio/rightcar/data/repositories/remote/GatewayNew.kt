/*
 * Declares the suspend operations the app uses to reach its remote services, each returning a
 * NetworkResultNew around the domain model for that call. They cover sign-in and sign-up, profile
 * and settings, setup and registration data, bank cards, wallet accounts and packets, stations,
 * object lookup, reservation and the rent lifecycle, feedback and ratings, and a Google Directions
 * lookup. The return type matches what failureFromThrowable in ApiUtils builds, so an
 * implementation can return that mapping for a caught throwable. Callers depend only on these
 * signatures and their defaults.
 */
package io.dalnorio.rightcar.data.repositories.remote

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.AcceptanceStatement
import io.dalnorio.rightcar.domain.models.AmountDataInfo
import io.dalnorio.rightcar.domain.models.AuthData
import io.dalnorio.rightcar.domain.models.AuthVariantSealed
import io.dalnorio.rightcar.domain.models.CarReserveContract
import io.dalnorio.rightcar.domain.models.Message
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
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoordsData
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfoData
import io.dalnorio.rightcar.domain.models.objects.my.ObjectsMyInfoData
import io.dalnorio.rightcar.domain.models.region.Regions
import io.dalnorio.rightcar.domain.models.rentSummary.RentSummary
import io.dalnorio.rightcar.domain.models.setup.SetupResponseV2
import io.dalnorio.rightcar.domain.models.setup.captcha.AttestationServerNonceData
import io.dalnorio.rightcar.domain.models.setup.rental.RegisterSetupV2
import io.dalnorio.rightcar.domain.models.stations.StationObjectsData
import io.dalnorio.rightcar.domain.models.stations.StationPhotosData
import io.dalnorio.rightcar.domain.models.stations.StationsData
import io.dalnorio.rightcar.domain.models.wallet.AccountPacketBuy
import io.dalnorio.rightcar.domain.models.wallet.WalletAccountRefundInfo
import io.dalnorio.rightcar.domain.models.wallet.WalletAccounts
import io.dalnorio.rightcar.domain.models.wallet.WalletPackets
import io.dalnorio.rightcar.domain.profile.ProfileData
import io.dalnorio.rightcar.domain.profile.ProfileServicesData
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.DEVICE_TYPE
import io.dalnorio.rightcar.utils.managers.ResultWithErrorData

/**
 * Every member is a suspend function, so calls must come from a coroutine or another suspend
 * function.
 */
interface GatewayNew {

    /**
     * deviceToken is nullable, so a caller without a device token can still sign in.
     */
    suspend fun auth(
        username: String,
        password: String,
        deviceToken: String?
    ): NetworkResultNew<AuthData>

    /**
     * Only codeReceiveVariant has a default (null), and it sits before required parameters, so
     * callers that omit it must pass every later argument by name.
     */
    suspend fun signup(
        phone: String,
        codeReceiveVariant: AuthVariantSealed? = null,
        deviceType: String,
        deviceToken: String?,
        captchaResult: ResultWithErrorData?,
        attestationResult: ResultWithErrorData?,
        deviceInfoModel: String?,
        deviceInfoOs: String?
    ): NetworkResultNew<SignUpData>

    /**
     * Takes a single flag and returns a plain Message, so the result does not hold the updated
     * settings.
     */
    suspend fun changeSettings(isAutoPayActive: Boolean): NetworkResultNew<Message>

    /**
     * token and query are nullable but have no defaults, so callers must pass null explicitly when
     * they have no value.
     */
    suspend fun getProfile(
        token: String?,
        query: String?
    ): NetworkResultNew<ProfileData>

    /**
     * Field values and image paths travel as string maps keyed by name. Both maps and vehicleType
     * may be null, while isDocumentsRequired must always be given.
     */
    suspend fun sendDocumentsNew(
        fields: Map<String, String>?,
        imagesWithPath: Map<String, String>?,
        vehicleType: String?,
        isDocumentsRequired: Boolean
    ): NetworkResultNew<RegResultMessage>

    suspend fun changeRegion(regionId: Int): NetworkResultNew<Message>

    /**
     * Callers that omit deviceType send DEVICE_TYPE ("3").
     */
    suspend fun getSetupV2(deviceType: String = DEVICE_TYPE): NetworkResultNew<SetupResponseV2>

    suspend fun getCompanies(): NetworkResultNew<CompaniesResponse>

    suspend fun getGeofences(): NetworkResultNew<Geofence>

    /**
     * This registration setup call needs a vehicleType, whereas getSetupRegistrationRequired below
     * accepts null.
     */
    suspend fun getSetupVehicleRegistration(vehicleType: String): NetworkResultNew<RegisterSetupV2>

    suspend fun getSetupRegistrationRequired(vehicleType: String?): NetworkResultNew<RegisterSetupV2>

    suspend fun getBankCards(): NetworkResultNew<BankCards>

    /**
     * contentType is the only input, and the result is a RedirectUrl rather than card data.
     */
    suspend fun addNewBankCard(contentType: String): NetworkResultNew<RedirectUrl>

    /**
     * Cards are addressed by a String id, both here and in setBankCardAsMain.
     */
    suspend fun deleteBankCard(cardId: String): NetworkResultNew<Message>

    suspend fun setBankCardAsMain(cardId: String): NetworkResultNew<Message>

    suspend fun getStationObjects(stationId: Long): NetworkResultNew<StationObjectsData>

    suspend fun getStationPhotos(stationId: Long): NetworkResultNew<StationPhotosData>

    suspend fun generateAttestationNonce(): NetworkResultNew<AttestationServerNonceData>

    suspend fun getWalletAccounts(): NetworkResultNew<WalletAccounts>

    suspend fun getWalletPackets(): NetworkResultNew<WalletPackets>

    suspend fun buyWalletPacket(packetId: String): NetworkResultNew<AccountPacketBuy>

    /**
     * Refund details and the refund itself are both keyed by accountId, whereas buying uses
     * packetId.
     */
    suspend fun getAccountRefundInformation(accountId: String): NetworkResultNew<WalletAccountRefundInfo>

    suspend fun refundFromWalletAccount(accountId: String): NetworkResultNew<Message>

    /**
     * Both object lookups return ObjectInfoData and pass isConstructorSupported; this one is keyed
     * by QR code text and getObjectInfo by numeric id.
     */
    suspend fun findObjectFromQR(
        qrCode: String,
        isConstructorSupported: Boolean
    ): NetworkResultNew<ObjectInfoData>

    suspend fun getObjectInfo(
        objectId: Long,
        isConstructorSupported: Boolean
    ): NetworkResultNew<ObjectInfoData>

    suspend fun getObjectStations(objectId: Long): NetworkResultNew<StationsData>

    /**
     * Both filter strings are nullable, so free objects can be requested with no model or company
     * filter.
     */
    suspend fun getFreeObjects(
        objectRentFlowType: ObjectRentFlowType,
        filterModels: String?,
        filterCompanies: String?
    ): NetworkResultNew<ObjectsFreeCoordsData>

    suspend fun getStations(): NetworkResultNew<StationsData>

    /**
     * insuranceId and the two tariff constructor ids default to null and can be skipped. lat and
     * lon are nullable strings with no default, so they must always be passed.
     */
    suspend fun reserveObjectsWithConfirm(
        objectId: String,
        tariffId: Int,
        rentType: String,
        confirm: Int,
        insuranceId: String? = null,
        lat: String?,
        lon: String?,
        tariffConstructorTimeId: Long? = null,
        tariffConstructorMileageId: Long? = null
    ): NetworkResultNew<CarReserveContract>

    suspend fun getReceipt(objectId: Long): NetworkResultNew<AcceptanceStatement>

    /**
     * confirm defaults to 0L here, while cancelObjectRent requires it explicitly.
     */
    suspend fun objectRentStop(objectId: Long, confirm: Long = 0L): NetworkResultNew<RentSummary>

    /**
     * texts is optional; photo paths may be null or empty.
     */
    suspend fun sendObjectRentFeedback(
        objectId: Long,
        pathsOfPhotos: Map<String, String>?,
        texts: Map<String, String>? = null
    ): NetworkResultNew<Message>

    suspend fun objectsTakenQuick(objectId: Long): NetworkResultNew<Message>

    suspend fun reserveObjectCancel(objectId: Long): NetworkResultNew<RentSummary>

    suspend fun acceptStatement(objectId: Long): NetworkResultNew<Message>

    /**
     * Returns RentSummary like objectRentStop and reserveObjectCancel, but confirm has no default.
     */
    suspend fun cancelObjectRent(objectId: Long, confirm: Long): NetworkResultNew<RentSummary>

    suspend fun sendObjectCommand(objectId: Long, command: String): NetworkResultNew<Message>

    suspend fun payRentalDebtor(objectId: Long): NetworkResultNew<Message>

    suspend fun payInvoice(invoiceId: Long): NetworkResultNew<Message>

    /**
     * amountCost is passed as a String, not a number.
     */
    suspend fun getYandexTaxiBonuses(amountCost: String): NetworkResultNew<Message>

    suspend fun sendPromoCode(promoCode: String): NetworkResultNew<Message>

    suspend fun inspectObject(objectId: Long): NetworkResultNew<Message>

    suspend fun getHelp(): NetworkResultNew<Help>

    /**
     * objectId defaults to null, so contacts can be requested with or without an object.
     */
    suspend fun getContacts(objectId: Long? = null): NetworkResultNew<Contacts>

    suspend fun getPersonalObjects(): NetworkResultNew<ObjectsMyInfoData>

    suspend fun getRegions(): NetworkResultNew<Regions>

    suspend fun getDocuments(): NetworkResultNew<Files>

    suspend fun getProfileServices(): NetworkResultNew<ProfileServicesData>

    suspend fun getServiceDebtInfo(): NetworkResultNew<ServiceDebtInfo>

    /**
     * mode is a free-form string; origin and destination use the app's LatLngNew type.
     */
    suspend fun getGoogleDirectionsRequest(
        mode: String,
        origin: LatLngNew,
        destination: LatLngNew
    ): NetworkResultNew<GoogleDirectionsResponse>

    /**
     * Every argument is non-null, and the result is an AcceptanceStatement rather than a Message.
     */
    suspend fun makeBadRateObjectFilesPath(
        objectId: Long,
        rate: Int,
        comments: List<String>,
        files: Map<String, String>,
        mainComment: String
    ): NetworkResultNew<AcceptanceStatement>

    /**
     * rentType defaults to "constructor". Here tariffId, timeId and mileageId are all required
     * Longs, whereas reserveObjectsWithConfirm takes the constructor ids as optional.
     */
    suspend fun calculateTariffConstructorAmount(
        objectId: Long,
        rentType: String = "constructor",
        tariffId: Long,
        timeId: Long,
        mileageId: Long,
    ): NetworkResultNew<AmountDataInfo>

    /**
     * Returns only a Message, unlike the RentSummary returned by objectRentStop.
     */
    suspend fun rentStopValidate(objectId: Long): NetworkResultNew<Message>

    suspend fun changeEmail(email: String): NetworkResultNew<Message>
}
