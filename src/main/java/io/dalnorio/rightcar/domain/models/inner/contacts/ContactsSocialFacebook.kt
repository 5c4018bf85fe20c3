/*
 * Holds one Facebook social link, passed up unchanged as the base linkData.
 */
package io.dalnorio.rightcar.domain.models.inner.contacts

data class ContactsSocialFacebook(
    val link: String
) : ContactsInnerModel(linkData = link)
