/*
 * Bottom-sheet error that only inflates its layout. It has no listener, no click handling and no
 * arguments, so any dismissal comes from the dialog itself or from the base class.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.not_found_for_reserve

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.dalnorio.rightcar.databinding.BottomSheetFragmentErrorObjectNotFoundBinding
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment

class NotFoundObjectErrorBottomFragment : BaseBottomSheetDialogFragment() {
    
    /**
     * Assigned in onCreateView; the shown code reads it only to return the root view.
     */
    private lateinit var binding: BottomSheetFragmentErrorObjectNotFoundBinding
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is passed with attachToParent false, because the fragment attaches the
        // returned root itself.
        binding = BottomSheetFragmentErrorObjectNotFoundBinding.inflate(
            layoutInflater,
            container, false
        )
        return binding.root
    }
    
    companion object {
        const val TAG_OBJECT_NOT_FOUND = "bottom_object_not_found_for_reserve"
        
        /**
         * Plain constructor call with no Bundle arguments.
         */
        fun newInstance() =
            NotFoundObjectErrorBottomFragment()
    }
}
