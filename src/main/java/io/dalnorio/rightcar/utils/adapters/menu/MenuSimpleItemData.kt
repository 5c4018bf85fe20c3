/*
 * Data for a plain drawer row: a label and its click action.
 */
package io.dalnorio.rightcar.utils.adapters.menu

data class MenuSimpleItemData(
    override val label: String,
    override val listener: () -> Unit
) : MenuItemData(
    label = label,
    listener = listener
)
