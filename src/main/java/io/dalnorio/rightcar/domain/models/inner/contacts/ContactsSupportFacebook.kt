/*
 * Holds a Facebook support link, passed up unchanged as the base linkData.
 */
package io.dalnorio.rightcar.domain.models.inner.contacts

data class ContactsSupportFacebook(
    val link: String
) : ContactsInnerModel(linkData = link)
