/*
 * Holds a map button's enabled, visible and mutable activated flags.
 */
package io.dalnorio.rightcar.domain.models.inner

data class MapStateButton(
    val isEnabled: Boolean,
    val isVisible: Boolean,
    var isActivated: Boolean
)
