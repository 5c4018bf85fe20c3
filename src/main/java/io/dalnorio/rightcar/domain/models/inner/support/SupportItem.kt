/*
 * A support list entry with text and image resources, its kind, and optional untyped extra data.
 */
package io.dalnorio.rightcar.domain.models.inner.support

import androidx.annotation.StringRes

data class SupportItem(
    @StringRes val textRes: Int,
    val imageRes: Int,
    val type: SupportEnumType,
    val additionalData: Any? = null
)
