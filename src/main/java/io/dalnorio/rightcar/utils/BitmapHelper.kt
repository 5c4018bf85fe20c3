/*
 * Turns drawables and views into ARGB bitmaps and shrinks photos toward a byte limit. Both
 * compress functions share one pipeline: a bounds-only decode, calculateInSampleSize to pick a
 * power-of-two downscale, a full decode, rotateBitmap, then repeated JPEG encoding at falling
 * quality until the output fits or quality hits zero. Exceptions there are printed and swallowed,
 * so callers get no error signal.
 */
package io.dalnorio.rightcar.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Returns null when the context or the drawable is missing. The return inside run exits the whole
 * function with the drawn bitmap.
 */
fun bitmapIconFromVector(context: Context?, @DrawableRes vectorResId: Int): Bitmap? {
    context ?: return null
    return ContextCompat.getDrawable(context, vectorResId)?.run {
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }
}

/**
 * With needMeasure, the view is measured UNSPECIFIED and laid out at its own size, which a view
 * needs before it has any size. The cache is copied before being disabled because disabling
 * releases it.
 */
fun getBitmapFromView(view: View, needMeasure: Boolean = true): Bitmap {
    view.isDrawingCacheEnabled = true
    if (needMeasure) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
    view.buildDrawingCache()
    val bitmap = Bitmap.createBitmap(view.drawingCache)
    view.isDrawingCacheEnabled = false
    return bitmap
}

fun vectorToBitmap(
    context: Context,
    @DrawableRes drawableResId: Int,
    @ColorInt color: Int? = null
): Bitmap? {
    val drawable = ResourcesCompat.getDrawable(context.resources, drawableResId, null)
    if (drawable == null) {
        Timber.e("BitmapHelper Resource not found")
        return null
    }
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    // The tint is applied only when a color is given.
    color?.let { DrawableCompat.setTint(drawable, it) }
    drawable.draw(canvas)
    return bitmap
}

fun compressBitmapFile(file: File, rotation: Int? = null, fileMaxSize: String? = null) {
    // A fileMaxSize that is null or not an integer falls back to IMAGE_LIMIT bytes.
    val imageLimit = fileMaxSize?.toIntOrNull() ?: IMAGE_LIMIT

    try {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.path, this)
            inSampleSize = calculateInSampleSize(this)
            inJustDecodeBounds = false
        }
        val bitmap = BitmapFactory.decodeFile(file.path, options)
        // A failed decode throws here and is caught below, leaving the file unchanged.
        val bitmapRotated = bitmap.rotateBitmap(rotation ?: 0)

        var streamLength = Long.MAX_VALUE
        var compressQuality = 100
        var bmpStream: ByteArrayOutputStream? = null

        while (streamLength > imageLimit && compressQuality > 0) {
            bmpStream = ByteArrayOutputStream()
            bitmapRotated.compress(Bitmap.CompressFormat.JPEG, compressQuality, bmpStream)
            val bmpPicByteArray = bmpStream.toByteArray()
            streamLength = bmpPicByteArray.size.toLong()
            // Quality steps through 100, 76, 58, 44, 33, 25, 19, 14, 10, 7, 5, 3, 2 and 1. After 1
            // it becomes 0, so the quality-1 result is kept even if it is still over the limit.
            compressQuality = (compressQuality / 1.3f).toInt()
        }

        // The loop always runs at least once because streamLength starts at Long.MAX_VALUE, so the
        // last attempt overwrites the source file.
        file.writeBytes(bmpStream?.toByteArray() ?: ByteArray(0))
        bmpStream?.close()

        bitmapRotated.recycle()

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Default limit of 1024 * 1024 bytes.
 */
private const val IMAGE_LIMIT = 1048576

/**
 * Reads the whole stream into memory so it can be decoded twice, and applies no rotation. If the
 * decode fails, an empty destination file is written.
 */
fun compressBitmap(original: InputStream, destinationLocation: File) {
    try {
        val bytes = original.readBytes()
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        options.inSampleSize = calculateInSampleSize(options)
        options.inJustDecodeBounds = false

        val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        val bmpExif = bmp?.rotateBitmap()

        original.close()

        var streamLength = Long.MAX_VALUE
        var compressQuality = 100
        var bmpStream: ByteArrayOutputStream? = null

        // Compress until we get an "acceptable" file size
        while (streamLength > IMAGE_LIMIT && compressQuality > 0) {
            bmpStream = ByteArrayOutputStream()
            bmpExif?.compress(Bitmap.CompressFormat.JPEG, compressQuality, bmpStream)
            val bmpPicByteArray = bmpStream.toByteArray()
            streamLength = bmpPicByteArray.size.toLong()
            compressQuality = (compressQuality / 1.3f).toInt()
        }

        val fos = FileOutputStream(destinationLocation)
        fos.use { it.write(bmpStream!!.toByteArray()) }
        bmpStream?.close()
        bmpExif?.recycle()

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Only 90, 180 and 270 rotate. Any other value keeps the identity matrix.
 */
private fun Bitmap.rotateBitmap(rotation: Int = 0): Bitmap {
    val matrix = Matrix()
    when (rotation) {
        90 -> matrix.postRotate(90f)
        270 -> matrix.postRotate(-90f)
        180 -> matrix.postRotate(180f)
    }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * Returns 1 for small images, else the largest power of two that keeps both halves at or above the
 * request. For example, 4000x3000 gives halves of 2000 and 1500: 2 passes, 4 fails, so the result
 * is 2.
 */
private fun calculateInSampleSize(
    options: BitmapFactory.Options,
    reqWidth: Int = 1024,
    reqHeight: Int = 1024
): Int {
    // Raw height and width of image
    val (height: Int, width: Int) = options.run { outHeight to outWidth }
    var inSampleSize = 1

    if (height > reqHeight || width > reqHeight) {
        val halfHeight: Int = height / 2
        val halfWidth: Int = width / 2

        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
        // height and width larger than the requested height and width.
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
    }
    return inSampleSize
}
