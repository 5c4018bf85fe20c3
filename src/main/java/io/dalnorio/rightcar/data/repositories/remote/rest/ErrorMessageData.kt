/*
 * Holds an optional title and message to show for a failure.
 */
package io.dalnorio.rightcar.data.repositories.remote.rest

class ErrorMessageData(
    val title: String? = null,
    val message : String? = null
)
