/*
 * Shows a screen telling the user that the installed app version must be updated, with a button
 * that opens an update link built from the app's package name. The screen uses custom text from an
 * intent extra when one is given. Callers build the launching intent with getUpdateActivity, which
 * starts this screen as the root of a fresh task.
 */
package io.dalnorio.rightcar.presentation.activities.update

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ActivityUpdateAppBinding
import io.dalnorio.rightcar.extensions.changeVisibility

class UpdateAppActivity : AppCompatActivity() {
    private lateinit var binding: ActivityUpdateAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpdateAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.toolbarTitleCenter.let { title ->
            title.changeVisibility(true)
            title.text = title.resources.getString(R.string.invalidate_app_version_title)
        }
        val text = binding.activityUpdateText
        // A blank extra is ignored, so the layout's default text stays in place.
        intent?.getStringExtra(EXTRAS_TEXT)?.let {
            if (it.isNotBlank()) text.text = it
        }

        binding.updateApp.setOnClickListener {
            val appPackageName = packageName
            try {
                // The package name fills the first link pattern; if no installed activity can view
                // that URI, the ActivityNotFoundException sends control to the second pattern.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.update_app_link_pattern, appPackageName))))
            } catch (e: ActivityNotFoundException) {
                // The second pattern gets the same package name.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.update_app_link_pattern_another, appPackageName))))
            }
        }
    }

    companion object {
        const val EXTRAS_TEXT = "extras_text"

        fun getUpdateActivity(context: Context, description: String? = null): Intent {
            return Intent(context, UpdateAppActivity::class.java).apply {
                // CLEAR_TASK only takes effect together with NEW_TASK; combined, they finish the
                // task's existing activities and make this screen its root, so back navigation
                // cannot return to them.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // A null or blank description adds no extra, so the screen keeps its default text.
                if (!description.isNullOrBlank()) putExtra(EXTRAS_TEXT, description)
            }
        }
    }
}
