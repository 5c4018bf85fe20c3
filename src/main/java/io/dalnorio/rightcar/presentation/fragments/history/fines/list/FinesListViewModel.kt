/*
 * Exposes fines as a paged stream: each page comes from a FinesPagingSource built on the gateway,
 * every item is wrapped in UiModel.FineItem, and the loaded pages are cached for the view model's
 * lifetime.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.list

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import io.dalnorio.rightcar.data.repositories.paging.FinesPagingSource
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.inner.history.fines.list.UiModel
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class FinesListViewModel(private val gateway: RestGateway) : BaseViewModel() {
    /**
     * cachedIn comes last, so new collectors reuse the already mapped pages instead of reloading
     * them.
     */
    val fineList: Flow<PagingData<UiModel.FineItem>> =
        Pager(
            PagingConfig(pageSize = 5, enablePlaceholders = true),
            pagingSourceFactory = { FinesPagingSource(gateway) }
        ).flow
            .catch { }
            .map { prData -> prData.map { UiModel.FineItem(it) } }
            .cachedIn(viewModelScope)
}
