/*
 * Describes one form field from setup data; each isInputType property compares inputType exactly
 * with a companion constant, so a null or unlisted inputType makes every one of them false.
 */
package io.dalnorio.rightcar.domain.entities.setup

/**
 * All properties are mutable and nullable with no defaults, so every argument must be passed when
 * constructing.
 */
data class SetupFieldDetails(
    var fieldName: String?,
    var label: String?,
    var hint: String?,
    var type: String?,
    var inputType: String?,
    var required: Boolean?,
    var values: Map<String, String>?,
    var defaultValue: String?
) {
    val isInputTypePhoto: Boolean
        get() = inputType == INPUT_TYPE_PHOTO

    val isInputTypeMultiselect: Boolean
        get() = inputType == INPUT_TYPE_MULTISELECT

    val isInputTypeRating: Boolean
        get() = inputType == INPUT_TYPE_RATING

    val isInputTypeTextArea: Boolean
        get() = inputType == INPUT_TYPE_TEXT_AREA

    val isInputTypeSingleTextArea: Boolean
        get() = inputType == INPUT_TYPE_TEXT_AREA_SINGLE

    val isInputTypeSwitch: Boolean
        get() = inputType == INPUT_TYPE_SWITCH


    /**
     * Values are matched case-sensitively: a field with inputType "checkbox" counts as a switch,
     * and "input" as a single-line text area.
     */
    companion object {
        const val INPUT_TYPE_MULTISELECT = "multiselect"
        const val INPUT_TYPE_PHOTO = "photo"
        const val INPUT_TYPE_RATING = "rating"
        /** Поле ввода с несколькими строками */
        const val INPUT_TYPE_TEXT_AREA = "textarea"
        /** Поле ввода с одной строкой */
        const val INPUT_TYPE_TEXT_AREA_SINGLE = "input"
        const val INPUT_TYPE_SWITCH = "checkbox"
    }
}
