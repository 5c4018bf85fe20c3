/*
 * Loads archived rentals page by page from RestGateway for the Paging library, keyed by 1-based
 * page numbers. Refresh always restarts at page 1, and loading stops once a response has no next
 * link.
 */
package io.dalnorio.rightcar.data.repositories.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData

class RentalsPagingSource(
    private val gateway: RestGateway
) : PagingSource<Int, RentalItemData>() {

    override fun getRefreshKey(state: PagingState<Int, RentalItemData>): Int? {
        return STARTING_PAGE_INDEX
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, RentalItemData> {
        val page = params.key ?: STARTING_PAGE_INDEX
        val result = gateway.getRentalsArchive(page, params.loadSize)
        return if (result.isSuccess) {
            val data = result.data
            LoadResult.Page(
                data?.items ?: emptyList(),
                if (page != STARTING_PAGE_INDEX) page - 1 else null,
                if (data?._links?.next == null) null else params.loadSize / NETWORK_PAGE_SIZE + page
            )
        } else {
            // A failure without a throwable still yields an Error, using a generic exception.
            LoadResult.Error(result.failure?.throwable ?: Exception(""))
        }
    }

    companion object {
        private const val STARTING_PAGE_INDEX = 1
        /**
         * Divisor for the next key, page plus loadSize / 10, so a loadSize of 30 at key 1 gives
         * next key 4.
         */
        const val NETWORK_PAGE_SIZE = 10
    }
}
