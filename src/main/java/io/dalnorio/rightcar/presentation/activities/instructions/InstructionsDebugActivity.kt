/*
 * Debug screen that builds a test ObjectInfo from two radio groups and opens InstructionsActivity
 * with it. initViews sets up the toolbar and preselects scooter and mechanical lock. On each
 * button click, each group's checked button is mapped to the string tag stored on that button. The
 * vehicle tag becomes the object's type and the lock tag its lock type.
 */
package io.dalnorio.rightcar.presentation.activities.instructions

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import io.dalnorio.rightcar.databinding.ActivityInstructionsDebugBinding
import io.dalnorio.rightcar.domain.models.objects.my.LockObjectInfo
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.utils.CrashlyticsUtils

class InstructionsDebugActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before initViews reads it.
     */
    lateinit var binding: ActivityInstructionsDebugBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInstructionsDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        val toolbarInner = binding.toolbar.toolbarInner
        toolbarInner.toolbarTitle.changeVisibility(true)
        toolbarInner.toolbarTitle.text = "Проверка инструкций"
        toolbarInner.toolbarBackArrowLeft.changeVisibility(true)
        // Routes through onBackPressed, so the arrow behaves like the system Back.
        toolbarInner.toolbarBackArrowLeft.setOnClickListener {
            onBackPressed()
        }
        // With both groups preselected, the else branches below run only if a group ends up with
        // no listed button checked.
        binding.lockTypeRadioGroup.check(binding.lockTypeMechanicRB.id)
        binding.vehicleTypeRadioGroup.check(binding.vehicleScooterRB.id)
        binding.openInstructionsActivity.setOnClickListener {
            val selectedVehicleType = when (binding.vehicleTypeRadioGroup.checkedRadioButtonId) {
                // The cast throws if a button's tag is missing or is not a String.
                binding.vehicleScooterRB.id -> binding.vehicleScooterRB.tag as String
                binding.vehicleBicycleRB.id -> binding.vehicleBicycleRB.tag as String
                binding.vehicleBoatRB.id -> binding.vehicleBoatRB.tag as String
                else -> {
                    // An unknown selection goes to CrashlyticsUtils.sendThrowableNonFatal, and the
                    // click continues with an empty string instead of stopping.
                    CrashlyticsUtils.sendThrowableNonFatal("selectedVehicleType error")
                    ""
                }
            }
            val selectedLockType = when (binding.lockTypeRadioGroup.checkedRadioButtonId) {
                binding.lockTypeMechanicRB.id -> binding.lockTypeMechanicRB.tag as String
                binding.lockTypeElectricRB.id -> binding.lockTypeElectricRB.tag as String
                binding.lockTypeStationRB.id -> binding.lockTypeStationRB.tag as String
                binding.lockTypeVirtualStationRB.id -> binding.lockTypeVirtualStationRB.tag as String
                binding.lockTypeDummyRB.id -> binding.lockTypeDummyRB.tag as String
                else -> {
                    CrashlyticsUtils.sendThrowableNonFatal("selectedLockType error")
                    ""
                }
            }
            // Only a mechanical lock gets a test password
            val mechanicLockPassword = if (selectedLockType.contentEquals(
                    binding.lockTypeMechanicRB.tag.toString()
                )
            ) "1234" else null
            // The same mechanicLockPassword value fills both mechanicLockPswd and the lock's code;
            // an electric lock, for example, gives null for both.
            val objectInfo = ObjectInfo(
                -1,
                type = selectedVehicleType,
                mechanicLockPswd = mechanicLockPassword,
                lockObject = LockObjectInfo(type = selectedLockType, code = mechanicLockPassword)
            )
            // Passing false opens the fragment without the rent-stop flag.
            startActivity(InstructionsActivity.newInstance(this, objectInfo, false))
        }
    }

    companion object {
        fun newInstance(context: Context): Intent = Intent(context, InstructionsDebugActivity::class.java)
    }
}
