/*
 * Pairs a rent flow type with mutable personal-objects and selected flags; hasPersonalObjects
 * defaults to false.
 */
package io.dalnorio.rightcar.domain.models.inner.profile

import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType

data class MapObjectRentFlowTypeInfo(
    val objectRentFlowType: ObjectRentFlowType,
    var hasPersonalObjects: Boolean = false,
    var isSelected: Boolean
)
