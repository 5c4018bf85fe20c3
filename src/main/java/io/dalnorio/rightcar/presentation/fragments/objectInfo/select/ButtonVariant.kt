/*
 * Closed set of button variants, each carrying a changeable enabled flag.
 */
package io.dalnorio.rightcar.presentation.fragments.objectInfo.select

sealed class ButtonVariant(open var isEnabled: Boolean)
