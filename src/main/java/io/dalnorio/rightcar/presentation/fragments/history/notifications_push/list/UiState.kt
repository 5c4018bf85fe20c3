/*
 * Holds the list screen's query state; each field falls back to DEFAULT_QUERY or false when not
 * given.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list

data class UiState(
	val query: String = DEFAULT_QUERY,
	val lastQueryScrolled: String = DEFAULT_QUERY,
	val hasNotScrolledForCurrentSearch: Boolean = false
)
