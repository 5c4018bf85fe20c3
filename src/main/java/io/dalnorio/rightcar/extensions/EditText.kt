package io.dalnorio.rightcar.extensions

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.widget.EditText

/**
 * Calls afterTextChanged with the whole text after every change.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }
    })
}

/**
 * Lets only the given characters be typed.
 */
fun EditText.setDigits(digits: String) {
    keyListener = DigitsKeyListener.getInstance(digits)
}

/**
 * Limits the text to maxLength characters.
 */
fun EditText.setMaxLength(maxLength: Int) {
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

fun EditText.setEmailInputType() {
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
}

/**
 * Full name: each word starts with a capital letter.
 */
fun EditText.setFIOInputTypes() {
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME or
            InputType.TYPE_TEXT_FLAG_CAP_WORDS
}

fun EditText.setPhoneInputType() {
    inputType = InputType.TYPE_CLASS_PHONE
}

fun EditText.setTextInputType() {
    inputType = InputType.TYPE_CLASS_TEXT
}
