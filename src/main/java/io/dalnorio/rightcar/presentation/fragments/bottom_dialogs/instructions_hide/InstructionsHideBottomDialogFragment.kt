/*
 * Shows a bottom sheet whose two action buttons report to the hosting context through
 * OnFragmentInteractionListener, while a third close control dismisses the sheet directly.
 * onAttach injects dependencies and then binds the listener to the host context, and onDetach
 * clears it. Clicks therefore reach the host only while the fragment is attached.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.instructions_hide

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.databinding.BottomSheetFragmentInstructionsHideBinding
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment

class InstructionsHideBottomDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned from the host context in onAttach and nulled in onDetach, so the safe calls in the
     * click handlers do nothing once detached.
     */
    var listener: OnFragmentInteractionListener? = null
    private lateinit var binding : BottomSheetFragmentInstructionsHideBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentInstructionsHideBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.bottomDialogActionClose.setOnClickListener {
            // Only notifies the host. The sheet itself is not dismissed here.
            listener?.closeDialog()
        }

        binding.bottomDialogActionHideInstructions.setOnClickListener {
            // The host decides what happens next; this handler does not dismiss the sheet.
            listener?.hideInstructions()

        }

        binding.bottomDialogClose.setOnClickListener {
            // Unlike the two action buttons, this control closes the sheet locally without
            // notifying the listener.
            dismiss()
        }
    }

    interface OnFragmentInteractionListener {

        fun closeDialog()

        fun hideInstructions()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are ready before the base
        // class handles attachment.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // A host that does not implement the interface makes attachment fail with a
        // RuntimeException, not a silently null listener.
        listener = when {
            context is OnFragmentInteractionListener -> context
            else -> throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    companion object {
        fun newInstance() = InstructionsHideBottomDialogFragment()
    }
}
