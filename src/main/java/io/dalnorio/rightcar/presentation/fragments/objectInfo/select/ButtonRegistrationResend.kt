/*
 * Button variant for resending registration, enabled by default when built.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.select

data class ButtonRegistrationResend(override var isEnabled: Boolean = true) : ButtonVariant(isEnabled)
