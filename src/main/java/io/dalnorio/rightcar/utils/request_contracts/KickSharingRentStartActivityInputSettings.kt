/*
 * Carries the object whose rent start screen the contract opens.
 */
package io.dalnorio.rightcar.utils.request_contracts

import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo

data class KickSharingRentStartActivityInputSettings(
    val objectInfo: ObjectInfo,
)
