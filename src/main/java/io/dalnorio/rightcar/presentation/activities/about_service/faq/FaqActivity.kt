/*
 * Hosts the FAQ and help fragments in the shared base layout. A boolean intent extra, written by
 * newInstance, chooses which fragment the injected navigation controller opens first. The
 * fragments call back through their listener interfaces to open the FAQ fragment or to log out.
 * Logging out clears stored auth through the view model, then starts the login screen.
 */
package io.dalnorio.rightcar.presentation.activities.about_service.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationFaqController
import io.dalnorio.rightcar.presentation.fragments.about_service.faq.FaqFragment
import io.dalnorio.rightcar.presentation.fragments.about_service.help.HelpFragment
import javax.inject.Inject

class FaqActivity : BaseActivity(), FaqFragment.OnFragmentInteractionListener,
  HelpFragment.OnFragmentInteractionListener {
  private lateinit var mViewModel: FaqViewModel

  @Inject
  lateinit var mViewModelFactory: FaqViewModelFactory

  @Inject
  lateinit var navigationController: NavigationFaqController

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_base)
    mViewModel = ViewModelProvider(this, mViewModelFactory)[FaqViewModel::class.java]
    // If the extra is missing, or the intent is null, the flag falls back to false, so the help
    // fragment opens first. For example, newInstance(context, true) opens the FAQ fragment first.
    val isFirstStartFaq = intent?.getBooleanExtra(FIRST_FAQ, defaultIsFaqFirst) ?: defaultIsFaqFirst
    openFirstFragment(isFirstStartFaq)
  }

  override fun openFaqFragment() {
    navigationController.openFaqFragment()
  }

  override fun logout() {
    mViewModel.clearAuth()
    moveToLoginActivity()
  }

  private fun openFirstFragment(isFirstStartFaq: Boolean) {
    if (isFirstStartFaq) navigationController.startWithFaqFragment() else navigationController.startWithHelpFragment()
  }

  private fun moveToLoginActivity() {
    startActivity(LoginActivity.getLoginActivityIntent(this))
  }

  companion object {
    private const val FIRST_FAQ = "first_faq"
    /**
     * Shared by newInstance and onCreate, so a caller that omits the flag and an intent without
     * the extra both start on help.
     */
    private const val defaultIsFaqFirst = false
    fun newInstance(context: Context, isFirstStartFaq: Boolean = defaultIsFaqFirst): Intent {
      return Intent(context, FaqActivity::class.java).apply {
        putExtra(FIRST_FAQ, isFirstStartFaq)
      }
    }
  }
}
