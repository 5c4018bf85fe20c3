/*
 * Builds the kick-sharing rent-stop view model from an ObjectInfo supplied at creation time and a
 * use case supplied by Dagger. Dagger's assisted injection generates the Factory, and the same tag
 * on the constructor and on create binds the passed ObjectInfo to the right parameter.
 */
package io.dalnorio.rightcar.presentation.fragments.rent_stop.kick_sharing_rent_stop

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class RentStopKickSharingViewModelFactory @AssistedInject constructor(
    @Assisted(tag)
    val objectInfo: ObjectInfo,
    private val useCase: RentStopKickSharingUseCase
) : BaseViewModelFactory<RentStopKickSharingViewModel>() {

    override fun getViewModel() = RentStopKickSharingViewModel(objectInfo, useCase)

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(tag) objectInfo: ObjectInfo): RentStopKickSharingViewModelFactory
    }

    companion object {
        private const val tag = "object_info"
    }

}
