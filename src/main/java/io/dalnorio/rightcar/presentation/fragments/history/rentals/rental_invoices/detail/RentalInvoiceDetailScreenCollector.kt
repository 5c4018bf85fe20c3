/*
 * Renders each emitted RentalInvoiceDetailScreenUiState into the owner fragment's binding. emit
 * fills the header, then two amount sections, hiding each section whole when its data is null or
 * empty. showAmountRow handles one label and value pair and reports whether it was shown. emit
 * uses that result to toggle debtorKiller.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.detail

import android.view.View
import android.widget.TextView
import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData
import io.dalnorio.rightcar.extensions.changeVisibility
import kotlinx.coroutines.flow.FlowCollector

/**
 * Draws the invoice detail state: label and date, what was paid and what is still owed, and the
 * sources the payment came from. The pay button shows only while a debt remains.
 */
class RentalInvoiceDetailScreenCollector(
    private val owner: RentalInvoiceDetailFragment
) : FlowCollector<RentalInvoiceDetailViewModel.RentalInvoiceDetailScreenUiState> {

    override suspend fun emit(value: RentalInvoiceDetailViewModel.RentalInvoiceDetailScreenUiState) {
        with(owner.binding) {
            invoiceLabel.text = value.getInvoiceLabel(root.context)
            // A null date clears the text instead of leaving a previous emission's value on
            // screen.
            invoiceCreatedDate.text = value.invoiceDateOfCreate ?: ""

            val paidCommonInfo = value.paidCommonInfo
            // Hiding debtorKiller here as well keeps it from staying visible from an earlier state
            // that had a debt.
            if (paidCommonInfo == null || paidCommonInfo.isEmptyInfo()) {
                commonPaidInfoLayout.changeVisibility(false)
                debtorKiller.changeVisibility(false)
            } else {
                // The paid row shows any non-blank text, zero included, while the debt row needs a
                // non-zero amount. So a paid amount of zero still appears, but a debt of zero
                // hides both the debt row and debtorKiller.
                showAmountRow(paidAmountLabel, paidAmountValue, paidCommonInfo.paid, onlyNonZero = false)
                val hasDebt = showAmountRow(debtorLabel, debtorValue, paidCommonInfo.debtor, onlyNonZero = true)
                debtorKiller.changeVisibility(hasDebt)
                commonPaidInfoLayout.changeVisibility(true)
            }

            val paidByInfo = value.paidByInfo
            // Each source row decides its own visibility, but the section shows as soon as
            // paidByInfo is non-empty. If every source is zero, the section may appear with no
            // rows.
            if (paidByInfo == null || paidByInfo.isEmptyInfo()) {
                paidByInfoLayout.changeVisibility(false)
            } else {
                // A split payment lists just the sources actually used.
                showAmountRow(paidByAccountLabel, paidByAccountValue, paidByInfo.account, onlyNonZero = true)
                showAmountRow(paidByCardLabel, paidByCardValue, paidByInfo.card, onlyNonZero = true)
                showAmountRow(paidByBonusesLabel, paidByBonusesValue, paidByInfo.bonuses, onlyNonZero = true)
                paidByInfoLayout.changeVisibility(true)
            }
        }
    }

    /**
     * Returns whether the row is shown.
     */
    private fun showAmountRow(
        label: View,
        valueView: TextView,
        amount: AmountCurrencyData?,
        onlyNonZero: Boolean
    ): Boolean {
        val text = amount?.amountWithCurrency
        // With onlyNonZero true, an amount whose isNotAmountZeroOrNull is false hides the row even
        // when its formatted text is non-empty. With onlyNonZero false, only a null amount or a
        // blank amountWithCurrency hides it.
        val isVisible = if (onlyNonZero) amount != null && amount.isNotAmountZeroOrNull()
        else !text.isNullOrBlank()
        // Text is written only when shown; a hidden row keeps its earlier text but stays
        // invisible.
        if (isVisible) valueView.text = text
        label.changeVisibility(isVisible)
        valueView.changeVisibility(isVisible)
        return isVisible
    }
}
