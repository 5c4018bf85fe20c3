/*
 * Common base for drawer rows, sealed so the adapter's type switch stays exhaustive.
 */
package io.dalnorio.rightcar.utils.adapters.menu

sealed class MenuItemData(
    open val label: String,
    open val listener: () -> Unit
)
