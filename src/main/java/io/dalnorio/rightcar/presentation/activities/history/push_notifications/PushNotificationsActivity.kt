/*
 * Hosts the push-notification history screens inside the shared base layout, handing fragment
 * placement to an injected navigation controller and logout to a view model made by the injected
 * factory. On creation it sets the layout, obtains the view model, then opens the list fragment.
 * The list and detail fragments call back into this activity to log out or to show a push dialog.
 */
package io.dalnorio.rightcar.presentation.activities.history.push_notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationPushNotificationController
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail.PushNotificationDetailFragment
import io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list.PushNotificationsListFragment
import io.dalnorio.rightcar.pushes.DataPushDialogSealed
import javax.inject.Inject

class PushNotificationsActivity : BaseActivity(),
    PushNotificationsListFragment.OnFragmentInteractionListener,
    PushNotificationDetailFragment.OnFragmentInteractionListener {

    companion object {
        fun newInstance(context: Context) = Intent(context, PushNotificationsActivity::class.java)
    }

    @Inject
    lateinit var viewModelFactory: PushNotificationsViewModelFactory
    @Inject
    lateinit var navigationController: NavigationPushNotificationController
    private lateinit var viewModel: PushNotificationsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // The injected factory must be set before this line, because reading an unset lateinit
        // property throws.
        viewModel = ViewModelProvider(this, viewModelFactory)[PushNotificationsViewModel::class.java]
        openPushNotificationsListFragment()
    }

    private fun openPushNotificationsListFragment() {
        navigationController.openPushNotificationsListFragment()
    }

    fun moveToLoginActivity() {
        startActivity(LoginActivity.getLoginActivityIntent(this))
    }

    override fun logout() {
        viewModel.clearAuth {
            // Only a true result leads to the login screen, so the user stays here until logout
            // has finished.
            if (it) {
                moveToLoginActivity()
            }
        }
    }

    override fun openPushDialog(dataPushDialogSealed: DataPushDialogSealed) {
        navigationController.openDataPushDialog(dataPushDialogSealed)
    }
}
