/*
 * Shows a bottom sheet for a lost network connection, with one main button whose behaviour comes
 * from the listeners passed to newInstance. If a button listener was given, a press runs it,
 * clears the dismiss listener and closes the sheet; if not, the button is hidden. The dismiss
 * listener runs from onDestroy, so it fires only when the sheet closes without that button press.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.internet_connection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.dalnorio.rightcar.databinding.BottomSheetFragmentErrorNetworkBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment

class InternetConnectionErrorBottomFragment : BaseBottomSheetDialogFragment() {

    companion object {

        const val TAG_INTERNET_CONNECTION_ERROR = "bottom_object_internet_connection_error"

        fun newInstance(
            onClickListener: View.OnClickListener?,
            onDialogDismissListener: View.OnClickListener? = null
        ) =
            InternetConnectionErrorBottomFragment().apply {
                mDialogButtonAction = onClickListener
                mDialogDismissAction = onDialogDismissListener
            }

    }

    private lateinit var binding: BottomSheetFragmentErrorNetworkBinding
    private var mDialogButtonAction: View.OnClickListener? = null
    private var mDialogDismissAction: View.OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentErrorNetworkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Visibility changes only in the else branch, so a button with a listener keeps its layout
        // visibility.
        if (mDialogButtonAction != null)
            binding.bottomDialogBtnMain.setOnClickListener {
                mDialogButtonAction?.onClick(it)
                mDialogDismissAction = null
                dismiss()
            }
        else
            binding.bottomDialogBtnMain.changeVisibility(false)

    }

    override fun onDestroy() {
        // The dismiss listener gets the sheet's root view as its View argument.
        mDialogDismissAction?.onClick(binding.root)
        super.onDestroy()
    }

}
