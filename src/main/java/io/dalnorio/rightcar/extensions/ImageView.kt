/*
 * Sets a drawable resource on an ImageView and tints its image with a single color.
 */
package io.dalnorio.rightcar.extensions

import android.content.Context
import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import io.dalnorio.rightcar.utils.BuildConfigUtils

fun ImageView.setImageDrawableCustom(context: Context, resourceDrawableInt: Int) {
    // The version check picks the loader: AppCompatResources when it reports true, otherwise
    // ResourcesCompat resolving the drawable against the context's theme.
    if (BuildConfigUtils.isLessThanN24()) {
        this.setImageDrawable(
            AppCompatResources.getDrawable(
                context,
                resourceDrawableInt
            )
        )
    } else {
        this.setImageDrawable(
            ResourcesCompat.getDrawable(
                context.resources,
                resourceDrawableInt,
                context.theme
            )
        )
    }
}

fun ImageView.changeIconColor(@ColorInt colorInt: Int) {
    // SRC_IN replaces the image's colors with the given color but keeps its alpha, so transparent
    // areas stay transparent.
    this.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
}
