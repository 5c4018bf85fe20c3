/*
 * Draws clustered free-object markers on a Google map through the maps-utils
 * DefaultClusterRenderer, building every icon from the camera's zoom at the moment the marker is
 * drawn. Single items and clusters each get an icon when their marker is first built and again
 * when it is updated. An update also stores the item or cluster in the marker's tag, so code
 * holding only the Marker can read back what it shows. The isNeedSelectCluster flag chooses which
 * of two cluster icon builders is used, and any group of two or more items is drawn as a cluster.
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

import io.dalnorio.rightcar.domain.models.map.ObjectFreeMarkerItem
import io.dalnorio.rightcar.utils.getClusterObjectsMarkerBitmapDescriptor
import io.dalnorio.rightcar.utils.getClusterObjectsWithoutSelectMarkerBitmapDescriptor
import io.dalnorio.rightcar.utils.getFreeObjectsClusterItemBitmap

class MarkersClusterRendererGoogle(
    private val mContext: Context,
    private val map: GoogleMap,
    private val isNeedSelectCluster: Boolean = false,
    clusterManager: ClusterManager<SomeClusterItemImpl<ObjectFreeMarkerItem>>
) : DefaultClusterRenderer<SomeClusterItemImpl<ObjectFreeMarkerItem>>(mContext, map, clusterManager) {

    override fun onBeforeClusterItemRendered(
        item: SomeClusterItemImpl<ObjectFreeMarkerItem>,
        markerOptions: MarkerOptions
    ) {
        // Zoom is read from the live camera here rather than stored, so each icon matches the zoom
        // in effect when this marker is built.
        val zoom = map.cameraPosition.zoom
        markerOptions.icon(getClusterItemMarkerIcon(item, zoom))
    }

    override fun onClusterItemUpdated(item: SomeClusterItemImpl<ObjectFreeMarkerItem>, marker: Marker) {
        val zoom = map.cameraPosition.zoom
        // The tag is written on update only; the options path above sets just the icon.
        marker.tag = item
        marker.setIcon(getClusterItemMarkerIcon(item, zoom))
    }

    override fun onBeforeClusterRendered(
        cluster: Cluster<SomeClusterItemImpl<ObjectFreeMarkerItem>>,
        markerOptions: MarkerOptions
    ) {
        val zoom = map.cameraPosition.zoom
        markerOptions.icon(getClusterMarkerIcon(cluster, zoom))
    }

    override fun onClusterUpdated(cluster: Cluster<SomeClusterItemImpl<ObjectFreeMarkerItem>>, marker: Marker) {
        val zoom = map.cameraPosition.zoom
        marker.tag = cluster
        marker.setIcon(getClusterMarkerIcon(cluster, zoom))
    }

    /**
     * With isNeedSelectCluster the builder gets only the items' object info; otherwise it also
     * gets the zoom.
     */
    private fun getClusterMarkerIcon(cluster: Cluster<SomeClusterItemImpl<ObjectFreeMarkerItem>>, zoom: Float): BitmapDescriptor {
        return if (isNeedSelectCluster) {
            getClusterObjectsMarkerBitmapDescriptor(mContext, cluster.items.map { it.someClusterItem.getObjectInfo() }.toList())
        } else {
            getClusterObjectsWithoutSelectMarkerBitmapDescriptor(
                mContext,
                cluster.items.map { it.someClusterItem.getObjectInfo() },
                zoom
            )
        }
    }

    private fun getClusterItemMarkerIcon(item: SomeClusterItemImpl<ObjectFreeMarkerItem>, zoom: Float): BitmapDescriptor {
        return getFreeObjectsClusterItemBitmap(mContext, item.someClusterItem.getObjectInfo(), zoom)
    }

    /**
     * A single item keeps its own marker and any larger group becomes one cluster marker; the
     * items check also rejects a cluster whose item collection is empty.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<SomeClusterItemImpl<ObjectFreeMarkerItem>>): Boolean {
        return cluster.size > 1 && !cluster.items.isNullOrEmpty()
    }
}
