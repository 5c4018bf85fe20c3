/*
 * Shows a bottom sheet about a rental debt: with a non-blank error message it hides the title and
 * offers a pay action, otherwise it shows debt-paid success text. newInstance stores the message
 * and two listeners in fields before any view exists, and onViewCreated reads them to fill the
 * layout. Pressing the action button runs the button listener and clears the dismiss listener, so
 * onDestroy calls the dismiss listener only when the sheet closes some other way.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.errors.debtor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentDebtorBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment

class RentalDebtorBottomFragment : BaseBottomSheetDialogFragment() {

    companion object {

        const val TAG_RENTAL_DEBTOR = "bottom_rental_debtor"

        fun newInstance(
            messageError: String? = null,
            onClickListener: View.OnClickListener?,
            onDialogDismissListener: View.OnClickListener? = null
        ) =
            RentalDebtorBottomFragment().apply {
                dialogErrorMessage = messageError
                mDialogButtonAction = onClickListener
                mDialogDismissAction = onDialogDismissListener
            }

    }

    private lateinit var binding: BottomSheetFragmentDebtorBinding
    private var dialogErrorMessage: String? = null
    private var mDialogButtonAction: View.OnClickListener? = null
    private var mDialogDismissAction: View.OnClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentDebtorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // isNullOrBlank treats null, empty and whitespace-only messages alike, so each of them
        // selects the success branch.
        if (!dialogErrorMessage.isNullOrBlank()) {
            binding.apply {
                dialogTitle.changeVisibility(false)

                dialogContent.changeText(
                    dialogErrorMessage
                )

                dialogAction.changeText(
                    resources.getString(R.string.rental_kick_debtor_error_card_detail_action_pay)
                )
            }
        } else {
            binding.apply {
                // Visibility is set in both branches, so the title's state never rests on the
                // layout default.
                dialogTitle.changeVisibility(true)

                dialogTitle.changeText(
                    resources.getString(R.string.bottom_dialog_success_debtor_paid_title)
                )

                dialogContent.changeText(
                    resources.getString(R.string.bottom_dialog_success_debtor_paid_content)
                )

                dialogAction.changeText(
                    resources.getString(R.string.bottom_dialog_success_debtor_paid_action)
                )
            }
        }

        // Without a button listener no click handler is attached, but the button keeps its text
        // and stays visible, unlike the network error sheet.
        if (mDialogButtonAction != null)
            binding.dialogAction.setOnClickListener {
                mDialogButtonAction?.onClick(it)
                // Cleared before dismiss so that onDestroy does not also fire the dismiss callback
                // after the button's own action.
                mDialogDismissAction = null
                dismiss()
            }

    }

    override fun onDestroy() {
        // The dismiss listener gets the sheet's root view as its View argument.
        mDialogDismissAction?.onClick(binding.root)
        super.onDestroy()
    }

}
