/*
 * Lets the user pick an app language from the locale codes in a string-array resource. The
 * ViewModel turns those codes into selectable items; the activity observes that list, feeds it to
 * the adapter and re-titles the toolbar from the context returned by updateLanguage for the
 * selected code. Tapping an item asks the ViewModel to move the selection, which triggers the same
 * observer again.
 */
package io.dalnorio.rightcar.presentation.activities.localization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ActivityLocalizationBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.activities.splash.SplashScreenActivity
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.utils.adapters.LanguagesAdapter
import javax.inject.Inject

class LocalizationActivity : BaseActivity() {

    lateinit var binding: ActivityLocalizationBinding
    lateinit var viewModel: LocalizationViewModel

    lateinit var adapter: LanguagesAdapter

    @Inject
    lateinit var viewModelFactory: LocalizationViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocalizationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this, viewModelFactory)[LocalizationViewModel::class.java]

        // The activity passes itself as the context used to read the stored app language.
        viewModel.initLanguages(this, resources.getStringArray(R.array.settings_locales_variants))

        // Must run before the observer fires, because the callback uses the lateinit adapter that
        // initViews creates.
        initViews()

        viewModel.languagesListLiveData.observe(this) { languagesList ->
            adapter.updateData(languagesList)
            // Requires at least one selected item; first throws NoSuchElementException on a list
            // with none.
            languagesList.first { it.isSelected }.let {
                updateViews(updateLanguage(it.code))
            }
        }
    }

    fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.setText(R.string.localization_screen_title)
            toolbarTitle.changeVisibility(true)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener { onBackPressed() }
        }

        // A tap only moves the selection in the ViewModel; the observer in onCreate then applies
        // the language.
        adapter = LanguagesAdapter { item ->
            viewModel.updateDefaultLanguage(item)
        }
        binding.recycler.adapter = adapter
    }

    /**
     * Reads the title from the returned context's resources rather than the activity's own, so it
     * appears in the newly chosen language at once.
     */
    private fun updateViews(newContext: Context) {
        binding.apply {
            toolbarMain.toolbarInner.toolbarTitle.text =
                newContext.resources.getString(R.string.localization_screen_title)
        }
    }

    /**
     * Back does not simply finish; it relaunches the splash screen in a cleared task, so every
     * screen is rebuilt from scratch.
     */
    override fun onBackPressed() {
        val intent = SplashScreenActivity.newInstance(applicationContext)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    companion object {
        fun newInstance(context: Context) = Intent(context, LocalizationActivity::class.java)
    }
}
