/*
 * Loads station objects and photos through GatewayNew. Photos are kept in an in-memory map keyed
 * by station id for as long as this singleton lives, while objects are fetched on every call.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.stations.StationObjectsData
import io.dalnorio.rightcar.domain.models.stations.StationPhotosData
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class StationsRepositoryImpl @Inject constructor(
        private val gatewayNew: GatewayNew
) : StationsRepository {

    init {
        Timber.e("StationsRepository init")
    }

    override suspend fun getStationObjects(stationId: Long): NetworkResultNew<StationObjectsData?> {
        return gatewayNew.getStationObjects(stationId)
    }

    /**
     * Entries are added only from successful responses with non-null data and are never removed,
     * so once a station's photos load, that same set is returned from then on.
     */
    private var stationPhotosMap = mutableMapOf<Long, StationPhotosData>()

    override suspend fun getStationPhotos(stationId: Long): NetworkResultNew<StationPhotosData?> {
        // On a cache hit the stored value is wrapped in a new NetworkResultNew and the gateway is
        // not called.
        stationPhotosMap[stationId]?.let {
            return NetworkResultNew(it)
        }

        val nrn = gatewayNew.getStationPhotos(stationId)
        if (nrn.isSuccess) {
            nrn.data?.let {
                stationPhotosMap[stationId] = it
            }
        }
        return nrn
    }

}
