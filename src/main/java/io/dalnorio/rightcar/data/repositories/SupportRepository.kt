/*
 * Contract for contact info, either per object id or service-wide: one cache-only lookup and two
 * load-if-missing calls returning NetworkResultNew.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.contacts.Contacts

interface SupportRepository {

    suspend fun getLocalCachedContactsInfo(objectId: Long): Contacts?

    suspend fun getOrLoadContactsInfo(objectId: Long): NetworkResultNew<Contacts?>

    suspend fun getOrLoadContactsInfo(): NetworkResultNew<Contacts?>

}
