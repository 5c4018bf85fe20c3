/*
 * Serves rental-history data by passing most calls to RestGateway, and invoice payment to
 * GatewayNew. It keeps four LinkedHashMap caches keyed by rental id for the life of this
 * singleton. Track data is looked up in three levels: the memory map, then the Room table behind
 * RentalTrackDAO, then the server, and each server answer is written back to both the table and
 * the map. getRentalArchiveView fills the invoice and item caches and posts the item to
 * selectedRentalItemLiveData. Until it has run for a rental, getRentalInvoicesData and
 * getCachedRentalItem return empty results for it.
 */
package io.dalnorio.rightcar.data.repositories

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.repositories.local.db.AppRoomDatabase
import io.dalnorio.rightcar.data.repositories.local.db.rental.RentalTrackDAO
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.entities.rental.RentalTrackDataEntity
import io.dalnorio.rightcar.domain.entities.rental.TrackInfo
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.history.fines.FineItemData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalInvoiceData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalObjectInfo
import io.dalnorio.rightcar.domain.models.history.rentals.RentalTrackResponse
import io.dalnorio.rightcar.extensions.TimeExtensions
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
@Suppress("PrivatePropertyName")
class RentalHistoryRepositoryImpl @Inject constructor(
    private val gateway: RestGateway,
    private val gatewayNew: GatewayNew,
    private val appRoomDatabase: AppRoomDatabase,
    private val preferences: PreferencesHelper
) : RentalHistoryRepository {

    /**
     * Has no initializer, so it must be assigned in init from the injected database.
     */
    private val rentalTrackDAO: RentalTrackDAO

    /**
     * Entries are never removed here, so a track once read or loaded is served from memory for the
     * rest of the object's life.
     */
    private val mapOfCachedRentalTracks = LinkedHashMap<Long, RentalTrackDataEntity>()
    private val mapOfCachedRentalInvoices = LinkedHashMap<Long, List<RentalInvoiceData>>()

    private val mapOfCachedRentalObjects = LinkedHashMap<Long, RentalObjectInfo>()

    /**
     * Keyed by the rentalId passed to getRentalArchiveView.
     */
    private val mapOfCachedRentalItems = LinkedHashMap<Long, RentalItemData>()

    override val selectedRentalItemLiveData = MutableLiveData<RentalItemData>()

    /**
     * Runs after the property initializers above, so the maps exist before any method can be
     * called.
     */
    init {
        Timber.e("RentalHistoryRepositoryImpl init")
        rentalTrackDAO = appRoomDatabase.rentalTrackDao()
    }

    override suspend fun getOrLoadRentalTrackInfo(rentalId: Long): NetworkResultNew<RentalTrackDataEntity> {
        /* Looks up the memory cache first, then the local database, then loads from the server */
        if ((mapOfCachedRentalTracks.containsKey(rentalId))) {
            // The non-null assertion holds because containsKey was checked and the map's value
            // type is non-null.
            return NetworkResultNew(data = mapOfCachedRentalTracks[rentalId]!!)
        } else {
            val rentalTrackInfoOptional =
                rentalTrackDAO.getRentalTrackByRentalIdSync(rentalId.toString())
            if (rentalTrackInfoOptional != null) {
                mapOfCachedRentalTracks[rentalId] = rentalTrackInfoOptional
                return NetworkResultNew(data = rentalTrackInfoOptional)
            } else {
                val nrn = gateway.getRentalTrackInfo(rentalId)
                when {
                    nrn.isSuccess -> {
                        // Assumes a successful result carries a RentalTrackResponse; any other
                        // type makes this cast throw.
                        val trackData = nrn.data as RentalTrackResponse
                        // A null items field is treated the same as an empty list.
                        val trackInfo = trackData.items ?: listOf()
                        val currentTimestamp = TimeExtensions.getCurrentTimestamp()
                        // An empty answer is still saved with its timestamp. For example, rental
                        // 42 with no items yields an entity with rentalId "42" and no tracks
                        // argument. Because that entity is stored in the database and the map,
                        // later calls for 42 return it without asking the server again.
                        if (trackInfo.isEmpty()) {
                            val entityEmpty = RentalTrackDataEntity(
                                rentalId = rentalId.toString(),
                                timeForSaveUtc = currentTimestamp
                            )
                            rentalTrackDAO.insertSingleRentalTrack(entityEmpty)
                            mapOfCachedRentalTracks[rentalId] = entityEmpty
                            return NetworkResultNew(data = entityEmpty)
                        } else {
                            // Only the polyline of each returned item is kept in the stored
                            // entity.
                            val mappedTrackInfo = trackInfo.map { t ->
                                TrackInfo(
                                    polyline = t.polyline
                                )
                            }
                            val entityNotEmpty = RentalTrackDataEntity(
                                rentalId = rentalId.toString(),
                                timeForSaveUtc = currentTimestamp, tracks = mappedTrackInfo
                            )
                            rentalTrackDAO.insertSingleRentalTrack(entityNotEmpty)
                            mapOfCachedRentalTracks[rentalId] = entityNotEmpty
                            return NetworkResultNew(data = entityNotEmpty)
                        }
                    }
                    else -> return NetworkResultNew(failure = nrn.failure)
                }
            }
        }
    }

    override suspend fun getRentalArchiveView(rentalId: Long): NetworkResultNew<RentalItemData> {
        val nrn = gateway.getRentalArchiveView(rentalId)
        when {
            nrn.isSuccess -> {
                // Invoices are keyed by the id inside the response, while the item cache on the
                // next line uses the requested rentalId.
                putRentalInvoicesData(nrn.data!!.id!!, nrn.data!!.rentalInvoicesList)
                mapOfCachedRentalItems[rentalId] = nrn.data!!
                // postValue hands the value to the main thread asynchronously, so it can be called
                // from a background coroutine. Observers see it later, not immediately.
                selectedRentalItemLiveData.postValue(nrn.data!!)
            }
        }
        // A failed result is returned unchanged, and none of the caches are touched.
        return nrn
    }

    override suspend fun getRentalArchiveInsurance(rentalId: Long): NetworkResultNew<InsuranceInfo> =
        gateway.getRentalArchiveInsurance(rentalId)

    override suspend fun getRentalArchiveObjectWithModel(rentalId: Long): NetworkResultNew<RentalObjectInfo> {
        if (mapOfCachedRentalObjects.containsKey(rentalId)) {
            // A cached object is returned without any network call.
            return NetworkResultNew(data = mapOfCachedRentalObjects[rentalId])
        } else {
            val nrn = gateway.getRentalArchiveObjectWithModel(rentalId)
            when {
                nrn.isSuccess -> {
                    // Only successful results are cached, so after a failure the next call asks
                    // the server again.
                    mapOfCachedRentalObjects[rentalId] = nrn.data!!
                    return nrn
                }
                else -> return nrn
            }
        }
    }

    override suspend fun getInvoiceView(invoiceId: Long): NetworkResultNew<RentalInvoiceData> =
        gateway.getInvoiceView(invoiceId)

    override suspend fun getFineInnerView(invoiceId: Long): NetworkResultNew<FineItemData> =
        gateway.getFineInnerView(invoiceId)

    override suspend fun getFineOuterView(invoiceId: Long): NetworkResultNew<FineItemData> =
        gateway.getFineOuterView(invoiceId)

    /**
     * Payment goes through GatewayNew rather than RestGateway.
     */
    override suspend fun payInvoiceDebtorOld(invoiceId: Long): NetworkResultNew<Message> =
        gatewayNew.payInvoice(invoiceId)

    override fun putRentalInvoicesData(rentalId: Long, rentalInvoicesList: List<RentalInvoiceData>) {
        // Removing before re-inserting moves the key to the end of the LinkedHashMap's insertion
        // order. A plain put on an existing key would keep its old position.
        if (mapOfCachedRentalInvoices.containsKey(rentalId)) {
            mapOfCachedRentalInvoices.remove(rentalId)
            mapOfCachedRentalInvoices[rentalId] = rentalInvoicesList
        } else {
            mapOfCachedRentalInvoices[rentalId] = rentalInvoicesList
        }
    }

    override fun getRentalInvoicesData(rentalId: Long) =
        mapOfCachedRentalInvoices[rentalId] ?: emptyList()

    /**
     * The rental as last loaded by getRentalArchiveView, or null when it was never loaded.
     */
    override fun getCachedRentalItem(rentalId: Long): RentalItemData? =
        mapOfCachedRentalItems[rentalId]
}
