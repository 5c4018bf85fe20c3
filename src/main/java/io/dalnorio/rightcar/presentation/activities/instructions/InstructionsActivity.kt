/*
 * Opens the instructions screen for one ObjectInfo. newInstance packs the object and a rent-stop
 * flag into the intent, and onCreate reads both back and hands them to CommonInstructionsFragment.
 * The fragment is added only on a fresh start. Any intent that starts this activity must carry the
 * object extra.
 */
package io.dalnorio.rightcar.presentation.activities.instructions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.app.AppCompatActivity

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.presentation.fragments.instructions.CommonInstructionsFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils

class InstructionsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Defaults to false when the extra is absent.
        val isRentFinishShow = intent.getBooleanExtra(EXTRA_OPEN_RENT_STOP, false)
        // The outer non-null cast throws if the extra is missing or holds another type, so the
        // intent must carry an ObjectInfo.
        val objectInfo = intent.run {
            // From API 33 the typed getParcelableExtra overload is used; older versions use the
            // deprecated untyped call followed by a safe cast.
            if (BuildConfigUtils.isAtLeastT33()) {
                getParcelableExtra(EXTRA_OBJECT_INFO, ObjectInfo::class.java)
            } else {
                @Suppress("DEPRECATION") getParcelableExtra<Parcelable>(EXTRA_OBJECT_INFO) as? ObjectInfo
            }
        } as ObjectInfo
        // Skipped on recreation because the fragment manager restores the existing fragment.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(
                R.id.container,
                CommonInstructionsFragment.newInstance(
                    objectInfo,
                    isRentFinishShow,
                )
            )
            .commitNow()
    }

    companion object {
        /**
         * The keys are public, so intents can also be built outside newInstance.
         */
        const val EXTRA_OBJECT_INFO = "object_info"
        const val EXTRA_OPEN_RENT_STOP = "open_rent_stop"

        fun newInstance(
            context: Context,
            objectInfo: ObjectInfo,
            isRentFinishShow: Boolean
        ): Intent {
            return Intent(context, InstructionsActivity::class.java).apply {
                putExtra(EXTRA_OBJECT_INFO, objectInfo)
                putExtra(EXTRA_OPEN_RENT_STOP, isRentFinishShow)
            }
        }
    }
}
