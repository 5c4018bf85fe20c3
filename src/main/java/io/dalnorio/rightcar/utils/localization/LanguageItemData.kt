/*
 * One selectable language: display label, code and selection state.
 */
package io.dalnorio.rightcar.utils.localization

data class LanguageItemData(val label: String, val code: String, val isSelected: Boolean)
