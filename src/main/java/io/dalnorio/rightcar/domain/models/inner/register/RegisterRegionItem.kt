/*
 * Region-picker row holding a required flag and the selected region, which may be null.
 */
package io.dalnorio.rightcar.domain.models.inner.register

import io.dalnorio.rightcar.domain.models.region.Region

data class RegisterRegionItem(
    override var title: String? = null,
    override var fieldName: String? = null,
    var isRequired: Boolean = false,
    val inputRegion: Region?
) : RegisterInnerData(title, fieldName)
