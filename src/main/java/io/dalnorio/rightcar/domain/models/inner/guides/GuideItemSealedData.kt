/*
 * Sealed base for guide entries; subclasses pass their title up as titleItem.
 */
package io.dalnorio.rightcar.domain.models.inner.guides

sealed class GuideItemSealedData(
    val titleItem: String = ""
)
