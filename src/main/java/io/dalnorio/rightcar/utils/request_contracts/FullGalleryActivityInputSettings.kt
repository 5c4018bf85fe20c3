/*
 * Wraps the single gallery object that the full-screen gallery contract passes on.
 */
package io.dalnorio.rightcar.utils.request_contracts

import io.dalnorio.rightcar.domain.models.inner.gallery.GalleryObjectData

data class FullGalleryActivityInputSettings(
    val galleryObjectData: GalleryObjectData,
)
