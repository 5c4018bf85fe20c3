/*
 * Identifies a selected object by string id, with optional ObjectInfo and free coordinates, both
 * null by default.
 */
package io.dalnorio.rightcar.domain.models.inner

import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo

data class SelectedObject(
    val objectId: String,
    val objectInfo: ObjectInfo? = null,
    val objectsFreeCoords: ObjectsFreeCoords? = null
)
