/*
 * Button variant for starting the constructor, enabled by default.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.select

data class ButtonConstructorStart(override var isEnabled: Boolean = true) : ButtonVariant(isEnabled)
