/*
 * Gson-mapped error payload holding an optional message; it is open for subclassing and extends
 * ErrorData.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.domain.models.error.ErrorData
import kotlinx.parcelize.Parcelize

@Parcelize
open class Message(
    @SerializedName("message")
    @Expose
    var message: String? = null
) : ErrorData(), Parcelable
