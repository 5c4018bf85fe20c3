/*
 * Gson-mapped response with a success flag and message that can turn its message into an
 * exception.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import io.dalnorio.rightcar.utils.exceptions.ResponseFailException
import kotlinx.parcelize.Parcelize

@Parcelize
open class MessageNew(
    @Expose
    var success: Boolean? = null,
    @Expose
    var message: String? = null
) : Parcelable {

    /**
     * Builds a new exception on every access. It is null when the message is null or blank, and
     * success is never checked.
     */
    val responseFailException: ResponseFailException?
        get() {
            return if (!message.isNullOrBlank()) {
                ResponseFailException(message!!)
            } else null
        }

}
