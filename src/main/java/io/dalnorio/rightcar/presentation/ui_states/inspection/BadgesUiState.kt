/*
 * Keeps the switch-style inspection items with their label and helper, and reduces the items to
 * the field names of those that are active.
 */
package io.dalnorio.rightcar.presentation.ui_states.inspection

import io.dalnorio.rightcar.domain.models.inspection.SwitchInspectionInfo

data class BadgesUiState(
    private val isVisible: Boolean = false,
    private val label: String = "",
    private val helper: String = "",
    private val items: List<SwitchInspectionInfo> = emptyList(),
) {
    fun isVisible() = isVisible

    fun getLabel() = label

    fun getHelper() = helper

    fun getItems() = items

    /**
     * Inactive items and items whose field name is null are dropped, and the order of items is
     * kept.
     */
    fun getActiveCommentsForSend() = items.filter { it.isActive() }.mapNotNull { it.getFieldName() }
}
