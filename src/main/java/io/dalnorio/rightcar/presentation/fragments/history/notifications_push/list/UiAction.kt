/*
 * Models the two list actions: searching with a query, or scrolling under the current query.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list

sealed class UiAction {
	data class Search(val query: String): UiAction()
	data class Scroll(val currentQuery: String): UiAction()
}
