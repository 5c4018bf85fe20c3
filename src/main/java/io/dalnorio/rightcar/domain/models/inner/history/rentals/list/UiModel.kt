/*
 * Rental history list rows are either a wrapped rental entry or a separator with description text.
 */
package io.dalnorio.rightcar.domain.models.inner.history.rentals.list

import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData

sealed class UiModel {

	data class RentalItem(val rental: RentalItemData) : UiModel()

	data class SeparatorItem(val description: String) : UiModel()
}
