/*
 * Hosts the bonuses screen: it sets the shared base layout, gets a BonusesViewModel from the
 * injected factory, and on first creation adds a BonusesFragment to the container. It listens to
 * both bonuses fragments, sending history requests to the navigation controller and logout to the
 * view model, whose callback triggers the move to login.
 */
package io.dalnorio.rightcar.presentation.activities.payments.bonuses

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationBonusesController
import io.dalnorio.rightcar.presentation.fragments.history.bonuses.list.BonusesListFragment
import io.dalnorio.rightcar.presentation.fragments.payments.bonuses.BonusesFragment
import javax.inject.Inject

class BonusesActivity : BaseActivity(),
    BonusesFragment.OnFragmentInteractionListener,
    BonusesListFragment.OnFragmentInteractionListener {

    @Inject
    lateinit var navigationController: NavigationBonusesController

    private lateinit var viewModel: BonusesViewModel
    @Inject
    lateinit var viewModelFactory: BonusesViewModelFactory

    companion object {
        fun newInstance(activity: Activity): Intent {
            return Intent(activity, BonusesActivity::class.java)
        }

        const val FRAGMENT_BONUSES = "bonuses"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(BonusesViewModel::class.java)
        // Skipped when state is restored, because the fragment manager brings back the earlier
        // fragment and adding it again would stack a duplicate under the same tag.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(R.id.container, BonusesFragment.newInstance(), FRAGMENT_BONUSES)
            .commitNow()
    }

    override fun logout() {
        // BonusesViewModel calls this callback from a Dispatchers.IO coroutine, so it can run off
        // the main thread.
        viewModel.clearAuth { afterLogout ->
            if (afterLogout) {
                navigationController.moveToLoginActivity(this)
            }
        }
    }

    override fun openBonusesHistory() {
        navigationController.openBonusesListFragment()
    }
}
