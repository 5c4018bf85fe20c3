/*
 * Runs a callback only while the dialog is marked as shown; the state starts out as shown.
 */
package io.dalnorio.rightcar.utils.managers

class ReCaptchaDialogCancelListener {
    private var isDialogShowed = true

    fun runIfDialogShowed(function: () -> Unit) {
        if (isDialogShowed) function()
    }

    fun dialogActive() {
        isDialogShowed = true
    }

    fun dialogDismiss() {
        isDialogShowed = false
    }
}
