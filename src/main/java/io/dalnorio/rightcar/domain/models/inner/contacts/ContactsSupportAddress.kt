/*
 * Holds a nullable coordinate pair and passes no linkData, so the base default applies.
 */
package io.dalnorio.rightcar.domain.models.inner.contacts

data class ContactsSupportAddress(
    val addressPairCoordinates: Pair<Double, Double>?
) : ContactsInnerModel()
