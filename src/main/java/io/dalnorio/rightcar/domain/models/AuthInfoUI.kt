/*
 * Presents authentication settings to the UI, turning the raw list of next-variant tags into
 * sealed variant objects and exposing a main choice and an optional second one. Unlike AuthInfo,
 * the code time reset and length are non-null Ints with defaults of 60 and 6, so they are parceled
 * as plain ints without presence flags. The derived variant list is cached in a field that
 * writeToParcel does not write.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.AuthVariantSealed.CallAuthVariant
import io.dalnorio.rightcar.domain.models.AuthVariantSealed.SmsAuthVariant

data class AuthInfoUI (
    private val current: String? = null,
    private val next: List<String>? = null,
    private val message: String?,
    val codeTimeReset: Int = DEFAULT_CODE_TIME_RESET,
    private val codeLength: Int = DEFAULT_CODE_LENGTH
) : Parcelable {

    /**
     * Filled only when next has at least one entry; otherwise nextVariants rebuilds the single SMS
     * default on each read.
     */
    private var _nextVariantsCache: List<AuthVariantSealed>? = null

    // Falls back to SMS when no known variant is listed
    val nextVariants: List<AuthVariantSealed>
        get() {
            val nextVariantsCache = _nextVariantsCache

            if (nextVariantsCache != null) {
                return nextVariantsCache
            } else {
                var list = listOf<AuthVariantSealed>(SmsAuthVariant())
                if (next?.isEmpty() == false) {
                    val convertedList = mutableListOf<AuthVariantSealed>()
                    next.forEach {
                        // Tags are trimmed and then matched exactly, so " call" maps to
                        // CallAuthVariant while "Call" or unknown tags are skipped; for example,
                        // next = ["x", "call"] gives [CallAuthVariant].
                        when (it.trim()) {
                            "sms" -> {
                                convertedList.add(SmsAuthVariant())
                            }
                            "call" -> {
                                convertedList.add(CallAuthVariant())
                            }
                        }
                    }

                    // Every branch leaves list non-empty, which mainVariant's first() depends on.
                    if (convertedList.isNotEmpty()) {
                        list = convertedList
                    }

                    _nextVariantsCache = list
                }
                return list
            }
        }

    val mainVariant: AuthVariantSealed
        get() = nextVariants.first()

    val additionalVariant: AuthVariantSealed?
        get() = if (nextVariants.size >= 2) nextVariants[1] else null

    val currentCodeLength: Int
        get() = codeLength

    val currentVariantTag: String?
        get() = current

    val descriptionMessage: String?
        get() = message

    companion object {
        const val DEFAULT_CODE_TIME_RESET: Int = 60
        const val DEFAULT_CODE_LENGTH: Int = 6

        @JvmField val CREATOR = object : Parcelable.Creator<AuthInfoUI> {
            override fun createFromParcel(source: Parcel): AuthInfoUI = AuthInfoUI(
                source.readString(),
                source.createStringArrayList(),
                source.readString(),
                source.readInt(),
                source.readInt()
            )
            override fun newArray(size: Int): Array<AuthInfoUI?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(current)
        parcel.writeStringList(next)
        parcel.writeString(message)
        parcel.writeInt(codeTimeReset)
        parcel.writeInt(codeLength)
    }
}
