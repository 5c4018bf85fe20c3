/*
 * Wraps one optional rented ObjectInfo for map use, null by default.
 */
package io.dalnorio.rightcar.domain.models.inner

import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo

data class RentedObjectForMap (
    val rentedObject: ObjectInfo? = null
)
