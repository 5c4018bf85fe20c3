/*
 * Holds a rental's invoice rows. updateData compares the new ui states with the current ones,
 * replaces the list and passes the changes on. Each holder fills label, creation date, amount and
 * debt mark from one RentalInvoiceUiState. Its click listener runs the action that the state
 * carries.
 */
package io.dalnorio.rightcar.utils.adapters.history.rentals.rental_invoices_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemInvoiceFromRentalListBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list.RentalInvoicesListViewModel.RentalInvoiceUiState

/**
 * The invoices of one rental: label, date, amount and, for unpaid ones, the debt mark. A tap runs
 * the invoice's own click action.
 */
class RentalInvoicesAdapter : RecyclerView.Adapter<RentalInvoicesAdapter.InvoiceHolder>() {

    private var itemsList: List<RentalInvoiceUiState> = listOf()

    fun updateData(data: List<RentalInvoiceUiState>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size

            override fun getNewListSize(): Int = data.size

            // The same invoiceId means the same row, so a changed invoice is updated in place
            // rather than removed and re-added.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                itemsList[oldItemPosition].invoiceId == data[newItemPosition].invoiceId

            // The click lambdas differ on every rebuild, so only the shown values are compared.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = itemsList[oldItemPosition]
                val newItem = data[newItemPosition]
                // The row is left untouched only when all three of these match. A difference in
                // any one of them rebinds it.
                return oldItem.invoiceDateOfCreate == newItem.invoiceDateOfCreate &&
                        oldItem.isPaid == newItem.isPaid &&
                        oldItem.amountClear == newItem.amountClear
            }
        })
        // Replaced between computing and dispatching the diff, because the callbacks read the old
        // list and getItemCount must report the new one. The copy separates it from the caller's
        // list.
        itemsList = data.toList()
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceHolder {
        val binding = ItemInvoiceFromRentalListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InvoiceHolder(binding)
    }

    override fun getItemCount(): Int = itemsList.size

    override fun onBindViewHolder(holder: InvoiceHolder, position: Int) = holder.bind(itemsList[position])

    inner class InvoiceHolder(private val binding: ItemInvoiceFromRentalListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(invoice: RentalInvoiceUiState) = with(binding) {
            // The label is built at bind time from the row's context, so it uses that context's
            // resources.
            invoiceLabel.changeText(invoice.getInvoiceLabel(root.context))
            invoiceDateCreated.changeText(invoice.invoiceDateCreated)
            invoiceAmount.changeText(invoice.amountClear)
            // The debt mark shows only for invoices whose isPaid is false.
            invoiceDebt.changeVisibility(!invoice.isPaid)
            // The adapter has no listener of its own. A row whose contents compare equal is not
            // rebound, so it keeps the action from its last bind.
            root.setOnClickListener { invoice.onInvoiceClick.invoke() }
        }
    }
}
