/*
 * Models the two ways a login code can be delivered, by SMS or by phone call. Each subclass fixes
 * its delivery-type string and carries a default button string resource, which getTextButton
 * resolves through the given Context.
 */
package io.dalnorio.rightcar.domain.models

import android.content.Context
import androidx.annotation.StringRes
import io.dalnorio.rightcar.R

sealed class AuthVariantSealed(@StringRes private val buttonTextRes: Int) {

    companion object {
        const val AUTH_SMS = "sms"
        const val AUTH_CALL = "call"
    }

    abstract val codeReceiveType: String
    /**
     * Resolves the resource id passed up by the subclass constructor, so an id given by the caller
     * replaces the default.
     */
    fun getTextButton(context: Context): String {
        return context.resources.getString(buttonTextRes)
    }

    data class SmsAuthVariant(@StringRes private val _buttonTextRes: Int = R.string.auth_code_sms_variant_button) :
        AuthVariantSealed(_buttonTextRes) {
        override val codeReceiveType: String
            get() = AUTH_SMS
    }

    data class CallAuthVariant(@StringRes private val _buttonTextRes: Int = R.string.auth_code_call_variant_button) :
        AuthVariantSealed(_buttonTextRes) {
        override val codeReceiveType: String
            get() = AUTH_CALL
    }

}
