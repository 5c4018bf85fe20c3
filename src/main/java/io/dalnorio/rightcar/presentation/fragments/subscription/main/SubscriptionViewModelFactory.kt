/*
 * Creates SubscriptionViewModel instances for the subscription screens from two repositories that
 * Dagger supplies through the constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.subscription.main

import io.dalnorio.rightcar.data.repositories.NotificationRepository
import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class SubscriptionViewModelFactory @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val notificationRepository: NotificationRepository
) : BaseViewModelFactory<SubscriptionViewModel>() {
    /**
     * Builds a new view model on each call, and every one of them gets the same two repository
     * instances.
     */
    override fun getViewModel(): SubscriptionViewModel =
        SubscriptionViewModel(profileRepository, notificationRepository)
}
