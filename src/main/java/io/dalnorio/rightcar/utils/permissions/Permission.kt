/*
 * Holds the launcher for a multiple-permission request so extensions can build on it.
 */
package io.dalnorio.rightcar.utils.permissions

import androidx.activity.result.ActivityResultLauncher

@JvmInline
value class Permission(val result: ActivityResultLauncher<Array<String>>)
