/*
 * Loads one push notification by its id from the REST gateway as soon as the view model is built,
 * and shows a progress dialog while the request runs. On success, the notification data is posted
 * to pushInfoLiveData. On failure, the whole result is posted to the single-event error stream
 * instead. Both outcomes close the progress dialog.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.history.push_notifications.PushNotificationItemData
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import timber.log.Timber

class PushNotificationDetailViewModel(
	private val notificationId: Long,
	private val gateway: RestGateway,
) : BaseViewModel() {

	init {
		Timber.e("init PushNotificationDetailViewModel with notificationId = $notificationId")
		loadPushNotificationInfo()
	}

	val pushInfoLiveData = MutableLiveData<PushNotificationItemData>()

	private val _infoLoadingErrors = SingleLiveEvent<NetworkResultNew<PushNotificationItemData>>()
	val infoLoadingErrors: SingleLiveEvent<NetworkResultNew<PushNotificationItemData>> get() = _infoLoadingErrors

	fun clearInfoLoadingErrors() {
		_infoLoadingErrors.call()
	}

	fun loadPushNotificationInfo() {
		showProgressDialog()

		launchAtViewModelScope {
			// The request runs on the IO dispatcher while the launching coroutine suspends at
			// await, so the branch below runs back in the view-model scope's context.
			async(Dispatchers.IO) { gateway.getPushNotificationView(notificationId) }
				.await().also {
					if (it.isSuccess) {
						pushInfoLiveData.postValue(it.data)
						clearProgressDialog()
					} else {
						_infoLoadingErrors.postValue(it)
						clearProgressDialog()
					}
				}
		}
	}
}
