/*
 * Carries the error part of a server response and lets it pass through a Parcel: reasons, error
 * codes and messages, a success flag, a code and a status. Gson fills errorMessages from either
 * errorMessages or errorMessage. Two helpers turn the data into forms callers use: a Reasons that
 * keeps only the status-0 items, and a ResponseFailException built from the first message and the
 * first code.
 */
package io.dalnorio.rightcar.domain.models.error

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.utils.exceptions.ResponseFailException

open class ErrorData(

        @SerializedName("reasons")
        @Expose
        private var reasons: Reasons? = null,

        @SerializedName("errorCodes")
        @Expose
        var errorCodes: List<Int?>? = null,
        @SerializedName(value = "errorMessages", alternate = ["errorMessage"])
        @Expose
        var errorMessages: List<String?>? = null,
        @SerializedName("success")
        @Expose
        var isSuccess: Boolean = false,

        @SerializedName("code")
        @Expose
        val code: Int? = 0,
        @SerializedName("status")
        @Expose
        val status: String? = null

) : Parcelable {

    /**
     * Returns null when reasons or its items are null, or when no item has status 0. Otherwise it
     * returns a new Reasons with the same title and only the matching items, so statuses 0, 1, 0
     * give two items.
     */
    fun getReasonsWithOnlyZeroStatusItems() =
            reasons?.getReasonItemsWithStatus0()?.takeIf { it.isNotEmpty() }?.let {
                Reasons(reasons?.title, it)
            }

    fun getResponseFailException(): ResponseFailException? {
        // A null or empty list gives null.
        val message = errorMessages?.firstOrNull()
        val errorCode = errorCodes?.firstOrNull()

        // A blank first message or a null first code also gives null, even when the other value is
        // present.
        return if (message != null && message.isNotBlank() && errorCode != null) {
            ResponseFailException(message, errorCode)
        } else null
    }


    /**
     * Each nullable value is written after a 1/0 presence flag. createFromParcel reads the fields
     * in exactly this order, so the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (reasons == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            reasons!!.writeToParcel(parcel, flags)
        }
        if (errorCodes == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(errorCodes!!.size)
            errorCodes!!.forEach {
                // Null entries are kept through their own flag, so the list [3, null] is written
                // as 1, 2, 1, 3, 0.
                if (it == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
        }
        parcel.writeStringList(errorMessages)
        parcel.writeInt(if (isSuccess) 1 else 0)
        if (code == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorData> {


        override fun createFromParcel(parcel: Parcel): ErrorData = with(parcel) {
            ErrorData(
                    if (readInt() == 0) null else Reasons.createFromParcel(this),
                    if (readInt() == 0) null else mutableListOf<Int?>().apply {
                        repeat(readInt()) {
                            add(if (readInt() == 0) null else readInt())
                        }
                    },
                    createStringArrayList(),
                    readInt() != 0,
                    if (readInt() != 0) readInt() else null,
                    readString()
            )
        }


        override fun newArray(size: Int): Array<ErrorData?> {
            return arrayOfNulls(size)
        }
    }
}
