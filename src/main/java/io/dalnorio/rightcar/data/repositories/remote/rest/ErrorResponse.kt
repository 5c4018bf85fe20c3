/*
 * Holds a name, message, numeric code and status describing an error.
 */
package io.dalnorio.rightcar.data.repositories.remote.rest

data class ErrorResponse(
    val name: String,
    val message: String,
    val code: Int,
    val status: Int
)
