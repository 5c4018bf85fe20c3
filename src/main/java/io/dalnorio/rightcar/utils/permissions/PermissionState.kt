package io.dalnorio.rightcar.utils.permissions

/**
 * Outcome of a permission request: PermanentlyDenied when the system will no longer show the
 * request (no rationale), so only the settings screen can grant it.
 */
sealed class PermissionState {
    object Granted : PermissionState()

    object Denied : PermissionState()

    object PermanentlyDenied : PermissionState()
}
