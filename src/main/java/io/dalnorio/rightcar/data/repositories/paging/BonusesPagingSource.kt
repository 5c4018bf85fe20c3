/*
 * Loads bonus items page by page from RestGateway for the Paging library, keyed by 1-based page
 * numbers. Every refresh restarts at page 1 instead of near the anchor position, and a next key is
 * produced only while the response carries a next link.
 */
package io.dalnorio.rightcar.data.repositories.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.history.bonuses.BonusItemData

class BonusesPagingSource(
    private val gateway: RestGateway,
) : PagingSource<Int, BonusItemData>() {

    override fun getRefreshKey(state: PagingState<Int, BonusItemData>): Int =
        STARTING_PAGE_INDEX

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BonusItemData> {
        val page = params.key ?: STARTING_PAGE_INDEX
        val result = gateway.getBonuses(page, params.loadSize)
        return if (result.isSuccess) {
            val data = result.data
            // A null body gives an empty page. The next key is page plus loadSize / 5 with integer
            // division, so a loadSize of 15 at key 2 gives 5.
            LoadResult.Page(
                data?.items ?: emptyList(),
                if (page != STARTING_PAGE_INDEX) page - 1 else null,
                if (data?._links?.next == null) null else params.loadSize / NETWORK_PAGE_SIZE + page
            )
        } else {
            LoadResult.Error(result.failure?.throwable ?: Exception(""))
        }
    }

    companion object {
        private const val STARTING_PAGE_INDEX = 1
        const val NETWORK_PAGE_SIZE = 5
    }
}
