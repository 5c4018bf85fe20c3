/*
 * Standalone checks that return false for null or empty input and otherwise test the trimmed text
 * against a pattern or length rule.
 */
package io.dalnorio.rightcar.utils.validators

import androidx.core.util.PatternsCompat

import java.util.regex.Pattern

fun isPromoCodeValid(text: String?): Boolean {
    if (text.isNullOrEmpty() || text.trim().isEmpty()) return false
    return true
}

fun isEmailValid(text: String?): Boolean {
    if (text.isNullOrEmpty()) return false
    return Pattern.matches(PatternsCompat.EMAIL_ADDRESS.pattern(), text.trim())
}

fun isInnValid(text: String?): Boolean {
    if (text.isNullOrEmpty()) return false
    val isDigitsOnly = Pattern.matches("[0-9]+", text.trim())
    // After trimming, the text must be exactly 10 or 12 digits: "1234567890" passes, an 11-digit
    // string fails.
    return isDigitsOnly && (text.trim().length == 10 || text.trim().length == 12)
}

fun isSnilsValid(text: String?): Boolean {
    if (text.isNullOrEmpty()) return false
    val isDigitsOnly = Pattern.matches("[0-9]+", text.trim())
    return isDigitsOnly && text.trim().length == 11
}

fun isPassportValid(text: String?): Boolean {
    if (text.isNullOrEmpty()) return false
    // Appending + makes the whole trimmed text letters or digits only, so inner spaces or dashes
    // fail.
    val isPatternMatched = Pattern.matches("${getPassportValidPattern()}+", text.trim())
    return isPatternMatched && (text.trim().length <= getPassportValidMaxLength())
}

fun isFieldDefaultValid(text: String?): Boolean {
    // A whitespace-only string passes here, unlike in isPromoCodeValid.
    return (text.isNullOrEmpty()).not()
}

fun getPassportValidPattern() = "[a-zA-Zа-яА-Я0-9]"

fun getPassportValidMaxLength() = 12
