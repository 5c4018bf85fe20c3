/*
 * Draws each free-object map item as a single marker whose icon depends on the camera zoom at the
 * moment it is drawn or refreshed. The clustering library calls onBeforeClusterItemRendered when
 * it creates a marker and onClusterItemUpdated when it reuses one for an item. Both read the
 * current zoom and pass the item's FreeMarker to getIconForFreeMarker, which picks the bitmap
 * builder by subtype. shouldRenderAsCluster always returns false, so items are never merged into a
 * group marker.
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
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.map.FreeMarkerItem
import io.dalnorio.rightcar.utils.getFreeObjectsClusterBitmap
import io.dalnorio.rightcar.utils.getFreeObjectsClusterItemBitmap
import timber.log.Timber

class FreeObjectsMarkersRendererGoogle(
    private val context: Context,
    private val googleMap: GoogleMap,
    clusterManager: ClusterManager<SomeClusterItemImpl<FreeMarkerItem>>,
) : DefaultClusterRenderer<SomeClusterItemImpl<FreeMarkerItem>>(context, googleMap, clusterManager) {
    override fun onBeforeClusterItemRendered(
        item: SomeClusterItemImpl<FreeMarkerItem>,
        markerOptions: MarkerOptions
    ) {
        // The zoom is read live from the camera rather than stored, so each icon matches the zoom
        // at the time it is drawn.
        val zoom = googleMap.cameraPosition.zoom

        Timber.e("TEST_24_03_01 onBeforeClusterItemRendered zoom = $zoom, objectId = ${item.someClusterItem.freeMarkerInfo.getObjectId()} title = ${item.title}, snippet = ${item.snippet}")

        markerOptions.icon(getIconForFreeMarker(item.someClusterItem.freeMarkerInfo, zoom))
    }

    override fun onClusterItemUpdated(item: SomeClusterItemImpl<FreeMarkerItem>, marker: Marker) {
        // Keeps the item on the marker, so code that only holds the Marker can read it back
        // through tag.
        marker.tag = item

        val zoom = googleMap.cameraPosition.zoom

        Timber.e("TEST_24_03_01 onClusterItemUpdated zoom = $zoom, objectId = ${item.someClusterItem.freeMarkerInfo.getObjectId()} title = ${item.title}, snippet = ${item.snippet}")

        marker.setIcon(getIconForFreeMarker(item.someClusterItem.freeMarkerInfo, zoom))
    }

    /**
     * The when has no else branch, so it covers every FreeMarker subtype. Each branch copies its
     * data with isSelected taken from the marker, so the bitmap builder can draw the selected
     * state.
     */
    private fun getIconForFreeMarker(freeMarker: FreeMarker, newZoom: Float): BitmapDescriptor = when (freeMarker) {
        is FreeMarker.FreeObjectsMarker -> getFreeObjectsClusterItemBitmap(
            context,
            freeMarker.getObjectInfo().copy(isSelected = freeMarker.isSelected()),
            newZoom
        )
        is FreeMarker.FreeObjectsCluster -> getFreeObjectsClusterBitmap(
            context,
            freeMarker.copy(isSelected = freeMarker.isSelected()),
            newZoom
        )
    }

    /**
     * Returning false for every cluster means each item is always drawn as its own marker,
     * whatever the cluster size.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<SomeClusterItemImpl<FreeMarkerItem>>): Boolean {
        return false
    }
}
