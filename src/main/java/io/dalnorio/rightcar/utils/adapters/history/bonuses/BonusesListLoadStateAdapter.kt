package io.dalnorio.rightcar.utils.adapters.history.bonuses

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * Header and footer of the paged list: shows its load state; retry reloads the failed page.
 */
class BonusesListLoadStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<BonusesListLoadStateViewHolder>() {

    override fun onBindViewHolder(holder: BonusesListLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): BonusesListLoadStateViewHolder =
        BonusesListLoadStateViewHolder.create(parent, retry)
}
