/*
 * Shows an about-the-app screen with a toolbar and the app's version string. The binding is
 * inflated in onCreateView and filled in onViewCreated, which sets the title, shows the back arrow
 * and formats the version from BuildConfigUtils.versionName.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.about_app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentAppInfoBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.utils.BuildConfigUtils

/**
 * About the app: its name and version.
 */
class AppInfoFragment : DaggerFragment() {

    /**
     * Set in onCreateView and valid only while the view exists; reading it earlier throws.
     */
    private lateinit var binding: FragmentAppInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAppInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarMain.toolbarInner.apply {
            // The title is set and then made visible, because the shared toolbar hides it
            // otherwise.
            toolbarTitle.text = root.context.getString(R.string.app_info_toolbar_title)
            toolbarTitle.changeVisibility(true)
            toolbarBackArrowLeft.changeVisibility(true)
            // The screen is added over the contacts without a back-stack entry, so back removes it
            toolbarBackArrowLeft.setOnClickListener {
                parentFragmentManager.beginTransaction().remove(this@AppInfoFragment).commit()
            }
        }

        // The version name is passed as the pattern's format argument.
        binding.appInfoVersion.text = getString(R.string.app_info_version_pattern, BuildConfigUtils.versionName)
    }

    companion object {
        fun newInstance(): AppInfoFragment = AppInfoFragment()
    }
}
