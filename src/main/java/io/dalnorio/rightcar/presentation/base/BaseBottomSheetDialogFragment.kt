/*
 * Base for bottom sheet dialogs: it applies the app's bottom sheet style and lets subclasses open
 * the sheet fully expanded once their root view has been laid out.
 */
package io.dalnorio.rightcar.presentation.base

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.dalnorio.rightcar.R

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var bottomSheet: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    // Expands the bottom sheet once the view root has been laid out
    fun setInitExpandedState(viewRoot: ViewGroup, skipCollapsed: Boolean = false) {
        // The listener stays registered, so each later layout pass of the root applies the
        // expanded state again.
        viewRoot.viewTreeObserver.addOnGlobalLayoutListener {
            // The sheet container is looked up by the Material id; if the dialog or view is
            // absent, nothing changes.
            bottomSheet = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { contentView ->
                val bottomSheetBehavior = BottomSheetBehavior.from(contentView)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                // With skipCollapsed true, dragging the sheet down hides it instead of stopping at
                // the peek height.
                bottomSheetBehavior.skipCollapsed = skipCollapsed
            }
        }
    }
}
