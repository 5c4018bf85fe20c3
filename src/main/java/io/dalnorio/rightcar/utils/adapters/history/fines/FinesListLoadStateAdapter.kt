package io.dalnorio.rightcar.utils.adapters.history.fines

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * Header and footer of the paged list: shows its load state; retry reloads the failed page.
 */
class FinesListLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<FinesListLoadStateViewHolder>() {

    override fun onBindViewHolder(holder: FinesListLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FinesListLoadStateViewHolder =
        FinesListLoadStateViewHolder.create(parent, retry)
}
