/*
 * Arguments for the finish-rent camera; unlike the general camera settings, object info is
 * required and location has no default.
 */
package io.dalnorio.rightcar.utils.request_contracts

import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.extensions.map.LatLngNew

data class KickSharingFinishRentCameraActivityInputSettings(
    val pictureName: String,
    val requestCode: Int,
    val objectInfo: ObjectInfo,
    val userLatLng: LatLngNew?,
)
