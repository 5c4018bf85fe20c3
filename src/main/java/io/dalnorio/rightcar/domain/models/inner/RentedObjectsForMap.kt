/*
 * Pairs a selected object id with an optional list of rented objects.
 */
package io.dalnorio.rightcar.domain.models.inner

import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo

data class RentedObjectsForMap (
    val selectedObjectId: Long,
    val rentedObjectsList: List<ObjectInfo>? = null
)
