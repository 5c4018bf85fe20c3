/*
 * The rent-flow state for managing, with an add-more flag that defaults to false.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick

data class ManageState(
    val tag: String = "manage",
    val canAddMore: Boolean = false
) : RentFlowState()
