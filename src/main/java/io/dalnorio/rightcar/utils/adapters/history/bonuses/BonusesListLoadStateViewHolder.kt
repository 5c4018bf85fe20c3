/*
 * Shows a paging load state as a list footer, with a spinner while loading and an error title,
 * message and retry button on failure. bind turns a load error into a title and a description
 * through NetworkResult, then sets the visibility of the four views from the state. The retry
 * lambda is wired once in init and runs on every tap of the button.
 */
package io.dalnorio.rightcar.utils.adapters.history.bonuses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.databinding.ItemInvoiceLoadStateFooterViewBinding
import io.dalnorio.rightcar.extensions.changeVisibility

class BonusesListLoadStateViewHolder(
    private val binding: ItemInvoiceLoadStateFooterViewBinding,
    retry: () -> Unit, ) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.retryButton.setOnClickListener { retry.invoke() }
    }

    fun bind(loadState: LoadState) {
        val isError = loadState is LoadState.Error
        if (isError) {
            // The error is wrapped in NetworkResult only to get a title and description for the
            // current context. A null or blank title keeps the title view off, while the
            // description is always assigned to the message view.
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
        // Every state sets every visibility, so a reused footer never keeps views from an
        // earlier state.
        binding.progressBar.changeVisibility(loadState is LoadState.Loading)
        binding.retryButton.changeVisibility(isError)
        binding.errorMessage.changeVisibility(isError)
        // The title is switched off here only outside the error state, because in the error branch
        // its visibility was already chosen from whether title text exists.
        if (!isError) binding.errorTitle.changeVisibility(false)
    }

    companion object {
        fun create(parent: ViewGroup, retry: () -> Unit):
                BonusesListLoadStateViewHolder {
            val view = ItemInvoiceLoadStateFooterViewBinding.bind(LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.item_invoice_load_state_footer_view,
                    parent,
                    false
                )
            )
            return BonusesListLoadStateViewHolder(view, retry)
        }
    }
}
