/*
 * Holds a Telegram support link, passed up unchanged as the base linkData.
 */
package io.dalnorio.rightcar.domain.models.inner.contacts

data class ContactsSupportTelegram(
    val link: String
) : ContactsInnerModel(linkData = link)
