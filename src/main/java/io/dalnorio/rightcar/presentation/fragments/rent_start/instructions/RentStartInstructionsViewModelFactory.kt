/*
 * Builds RentStartInstructionsViewModel with Dagger assisted injection. The ObjectInfo is passed
 * at runtime through Factory.create, while the gateway and preferences are injected. getViewModel
 * then creates a new view model from all three.
 */
package io.dalnorio.rightcar.presentation.fragments.rent_start.instructions

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class RentStartInstructionsViewModelFactory @AssistedInject constructor(
    @Assisted(tag)val objectInfo: ObjectInfo,
    val gatewayNew: GatewayNew,
    val preferencesHelper: PreferencesHelper,
) : BaseViewModelFactory<RentStartInstructionsViewModel>() {
    companion object {
        /**
         * The same tag marks both the constructor parameter and the create parameter, so Dagger
         * matches the two.
         */
        private const val tag = "tagged"
    }
    @AssistedFactory
    interface Factory {
        fun create(@Assisted(tag) objectInfo: ObjectInfo): RentStartInstructionsViewModelFactory
    }
    override fun getViewModel(): RentStartInstructionsViewModel =
        RentStartInstructionsViewModel(objectInfo, gatewayNew, preferencesHelper)
}
