/*
 * Declares DEVICE_TYPE as a compile-time string constant visible package-wide.
 */
package io.dalnorio.rightcar.utils

const val DEVICE_TYPE = "3"
