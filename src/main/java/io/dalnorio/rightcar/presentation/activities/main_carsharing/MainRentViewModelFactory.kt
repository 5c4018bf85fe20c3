/*
 * Supplies MainRentViewModel instances to BaseViewModelFactory; each getViewModel call builds a
 * new view model sharing the injected MainRentUseCase and UserLocationUseCase.
 */
package io.dalnorio.rightcar.presentation.activities.main_carsharing

import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.usecases.UserLocationUseCase
import javax.inject.Inject

class MainRentViewModelFactory @Inject constructor(
    private val useCase: MainRentUseCase,
    private val userLocationUseCase: UserLocationUseCase
) : BaseViewModelFactory<MainRentViewModel>() {

    override fun getViewModel(): MainRentViewModel {
        return MainRentViewModel(useCase, userLocationUseCase)
    }
}
