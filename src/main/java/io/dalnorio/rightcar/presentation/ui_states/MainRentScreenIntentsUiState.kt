/*
 * Bundles the main rent screen's requests to open things: two flags for driver navigation and the
 * QR scanner, and nullable items naming the office, station, cluster or filter companies to open.
 */
package io.dalnorio.rightcar.presentation.ui_states

import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker.FreeObjectsCluster
import io.dalnorio.rightcar.domain.models.stations.StationItem

data class MainRentScreenIntentsUiState(
    val openDriverNavigationIntent: Boolean? = false,
    val openQrScannerIntent: Boolean? = false,
    val openOfficeInfoFragmentIntent: GeofenceItem? = null,
    val openStationInfoFragmentIntent: StationItem? = null,
    val openClusterItemsFragmentIntent: FreeObjectsCluster? = null,
    val filterOpenIntentLiveData: CompaniesResponse? = null
)
