/*
 * Bottom-sheet error whose main button asks the host Activity to open the payments screen for
 * adding a card, then dismisses itself. onAttach binds the host as the listener, onCreateView
 * inflates the view, onViewCreated attaches the click handler, and onDetach releases the host.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.payments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.databinding.BottomSheetFragmentErrorPaymentsBinding
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment

class BankCardErrorBottomFragment : BaseBottomSheetDialogFragment() {
    
    /**
     * Any Activity that shows this sheet has to implement this interface.
     */
    interface OnFragmentInteractionListener {
        fun openPaymentsActivityAddingCard()
    }
    
    /**
     * Set in onCreateView and used by initViews, which runs only after that.
     */
    private lateinit var binding: BottomSheetFragmentErrorPaymentsBinding
    
    /**
     * Refers to the host while attached and is reset to null on detach.
     */
    var listener: OnFragmentInteractionListener? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentErrorPaymentsBinding.inflate(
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
        // If the host is already gone, the callback is skipped, yet dismiss still runs.
        bottomDialogBtnMain.setOnClickListener {
            listener?.openPaymentsActivityAddingCard()
            dismiss()
        }
    }
    
    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach so injected state exists before attach continues.
        AndroidSupportInjection.inject(this)
        
        super.onAttach(context)
        
        // A host without the listener interface causes a RuntimeException that names the context.
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
        
        listener = context
    }
    
    override fun onDetach() {
        super.onDetach()
        
        // Prevents the detached fragment from holding on to its former Activity.
        listener = null
    }
    
    companion object {
        const val TAG_BANK_CARDS_NOT_FOUND_ERROR = "bottom-bank_cards_not_found_error"
        
        
        /**
         * No arguments are passed, so the sheet has no per-instance configuration.
         */
        fun newInstance() =
            BankCardErrorBottomFragment()
    }
}
