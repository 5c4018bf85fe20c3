/*
 * Data for a drawer row that also shows whether a subscription is active.
 */
package io.dalnorio.rightcar.utils.adapters.menu

data class MenuSubscriberItemData(
    override val label: String,
    override val listener: () -> Unit,
    val isSubscribeActive: Boolean
) : MenuItemData(
    label = label,
    listener = listener
)
