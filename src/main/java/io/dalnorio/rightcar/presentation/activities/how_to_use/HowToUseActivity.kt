/*
 * Shows the how-to-use screen by hosting HowToUseFragment in the base container, and decides where
 * Back leads. Callers choose the entry point: newInstance opens it plainly, while
 * newInstanceFromStart sets a boolean extra that onCreate copies into isLoginBack. When that flag
 * is set, Back starts the login screen with a slide transition instead of the default behaviour,
 * and the activity finishes itself 500 ms later.
 */
package io.dalnorio.rightcar.presentation.activities.how_to_use

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.addAnimationTransition
import io.dalnorio.rightcar.presentation.activities.login.LoginActivity
import io.dalnorio.rightcar.presentation.fragments.how_to_use.HowToUseFragment

class HowToUseActivity : AppCompatActivity() {

    /**
     * Read from the intent on every onCreate, including recreation, so it survives configuration
     * changes; it stays false when the extra is absent.
     */
    private var isLoginBack = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        // On recreation the fragment manager restores the fragment, so adding it again would stack
        // a second copy; commitNow attaches it synchronously.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, HowToUseFragment.newInstance())
                .commitNow()
        }

        isLoginBack = intent.getBooleanExtra(EXTRA_FIRST_OPEN_APP, false)
    }
    
    override fun onBackPressed() {
        if (isLoginBack) moveToLoginActivity() else super.onBackPressed()
    }

    /**
     * Public, so other code holding this activity can also leave for login; until the delayed
     * finish runs, this activity stays under the incoming one.
     */
    fun moveToLoginActivity() {
        startActivity(LoginActivity.getLoginActivityIntent(this))
        addAnimationTransition(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            true
        )
        val activity = this
        // Finish only after the transition animation has had time to run
        Handler(Looper.getMainLooper()).postDelayed({
            activity.finish()
        }, 500L)
    }

    companion object {

        private const val EXTRA_FIRST_OPEN_APP = "first_open_app"

        fun newInstance(context: Context): Intent = Intent(context, HowToUseActivity::class.java)

        fun newInstanceFromStart(context: Context): Intent {
            return Intent(context, HowToUseActivity::class.java).putExtra(EXTRA_FIRST_OPEN_APP, true)
        }
    }
}
