/*
 * Loads push notifications page by page from RestGateway for the Paging library, sending a request
 * type string with every call. Keys are 1-based page numbers, refresh always restarts at page 1,
 * and a failed result becomes a LoadResult.Error.
 */
package io.dalnorio.rightcar.data.repositories.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.history.push_notifications.PushNotificationItemData

/**
 * typeOfRequest defaults to "all" and is passed unchanged to getPushNotifications on each load.
 */
class PushNotificationsPagingSource(
    private val typeOfRequest: String = "all",
    private val gateway: RestGateway
) : PagingSource<Int, PushNotificationItemData>() {

    override fun getRefreshKey(state: PagingState<Int, PushNotificationItemData>): Int? {
        return STARTING_PAGE_INDEX
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, PushNotificationItemData> {
        val page = params.key ?: STARTING_PAGE_INDEX
        val result =
            gateway.getPushNotifications(typeOfRequest, page, params.loadSize)
        return if (result.isSuccess) {
            val data = result.data
            // A null body gives an empty page, and page 1 has no previous key. A loadSize of 10 at
            // key 4 gives next key 6.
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
