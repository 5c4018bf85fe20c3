/*
 * Shows a non-cancelable progress dialog with a message, or updates the message of a dialog that
 * is already shown. createProgressDialog decides which: given an existing dialog, it only rewrites
 * the text of that dialog's progress_text view; given none, it inflates the waiting layout, builds
 * a dialog with 16-spacing side insets and shows it. Both paths fall back to the please-waiting
 * string when the text is null or empty. safetyDismissDialog closes a dialog only while it is
 * showing.
 */
package io.dalnorio.rightcar.utils.dialogs.kt

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.dalnorio.rightcar.R

object DialogUtilsKt {

	@JvmOverloads
	fun createProgressDialog(context: Context, text: String? = "", dialog: AlertDialog? = null): AlertDialog {
		return if (dialog != null) {
			updateProgressDialog(context, text, dialog)
		} else {
			context.createProgressDialogBuilder(text).show()
		}
	}

	private fun updateProgressDialog(context: Context, text: String? = "", dialog: AlertDialog): AlertDialog {
		val resultText = if (text.isNullOrEmpty()) context.resources.getString(R.string.message_please_waiting) else text
		// The safe call means a dialog without a progress_text view is returned unchanged.
		dialog.findViewById<AppCompatTextView>(R.id.progress_text)?.text = resultText

		return dialog
	}

	private fun Context.createProgressDialogBuilder(text: String? = ""): MaterialAlertDialogBuilder {
		val resultText = if (text.isNullOrEmpty()) resources.getString(R.string.message_please_waiting) else text

		val view = LayoutInflater.from(this).inflate(R.layout.dialog_please_waiting, null, false)
		val progressText = view.findViewById<AppCompatTextView>(R.id.progress_text)
		progressText.text = resultText

		return MaterialAlertDialogBuilder(this)
			.setBackgroundInsetStart(resources.getDimensionPixelOffset(R.dimen.spacing_16))
			.setBackgroundInsetEnd(resources.getDimensionPixelOffset(R.dimen.spacing_16))
			.setView(view)
			.setCancelable(false)
	}

	fun safetyDismissDialog(dialog: AlertDialog?) {
		// Comparing with true covers both a null dialog and a hidden one.
		if (dialog?.isShowing == true) {
			dialog.dismiss()
		}
	}
}
