/*
 * Reserves the selected object with the selected tariff's id and type, the chosen insurance and
 * the last known user location.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.select

import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.CarReserveContract

suspend fun ObjectSelectedInfoViewModel.requestReserveObject(): NetworkResultNew<CarReserveContract> {
    val userLocation = userLocationUseCase.getLastUserLocation()
    // Throws if the object id, tariff info, tariff id or type is null; a missing location sends
    // null coordinates.
    return useCase.reserveObjectWithConfirmC(
        selectedObjectId!!,
        selectedTariffInfo?.getTariffId()!!,
        selectedTariffInfo?.getTariffType()!!,
        0,
        currentReserveStateInfo.getSelectedInsuranceIdForReserve(),
        userLocation?.latitude?.toString(),
        userLocation?.longitude?.toString(),
    )
}
