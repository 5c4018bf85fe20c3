/*
 * Answers platform-version checks against Build.VERSION.SDK_INT and exposes fixed build values.
 * Only baseUrl can change at runtime.
 */
package io.dalnorio.rightcar.utils

import android.os.Build

object BuildConfigUtils {

    fun isDebugMode() = false

    /**
     * With the applicationId shown below, this returns false.
     */
    fun isApplicationBroTaxi() = applicationId.contains("ekey")

    fun isLessThanN24() = buildAndroidVersionSdkInt < Build.VERSION_CODES.N

    fun isLessThanN25() = buildAndroidVersionSdkInt < Build.VERSION_CODES.N_MR1

    fun isMoreThanQ29() = buildAndroidVersionSdkInt > Build.VERSION_CODES.Q

    fun isAtLeastM23() = buildAndroidVersionSdkInt >= Build.VERSION_CODES.M

    fun isAtLeastO26() = buildAndroidVersionSdkInt >= Build.VERSION_CODES.O

    fun isAtLeastP28() = buildAndroidVersionSdkInt >= Build.VERSION_CODES.P

    fun isAtLeastR30() = buildAndroidVersionSdkInt >= Build.VERSION_CODES.R

    fun isAtLeastT33() = buildAndroidVersionSdkInt >= Build.VERSION_CODES.TIRAMISU

    /**
     * Strictly greater, so it is false on API 33 itself, unlike isAtLeastT33.
     */
    fun isMoreThanT33() = buildAndroidVersionSdkInt > Build.VERSION_CODES.TIRAMISU

    private val buildAndroidVersionSdkInt get() = Build.VERSION.SDK_INT

    val applicationId: String get() = "com.example.rent"

    /**
     * A missing or blank rightcar.baseUrl system property falls back to the default.
     */
    val baseUrl: String get() = System.getProperty("rightcar.baseUrl")?.takeIf { it.isNotBlank() } ?: "https://rentals.example/"

    val versionName: String get() = "24.06.25.0.1364.23_0"
}
