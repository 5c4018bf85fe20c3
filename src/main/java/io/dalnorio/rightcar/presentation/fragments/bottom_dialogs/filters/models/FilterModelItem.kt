package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models

/**
 * One row of the model filter: models of one name are joined into one item, their ids kept
 * together in modelIds (", "-separated). Items start selected, as no saved filter means every
 * model is shown.
 */
data class FilterModelItem(
    val modelName: String,
    val modelIds: String,
    val modelImageLink: String?,
    val isSelected: Boolean = true
)
