/*
 * Draws every geofence map item as its own marker, with an icon built from the item's
 * geofenceInfo. Unlike the free-object renderer, the icon does not depend on zoom. New markers get
 * their icon through onBeforeClusterItemRendered and reused markers through onClusterItemUpdated,
 * both via getClusterItemMarkerIcon. shouldRenderAsCluster always returns false, and the cluster
 * hooks only log or tag; neither sets a cluster icon.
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
import io.dalnorio.rightcar.domain.models.map.GeofenceMarkerItem
import io.dalnorio.rightcar.utils.getClusterItemGeoFenceMarkerIcon
import timber.log.Timber

class GeofencesClusterRendererGoogle(
    private val mContext: Context,
    private val map: GoogleMap,
    clusterManager: ClusterManager<SomeClusterItemImpl<GeofenceMarkerItem>>
) : DefaultClusterRenderer<SomeClusterItemImpl<GeofenceMarkerItem>>(mContext, map, clusterManager) {

    override fun onBeforeClusterItemRendered(
        item: SomeClusterItemImpl<GeofenceMarkerItem>,
        markerOptions: MarkerOptions
    ) {
        val icon = getClusterItemMarkerIcon(item)
        markerOptions.icon(icon)
    }

    override fun onClusterItemUpdated(item: SomeClusterItemImpl<GeofenceMarkerItem>, marker: Marker) {
        // Stores the item on the marker, so it can be read back later from the Marker's tag.
        marker.tag = item
        val icon = getClusterItemMarkerIcon(item)
        marker.setIcon(icon)
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<SomeClusterItemImpl<GeofenceMarkerItem>>,
        markerOptions: MarkerOptions
    ) {
        // Leaves markerOptions untouched and only logs the cluster and the current zoom.
        Timber.e("onBeforeClusterRendered item = $cluster, map.zoom = ${map.cameraPosition.zoom}")
    }

    override fun onClusterUpdated(cluster: Cluster<SomeClusterItemImpl<GeofenceMarkerItem>>, marker: Marker) {
        // Tags the marker with the whole Cluster here, not with a single item.
        marker.tag = cluster
    }

    private fun getClusterItemMarkerIcon(item: SomeClusterItemImpl<GeofenceMarkerItem>): BitmapDescriptor =
        getClusterItemGeoFenceMarkerIcon(mContext, item.someClusterItem.geofenceInfo)

    override fun shouldRenderAsCluster(cluster: Cluster<SomeClusterItemImpl<GeofenceMarkerItem>>): Boolean {
        return false
    }
}
