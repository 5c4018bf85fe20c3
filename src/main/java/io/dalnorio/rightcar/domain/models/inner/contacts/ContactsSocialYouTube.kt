/*
 * Holds one YouTube social link, passed up unchanged as the base linkData.
 */
package io.dalnorio.rightcar.domain.models.inner.contacts

data class ContactsSocialYouTube(
    val link: String
) : ContactsInnerModel(linkData = link)
