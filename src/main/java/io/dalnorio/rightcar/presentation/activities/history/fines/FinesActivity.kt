/*
 * Hosts the fines screens and leaves all fragment changes to the injected
 * NavigationFinesController. The list and both detail fragments call back through their listener
 * interfaces to open a fine's details or to log out. Logout goes through the view model built from
 * the injected factory, and the controller moves to the login screen only when the callback
 * receives true.
 */
package io.dalnorio.rightcar.presentation.activities.history.fines

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationFinesController
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_inner.FineInnerDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.fines.detail_outer.FineOuterDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.fines.list.FinesListFragment

import javax.inject.Inject

class FinesActivity : BaseActivity(),
    FinesListFragment.OnFragmentInteractionListener,
    FineInnerDetailFragment.OnFragmentInteractionListener,
    FineOuterDetailFragment.OnFragmentInteractionListener {

    companion object {
        fun newInstance(context: Context): Intent =
            Intent(context, FinesActivity::class.java)
    }

    private lateinit var mViewModel: FinesViewModel

    @Inject
    lateinit var mViewModelFactory: FinesViewModelFactory
    @Inject
    lateinit var navigationController: NavigationFinesController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // The injected factory must be set by now, because reading an unset lateinit property
        // throws.
        mViewModel = ViewModelProvider(this, mViewModelFactory).get(FinesViewModel::class.java)
        openFinesListFragment()
    }

    private fun openFinesListFragment() = navigationController.openFinesListFragment()

    override fun openFineDetailFragment(invoiceId: Long, isInnerFine: Boolean) =
        navigationController.openFineDetailFragment(invoiceId, isInnerFine)

    override fun logout() {
        // The view model passes true once the repository logout has finished, and that triggers
        // the move to login.
        mViewModel.clearAuth {
            if(it) navigationController.moveToLoginActivity(this)
        }
    }
}
