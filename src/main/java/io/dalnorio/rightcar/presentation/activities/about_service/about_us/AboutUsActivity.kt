/*
 * Hosts the about-us screen in the shared base layout, getting its view model from the injected
 * factory and leaving fragment switching to the injected navigation controller. The contacts
 * fragment calls back through its listener to open app info or to log out. Logging out clears
 * stored auth through the view model, then starts the login screen.
 */
package io.dalnorio.rightcar.presentation.activities.about_service.about_us

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationAboutUsController
import io.dalnorio.rightcar.presentation.fragments.about_service.contacts.ContactsFragment
import javax.inject.Inject

class AboutUsActivity : BaseActivity(), ContactsFragment.OnFragmentInteractionListener{

  @Inject
  lateinit var navigationController: NavigationAboutUsController
  @Inject
  lateinit var viewModelFactory: AboutUsViewModelFactory
  private lateinit var viewModel: AboutUsViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_base)
    viewModel = ViewModelProvider(this, viewModelFactory)[AboutUsViewModel::class.java]
    // Skipped when state is being restored, so the contacts fragment is only opened on a fresh
    // start.
    if (savedInstanceState == null) navigationController.initWithContactsFragment()
  }

  companion object {
    fun newInstance(context: Context): Intent {
      return Intent(context, AboutUsActivity::class.java)
    }
  }

  override fun openAppInfoScreen() {
    navigationController.openAppInfoScreen()
  }

  override fun logout() {
    viewModel.clearAuth()
    moveToLoginActivity()
  }

  fun moveToLoginActivity() {
    startActivity(LoginActivity.getLoginActivityIntent(this))
  }

}
