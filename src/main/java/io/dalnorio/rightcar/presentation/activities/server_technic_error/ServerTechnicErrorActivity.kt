/*
 * Shows a server-error screen as the root of a fresh task and lets the user retry loading the
 * profile. The button starts the view model's profile load, its progress text drives the progress
 * dialog, and the one-shot result decides what happens next. A success or an invalidated token
 * clears the task and relaunches the splash screen. Any other failure only clears the result, so
 * the user can press retry again.
 */
package io.dalnorio.rightcar.presentation.activities.server_technic_error

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ActivityServerTechnicErrorBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import io.dalnorio.rightcar.presentation.base.BaseActivity
import javax.inject.Inject

class ServerTechnicErrorActivity : BaseActivity() {
    companion object {
        fun getServerTechnicErrorActivity(context: Context): Intent {
            return Intent(context, ServerTechnicErrorActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK removes every other activity in the task, so Back
                // cannot return to the screen that failed.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        }
    }

    private lateinit var binding: ActivityServerTechnicErrorBinding
    private lateinit var viewModel: ServerTechnicErrorViewModel

    @Inject
    lateinit var viewModelFactory: ServerTechnicErrorViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServerTechnicErrorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initViews runs before initViewModel, but the click listener reads viewModel only when
        // tapped, and by then it is initialized.
        initViews()
        initViewModel()
    }

    //region [FUNCTION INIT]
    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[ServerTechnicErrorViewModel::class.java]
        viewModel.progressDialogText.observe(this) {
            val text = it?.getText(this)
            // A null or blank text hides the dialog, and any other text shows it.
            if (!text.isNullOrBlank()) {
                showProgressDialog(text)
            } else {
                hideProgressDialog()
            }
        }
        viewModel.profileLoadingResult.observe(this) {
            when {
                // A null result is ignored rather than treated as a failure.
                it == null -> return@observe
                it.isSuccess -> {
                    viewModel.clearProfileLoadingErrors()
                    openSplashScreen()
                }
                it.isTokenInvalidate -> {
                    viewModel.clearProfileLoadingErrors()
                    openSplashScreen()
                }
                else -> {
                    viewModel.clearProfileLoadingErrors()
                }
            }
        }
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.toolbarTitleCenter.apply {
            changeVisibility(true)
            text = resources.getString(R.string.server_technic_error_title)
        }
        binding.button.setOnClickListener {
            viewModel.loadProfile()
        }
    }
    //endregion

    private fun openSplashScreen() {
        startActivity(SplashScreenActivity.newInstance(applicationContext).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        finish()
    }

}
