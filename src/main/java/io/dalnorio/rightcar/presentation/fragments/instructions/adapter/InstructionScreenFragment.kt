/*
 * Shows one page of vehicle rental instructions built from an ObjectInstructionsData passed in the
 * fragment arguments. newInstance puts the data in a Bundle, and onCreate reads it back into
 * currentData. onViewCreated then calls showData, which relies on the binding inflated in
 * onCreateView. showData sets the toolbar for the rent phase and fills the list through
 * InstructionsAdapter with steps from InstructionsUtils. If currentData is null, showData changes
 * nothing, so the toolbar keeps its layout state and the list stays empty.
 */
package io.dalnorio.rightcar.presentation.fragments.instructions.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentInstructionsScreenBinding
import io.dalnorio.rightcar.domain.models.inner.instructions.InstructionInfo
import io.dalnorio.rightcar.domain.models.inner.instructions.ObjectInstructionsData
import io.dalnorio.rightcar.domain.models.inner.lockType.LockTypeEnum
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.adapters.InstructionsAdapter
import io.dalnorio.rightcar.utils.rental.vehicles.instructions.InstructionsUtils

class InstructionScreenFragment : Fragment() {

    companion object {
        const val EXTRA_DATA = "data"
        /**
         * Building the fragment through this method keeps the data in its arguments, which Android
         * restores when it recreates the fragment. Constructor parameters would be lost at that
         * point.
         */
        fun newInstance(objectInstructionsData: ObjectInstructionsData): InstructionScreenFragment {
            val args = Bundle()
            val fragment = InstructionScreenFragment()
            args.putParcelable(EXTRA_DATA, objectInstructionsData)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This is null when no arguments were set, or when the value under EXTRA_DATA is missing or is
     * not an ObjectInstructionsData.
     */
    private var currentData: ObjectInstructionsData? = null

    private lateinit var binding: FragmentInstructionsScreenBinding
    private lateinit var instructionsAdapter: InstructionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentData = arguments?.let {
            // The untyped getParcelable overload is deprecated from API 33. On older versions the
            // as? cast turns a value of another type into null rather than throwing.
            if (BuildConfigUtils.isAtLeastT33()) {
                it.getParcelable(EXTRA_DATA, ObjectInstructionsData::class.java)
            } else {
                it.getParcelable(EXTRA_DATA) as? ObjectInstructionsData
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInstructionsScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showData()
    }

    private fun showData() {
        currentData?.let {
            val toolbar = binding.toolbar.toolbarInner
            // The start flag is checked first, so data flagged for both start and finish gets the
            // start title. With neither flag set, the title and back arrow are hidden.
            when {
                it.isInstructionsForStartRent -> {
                    toolbar.toolbarTitle.changeText(
                        toolbar.root.context.resources.getString(R.string.rent_common_instructions_start_title)
                    )
                    toolbar.toolbarTitle.changeVisibility(true)
                    toolbar.toolbarBackArrowLeft.changeVisibility(true)
                    toolbar.toolbarBackArrowLeft.setOnClickListener {
                        activity?.onBackPressed()
                    }
                }
                it.isInstructionsForFinishRent -> {
                    toolbar.toolbarTitle.changeText(
                        toolbar.root.context.resources.getString(R.string.rent_common_instructions_stop_title)
                    )
                    toolbar.toolbarTitle.changeVisibility(true)
                    toolbar.toolbarBackArrowLeft.changeVisibility(true)
                    toolbar.toolbarBackArrowLeft.setOnClickListener {
                        activity?.onBackPressed()
                    }
                }
                else -> {
                    toolbar.toolbarTitle.changeVisibility(false)
                    toolbar.toolbarBackArrowLeft.changeVisibility(false)
                }
            }
            // A new adapter is made on each call, which happens each time the view is created,
            // because the RecyclerView belongs to that view.
            instructionsAdapter = InstructionsAdapter()
            binding.recyclerView.adapter = instructionsAdapter
            val lockTypeEnum = it.lockTypeEnumValue
            // Without a lock type, no steps are generated and the list stays empty.
            if (lockTypeEnum != null) {
                // Any data not flagged for start, including data with neither flag set, gets the
                // stop steps.
                val data = if (it.isInstructionsForStartRent) {
                    getInstructionsForStart(it, lockTypeEnum)
                } else {
                    getInstructionsForStop(it, lockTypeEnum)
                }
                instructionsAdapter.updateData(data)
            }
        }
    }

    private fun getInstructionsForStart(
        objectInstructionsData: ObjectInstructionsData,
        lockTypeEnum: LockTypeEnum
    ): List<InstructionInfo> {
        // This call differs from the stop variant only by the true flag that marks the start
        // phase. It reads binding.root.context, so it must run after onCreateView.
        return InstructionsUtils.generateInstructions(
            binding.root.context,
            objectInstructionsData.objectVehicleType,
            lockTypeEnum,
            true,
            objectInstructionsData.lockCode
        )
    }

    private fun getInstructionsForStop(
        objectInstructionsData: ObjectInstructionsData,
        lockTypeEnum: LockTypeEnum
    ): List<InstructionInfo> {
        return InstructionsUtils.generateInstructions(
            binding.root.context,
            objectInstructionsData.objectVehicleType,
            lockTypeEnum,
            false,
            objectInstructionsData.lockCode
        )
    }
}
