/*
 * Arguments for the camera contract; only the picture name and request code are required, the rest
 * default to false or null.
 */
package io.dalnorio.rightcar.utils.request_contracts

import io.dalnorio.rightcar.extensions.map.LatLngNew

data class CameraActivityInputSettings(
    val pictureName: String,
    val requestCode: Int,
    val isCameraFront: Boolean = false,
    val gestureLink: String? = null,
    val fileMaxSize: String? = null,
    val userLatLng: LatLngNew? = null,
)
