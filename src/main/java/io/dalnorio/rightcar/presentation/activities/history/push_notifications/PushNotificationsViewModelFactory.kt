/*
 * Builds a new PushNotificationsViewModel around the repository injected here, so the activity's
 * ViewModelProvider can create it through BaseViewModelFactory.
 */
package io.dalnorio.rightcar.presentation.activities.history.push_notifications

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class PushNotificationsViewModelFactory @Inject constructor(
    val repository: Repository
) : BaseViewModelFactory<PushNotificationsViewModel>() {

    override fun getViewModel(): PushNotificationsViewModel =
        PushNotificationsViewModel(
            repository = repository
        )
}
