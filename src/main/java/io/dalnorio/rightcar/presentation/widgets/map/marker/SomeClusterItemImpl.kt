/*
 * Wraps any SomeClusterItem so the Google Maps clustering library can group and place it, while
 * the app's own location type stays reachable through getLocation.
 */
package io.dalnorio.rightcar.presentation.widgets.map.marker

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.toLatLngGoogleGms

data class SomeClusterItemImpl<T : SomeClusterItem>(val someClusterItem: T) : ClusterItem,
    SomeClusterItem {

    /**
     * A null snippet or title from the wrapped item is returned as an empty string.
     */
    override fun getSnippet(): String {
        return someClusterItem.snippet ?: ""
    }

    override fun getTitle(): String {
        return someClusterItem.title ?: ""
    }

    /**
     * Converts the wrapped item's LatLngNew into the Google LatLng that the clusterer uses to
     * group items and position markers.
     */
    override fun getPosition(): LatLng {
        return someClusterItem.location.toLatLngGoogleGms()
    }

    override fun getLocation(): LatLngNew = someClusterItem.location

    fun getZIndex(): Float? = null
}
