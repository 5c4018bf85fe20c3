/*
 * The sealed root of the rent-flow states, so a `when` over its subclasses can be exhaustive.
 */
package io.dalnorio.rightcar.presentation.activities.main_kick

sealed class RentFlowState
