/*
 * Builds readable device and OS descriptions from android.os.Build, recomputed on every read.
 */
package io.dalnorio.rightcar.utils

import android.os.Build

object DeviceInfoUtils {

    val deviceInfoModel
        get() = Build.MANUFACTURER + " " + Build.BRAND + " " +
                Build.MODEL + " " + Build.VERSION.INCREMENTAL

    val deviceInfoOSVersion
        get() = Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")"

}
