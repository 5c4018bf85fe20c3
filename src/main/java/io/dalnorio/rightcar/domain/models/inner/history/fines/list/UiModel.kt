/*
 * Fine history list rows are either a wrapped fine entry or a separator with description text.
 */
package io.dalnorio.rightcar.domain.models.inner.history.fines.list

import io.dalnorio.rightcar.domain.models.history.fines.FineItemData

sealed class UiModel {

	data class FineItem(val fine: FineItemData) : UiModel()

	data class SeparatorItem(val description: String) : UiModel()
}
