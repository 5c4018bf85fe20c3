/*
 * Shows a configurable bottom sheet for location and permission prompts. newInstance stores the
 * title, content, button and illustration resource ids and two click listeners in plain fields.
 * onViewCreated renders whichever of them are set. A global layout listener then forces the sheet
 * fully expanded and applies the cancelable setting to hiding, collapsing, back-press and
 * outside-touch cancelling. onDismiss runs the dismiss listener only when the sheet was not closed
 * by its own main button.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.dalnorio.rightcar.databinding.BottomSheetFragmentLocationBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.setImageDrawableCustom
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment

class LocationRequiredBottomFragment : BaseBottomSheetDialogFragment() {

    private var mDialogTitleResource: Int? = null
    private var mDialogContentResource: Int? = null
    private var mDialogButtonTextResource: Int? = null
    private var mDialogButtonAction: View.OnClickListener? = null
    private var mDialogDismissAction: View.OnClickListener? = null
    private var mDialogIllustrationResource: Int? = null
    /**
     * One flag drives the swipe handle's visibility, whether the sheet can be hidden or must skip
     * the collapsed state, and whether back or an outside touch cancels it.
     */
    private var isCancelableDialog = false
    private var bottomSheet: FrameLayout? = null
    /**
     * The main button sets this just before dismiss(), so onDismiss can tell that dismissal apart
     * from a user cancel.
     */
    private var isDialogDismissProgrammatically: Boolean = false

    private lateinit var binding : BottomSheetFragmentLocationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentLocationBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Runs on every global layout pass, so the expanded state and cancel settings are
        // reapplied each time the layout changes.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val dialog = dialog as BottomSheetDialog?
            bottomSheet = dialog!!.findViewById(R.id.design_bottom_sheet)
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<FrameLayout>(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = isCancelableDialog
            behavior.skipCollapsed = isCancelableDialog
            dialog.setCancelable(isCancelableDialog)
            dialog.setCanceledOnTouchOutside(isCancelableDialog)
        }
    }

    private fun initViews() {
        // The illustration is shown only when a drawable was supplied and this boolean resource is
        // true. Otherwise it is hidden.
        val show = resources.getBoolean(io.dalnorio.rightcar.R.bool.bottom_dialog_for_location_show_illustration)
        val illustration = mDialogIllustrationResource
        if (illustration != null && show) {
            binding.bottomDialogIllustration.setImageDrawableCustom(requireContext(), illustration)
            binding.bottomDialogIllustration.changeVisibility(true)
        } else {
            binding.bottomDialogIllustration.changeVisibility(false)
        }

        binding.dialogSwipe.changeVisibility(isCancelableDialog)

        // A null id leaves the layout's default text in place.
        mDialogTitleResource?.let {
            binding.bottomDialogTitle.text = resources.getString(it)
        }
        mDialogContentResource?.let {
            binding.bottomDialogContent.text = resources.getString(it)
        }

        // The button appears only when both its text and its action are supplied. With either one
        // missing, it is hidden.
        if (mDialogButtonTextResource != null && mDialogButtonAction != null){
            val vButton = binding.bottomDialogBtnMain
            vButton.text = resources.getString(mDialogButtonTextResource!!)
            vButton.setOnClickListener {
                // The action receives the fragment's root view, not the clicked button.
                mDialogButtonAction?.onClick(view)
                isDialogDismissProgrammatically = true
                dismiss()
            }
            binding.bottomDialogBtnMain.changeVisibility(true)
        }else{
            binding.bottomDialogBtnMain.changeVisibility(false)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // For example, a swipe, a back press or an outside touch on a cancelable sheet calls the
        // dismiss listener with the root view, while a main-button click does not.
        if (!isDialogDismissProgrammatically) {
            mDialogDismissAction?.onClick(binding.root)
        }
        super.onDismiss(dialog)
    }

    companion object {

        const val TAG_PERMISSION = "bottom-location-required_permission"
        const val TAG_PERMISSION_STORAGE = "bottom-location-required_storage_permission"
        const val TAG_ENABLED = "bottom-location-required_enabled"

        /**
         * Every parameter is optional. With no arguments the result is a non-cancelable sheet with
         * default texts, no illustration and no main button.
         */
        fun newInstance(
            titleDialogResource: Int?= null,
            contentDialogResource: Int? = null,
            buttonTextDialogResource: Int? = null,
            illustrationDialogResource: Int? = null,
            isCancelableDialog: Boolean = false,
            onClickListener: View.OnClickListener? = null,
            onDialogDismissListener: View.OnClickListener? = null
        ): LocationRequiredBottomFragment {
            LocationRequiredBottomFragment().run {
                this.mDialogTitleResource = titleDialogResource
                this.mDialogContentResource = contentDialogResource
                this.mDialogButtonTextResource = buttonTextDialogResource
                this.mDialogIllustrationResource = illustrationDialogResource
                this.mDialogButtonAction = onClickListener
                this.mDialogDismissAction = onDialogDismissListener
                this.isCancelableDialog = isCancelableDialog
                return this
            }

        }

    }
}
