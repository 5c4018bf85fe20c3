/*
 * Renders a paging load state as the footer of the fines list, with the same layout and steps as
 * the bonus footer. An error becomes a title and a description through NetworkResult, and the
 * title view is turned on only when the title is not blank. Each call then sets the progress,
 * retry and message visibility from the state, so NotLoading turns all four views off.
 */
package io.dalnorio.rightcar.utils.adapters.history.fines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.databinding.ItemInvoiceLoadStateFooterViewBinding
import io.dalnorio.rightcar.extensions.changeVisibility

class FinesListLoadStateViewHolder(
    private val binding: ItemInvoiceLoadStateFooterViewBinding,
    retry: () -> Unit, ) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        // The retry lambda is captured once here, and taps call it directly without checking the
        // current load state.
        binding.retryButton.setOnClickListener { retry.invoke() }
    }

    fun bind(loadState: LoadState) {
        val isError = loadState is LoadState.Error
        if (isError) {
            val (errorText, errorDescription) = NetworkResult<Any>((loadState as LoadState.Error).error).getExceptionMessageForPaging(
                binding.root.context
            )
            with(binding) {
                if (!errorText.isNullOrBlank()) {
                    errorTitle.changeVisibility(true)
                    errorTitle.text = errorText
                } else {
                    errorTitle.changeVisibility(false)
                }
                errorMessage.text = errorDescription
            }
        }
        binding.progressBar.changeVisibility(loadState is LoadState.Loading)
        binding.retryButton.changeVisibility(isError)
        binding.errorMessage.changeVisibility(isError)
        // In the error branch the title's visibility was already set from its text, so here it is
        // reset only for Loading and NotLoading.
        if (!isError) binding.errorTitle.changeVisibility(false)
    }

    companion object {
        fun create(parent: ViewGroup, retry: () -> Unit): FinesListLoadStateViewHolder {
            val view = ItemInvoiceLoadStateFooterViewBinding.bind(LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_invoice_load_state_footer_view,
                    parent,
                    false
                )
            )
            return FinesListLoadStateViewHolder(view, retry)
        }
    }
}
