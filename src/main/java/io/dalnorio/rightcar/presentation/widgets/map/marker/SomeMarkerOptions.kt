/*
 * Pairs an optional bitmap icon with a position in the app's own coordinate type.
 */
package io.dalnorio.rightcar.presentation.widgets.map.marker

import android.graphics.Bitmap

import io.dalnorio.rightcar.extensions.map.LatLngNew

data class SomeMarkerOptions(val icon: Bitmap?, val position: LatLngNew)
