/*
 * Holds a support phone number, passed up unchanged as the base linkData.
 */
package io.dalnorio.rightcar.domain.models.inner.contacts

data class ContactsSupportPhone(
    val phoneNumber: String
) : ContactsInnerModel(linkData = phoneNumber)
