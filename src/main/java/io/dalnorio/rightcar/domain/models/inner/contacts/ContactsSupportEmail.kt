/*
 * Holds a support email address, passed up unchanged as the base linkData.
 */
package io.dalnorio.rightcar.domain.models.inner.contacts

data class ContactsSupportEmail(
    val email: String
) : ContactsInnerModel(linkData = email)
