/*
 * Sealed base for contact entries; subclasses may pass linkData or keep its default.
 */
package io.dalnorio.rightcar.domain.models.inner.contacts

sealed class ContactsInnerModel(val linkData: String = "")
