/*
 * Builds PushNotificationDetailViewModel instances for the base factory. It takes the gateway from
 * the dependency graph and the notification id at creation time, through Dagger assisted
 * injection.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class PushNotificationDetailViewModelFactory @AssistedInject constructor(
	@Assisted(tagNotificationId) val notificationId: Long,
	private val gateway: RestGateway
) : BaseViewModelFactory<PushNotificationDetailViewModel>() {

	override fun getViewModel() = PushNotificationDetailViewModel(
		notificationId = notificationId,
		gateway = gateway
	)

	@AssistedFactory
	interface Factory {
		// Это параметры ассистид инджекшн, которые не из даггера, а при создании экземпляра.
		fun create(@Assisted(tagNotificationId) notificationId: Long): PushNotificationDetailViewModelFactory
	}

	companion object {
		/**
		 * The same tag must be on the constructor parameter and in Factory.create, so that Dagger
		 * can bind the runtime id to the right parameter.
		 */
		private const val tagNotificationId = "notification_id"
	}
}
