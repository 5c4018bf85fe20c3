/*
 * Rental list state holds the paged rows, initially empty, and a scroll flag that defaults to
 * false.
 */
package io.dalnorio.rightcar.domain.models.inner.history.rentals.list

import androidx.paging.PagingData

data class UiState(
	val hasNotScrolledForCurrentSearch: Boolean = false,
	val pagingData: PagingData<UiModel> = PagingData.empty(),
)
