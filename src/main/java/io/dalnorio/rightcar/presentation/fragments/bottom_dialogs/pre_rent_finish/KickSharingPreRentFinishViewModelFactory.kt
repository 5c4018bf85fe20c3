/*
 * Builds the view model from an ObjectInfo passed at creation and a use case injected by Dagger,
 * so callers supply only the object through Factory.create.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.pre_rent_finish

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class KickSharingPreRentFinishViewModelFactory @AssistedInject constructor(
    @Assisted(tag) val objectInfo: ObjectInfo,
    val useCase: KickSharingPreRentFinishUseCase
) : BaseViewModelFactory<KickSharingPreRentFinishViewModel>() {

    companion object {
        /**
         * The constructor parameter and Factory.create both carry this tag, which lets Dagger
         * match the assisted ObjectInfo to the right slot.
         */
        private const val tag = "tagged"
    }

    override fun getViewModel(): KickSharingPreRentFinishViewModel {
        return KickSharingPreRentFinishViewModel(objectInfo, useCase)
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(tag) objectInfo: ObjectInfo): KickSharingPreRentFinishViewModelFactory
    }
}
