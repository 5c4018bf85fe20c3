/*
 * Declares the rental-history data contract. Suspend methods fetch archived rentals, insurance,
 * vehicle info, tracks, invoices, fines and invoice payment, each wrapped in NetworkResultNew.
 * Plain methods store and read per-rental invoice lists and a cached rental item without
 * suspending.
 */
package io.dalnorio.rightcar.data.repositories

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.rental.RentalTrackDataEntity
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.history.fines.FineItemData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalInvoiceData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalObjectInfo

interface RentalHistoryRepository {

    suspend fun getRentalArchiveView(rentalId: Long): NetworkResultNew<RentalItemData>
    suspend fun getRentalArchiveInsurance(rentalId: Long): NetworkResultNew<InsuranceInfo>
    suspend fun getRentalArchiveObjectWithModel(rentalId: Long): NetworkResultNew<RentalObjectInfo>
    /**
     * In the implementation, a stored track is returned when present, and the server is asked only
     * when neither memory nor database holds one.
     */
    suspend fun getOrLoadRentalTrackInfo(rentalId: Long): NetworkResultNew<RentalTrackDataEntity>
    suspend fun getInvoiceView(invoiceId: Long): NetworkResultNew<RentalInvoiceData>
    suspend fun getFineInnerView(invoiceId: Long): NetworkResultNew<FineItemData>
    suspend fun getFineOuterView(invoiceId: Long): NetworkResultNew<FineItemData>

    suspend fun payInvoiceDebtorOld(invoiceId: Long): NetworkResultNew<Message>

    /**
     * Stores a list for rentalId, replacing any earlier list for the same id.
     */
    fun putRentalInvoicesData(rentalId: Long, rentalInvoicesList: List<RentalInvoiceData>)
    /**
     * Returns an empty list, not null, when nothing was stored.
     */
    fun getRentalInvoicesData(rentalId: Long): List<RentalInvoiceData>
    fun getCachedRentalItem(rentalId: Long): RentalItemData?

    val selectedRentalItemLiveData: MutableLiveData<RentalItemData>
}
