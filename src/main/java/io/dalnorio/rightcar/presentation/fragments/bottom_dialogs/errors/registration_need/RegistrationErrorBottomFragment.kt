/*
 * Shows a bottom sheet with one main button and routes the two callbacks given to newInstance. The
 * button runs its action and closes the sheet, while any other close reaches the dismiss action
 * from onDestroy. Because the button path clears the dismiss action first, at most one of the two
 * runs per close.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.registration_need

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.AndroidSupportInjection
import io.dalnorio.rightcar.databinding.BottomSheetFragmentErrorRegistrationNeedBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment

class RegistrationErrorBottomFragment : BaseBottomSheetDialogFragment() {

    companion object {

        const val TAG_REGISTRATION_NEED_ERROR = "bottom-registration_need_error"

        /**
         * The dismiss action defaults to null, which gives a sheet that reports nothing when
         * closed without its button.
         */
        fun newInstance(
            onClickListener: View.OnClickListener?,
            onDialogDismissListener: View.OnClickListener? = null
        ) =
            RegistrationErrorBottomFragment().apply {
                mDialogButtonAction = onClickListener
                mDialogDismissAction = onDialogDismissListener
            }
    }

    /**
     * Set in onCreateView; onDestroy checks isInitialized because the fragment can be destroyed
     * before any view is made.
     */
    private lateinit var binding: BottomSheetFragmentErrorRegistrationNeedBinding
    private var mDialogButtonAction: View.OnClickListener? = null
    private var mDialogDismissAction: View.OnClickListener? = null

    override fun onAttach(context: Context) {
        // Injection comes before the base onAttach, so injected members are set by the time it
        // runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = BottomSheetFragmentErrorRegistrationNeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Without a button action the button is hidden.
        if (mDialogButtonAction != null)
            binding.bottomDialogBtnMain.setOnClickListener {
                mDialogButtonAction?.onClick(it)
                // Cleared so the dismiss callback is skipped in onDestroy when the sheet is closed
                // by this button.
                mDialogDismissAction = null
                dismiss()
            }
        else
            binding.bottomDialogBtnMain.changeVisibility(false)
    }

    override fun onDestroy() {
        // Any close other than the main button reports to the dismiss action.
        if (::binding.isInitialized) mDialogDismissAction?.onClick(binding.root)
        super.onDestroy()
    }
}
