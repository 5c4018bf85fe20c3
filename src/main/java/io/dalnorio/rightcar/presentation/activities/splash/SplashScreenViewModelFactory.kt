/*
 * Builds SplashScreenViewModel instances from one Boolean supplied when the factory is created and
 * two repositories supplied by Dagger. Callers get the factory through the nested assisted Factory
 * interface, and getViewModel passes the flag and both repositories, in that order, to a new
 * SplashScreenViewModel.
 */
package io.dalnorio.rightcar.presentation.activities.splash

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalnorio.rightcar.data.repositories.NotificationRepository
import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class SplashScreenViewModelFactory @AssistedInject constructor(
    @Assisted(tag) val isNeedOpenHowToUse: Boolean,
    val profileRepository: ProfileRepository,
    val notificationRepository: NotificationRepository
) : BaseViewModelFactory<SplashScreenViewModel>() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(tag) isNeedOpenHowToUse: Boolean): SplashScreenViewModelFactory
    }

    override fun getViewModel(): SplashScreenViewModel {
        return SplashScreenViewModel(
            isNeedOpenHowToUse,
            profileRepository,
            notificationRepository
        )
    }

    companion object {
        private const val tag = "tagged"
    }
}
