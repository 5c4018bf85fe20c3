/*
 * Reads a Parcelable from an Intent or Bundle by its reified type. BuildConfigUtils checks decide
 * whether the class-typed getter or the untyped getter with a safe cast is used, and both paths
 * give null for a missing key or a value of another type.
 */
package io.dalnorio.rightcar.extensions

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import io.dalnorio.rightcar.utils.BuildConfigUtils

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    BuildConfigUtils.isAtLeastT33() -> getParcelableExtra(key, T::class.java)
    else -> getParcelableExtra(key) as? T
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String, isTiramisuHotfix: Boolean = false): T? {
    // isTiramisuHotfix swaps the isAtLeastT33 check for isMoreThanT33. On the level where only the
    // first holds, the untyped getter is used instead.
    return if (isTiramisuHotfix) {
        if (BuildConfigUtils.isMoreThanT33())
            getParcelable(key, T::class.java)
        else
            getParcelable(key) as? T
    } else {
        if (BuildConfigUtils.isAtLeastT33())
            getParcelable(key, T::class.java)
        else
            getParcelable(key) as? T
    }
}
