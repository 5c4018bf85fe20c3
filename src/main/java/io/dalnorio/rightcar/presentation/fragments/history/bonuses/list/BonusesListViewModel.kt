/*
 * Exposes a paged stream of bonus items for the UI, loaded through RestGateway in pages of 5 by a
 * BonusesPagingSource. Each loaded item is wrapped in UiModel.BonusItem before reaching
 * collectors.
 */
package io.dalnorio.rightcar.presentation.fragments.history.bonuses.list

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import io.dalnorio.rightcar.data.repositories.paging.BonusesPagingSource
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.inner.history.bonuses.list.UiModel
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class BonusesListViewModel(private val gateway: RestGateway) : io.dalnorio.rightcar.presentation.base.BaseViewModel() {

    /**
     * The factory builds a new paging source each time the Pager needs one; catch swallows any
     * exception thrown by the flow itself, ending it with no data. cachedIn comes last so the
     * mapped pages are shared by later collectors within viewModelScope instead of being reloaded.
     */
    val bonusesList: Flow<PagingData<UiModel.BonusItem>> =
        Pager(
            config = PagingConfig(
                pageSize = 5,
                enablePlaceholders = true
            ),
            pagingSourceFactory = {
                BonusesPagingSource(gateway)
            }
        ).flow
            .catch { }
            .map { pagingData -> pagingData.map { UiModel.BonusItem(it) } }
            .cachedIn(viewModelScope)
}
