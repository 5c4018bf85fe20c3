/*
 * Clears the signed-in state: a new thread deletes the stored profile, then clears the saved
 * token, and the caller returns at once.
 */
package io.dalnorio.rightcar.presentation.activities.about_service.faq

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.presentation.base.BaseViewModel

class FaqViewModel(
  private val preferencesHelper: PreferencesHelper,
  private val repository: Repository
) : BaseViewModel() {
  fun clearAuth() {
    Thread {
      repository.deleteProfile()
      preferencesHelper.clearToken()
    }.start()
  }
}
