/*
 * Puts a Google MapView inside a FrameLayout and makes that map view the layout's only child. The
 * lifecycle methods pass each call unchanged to the inner map view. getMapAsync wraps the ready
 * GoogleMap in a new SomeMapImpl.
 */
package io.dalnorio.rightcar.presentation.widgets.map

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.MapView

/**
 * Layout view holding a Google MapView. The host passes its lifecycle on, and the map comes back
 * as a SomeMap.
 */
class MapViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Built in code with this layout's context, so XML attributes set on this layout never reach
     * it.
     */
    private val mapView = MapView(context)

    init {
        // Fills the frame both ways, so the map takes whatever size this layout is given.
        addView(mapView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun getMapAsync(callback: (SomeMap) -> Unit) {
        // Each call makes a new SomeMapImpl around the same GoogleMap.
        mapView.getMapAsync { googleMap -> callback(SomeMapImpl(googleMap)) }
    }

    /**
     * The inner MapView needs onCreate before any other forwarded lifecycle call.
     */
    fun onCreate(savedInstanceState: Bundle?) = mapView.onCreate(savedInstanceState)

    fun onStart() = mapView.onStart()

    fun onResume() = mapView.onResume()

    fun onPause() = mapView.onPause()

    fun onStop() = mapView.onStop()

    fun onDestroy() = mapView.onDestroy()

    fun onLowMemory() = mapView.onLowMemory()

    fun onSaveInstanceState(outState: Bundle) = mapView.onSaveInstanceState(outState)
}
