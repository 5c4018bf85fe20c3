/*
 * Creates StationObjectsViewModel with station data supplied at runtime. The injector fills the
 * assisted parameter through Factory.create, and getViewModel passes it to the view model's
 * constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalnorio.rightcar.domain.models.stations.StationInnerCommonData
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class StationObjectsViewModelFactory @AssistedInject constructor(
    @Assisted(tag) val stationInnerCommonData: StationInnerCommonData,
) : BaseViewModelFactory<StationObjectsViewModel>() {
    @AssistedFactory
    interface Factory {
        fun create(@Assisted(tag) stationInnerCommonData: StationInnerCommonData): StationObjectsViewModelFactory
    }

    companion object {
        /**
         * The same tag is used on the constructor and on Factory.create, which binds the two
         * assisted parameters together.
         */
        private const val tag = "tagged"
    }

    override fun getViewModel() = StationObjectsViewModel(stationInnerCommonData)
}
