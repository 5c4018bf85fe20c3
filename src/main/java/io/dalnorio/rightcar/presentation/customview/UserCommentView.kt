/*
 * Shows a user comment together with a button whose label reads add or update depending on whether
 * a comment exists. A tap opens an input dialog prefilled with the current comment, and the
 * confirmed text goes only to the registered callback. The view does not change itself at that
 * point, so the caller must pass the new text back through updateComment. The initial comment
 * comes from the commentTextDefault XML attribute, or is empty.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper

class UserCommentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayoutCompat(context, attributeSet, defStyleAttr) {

    /**
     * Stays null until setOnCommentChangedListener is called, and while it is null any dialog
     * result is dropped.
     */
    private var onCommentChangedCallback: ((String) -> Unit)? = null

    private lateinit var commentTextView: TextView
    private lateinit var commentButton: Button

    /**
     * Holds the comment last shown; it sets the button label, the dialog action text and the
     * dialog's prefilled value.
     */
    private var currentUserComment: String = DEFAULT_COMMENT_TEXT

    init {
        // Attributes are read only when the view is inflated from XML. recycle in finally releases
        // the TypedArray even if reading fails, and a failure is reported as non-fatal while the
        // default is kept.
        attributeSet?.let {
            context.obtainStyledAttributes(it,
                R.styleable.UserCommentView
            ).apply {
                try {
                    val commentDefault = getString(R.styleable.UserCommentView_commentTextDefault)
                    currentUserComment = commentDefault ?: DEFAULT_COMMENT_TEXT
                } catch (exception: Exception) {
                    CrashlyticsUtils.sendThrowableNonFatal(exception)
                } finally {
                    recycle()
                }
            }
        }

        inflate(context, R.layout.custom_user_comment_view, this)
        commentTextView = findViewById(R.id.commentText)
        commentButton = findViewById(R.id.commentButton)
        commentButton.setOnClickListener {
            showEditingDialog()
        }
        // Runs after the views are bound so that the button label matches the initial comment.
        showCurrentCommentView(currentUserComment)
    }

    fun updateComment(commentUser: String) {
        showCurrentCommentView(commentUser)
    }

    private fun showCurrentCommentView(commentUser: String) {
        currentUserComment = commentUser
        // A comment of spaces only counts as blank, so for example "  " still gets the add label.
        val commentButtonText = if (commentUser.isNotBlank()) BUTTON_TEXT_UPDATE_RES else BUTTON_TEXT_ADD_RES
        commentButton.changeText(resources.getString(commentButtonText))
        commentTextView.showTextOrGoneView(commentUser)
    }

    private fun showEditingDialog() {
        val dialogText = if (currentUserComment.isNotBlank()) DIALOG_EDIT_TEXT_UPDATE_RES else DIALOG_EDIT_TEXT_ADD_RES
        // A null result from the dialog reaches the callback as an empty string.
        MaterialDialogsHelper.createAndShowInputDialog(
            context,
            null,
            resources.getString(R.string.comment_input_dialog_hint),
            currentUserComment,
            resources.getString(dialogText),
            resources.getString(R.string.action_cancel),
            null,
            false,
            {newComment -> onCommentChangedCallback?.invoke(newComment ?: "")}
        )
    }

    /**
     * Only one callback is held, so each call replaces the previous one.
     */
    fun setOnCommentChangedListener(onTextChangedCallback: (String) -> Unit) {
        onCommentChangedCallback = onTextChangedCallback
    }

    interface OnCommentChangedListener {
        fun onCommentUpdated(comment: String)
    }

    companion object {
        private const val DEFAULT_COMMENT_TEXT = ""

        private val BUTTON_TEXT_ADD_RES = R.string.inspection_fragment_comment_add
        private val BUTTON_TEXT_UPDATE_RES = R.string.inspection_fragment_comment_update

        private val DIALOG_EDIT_TEXT_ADD_RES = R.string.comment_input_dialog_action_add
        private val DIALOG_EDIT_TEXT_UPDATE_RES = R.string.comment_input_dialog_action_update
    }
}
