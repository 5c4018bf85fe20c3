/*
 * Creates a new Billing3dsViewModel on each getViewModel call; the view model has no dependencies,
 * so the injected constructor takes none.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class Billing3dsViewModelFactory @Inject constructor() : BaseViewModelFactory<Billing3dsViewModel>() {
    override fun getViewModel(): Billing3dsViewModel = Billing3dsViewModel()
}
