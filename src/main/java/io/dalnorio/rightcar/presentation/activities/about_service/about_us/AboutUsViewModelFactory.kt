/*
 * Supplies AboutUsViewModel to ViewModelProvider in AboutUsActivity. The preferences helper and
 * repository come through the injected constructor, and getViewModel passes both to each view
 * model it creates.
 */
package io.dalnorio.rightcar.presentation.activities.about_service.about_us

import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.local.prefs.PreferencesHelper
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class AboutUsViewModelFactory @Inject constructor(
  private val preferencesHelper: PreferencesHelper,
  private val repository: Repository
): BaseViewModelFactory<AboutUsViewModel>() {
  override fun getViewModel(): AboutUsViewModel = AboutUsViewModel(preferencesHelper, repository)
}
