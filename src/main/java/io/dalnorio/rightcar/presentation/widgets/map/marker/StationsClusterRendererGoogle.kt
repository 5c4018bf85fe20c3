/*
 * Draws station items on a Google map through the clustering library's default renderer, giving
 * each marker an icon built from its station info. Because shouldRenderAsCluster returns false,
 * every item is drawn as its own marker even when items fall into one cluster. On creation and
 * update the marker tag holds the item, so the station can be read back from the marker. On a
 * cluster update the tag holds the cluster instead.
 */
package io.dalnorio.rightcar.presentation.widgets.map.marker

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

import io.dalnorio.rightcar.domain.models.map.StationMarkerItem
import io.dalnorio.rightcar.utils.getClusterItemStationMarkerIcon

class StationsClusterRendererGoogle(
    private val context: Context,
    private val googleMap: GoogleMap,
    clusterManager: ClusterManager<SomeClusterItemImpl<StationMarkerItem>>
) : DefaultClusterRenderer<SomeClusterItemImpl<StationMarkerItem>>(
    context,
    googleMap,
    clusterManager
) {
    override fun onBeforeClusterItemRendered(
        item: SomeClusterItemImpl<StationMarkerItem>,
        markerOptions: MarkerOptions
    ) {
        // The icon is set on the options before the marker exists, so the marker first appears
        // with its station icon.
        markerOptions.icon(getClusterItemMarkerIcon(item))
    }

    override fun onClusterItemRendered(
        clusterItem: SomeClusterItemImpl<StationMarkerItem>,
        marker: Marker
    ) {
        // Stores the item on the newly created marker so the station can be read back from it.
        marker.tag = clusterItem
    }

    override fun onClusterItemUpdated(
        item: SomeClusterItemImpl<StationMarkerItem>,
        marker: Marker
    ) {
        // Both the tag and the icon are refreshed, because the marker now shows this item and its
        // station info decides the icon.
        marker.tag = item
        marker.setIcon(getClusterItemMarkerIcon(item))
    }

    override fun onClusterUpdated(
        cluster: Cluster<SomeClusterItemImpl<StationMarkerItem>>,
        marker: Marker
    ) {
        marker.tag = cluster
    }

    // Stations are always drawn as separate markers
    override fun shouldRenderAsCluster(cluster: Cluster<SomeClusterItemImpl<StationMarkerItem>>) =
        false

    /**
     * Builds the icon only from the wrapped StationMarkerItem's stationInfo, using the shared
     * helper with this renderer's context.
     */
    private fun getClusterItemMarkerIcon(item: SomeClusterItemImpl<StationMarkerItem>): BitmapDescriptor {
        return getClusterItemStationMarkerIcon(context, item.someClusterItem.stationInfo)
    }
}
