/*
 * Holds a WhatsApp support link, passed up unchanged as the base linkData.
 */
package io.dalnorio.rightcar.domain.models.inner.contacts

data class ContactsSupportWhatsApp(
    val link: String
) : ContactsInnerModel(linkData = link)
