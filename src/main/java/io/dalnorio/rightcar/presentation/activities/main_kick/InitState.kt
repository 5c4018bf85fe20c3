/*
 * Rent flow state holding only a tag, with a default value.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick

data class InitState(val tag: String = "init") : RentFlowState()
