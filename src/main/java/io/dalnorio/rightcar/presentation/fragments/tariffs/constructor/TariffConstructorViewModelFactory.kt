/*
 * Builds TariffConstructorViewModel through Dagger assisted injection. Runtime values such as the
 * object id, the two Tariffs, the insurance id and the coordinates come from the caller through
 * Factory.create. TariffConstructorUseCase comes from the dependency graph. The factory keeps them
 * as fields and passes them to the view model when BaseViewModelFactory asks for one in
 * getViewModel.
 */
package io.dalnorio.rightcar.presentation.fragments.tariffs.constructor

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class TariffConstructorViewModelFactory @AssistedInject constructor(
    @Assisted(tagObjectId) val objectId: Long,
    @Assisted(tagTariffConstructor) val tariffConstructorInfo: Tariffs,
    @Assisted(tagTariffMinutes) val tariffMinutesInfo: Tariffs,
    @Assisted(tagSelectedInsuranceId) val selectedInsuranceId: String?,
    @Assisted(tagUserLatitude) val userLatitude: String?,
    @Assisted(tagUserLongitude) val userLongitude: String?,
    val useCase: TariffConstructorUseCase,
) : BaseViewModelFactory<TariffConstructorViewModel>() {

    /**
     * Builds a new view model from the stored fields. The selected insurance id is passed under
     * the name selectedInsuranceIdForReserve.
     */
    override fun getViewModel(): TariffConstructorViewModel = TariffConstructorViewModel(
        objectId = objectId,
        tariffConstructorInfo = tariffConstructorInfo,
        tariffMinutesInfo = tariffMinutesInfo,
        selectedInsuranceIdForReserve = selectedInsuranceId,
        userLatitude = userLatitude,
        userLongitude = userLongitude,
        useCase = useCase
    )

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(tagObjectId) objectId: Long,
            @Assisted(tagTariffConstructor) tariffConstructorInfo: Tariffs,
            @Assisted(tagTariffMinutes) tariffMinutesInfo: Tariffs,
            @Assisted(tagSelectedInsuranceId) selectedInsuranceId: String?,
            @Assisted(tagUserLatitude) userLatitude: String?,
            @Assisted(tagUserLongitude) userLongitude: String?
        ): TariffConstructorViewModelFactory
    }

    /**
     * Dagger needs a distinct identifier whenever assisted parameters share a type. Here there are
     * two Tariffs and three String? values, so each one gets its own tag to keep them apart.
     */
    companion object {

        private const val tagObjectId = "object_id"

        private const val tagTariffConstructor = "tariff_constructor"
        private const val tagTariffMinutes = "tariff_minutes"

        private const val tagSelectedInsuranceId = "insurance_id"

        private const val tagUserLatitude = "user_latitude"
        private const val tagUserLongitude = "user_longitude"
    }
}
