package io.dalnorio.rightcar.utils.camera

import android.content.Context
import android.widget.Toast
import androidx.exifinterface.media.ExifInterface
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Photo files of the camera screens: they live in the app's cache folder, get the capture time
 * and the user's location in EXIF, and are removed with clearFilesInCache.
 */
object CameraPermissionHelper {

    private const val IMAGE_EXTENSION = ".jpg"
    private const val EXIF_DATE_PATTERN = "yyyy:MM:dd HH:mm:ss"

    /**
     * A new (empty) file for the picture pictureName in the cache folder; an older file of the
     * same name is replaced.
     */
    fun createImageFile(context: Context, pictureName: String): File {
        val file = File(context.cacheDir, pictureName + IMAGE_EXTENSION)
        if (file.exists()) file.delete()
        file.createNewFile()
        return file
    }

    /**
     * fileName is the absolute path a camera screen returned; a bare name is looked up (or
     * created) in the cache folder.
     */
    fun getOrCreateImageFile(context: Context, fileName: String): File {
        val file = File(fileName)
        if (file.isAbsolute) return file
        val pictureName = fileName.removeSuffix(IMAGE_EXTENSION)
        val cacheFile = File(context.cacheDir, pictureName + IMAGE_EXTENSION)
        return if (cacheFile.exists()) cacheFile else createImageFile(context, pictureName)
    }

    /**
     * The current time in the form EXIF date tags use ("2024:06:25 13:05:09").
     */
    fun getCurrentTimestampForExif(): String =
        SimpleDateFormat(EXIF_DATE_PATTERN, Locale.US).format(Date())

    /**
     * Writes the capture time and, when known, the user's location into the photo's EXIF.
     */
    fun saveDataCreationAndUserLatLngToFileExif(
        filePath: String,
        timeForExif: String,
        userLatLng: LatLngNew?
    ) {
        try {
            val exif = ExifInterface(filePath)
            exif.setAttribute(ExifInterface.TAG_DATETIME, timeForExif)
            exif.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, timeForExif)
            exif.setAttribute(ExifInterface.TAG_DATETIME_DIGITIZED, timeForExif)
            userLatLng?.let { exif.setLatLong(it.latitude, it.longitude) }
            exif.saveAttributes()
        } catch (e: IOException) {
            CrashlyticsUtils.sendThrowableNonFatal(e)
        }
    }

    /**
     * In debug builds, shows the size of the saved photo.
     */
    fun showDebugFileSize(context: Context, file: File) {
        if (BuildConfigUtils.isDebugMode()) {
            Toast.makeText(context, "${file.name}: ${file.length() / 1024} KB", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Removes the photo files left in the cache folder.
     */
    fun clearFilesInCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { file ->
            if (file.isFile && file.name.endsWith(IMAGE_EXTENSION)) file.delete()
        }
    }
}
