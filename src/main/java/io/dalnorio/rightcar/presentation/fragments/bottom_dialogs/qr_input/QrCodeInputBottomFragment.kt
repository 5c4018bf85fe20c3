/*
 * Shows a bottom sheet with a PinField for typing a QR code, which can be prefilled from the value
 * given to newInstance. onCreate reads that argument and onCreateView inflates the binding.
 * onViewCreated then focuses the field, fills it and forces the keyboard open. When the field
 * reports complete text, the code goes to the host context through sendQrCode. That host is
 * captured in onAttach and cleared in onDetach. On destroy the keyboard is hidden and the host is
 * told the dialog closed.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.qr_input

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.databinding.BottomSheetFragmentQrInputBinding
import io.dalnorio.rightcar.extensions.hideKeyBoard
import io.dalnorio.rightcar.extensions.showKeyboardForced
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.presentation.customview.pins.PinField

class QrCodeInputBottomFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetFragmentQrInputBinding

    /**
     * Stays empty when no arguments were set; initViews fills the field only when this is
     * non-blank.
     */
    private var initValue: String? = ""
    var listener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            initValue = it.getString(INITIAL_CODE_VALUE, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentQrInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        val qrCode = binding.qrCode
        qrCode.requestFocus()
        initValue?.run {
            if (isNotBlank()) qrCode.setText(this)
        }

        qrCode.setOnTextCompleteListener(object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                sendInputCode(enteredText)
                return true
            }
        })

        activity?.let {
            it.showKeyboardForced(qrCode)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, the order dagger.android expects for fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // A host context that does not implement the listener makes attaching fail at once with a
        // RuntimeException.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun sendInputCode(inputCode: String) {
        listener?.sendQrCode(inputCode)
    }

    override fun onDestroy() {
        // onDestroy comes before onDetach, so the listener is normally still set here and the host
        // learns the dialog closed.
        activity?.hideKeyBoard()
        listener?.onCloseQrDialog()
        super.onDestroy()
    }

    interface OnFragmentInteractionListener {
        fun sendQrCode(value: String)
        fun onCloseQrDialog()
    }

    companion object {
        private const val INITIAL_CODE_VALUE = "initial_code_value"

        /**
         * With the default empty value the field starts blank, because initViews skips blank text.
         */
        fun newInstance(value: String = ""): QrCodeInputBottomFragment =
            QrCodeInputBottomFragment().apply {
                val args = Bundle()
                args.putString(INITIAL_CODE_VALUE, value)
                arguments = args
            }
    }

}
