/*
 * Builds the paged rental history list: a Pager loads rentals through RentalsPagingSource, each
 * rental is wrapped as a list item, separator headers are inserted between groups, and the stream
 * is cached in viewModelScope so collectors share the loaded pages.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.list

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import io.dalnorio.rightcar.data.repositories.paging.RentalsPagingSource
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.inner.history.rentals.list.UiModel
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class RentalsListViewModel(
        private val gateway: RestGateway
) : BaseViewModel() {
    /**
     * Pages hold 10 items, and the factory makes a new RentalsPagingSource each time paging needs
     * one.
     */
    val rentalList: Flow<PagingData<UiModel>> = Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = true),
            pagingSourceFactory = { RentalsPagingSource(gateway) }
    ).flow
            .catch { }
            .map {
                pagingData -> pagingData.map { UiModel.RentalItem(it) }
            }
            .map { pagingData ->
                // A separator goes before the first rental and wherever the separator name changes
                pagingData.insertSeparators { before: UiModel.RentalItem?, after: UiModel.RentalItem? ->
                    if (after == null) {
                        // A null after item means the end of the list, so nothing is added after
                        // the last rental.
                        return@insertSeparators null
                    }

                    // A null before item means the start of the list, so the first rental always
                    // gets a header.
                    return@insertSeparators if (before == null) {
                        UiModel.SeparatorItem(after.rental.separatorName)
                    } else {
                        // Rentals with separator names A, A, B get headers before the first A and
                        // before B.
                        if (before.rental.separatorName != after.rental.separatorName) {
                            UiModel.SeparatorItem(after.rental.separatorName)
                        } else {
                            null
                        }
                    }
                }
            }
            .cachedIn(viewModelScope)
}
