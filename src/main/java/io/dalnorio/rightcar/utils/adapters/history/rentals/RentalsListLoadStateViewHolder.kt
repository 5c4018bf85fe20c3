/*
 * Renders the footer row that shows the loading or error state of a paged rentals list. The
 * constructor wires the retry button to the supplied callback once. bind sets each view's
 * visibility from the given LoadState: a spinner while loading, or a title, message and retry
 * button on error. When the list is not loading, none of these views are shown.
 */
package io.dalnorio.rightcar.utils.adapters.history.rentals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.databinding.ItemInvoiceLoadStateFooterViewBinding
import io.dalnorio.rightcar.extensions.changeVisibility

class RentalsListLoadStateViewHolder(
    private val binding: ItemInvoiceLoadStateFooterViewBinding,
    retry: () -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.retryButton.setOnClickListener {
            retry.invoke()
        }
    }

    fun bind(loadState: LoadState) {
        val isError = loadState is LoadState.Error
        if (isError) {
            // The paging error is wrapped in NetworkResult to get a display title and message from
            // it; the title may be null or blank.
            val (title: String?, message: String) = NetworkResult<Any>(
                (loadState as LoadState.Error).error
            ).getExceptionMessageForPaging(
                binding.root.context
            )
            // A null or blank title hides the title view, so no empty line is shown above the
            // message.
            if (!title.isNullOrBlank()) {
                binding.errorTitle.changeVisibility(true)
                binding.errorTitle.text = title
            } else {
                binding.errorTitle.changeVisibility(false)
            }
            // The message text changes only on error; in other states the message view is hidden,
            // so stale text is never seen.
            binding.errorMessage.text = message
        } else {
            // A recycled footer may still show a title from an earlier error, so the title is
            // hidden here as well.
            binding.errorTitle.changeVisibility(false)
        }
        binding.progressBar.changeVisibility(loadState is LoadState.Loading)
        binding.retryButton.changeVisibility(isError)
        binding.errorMessage.changeVisibility(isError)
    }

    companion object {
        fun create(parent: ViewGroup, retry: () -> Unit): RentalsListLoadStateViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_invoice_load_state_footer_view, parent, false)
            return RentalsListLoadStateViewHolder(
                ItemInvoiceLoadStateFooterViewBinding.bind(view),
                retry
            )
        }
    }
}
