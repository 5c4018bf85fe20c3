/*
 * Treats a nullable Boolean as false when it is null or false.
 */
package io.dalnorio.rightcar.extensions

fun Boolean?.isNullOrFalse() = this == null || this == false
