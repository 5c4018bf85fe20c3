/*
 * Footer row that reflects a paging LoadState: a spinner while loading, and on error a message, an
 * optional title and a retry button that calls the retry function given at creation. bind resets
 * the visibility of every part on each call, so a reused row keeps nothing from the previous
 * state.
 */
package io.dalnorio.rightcar.utils.adapters.history.push_notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.databinding.ItemInvoiceLoadStateFooterViewBinding
import io.dalnorio.rightcar.extensions.changeVisibility

class PushNotificationsListLoadStateViewHolder(
    private val binding: ItemInvoiceLoadStateFooterViewBinding,
    retry: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.retryButton.setOnClickListener { retry.invoke() }
    }

    fun bind(loadState: LoadState) {
        val isError = loadState is LoadState.Error

        if (loadState is LoadState.Error) {
            // The paging error is wrapped in NetworkResult to get a title and message pair for the
            // current context.
            val networkResult = NetworkResult<Any>(
                loadState.error
            )
            val exceptionData = networkResult.getExceptionMessageForPaging(binding.root.context)
            val dialogTitle = exceptionData.first
            val dialogMessage = exceptionData.second
            // A null or blank title hides its view rather than leaving an empty line.
            if (dialogTitle.isNullOrBlank()) {
                binding.errorTitle.changeVisibility(false)
            } else {
                binding.errorTitle.changeVisibility(true)
                binding.errorTitle.text = dialogTitle
            }
            binding.errorMessage.text = dialogMessage
        }

        binding.progressBar.changeVisibility((loadState is LoadState.Loading))
        binding.retryButton.changeVisibility((isError))
        binding.errorMessage.changeVisibility((isError))
        // The error branch is the only place that shows the title, so it is hidden here for the
        // loading and not-loading states.
        if (!isError) binding.errorTitle.changeVisibility(false)
    }

    companion object {
        fun create(parent: ViewGroup, retry: () -> Unit): PushNotificationsListLoadStateViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_invoice_load_state_footer_view, parent, false)
            val binding = ItemInvoiceLoadStateFooterViewBinding.bind(view)

            return PushNotificationsListLoadStateViewHolder(binding, retry)
        }
    }
}
