/*
 * Contract for loading a station's objects and photos by station id, each returned in a
 * NetworkResultNew whose payload may be null.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.stations.StationObjectsData
import io.dalnorio.rightcar.domain.models.stations.StationPhotosData

interface StationsRepository {

    suspend fun getStationObjects(stationId: Long): NetworkResultNew<StationObjectsData?>

    suspend fun getStationPhotos(stationId: Long): NetworkResultNew<StationPhotosData?>

}
