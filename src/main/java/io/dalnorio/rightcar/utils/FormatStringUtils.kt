/*
 * Joins any iterable's elements through toString; a null delimiter means no separator.
 */
package io.dalnorio.rightcar.utils

object FormatStringUtils {
    fun joinToString(delimiter: String? = "", iterable: Iterable<*>): String {
        return iterable.joinToString(separator = delimiter ?: "") { it.toString() }
    }
}
