/*
 * Hosts the rent-start flow for one object passed in by intent. The activity reads the ObjectInfo
 * back in onCreate and hands it to the injected navigation controller, which opens the first
 * fragment. Callbacks from the instructions fragment and the hide-instructions dialog go to the
 * same controller, and finishing the flow returns RESULT_OK with an update flag.
 */
package io.dalnorio.rightcar.presentation.activities.rent_start

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import io.dalnorio.rightcar.databinding.ActivityBaseBinding
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationRentStartController
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.instructions_hide.InstructionsHideBottomDialogFragment
import io.dalnorio.rightcar.presentation.fragments.rent_start.instructions.RentStartCommonInstructionsFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.request_contracts.KickSharingRentStartActivityContract
import javax.inject.Inject

class RentStartActivity : BaseActivity(), RentStartCommonInstructionsFragment.OnFragmentInteractionListener,
    InstructionsHideBottomDialogFragment.OnFragmentInteractionListener {

    companion object {

        private const val EXTRA_SELECTED_OBJECT = "selected_object"

        /**
         * Use this to launch the screen: onCreate force-unwraps the extra and throws if it is
         * missing or is not an ObjectInfo.
         */
        fun newInstance(context: Context, objectInfo: ObjectInfo): Intent {
            return Intent(context, RentStartActivity::class.java).apply {
                putExtra(EXTRA_SELECTED_OBJECT, objectInfo)
            }
        }
    }

    lateinit var binding: ActivityBaseBinding

    @Inject
    lateinit var navigationController: NavigationRentStartController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The class-typed getParcelableExtra overload exists only from API 33. Older versions use
        // the untyped call with a safe cast, and both branches end in !!.
        val objectInfo = if (BuildConfigUtils.isAtLeastT33()) {
            intent.getParcelableExtra(EXTRA_SELECTED_OBJECT, ObjectInfo::class.java)!!
        } else {
            (intent.getParcelableExtra<Parcelable>(EXTRA_SELECTED_OBJECT) as? ObjectInfo)!!
        }
        navigationController.openRentStartFragment(objectInfo)
    }

    override fun closeDialog() {
        navigationController.hideInstructionsHideBottomDialogFragment()
    }

    override fun hideInstructions() {
        navigationController.hideInstructionsHideBottomDialogFragment()
        // Closes the dialog first, then passes true for both settings flags so the hide choice is
        // stored.
        navigationController.updateInstructionsHideSettings(true, true)
    }

    override fun openInstructionsHideBottomDialog() {
        navigationController.openInstructionsHideBottomDialogFragment()
    }

    override fun updateObjectsAfterCloseThisActivity() {
        val returnIntent = Intent()
        // The result extra tells the launching contract that the object list must be refreshed,
        // and finish() returns control to the caller.
        returnIntent.putExtra(KickSharingRentStartActivityContract.EXTRA_RESULT_IS_NEED_UPDATE, true)
        setResult(RESULT_OK, returnIntent)
        finish()
    }
}
