/*
 * Resolves colors, drawables and vector-rendered bitmaps from Android resources, with a View
 * overload and a Context overload for each lookup. Color lookups call Context.getColor when
 * BuildConfigUtils.isAtLeastM23() is true and the older Resources.getColor otherwise.
 */
package io.dalnorio.rightcar.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

object MaterialResourceUtils {
    @ColorInt
    fun getColorFromResource(view: View, @ColorRes resourceId: Int) =
        if (BuildConfigUtils.isAtLeastM23()) {
            view.context.getColor(resourceId)
        } else {
            view.resources.getColor(resourceId)
        }

    @ColorInt
    fun getColorFromResource(context: Context, @ColorRes resourceId: Int) =
        if (BuildConfigUtils.isAtLeastM23()) {
            context.getColor(resourceId)
        } else {
            context.resources.getColor(resourceId)
        }

    /**
     * theme defaults to the view's context theme. Passing null resolves the drawable without theme
     * attributes.
     */
    fun getDrawableFromResources(view: View, @DrawableRes resourceId: Int, theme: Resources.Theme? = view.context.theme): Drawable? =
        ResourcesCompat.getDrawable(view.resources, resourceId, theme)

    fun getDrawableFromResources(context: Context, @DrawableRes resourceId: Int, theme: Resources.Theme? = context.theme): Drawable? =
        ResourcesCompat.getDrawable(context.resources, resourceId, theme)

    fun Resources.generateBitmapFromVectorResource(vectorResourceId: Int): Bitmap {
        // The !! throws if the id cannot be loaded as a drawable. The null theme means themed
        // attributes inside the vector are not resolved.
        val drawable = ResourcesCompat.getDrawable(this, vectorResourceId, null)!!
        // Bounds must be set to the intrinsic size before draw, or the drawable paints nothing
        // into the bitmap. A drawable without an intrinsic size reports -1, and createBitmap then
        // throws.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val bitmap =
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }
}
