package io.dalnorio.rightcar.utils

import android.net.Uri
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

object RetrofitUtils {

    fun createPartFromString(descriptionString: String): RequestBody {
        return descriptionString.toRequestBody(MultipartBody.FORM)
    }

    /**
     * The number is sent as its decimal string, e.g. 42 becomes "42".
     */
    fun createPartFromLong(value: Long): RequestBody {
        return value.toString().toRequestBody(MultipartBody.FORM)
    }

    /**
     * The File comes from the Uri's path, or from the whole Uri string when the Uri has no path.
     */
    fun prepareFilePart(partName: String, fileUri: Uri): MultipartBody.Part {
        // The Uri's path component is used as the file path.
        val file = File(fileUri.path ?: fileUri.toString())
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    fun prepareFilePart(partName: String, file: File): MultipartBody.Part {
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        // Size in megabytes with two decimals, e.g. 1572864 bytes logs 1.50.
        val fileSizeInMb = file.length() / (1024f * 1024f)
        val size = String.format("%.2f", fileSizeInMb)
        Timber.e("${file.name} = $size")
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }

    fun prepareStringPart(partName: String, text: String): MultipartBody.Part {
        val requestFile = text.toRequestBody("text/plain".toMediaTypeOrNull())
        // Form field whose value is the text, with no filename.
        return MultipartBody.Part.createFormData(partName,text)
    }

}
