/*
 * Event name plus string parameters, consumed by both analytics senders.
 */
package io.dalnorio.rightcar.domain.models.inner.analitics

data class FirebaseCustomEvent(
    val nameEvent: String,
    val params: Map<String, String>
)
