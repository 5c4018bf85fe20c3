package io.dalnorio.rightcar.data.repositories.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.history.fines.FineItemData

class FinesPagingSource(
    private val gateway: RestGateway
) : PagingSource<Int, FineItemData>() {

    /**
     * Refresh ignores the state and always reloads from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, FineItemData>): Int? {
        return STARTING_PAGE_INDEX
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FineItemData> {
        val page = params.key ?: STARTING_PAGE_INDEX
        val result = gateway.getFines(page, params.loadSize)
        return if (result.isSuccess) {
            val data = result.data
            // A null body gives an empty page. Page 1 has no previous key. The next key is page
            // plus loadSize / 5, so a loadSize of 10 at key 3 gives 5.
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
