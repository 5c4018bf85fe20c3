/*
 * Button variant for full registration, enabled unless built with false.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.select

data class ButtonRegistrationFull(override var isEnabled: Boolean = true) : ButtonVariant(isEnabled)
