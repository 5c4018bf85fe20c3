/*
 * Checks runtime permissions, registers and launches permission requests, and builds intents for
 * the app's system settings page. A Permission comes from registerPermission and is then used
 * through the launch helpers. Results reach the caller's callback through getPermissionState as
 * Granted, Denied or PermanentlyDenied.
 */
package io.dalnorio.rightcar.utils.permissions

import android.Manifest
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.dalnorio.rightcar.utils.BuildConfigUtils

fun Activity.isLocationPermissionFineGranted(): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

fun Activity.isCameraPermissionGranted(): Boolean =
    ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

/**
 * On Android 13 and above this returns true without checking anything.
 */
fun Activity.isStoragePermissionsGranted(): Boolean =
    BuildConfigUtils.isAtLeastT33()
            || ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED

/**
 * The hosting activity may be null here, and then a denial is never upgraded to PermanentlyDenied.
 */
fun Fragment.registerPermission(onPermissionResult: (PermissionState) -> Unit): Permission =
    Permission(registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        onPermissionResult(this.activity.getPermissionState(result.toMutableMap()))
    })

fun AppCompatActivity.registerPermission(onPermissionResult: (PermissionState) -> Unit): Permission =
    Permission(registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        onPermissionResult(this.getPermissionState(result.toMutableMap()))
    })

/**
 * On Android 13 and above no request is launched, so the registered result callback does not fire;
 * only the given action runs.
 */
fun Permission.launchSinglePermissionForStorageNew(successActionForAndroid13AndAbove: () -> Unit) {
    if (BuildConfigUtils.isAtLeastT33()) {
        successActionForAndroid13AndAbove()
    } else {
        launchSinglePermission(WRITE_EXTERNAL_STORAGE)
    }
}

fun Permission.launchSinglePermissionForCamera() {
    launchSinglePermission(CAMERA)
}

/**
 * Below Android 13 nothing is launched and the callback never fires.
 */
fun Permission.launchSinglePermissionForPushNotification() {
    if (BuildConfigUtils.isAtLeastT33()) {
        launchSinglePermission(POST_NOTIFICATIONS)
    }
}

fun Permission.launchMultiplePermissionForLocation() {
    launchMultiplePermission(arrayOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION))
}

private fun Permission.launchSinglePermission(permission: String) {
    result.launch(arrayOf(permission))
}

private fun Permission.launchMultiplePermission(permissionList: Array<String>) {
    result.launch(permissionList)
}

/**
 * An empty result map counts as Granted, because no entry is false.
 */
private fun Activity?.getPermissionState(result: MutableMap<String, Boolean>): PermissionState {
    val filteredResult = result.filter { it.value.not() }.map { it.key }
    var permissionState =
        if (filteredResult.isEmpty()) PermissionState.Granted else PermissionState.Denied

    // A denied permission whose rationale flag is false is taken as permanently denied. For
    // example, CAMERA denied with rationale true stays Denied, while rationale false gives
    // PermanentlyDenied.
    if (permissionState == PermissionState.Denied && this != null) {
        with(result.filter { it.value.not() }.map { it.key }.map {
            ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                it
            )
        }) {
            permissionState =
                if (contains(false)) {
                    PermissionState.PermanentlyDenied
                } else permissionState
        }
    }
    return permissionState
}

/**
 * All four settings builders return the same intent, which opens this app's details page in system
 * settings.
 */
fun getCameraPermissionSettingsIntent(): Intent {
    val applicationId = BuildConfigUtils.applicationId
    return Intent(
        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.parse("package:$applicationId")
    )
}

fun getLocationPermissionSettingsIntent(): Intent {
    val applicationId = BuildConfigUtils.applicationId
    return Intent(
        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.parse("package:$applicationId")
    )
}

fun getStoragePermissionSettingsIntent(): Intent {
    val applicationId = BuildConfigUtils.applicationId
    return Intent(
        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.parse("package:$applicationId")
    )
}

fun getNotificationPermissionSettingsIntent(): Intent {
    val applicationId = BuildConfigUtils.applicationId
    return Intent(
        android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.parse("package:$applicationId")
    )
}
