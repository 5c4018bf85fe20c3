/*
 * Loads contact info from GatewayNew and keeps time-stamped results in memory: one map entry per
 * object id, and a single pair for the service-wide contacts. The getOrLoad calls first check the
 * cache with a three-minute window, fall back to the gateway, and store only successful results.
 * getLocalCachedContactsInfo reads the same map but accepts entries up to five minutes old and
 * never loads.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.contacts.Contacts
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SupportRepositoryImpl @Inject constructor(
        private val gatewayNew: GatewayNew
) : SupportRepository {

    init {
        Timber.e("SupportRepositoryImpl init")
    }

    /**
     * The key is the object id; the value pairs the save time in epoch milliseconds with the
     * contacts.
     */
    private val mapOfCachedContactsInfo = mutableMapOf<Long, Pair<Long, Contacts>>()

    private var serviceContactsInfo: Pair<Long, Contacts?>? = null // first - timeMills of recieve, second - result

    override suspend fun getLocalCachedContactsInfo(objectId: Long): Contacts? {
        if (mapOfCachedContactsInfo.containsKey(objectId)) {
            val now = System.currentTimeMillis()
            val pair = mapOfCachedContactsInfo[objectId] ?: return null
            val timeMills = pair.first
            // Example: an entry saved four minutes ago passes here (240000 <= 300000) but fails
            // the three-minute check used by the getOrLoad methods.
            if (now - timeMills <= TimeUnit.MINUTES.toMillis(5)) {
                return pair.second
            }
        }
        return null
    }

    override suspend fun getOrLoadContactsInfo(objectId: Long): NetworkResultNew<Contacts?> {
        // A fresh cached entry returns at once without a network call.
        getFromCacheLastContactsResult(objectId)?.let { return it }

        val nrn = gatewayNew.getContacts(objectId)
        if (nrn.isSuccess) {
            saveToCacheLastContactsResult(objectId, nrn.data!!)
        }

        return nrn
    }

    override suspend fun getOrLoadContactsInfo(): NetworkResultNew<Contacts?> {
        getFromCacheLastContactsResult()?.let { return it }

        val nrn = gatewayNew.getContacts()
        if (nrn.isSuccess) {
            saveToCacheLastContactsResult(contacts = nrn.data!!)
        }

        return nrn
    }

    /**
     * A null objectId selects the service-wide slot; timeExpires defaults to 180000 ms, and an
     * entry exactly that old still counts as fresh.
     */
    private fun getFromCacheLastContactsResult(objectId: Long? = null, timeExpires: Long = TimeUnit.MINUTES.toMillis(3)): NetworkResultNew<Contacts>? {
        val now = System.currentTimeMillis()

        if (objectId != null) {
            val valuePair = mapOfCachedContactsInfo[objectId] ?: return null

            val timeMills = valuePair.first
            val data = valuePair.second

            if (now - timeMills <= timeExpires) {
                return NetworkResultNew(data)
            }
        } else {
            // The service-wide slot also requires non-null contacts before it counts as a hit.
            if (serviceContactsInfo != null && now - serviceContactsInfo!!.first <= timeExpires && serviceContactsInfo!!.second != null) {
                return NetworkResultNew(data = serviceContactsInfo!!.second)
            }
        }

        return null
    }

    /**
     * Stamps the entry with the current time, replacing any earlier entry for the same key or
     * slot.
     */
    private fun saveToCacheLastContactsResult(objectId: Long? = null, contacts: Contacts) {
        val now = System.currentTimeMillis()

        if (objectId != null) {
            mapOfCachedContactsInfo[objectId] = now to contacts
        } else {
            serviceContactsInfo = now to contacts
        }
    }

}
