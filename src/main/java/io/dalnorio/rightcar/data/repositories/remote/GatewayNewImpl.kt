/*
 * Implements GatewayNew as a thin remote repository in which each method runs one Api call inside
 * a BaseRepository wrapper (safeApiCallOld, safeApiCallNew or safeApiCallOldDirections) and
 * returns the result as a NetworkResultNew. Most methods forward their arguments unchanged. A few
 * turn booleans into "1"/"0" or 1/0 flags, or add fixed device values. The upload methods first
 * build multipart parts from maps of field names to values or file paths, then make the call. The
 * only state is the injected api and the context handed to BaseRepository, so the methods don't
 * depend on one another and can be called in any order.
 */
package io.dalnorio.rightcar.data.repositories.remote

import android.content.Context

import io.dalnorio.rightcar.data.repositories.remote.api.Api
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
import io.dalnorio.rightcar.presentation.base.BaseRepository
import io.dalnorio.rightcar.utils.DEVICE_TYPE
import io.dalnorio.rightcar.utils.DeviceInfoUtils
import io.dalnorio.rightcar.utils.RetrofitUtils
import io.dalnorio.rightcar.utils.managers.ResultWithErrorData

import java.io.File
import java.util.Locale

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The Context is used only to build BaseRepository; every request goes through api, and no results
 * are cached between calls.
 */
