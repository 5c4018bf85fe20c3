/*
 * Provides String helpers for the UI. They pull six-digit codes out of text, build
 * SpannableStrings that add a clickable region, size and bold, or color, derive file names,
 * capitalize, and convert Base64. Each span builder locates its target with indexOf on the source
 * text and applies spans to a copy, so the receiver String is never changed.
 */
package io.dalnorio.rightcar.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.view.View
import androidx.core.content.ContextCompat
import io.dalnorio.rightcar.R
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.getSmsCodeFromMessage(): String? {
    // Returns the first run of six digits. A longer number yields its first six digits, e.g. "code
    // 12345678" gives "123456"; text with no such run gives null.
    return Regex("\\d{6}").find(this)?.value
}

fun String.getQrCodeFromText6Digits(): String? {
    return Regex("\\d{6}").find(this)?.value
}

fun String.getQrCodeFromTextLast6Digits(): String? {
    // Takes the last run of six or more digits and keeps its final six, e.g. "id 12345678" gives
    // "345678"; null when no run is long enough.
    return Regex("\\d{6,}").findAll(this).lastOrNull()?.value?.let {
        if (it.length > 6) it.substring(it.length - 6, it.length) else it
    }
}

fun String.setSpannableTextInQuotesWithLink(onLinkClicked: (isClicked: Boolean) -> Unit): SpannableString {
    //Ищем текст который находится между кавычками « »
    val regexPattern = Regex("""(«.*»)""")
    // В bottomsheet info используются другие кавычки
    val regexPatternForBottomsheetInfo = Regex("""“.*”""")
    // The span goes onto a copy, so the early returns below hand back plain, unstyled text.
    val spannableString = SpannableString(this)
    val matchResult = if (this.contains("«")) {
        // The pattern is greedy, so the match runs from the first « to the last » on the same
        // line.
        regexPattern.findAll(this).firstOrNull()
    } else if (this.contains("“")) {
        regexPatternForBottomsheetInfo.findAll(this).firstOrNull()
    } else {//Если в задавемой строке нет кавычек, то выходим
        return spannableString
    }
    // Найденную строку удаляем кавычки с начала и конца
    var targetText = matchResult?.value ?: ""
    if (targetText.isBlank()) return spannableString
    // Strips the opening and closing quote characters. A two-character match holds nothing but
    // quotes and is then caught by the blank check that follows.
    if (targetText.length > 2) {
        targetText = targetText.substring(1, targetText.length - 1)
    }
    if (targetText.isBlank()) return spannableString
    // Offsets are taken from the quoted text without its quotes. For "Accept «terms» now" the span
    // covers 8 until 13, which is just "terms".
    val startIndex = this.indexOf(targetText)
    val endIndex = startIndex + targetText.length

    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // The callback always receives true; the argument only reports that a click happened.
            onLinkClicked(true)
        }
    }

    spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannableString
}

fun String.getSpannableTextForMechanicLock(codeLock: String, selectedTextSize: Int): SpannableString {
    val textSizeCode = AbsoluteSizeSpan(selectedTextSize)
    val textBoldStyleCode = StyleSpan(Typeface.BOLD)
    // Size and bold run from the first occurrence of codeLock to the end of the string. For "Code:
    // 1234" with codeLock "1234" that is 6 until 10.
    val startIndexCodeLock = this.indexOf(codeLock)
    val spannableString = SpannableString(this)
    // If codeLock sits at position 0, no spans are applied and the text stays plain.
    if (startIndexCodeLock != 0) {
        spannableString.setSpan(
            textSizeCode,
            startIndexCodeLock,
            this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            textBoldStyleCode,
            startIndexCodeLock,
            this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return spannableString
}

fun getSpannableTextForPoweredBy(context: Context): SpannableString {
    val title = context.resources.getText(R.string.powered_by)
    val keyWord = "Dalnorio"
    val indexKeyWord = title.indexOf(keyWord)
    val spannableString = SpannableString(title)
    // Colors the text before the keyword with the secondary color; the keyword and anything after
    // it keep their default color.
    if (indexKeyWord < title.length) {
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_text_secondary)),
            0,
            indexKeyWord,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return spannableString
}

/**
 * Uses the text between the first "[" and the following "]", e.g. "photo[front]" gives "front".
 * Null, blank or unbracketed input falls back to a timestamped name.
 */
fun String?.getFileNameFromFieldName(): String {
    var titleFile = generateImageFileName()
    if (!this.isNullOrBlank()) {
        val positionStartIndex = this.indexOf("[")
        val positionEndIndex = this.indexOf("]")
        if (positionStartIndex != -1 && positionEndIndex > positionStartIndex) {
            titleFile = this.substring(positionStartIndex + 1, positionEndIndex)
        }
    }
    return titleFile
}

private fun generateImageFileName(): String {
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    // The name is "JPEG_" plus a yyyyMMdd_HHmmss stamp in the default locale, with a trailing
    // underscore.
    return "JPEG_${timeStamp}_"
}

fun String.capitalizeFirstLetter(): String {
    if (this.isNotEmpty()) {
        return buildString {
            val firstChar = this@capitalizeFirstLetter.first()
            val capitalizedFirstChar =
                if (firstChar.isLowerCase()) firstChar.titlecase(Locale.getDefault()) else firstChar.toString()
            append(capitalizedFirstChar)
            append(this@capitalizeFirstLetter.substring(1))
        }
    }
    return this
}

fun String.decodeBase64(): String {
    // Accepts the line breaks that encodeBase64 produces, because both functions use DEFAULT
    // flags.
    val valueDecoded: ByteArray = Base64.decode(this, Base64.DEFAULT)
    return String(valueDecoded, Charset.forName("UTF-8"))
}

fun String.encodeBase64(): String {
    val valueDecoded: ByteArray = this.toByteArray(Charset.forName("UTF-8"))
    // DEFAULT flags insert line breaks into the output, so the result may contain newline
    // characters.
    return Base64.encodeToString(valueDecoded, Base64.DEFAULT)
}
