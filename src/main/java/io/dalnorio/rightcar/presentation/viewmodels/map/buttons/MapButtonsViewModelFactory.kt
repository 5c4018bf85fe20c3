/*
 * Creates MapButtonsViewModel from a rent flow type given at runtime and a
 * MapButtonsSettingsUseCase supplied by Dagger. Callers get this factory through the assisted
 * Factory interface by passing the rent flow type. getViewModel then hands both values to the view
 * model.
 */
package io.dalnorio.rightcar.presentation.viewmodels.map.buttons

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.usecases.MapButtonsSettingsUseCase

class MapButtonsViewModelFactory @AssistedInject constructor(
        @Assisted(tag) private val rentFlowType: ObjectRentFlowType,
        private val mapButtonsSettingsUseCase: MapButtonsSettingsUseCase
) : BaseViewModelFactory<MapButtonsViewModel>() {

    companion object {
        private const val tag = "rental_id"
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(tag) rentFlowType: ObjectRentFlowType): MapButtonsViewModelFactory
    }

    override fun getViewModel(): MapButtonsViewModel {
        return MapButtonsViewModel(rentFlowType, mapButtonsSettingsUseCase)
    }
}