class GatewayNewImpl @Inject constructor(
    context: Context,
    private val api: Api
) : BaseRepository(context), GatewayNew {

    /**
     * Username and password go to the server as given, and a null deviceToken is forwarded as
     * null.
     */
    override suspend fun auth(
        username: String,
        password: String,
        deviceToken: String?
    ): NetworkResultNew<AuthData> =
        safeApiCallOld {
            // DEVICE_TYPE ("3") is also sent by both vehicle-registration setup calls, and a literal
            // "3" goes as deviceType and verificationType in generateAttestationNonce. Model and OS
            // version come from DeviceInfoUtils, not from the caller.
            api.auth(username, password, DEVICE_TYPE, deviceToken, DeviceInfoUtils.deviceInfoModel, DeviceInfoUtils.deviceInfoOSVersion)
        }

    /**
     * A null codeReceiveVariant sends a null code receive type, and a null captchaResult or
     * attestationResult sends null for both its token and its error message.
     */
    override suspend fun signup(
        phone: String,
        codeReceiveVariant: AuthVariantSealed?,
        deviceType: String,
        deviceToken: String?,
        captchaResult: ResultWithErrorData?,
        attestationResult: ResultWithErrorData?,
        deviceInfoModel: String?,
        deviceInfoOs: String?
    ): NetworkResultNew<SignUpData> =
        safeApiCallOld {
            // A failed check can still send its error message alongside a null token.
            api.signup(
                phone,
                codeReceiveVariant?.codeReceiveType,
                deviceType,
                deviceToken,
                captchaResult?.getResultToken(),
                captchaResult?.getErrorMessage(),
                attestationResult?.getResultToken(),
                attestationResult?.getErrorMessage(),
                deviceInfoModel,
                deviceInfoOs
            )
        }

    override suspend fun getDocuments(): NetworkResultNew<Files> =
        safeApiCallOld { api.getDocuments() }

    override suspend fun sendDocumentsNew(
        fields: Map<String, String>?,
        imagesWithPath: Map<String, String>?,
        vehicleType: String?,
        isDocumentsRequired: Boolean
    ): NetworkResultNew<RegResultMessage> {
        // Each text field becomes a RequestBody keyed by its field name; a null or empty fields
        // map leaves partMap empty, and the empty map is still sent.
        val partMap = mutableMapOf<String, RequestBody>()
        fields?.let { requestMap ->
            if (requestMap.isNotEmpty()) {
                requestMap.forEach { partMap[it.key] = RetrofitUtils.createPartFromString(it.value) }
            }
        }

        // Each imagesWithPath key is used as the form field name and each value as a local file
        // path; the File is built here from the path as it stands, with no existence check before
        // prepareFilePart.
        val filesPart = mutableListOf<MultipartBody.Part>()
        imagesWithPath?.let { requestMap ->
            if (requestMap.isNotEmpty()) {
                requestMap.forEach { filesPart.add(RetrofitUtils.prepareFilePart(it.key, File(it.value))) }
            }
        }

        // Branches are tried top to bottom, so isDocumentsRequired wins over vehicleType. For
        // example, required with "car" calls sendDocumentsRequired("car"), required with "  "
        // calls sendDocumentsRequired(null) because a blank string counts as missing, not required
        // with "car" calls sendDocumentsVehicleType, and not required with null calls
        // sendDocuments.
        return when {
            isDocumentsRequired && !vehicleType.isNullOrBlank() -> safeApiCallOld {
                api.sendDocumentsRequired(vehicleType, partMap, filesPart)
            }
            isDocumentsRequired -> safeApiCallOld {
                api.sendDocumentsRequired(null, partMap, filesPart)
            }
            !vehicleType.isNullOrBlank() -> safeApiCallOld {
                api.sendDocumentsVehicleType(vehicleType, partMap, filesPart)
            }
            else -> safeApiCallOld { api.sendDocuments(partMap, filesPart) }
        }
    }

    override suspend fun getReceipt(objectId: Long): NetworkResultNew<AcceptanceStatement> =
        safeApiCallOld { api.getReceipt(objectId) }

    override suspend fun findObjectFromQR(
        qrCode: String,
        isConstructorSupported: Boolean
    ): NetworkResultNew<ObjectInfoData> {
        return safeApiCallOld {
            // The boolean goes out as an integer flag: true sends 1 and false sends 0.
            // getObjectInfo uses the same mapping.
            api.findObjectFromQR(qrCode, if (isConstructorSupported) 1 else 0)
        }
    }

    override suspend fun getProfileServices(): NetworkResultNew<ProfileServicesData> =
        safeApiCallOld { api.getProfileServices() }

    override suspend fun getYandexTaxiBonuses(amountCost: String): NetworkResultNew<Message> =
        safeApiCallOld { api.getYandexTaxiBonuses(amountCost) }

    override suspend fun sendPromoCode(promoCode: String): NetworkResultNew<Message> =
        safeApiCallOld { api.sendPromoCode(promoCode) }

    override suspend fun getSetupV2(deviceType: String): NetworkResultNew<SetupResponseV2> =
        safeApiCallOld { api.getSetup(deviceType) }

    /**
     * The arguments are passed to getProfileNew in the order query, then token, which is the
     * reverse of this method's own parameter order.
     */
    override suspend fun getProfile(token: String?, query: String?): NetworkResultNew<ProfileData> =
        safeApiCallOld { api.getProfileNew(query, token) }

    override suspend fun getContacts(objectId: Long?): NetworkResultNew<Contacts> =
        safeApiCallOld { api.getContacts(objectId) }

    override suspend fun getStationObjects(stationId: Long): NetworkResultNew<StationObjectsData> =
        safeApiCallOld { api.getStationObjects(stationId) }

    override suspend fun getStationPhotos(stationId: Long): NetworkResultNew<StationPhotosData> =
        safeApiCallOld { api.getStationPhotos(stationId) }

    override suspend fun getPersonalObjects(): NetworkResultNew<ObjectsMyInfoData> =
        safeApiCallOld { api.getPersonalObjectsV2() }

    override suspend fun getBankCards(): NetworkResultNew<BankCards> =
        safeApiCallOld { api.getBankCards() }

    override suspend fun addNewBankCard(contentType: String): NetworkResultNew<RedirectUrl> =
        safeApiCallOld { api.addNewBankCard(contentType) }

    override suspend fun setBankCardAsMain(cardId: String): NetworkResultNew<Message> =
        safeApiCallOld { api.setBankCardAsMain(cardId) }

    override suspend fun deleteBankCard(cardId: String): NetworkResultNew<Message> =
        safeApiCallOld { api.deleteBankCard(cardId) }

    override suspend fun getHelp(): NetworkResultNew<Help> =
        safeApiCallOld { api.getHelp() }

    override suspend fun changeEmail(email: String): NetworkResultNew<Message> =
        safeApiCallOld { api.changeEmail(email) }

    override suspend fun changeSettings(isAutoPayActive: Boolean): NetworkResultNew<Message> {
        // A single form field is sent, so enabling auto pay posts
        // SettingsForm[accountAutoFillUp]=1 and disabling it posts 0.
        val requestMap = mapOf("SettingsForm[accountAutoFillUp]" to if (isAutoPayActive) "1" else "0")
        return safeApiCallOld { api.changeSettings(requestMap) }
    }

    /**
     * isReasonsPut is set here and also in buyWalletPacket, reserveObjectsWithConfirm,
     * payRentalDebtor and sendObjectCommand. These are the payment and vehicle-command calls, and
     * changing the flag changes how safeApiCallOld builds their result.
     */
    override suspend fun payInvoice(invoiceId: Long): NetworkResultNew<Message> =
        safeApiCallOld(isReasonsPut = true) { api.payInvoice(invoiceId) }

    override suspend fun buyWalletPacket(packetId: String): NetworkResultNew<AccountPacketBuy> =
        safeApiCallOld(isReasonsPut = true, isDataPut = true) {
            // The second argument is always the literal true, so callers can't turn it off.
            api.buyWalletPacket(packetId, true)
        }

    override suspend fun getAccountRefundInformation(accountId: String): NetworkResultNew<WalletAccountRefundInfo> =
        safeApiCallOld { api.getAccountRefundInformation(accountId) }

    override suspend fun refundFromWalletAccount(accountId: String): NetworkResultNew<Message> =
        safeApiCallOld { api.refundFromWalletAccount(accountId) }

    override suspend fun getWalletPackets(): NetworkResultNew<WalletPackets> =
        safeApiCallOld { api.getWalletPackets() }

    /**
     * This call and generateAttestationNonce are the only ones wrapped in safeApiCallNew rather
     * than safeApiCallOld.
     */
    override suspend fun getServiceDebtInfo(): NetworkResultNew<ServiceDebtInfo> =
        safeApiCallNew { api.getServiceDebtorStatistic() }

    override suspend fun getWalletAccounts(): NetworkResultNew<WalletAccounts> =
        safeApiCallOld { api.getWalletAccounts() }

    override suspend fun reserveObjectsWithConfirm(
        objectId: String,
        tariffId: Int,
        rentType: String,
        confirm: Int,
        insuranceId: String?,
        lat: String?,
        lon: String?,
        tariffConstructorTimeId: Long?,
        tariffConstructorMileageId: Long?
    ): NetworkResultNew<CarReserveContract> =
        safeApiCallOld(isReasonsPut = true, isDataPut = true) {
            // objectId fills both of the first two parameters, and the Int confirm is widened to
            // Long (1 becomes 1L). The !! throws a NullPointerException inside the block passed to
            // safeApiCallOld if the Api returns null.
            api.reserveObjectsWithConfirm(
                objectId,
                objectId,
                tariffId,
                rentType,
                confirm.toLong(),
                insuranceId,
                lat,
                lon,
                tariffConstructorTimeId,
                tariffConstructorMileageId
            )!!
        }

    /**
     * This body is identical to objectRentStop: the same endpoint, objectId sent twice, and the
     * same non-null assertion on the response.
     */
    override suspend fun cancelObjectRent(objectId: Long, confirm: Long): NetworkResultNew<RentSummary> =
        safeApiCallOld { api.objectRentStop(objectId, objectId, confirm)!! }

    /**
     * Like acceptStatement, reserveObjectCancel and objectsTakenQuick, this sends objectId in two
     * parameter positions.
     */
    override suspend fun inspectObject(objectId: Long): NetworkResultNew<Message> =
        safeApiCallOld { api.inspectObject(objectId, objectId) }

    override suspend fun acceptStatement(objectId: Long): NetworkResultNew<Message> =
        safeApiCallOld { api.acceptStatement(objectId, objectId) }

    override suspend fun getFreeObjects(
        objectRentFlowType: ObjectRentFlowType,
        filterModels: String?,
        filterCompanies: String?
    ): NetworkResultNew<ObjectsFreeCoordsData> {
        // Only the two filter strings reach the request, companies first and then models; either
        // can be null.
        return safeApiCallOld {
            api.getFreeObjectsWithFilterV2(filterCompanies, filterModels)
        }
    }

    override suspend fun getGeofences(): NetworkResultNew<Geofence> =
        safeApiCallOld { api.getGeofencesC() }

    override suspend fun getCompanies(): NetworkResultNew<CompaniesResponse> =
        safeApiCallOld { api.getCompaniesC() }

    override suspend fun getRegions(): NetworkResultNew<Regions> =
        safeApiCallOld { api.getRegionsC() }

    override suspend fun changeRegion(regionId: Int): NetworkResultNew<Message> =
        safeApiCallOld { api.changeRegionC(regionId) }

    override suspend fun getStations(): NetworkResultNew<StationsData> =
        safeApiCallOld { api.getAvailableStations() }

    override suspend fun getObjectStations(objectId: Long): NetworkResultNew<StationsData> =
        safeApiCallOld { api.getObjectStations(objectId) }

    override suspend fun getObjectInfo(
        objectId: Long,
        isConstructorSupported: Boolean
    ): NetworkResultNew<ObjectInfoData> {
        return safeApiCallOld {
            // objectId is sent twice, followed by 1 or 0 from isConstructorSupported.
            api.getObjectInfoV2(objectId, objectId, if (isConstructorSupported) 1 else 0)
        }
    }

    override suspend fun getGoogleDirectionsRequest(
        mode: String,
        origin: LatLngNew,
        destination: LatLngNew
    ): NetworkResultNew<GoogleDirectionsResponse> =
        safeApiCallOldDirections {
            // Only the language part of the device's default locale is sent, so a device set to
            // en_US sends "en". This is the only call routed through safeApiCallOldDirections, and
            // the !! throws inside that wrapper if the Api returns null.
            api.getGoogleDirections(mode, origin, destination, Locale.getDefault().language)!!
        }

    /**
     * The vehicle type must be non-null here, while getSetupRegistrationRequired accepts null.
     * Both attach the shared DEVICE_TYPE constant.
     */
    override suspend fun getSetupVehicleRegistration(vehicleType: String): NetworkResultNew<RegisterSetupV2> =
        safeApiCallOld { api.getSetupVehicleRegistration(vehicleType, DEVICE_TYPE) }

    override suspend fun getSetupRegistrationRequired(vehicleType: String?): NetworkResultNew<RegisterSetupV2> =
        safeApiCallOld { api.getSetupVehicleRegistrationRequired(vehicleType, DEVICE_TYPE) }

    override suspend fun makeBadRateObjectFilesPath(
        objectId: Long,
        rate: Int,
        comments: List<String>,
        files: Map<String, String>,
        mainComment: String
    ): NetworkResultNew<AcceptanceStatement> {
        // Each comment string becomes an unnamed text part, kept in list order; an empty list
        // sends an empty textPart list.
        val textPart = mutableListOf<RequestBody>()
        comments?.let {
            if (it.isNotEmpty()) {
                it.forEach { field -> textPart.add(RetrofitUtils.createPartFromString(field)) }
            }
        }

        // As in sendDocumentsNew, each map key names the file part and each value is the local
        // path of the file.
        val filesPart = mutableListOf<MultipartBody.Part>()
        files?.let {
            if (it.isNotEmpty()) it.forEach { file ->
                filesPart.add(RetrofitUtils.prepareFilePart(file.key, File(file.value)))
            }
        }

        // objectId and rate are wrapped as Long text parts, with rate widened from Int. The final
        // part is always present, and an empty mainComment is sent as an empty-string part.
        return safeApiCallOld {
            api.makeBadRateObject(
                RetrofitUtils.createPartFromLong(objectId),
                RetrofitUtils.createPartFromLong(rate.toLong()),
                textPart,
                filesPart,
                if (mainComment.isNullOrEmpty()) {
                    RetrofitUtils.createPartFromString("")
                } else {
                    RetrofitUtils.createPartFromString(mainComment)
                }
            )!!
        }
    }

    /**
     * Passes isReasonsPut = true like the other payment calls, with objectId sent only once.
     */
    override suspend fun payRentalDebtor(objectId: Long): NetworkResultNew<Message> =
        safeApiCallOld(isReasonsPut = true) { api.payRentalDebtor(objectId) }

    override suspend fun rentStopValidate(objectId: Long): NetworkResultNew<Message> =
        safeApiCallOld { api.rentStopValidateC(objectId) }

    override suspend fun reserveObjectCancel(objectId: Long): NetworkResultNew<RentSummary> =
        safeApiCallOld { api.reserveObjectCancel(objectId, objectId) }

    override suspend fun objectsTakenQuick(objectId: Long): NetworkResultNew<Message> =
        safeApiCallOld { api.objectsTakenQuick(objectId, objectId) }

    /**
     * The response is asserted non-null with !!, so a null body becomes an exception inside
     * safeApiCallOld, not a null result.
     */
    override suspend fun objectRentStop(objectId: Long, confirm: Long): NetworkResultNew<RentSummary> =
        safeApiCallOld { api.objectRentStop(objectId, objectId, confirm)!! }

    override suspend fun sendObjectRentFeedback(
        objectId: Long,
        pathsOfPhotos: Map<String, String>?,
        texts: Map<String, String>?
    ): NetworkResultNew<Message> {
        // objectId travels as its own part, separate from the list of files and texts.
        val objectIdPart = RetrofitUtils.createPartFromLong(objectId)

        // Photos are added to the list first, each named by its map key and read from the path in
        // its value.
        val filesPart = mutableListOf<MultipartBody.Part>()
        pathsOfPhotos?.let {
            if (it.isNotEmpty()) it.forEach { file ->
                filesPart.add(RetrofitUtils.prepareFilePart(file.key, File(file.value)))
            }
        }

        // Text fields are appended to the same list as the photos, after them, so one multipart
        // list carries both kinds of part to sendObjectRentFeedbackC.
        texts?.let {
            if (it.isNotEmpty()) it.forEach { field ->
                filesPart.add(RetrofitUtils.prepareStringPart(field.key, field.value))
            }
        }
        return safeApiCallOld { api.sendObjectRentFeedbackC(objectIdPart, filesPart) }
    }

    override suspend fun sendObjectCommand(
        objectId: Long,
        command: String
    ): NetworkResultNew<Message> =
        safeApiCallOld(isReasonsPut = true) { api.sendObjectCommand(objectId, objectId, command) }

    /**
     * The arguments go to the Api in the same order they are declared, and here objectId is sent
     * only once.
     */
    override suspend fun calculateTariffConstructorAmount(
        objectId: Long,
        rentType: String,
        tariffId: Long,
        timeId: Long,
        mileageId: Long
    ): NetworkResultNew<AmountDataInfo> =
        safeApiCallOld {
            api.calculateTariffConstructorAmount(
                objectId,
                rentType,
                tariffId,
                timeId,
                mileageId
            )
        }

    /**
     * Named arguments pin the literal "3" to deviceType and verificationType, whatever order the
     * Api declares them in.
     */
    override suspend fun generateAttestationNonce(): NetworkResultNew<AttestationServerNonceData> =
        safeApiCallNew { api.generateNonce(deviceType = "3", verificationType = "3") }
}
