package io.dalnorio.rightcar.presentation.widgets.map.marker

import com.google.android.gms.maps.model.Marker

/**
 * SomeMarker over a Google marker; null when the map did not add one.
 */
class MarkerImpl(val marker: Marker?) : SomeMarker
