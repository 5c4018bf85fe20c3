/*
 * Reserve button variant whose isEnabled defaults to true and can change.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.select

data class ButtonReserve(override var isEnabled: Boolean = true) : ButtonVariant(isEnabled)
