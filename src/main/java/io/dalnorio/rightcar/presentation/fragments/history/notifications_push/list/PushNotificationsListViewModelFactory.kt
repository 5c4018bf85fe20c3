package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway

/**
 * The owner (the fragment) comes in through Factory.create, so the view model gets a
 * SavedStateHandle scoped to it; the gateway comes from the Dagger graph.
 */
class PushNotificationsListViewModelFactory @AssistedInject constructor(
    @Assisted owner: SavedStateRegistryOwner,
    private val gateway: RestGateway
) : AbstractSavedStateViewModelFactory(owner, null) {

    @AssistedFactory
    interface Factory {
        fun create(owner: SavedStateRegistryOwner): PushNotificationsListViewModelFactory
    }

    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        modelClass.cast(PushNotificationsListViewModel(gateway, handle))!!
}
