/*
 * Shows a bottom sheet with a title, a text body and a button that dismisses it. newInstance packs
 * both strings into arguments, and onCreate reads them back. If either is missing or blank, the
 * sheet dismisses itself straight away.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.window_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.dalnorio.rightcar.databinding.BottomSheetFragmentWindowInfoBinding
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment

class WindowInfoBottomFragment : BaseBottomSheetDialogFragment() {

    private var title: String = ""
    private var content: String = ""

    private lateinit var binding: BottomSheetFragmentWindowInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments map to "", so the blank check below covers both absent and empty
        // values.
        title = arguments?.getString(EXTRA_WINDOW_TITLE) ?: ""
        content = arguments?.getString(EXTRA_WINDOW_CONTENT) ?: ""

        // Both values are required. For example, title "Info" with content " " dismisses the
        // sheet.
        if (title.isBlank() || content.isBlank())
            dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is assigned here and is read later in onViewCreated, which runs after this
        // method.
        binding = BottomSheetFragmentWindowInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            dialogTitle.showTextOrGoneView(title)
            dialogContent.showTextOrGoneView(content)

            binding.dialogButton.setOnClickListener { dismiss() }
        }
    }

    companion object {
        const val TAG_WINDOW_INFO = "bottom-location-window_info"

        private const val EXTRA_WINDOW_TITLE = "window_title"
        private const val EXTRA_WINDOW_CONTENT = "window_content"

        /**
         * The argument keys are private, so outside callers can supply the strings only through
         * this method.
         */
        fun newInstance(title: String, content: String): WindowInfoBottomFragment {
            return WindowInfoBottomFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_WINDOW_TITLE, title)
                    putString(EXTRA_WINDOW_CONTENT, content)
                }
            }
        }
    }
}
