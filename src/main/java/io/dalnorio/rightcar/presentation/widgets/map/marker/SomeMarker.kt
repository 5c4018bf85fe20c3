package io.dalnorio.rightcar.presentation.widgets.map.marker

/**
 * A marker placed on a SomeMap, whatever map library drew it.
 */
interface SomeMarker
