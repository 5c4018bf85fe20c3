package io.dalnorio.rightcar.utils.adapters.history.rentals

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * Header and footer of the paged list: shows its load state; retry reloads the failed page.
 */
class RentalsListLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<RentalsListLoadStateViewHolder>() {

    override fun onBindViewHolder(holder: RentalsListLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): RentalsListLoadStateViewHolder =
        RentalsListLoadStateViewHolder.create(parent, retry)
}
