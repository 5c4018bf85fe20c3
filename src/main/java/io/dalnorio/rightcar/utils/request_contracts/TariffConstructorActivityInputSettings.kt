/*
 * Carries the values createIntent forwards to TariffsActivity.newInstance; insurance id and user
 * coordinates are nullable, and coordinates are strings.
 */
package io.dalnorio.rightcar.utils.request_contracts

import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs

data class TariffConstructorActivityInputSettings(
    val objectInfo: ObjectInfo,
    val tariffConstructorInfo: Tariffs,
    val selectedInsuranceId: String?,
    val userLatitude: String?,
    val userLongitude: String?
)
