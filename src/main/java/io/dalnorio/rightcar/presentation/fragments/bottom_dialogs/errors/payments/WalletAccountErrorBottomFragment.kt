/*
 * Bottom-sheet error whose main button asks the host Activity to open the main payments screen,
 * then closes the sheet. The host becomes the listener in onAttach, the binding is inflated in
 * onCreateView, the button is hooked up in onViewCreated, and the host reference is dropped in
 * onDetach.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.databinding.BottomSheetFragmentErrorWalletAccountBinding
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment

class WalletAccountErrorBottomFragment : BaseBottomSheetDialogFragment() {
    
    /**
     * Declares the callback the host Activity is required to provide.
     */
    interface OnFragmentInteractionListener {
        fun openPaymentsMainScreen()
    }
    
    /**
     * Only valid from onCreateView onward because it is lateinit.
     */
    private lateinit var binding: BottomSheetFragmentErrorWalletAccountBinding
    
    /**
     * Holds the attached Activity; null before attach and after detach.
     */
    var listener: OnFragmentInteractionListener? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentErrorWalletAccountBinding.inflate(
            inflater,
            container, false
        )
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        initViews()
    }
    
    private fun initViews() = with(binding) {
        // The host callback fires first, then the sheet closes. A null listener only skips the
        // callback.
        bottomDialogBtnMain.setOnClickListener {
            listener?.openPaymentsMainScreen()
            dismiss()
        }
    }
    
    override fun onAttach(context: Context) {
        // Members are injected before super.onAttach so they are ready for the rest of attach.
        AndroidSupportInjection.inject(this)
        
        super.onAttach(context)
        
        // Attaching to a context that lacks the interface aborts with a RuntimeException.
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        
        listener = context
    }
    
    override fun onDetach() {
        super.onDetach()
        
        // Avoids keeping the old Activity reachable after the fragment leaves it.
        listener = null
    }
    
    companion object {
        const val TAG_WALLET_ACCOUNT_NOT_ENOUGH_ERROR = "bottom-wallet_account_not_enough_error"
        
        /**
         * Creates the sheet without arguments.
         */
        fun newInstance() =
            WalletAccountErrorBottomFragment()
    }
}
