/*
 * Shows a full-screen gallery for the GalleryObjectData carried in the launching intent and
 * returns the position being viewed when the user leaves. onCreate reads that data back and adds
 * the fragment under a fixed tag, but only on first creation, so a restored fragment is not
 * doubled. onBackPressed finds the fragment by the same tag, returns RESULT_OK with its current
 * position under EXTRA_SELECTED_POSITION, and finishes.
 */
package io.dalnorio.rightcar.presentation.activities.gallery

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.commit

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.constants.EXTRA_SELECTED_POSITION
import io.dalnorio.rightcar.domain.models.inner.gallery.GalleryObjectData
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.fragments.gallery.GalleryFullScreenFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils

/**
 * Активити для показа экарана галереи
 */
class GalleryActivity : BaseActivity() {

    companion object {

        /**
         * Shared by the add in openGalleryFullScreenFragment and the lookup in onBackPressed, so
         * both must use the same value.
         */
        private const val TAG_FULL_SCREEN_GALLERY = "full_screen_gallery"

        private const val EXTRA_GALLERY_INFO = "gallery_info"

        fun getGalleryFullScreenIntent(context: Context, galleryObjectData: GalleryObjectData): Intent {
            return Intent(context, GalleryActivity::class.java).apply {
                putExtra(EXTRA_GALLERY_INFO, galleryObjectData)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)

        val galleryObjectData = when {
            // API 33 and later use the typed getter. Older versions read an untyped Parcelable and
            // cast it with as?, so a wrong type also gives null.
            intent != null -> if (BuildConfigUtils.isAtLeastT33()) {
                intent.getParcelableExtra(EXTRA_GALLERY_INFO, GalleryObjectData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(EXTRA_GALLERY_INFO) as? GalleryObjectData
            }
            else -> null
        }

        if (galleryObjectData == null) {
            // Missing data is reported as non-fatal, and the container stays empty.
            CrashlyticsUtils.sendThrowableNonFatal("galleryObjectData == null")
        } else if (savedInstanceState == null) {
            openGalleryFullScreenFragment(galleryObjectData)
        }
    }

    private fun openGalleryFullScreenFragment(galleryObjectData: GalleryObjectData) {
        supportFragmentManager.commit {
            add(
                R.id.container,
                GalleryFullScreenFragment.newInstance(galleryObjectData),
                TAG_FULL_SCREEN_GALLERY,
            )
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag(TAG_FULL_SCREEN_GALLERY)
        // Otherwise back takes the default path, and no position is returned.
        if (fragment is GalleryFullScreenFragment) {
            val currentPosition = fragment.getCurrentPosition()

            val intent = Intent()
            intent.putExtra(EXTRA_SELECTED_POSITION, currentPosition)
            setResult(RESULT_OK, intent)

            finish()
        } else {
            super.onBackPressed()
        }
    }
}
