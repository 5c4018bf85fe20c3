/*
 * Creates SupportViewModel with a Contacts value supplied at runtime through Dagger assisted
 * injection. Callers get Factory injected, call create(contacts), and getViewModel builds a new
 * SupportViewModel from that stored value.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalnorio.rightcar.domain.models.contacts.Contacts
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class SupportViewModelFactory @AssistedInject constructor(
    @Assisted(tag) val contacts: Contacts
) : BaseViewModelFactory<SupportViewModel>() {

    companion object {
        /**
         * The same tag must annotate both the constructor parameter and the create parameter,
         * because Dagger pairs assisted parameters by type and tag.
         */
        private const val tag = "tagged"
    }

    override fun getViewModel(): SupportViewModel {
        return SupportViewModel(contacts)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(tag)
            contacts: Contacts
        ): SupportViewModelFactory
    }
}
