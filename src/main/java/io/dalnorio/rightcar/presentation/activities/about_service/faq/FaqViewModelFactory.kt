/*
 * Supplies FaqViewModel to ViewModelProvider in FaqActivity. The preferences helper and repository
 * come through the injected constructor, and getViewModel hands both to each view model it
 * creates.
 */
package io.dalnorio.rightcar.presentation.activities.about_service.faq

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class FaqViewModelFactory @Inject constructor(
  private val preferencesHelper: PreferencesHelper,
  private val repository: Repository
): BaseViewModelFactory<FaqViewModel>() {
  override fun getViewModel(): FaqViewModel = FaqViewModel(preferencesHelper, repository)
}
