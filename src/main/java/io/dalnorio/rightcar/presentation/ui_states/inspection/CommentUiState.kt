/*
 * Holds one inspection comment and derives from it the button's string resource and the map sent
 * when rent stops.
 */
package io.dalnorio.rightcar.presentation.ui_states.inspection

import io.dalnorio.rightcar.R

data class CommentUiState(
    private val isVisible: Boolean = false,
    private val userText: String = "",
    private val fieldName: String = "",
) {
    fun isVisible() = isVisible

    fun getUserText() = userText

    /**
     * Blank text, including text of only spaces, picks the add label, and any other text picks
     * update.
     */
    fun getButtonText(): Int = if (userText.isBlank()) {
        R.string.inspection_fragment_comment_add
    } else {
        R.string.inspection_fragment_comment_update
    }

    /**
     * Gives null unless both the field name and the text are non-blank, and otherwise a one-entry
     * map.
     */
    fun getCommentForRentStop() = if (fieldName.isNotBlank() && userText.isNotBlank()) {
        mapOf(fieldName to userText)
    } else {
        null
    }
}
