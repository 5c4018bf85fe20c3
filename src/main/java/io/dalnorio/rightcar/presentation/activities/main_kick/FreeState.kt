/*
 * Rent flow state with a defaulted tag and two boolean flags, compared by value.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick

data class FreeState(val tag: String = "free", val isSelectedMode: Boolean = false,
                     val hasPersonalObjects: Boolean = false) :
    RentFlowState()
