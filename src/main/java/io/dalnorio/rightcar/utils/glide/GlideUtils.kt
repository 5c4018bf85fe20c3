/*
 * Wraps Glide image loading: local drawables, resource IDs and remote URLs go into ImageViews,
 * view backgrounds or caller callbacks. Most loads add an ObjectKey signature built from the app
 * version name, so Glide's cache keys change with each version and images cached under another
 * version are not reused. Failed loads fall back to an error drawable. The custom-target paths
 * handle the result themselves in onResourceReady and onLoadFailed.
 */
package io.dalnorio.rightcar.utils.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.getFullUrlV1
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import java.net.MalformedURLException
import java.net.URL

object GlideUtils {

    /**
     * Built again on every access. Equal version names give equal keys, so cached images stay
     * valid within one version.
     */
    private val currentSignatureByVersionName: ObjectKey
        get() = ObjectKey(BuildConfigUtils.versionName)

    /**
     * Adds the locale so each language is cached separately. For example, version 2.0 with locale
     * en gives the key "2.0 en".
     */
    fun getCurrentSignatureByVersionNameAndLocale(locale: String): ObjectKey {
        return ObjectKey(BuildConfigUtils.versionName + " " + locale)
    }

    /**
     * Loads the resource without disk caching and assigns it as the background once ready. Nothing
     * is done when the request is cleared, so the background stays set.
     */
    fun setDrawableToViewGroupBackground(drawableBackgroundResId: Int, viewGroup: ViewGroup) {
        Glide.with(viewGroup)
            .asDrawable()
            .load(drawableBackgroundResId)
            .signature(currentSignatureByVersionName)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    viewGroup.background = resource
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * The error resource replaces the image when Glide fails to load the given Drawable.
     */
    fun setDrawableToImageView(
        view: ImageView,
        drawable: Drawable?,
        defaultDrawable: Int,
        diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
    ) {
        Glide.with(view)
            .load(drawable)
            .signature(currentSignatureByVersionName)
            .error(defaultDrawable)
            .diskCacheStrategy(diskCacheStrategy)
            .into(view)
    }

    /**
     * The signature can be swapped, for example for getCurrentSignatureByVersionNameAndLocale when
     * the resource differs per language.
     */
    fun setDrawableResToImageView(
        view: ImageView,
        @DrawableRes drawableRes: Int,
        defaultDrawable: Int = R.drawable.ic_img_broken,
        diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC,
        signature: ObjectKey = currentSignatureByVersionName
    ) {
        Glide.with(view)
            .load(drawableRes)
            .signature(signature)
            .error(defaultDrawable)
            .diskCacheStrategy(diskCacheStrategy)
            .into(view)
    }

    /**
     * No version signature is added here, so the cache key depends only on the resolved URL.
     * isSkipMemoryCache bypasses only the memory cache, while disk caching follows
     * diskCacheStrategy.
     */
    fun loadInnerServerImageWithDefaultDrawable(
        view: ImageView,
        url: String,
        defaultDrawable: Int = R.drawable.ic_img_broken,
        diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC,
        isSkipMemoryCache: Boolean = false
    ) {
        var fullUrl = url
        // Relative upload paths are resolved against the API host
        if (url.startsWith("/uploads/")) {
            fullUrl = getFullUrlForInnerServerImage(view.context, url)
        }
        try {
            Glide.with(view)
                .load(fullUrl)
                .error(defaultDrawable)
                .diskCacheStrategy(diskCacheStrategy)
                .skipMemoryCache(isSkipMemoryCache)
                .into(view)
        } catch (e: MalformedURLException) {
            // Reported as a non-fatal error and printed. The method then returns without
            // rethrowing.
            CrashlyticsUtils.sendThrowableNonFatal(e)
            e.printStackTrace()
        }
    }

    /**
     * Loads the URL exactly as given, with no /uploads/ resolution.
     */
    fun loadImageWithDefaultDrawable(
        view: ImageView,
        url: String,
        defaultDrawable: Int = R.drawable.ic_img_broken,
        diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC,
        isSkipMemoryCache: Boolean = false
    ) {
        try {
            Glide.with(view)
                .load(url)
                .signature(currentSignatureByVersionName)
                .error(defaultDrawable)
                .diskCacheStrategy(diskCacheStrategy)
                .skipMemoryCache(isSkipMemoryCache)
                .into(view)
        } catch (e: MalformedURLException) {
            CrashlyticsUtils.sendThrowableNonFatal(e)
            e.printStackTrace()
        }
    }

    /**
     * Passes the decoded Bitmap to onGlideBitmapLoaded, or calls onGlideBitmapLoadError on
     * failure. With DiskCacheStrategy.NONE, no disk copy is kept for the next call.
     */
    fun loadFromServerImageAsBitmap(
        context: Context,
        fullUrl: String,
        drawableError: Int = R.drawable.ic_full_screen_broken_image,
        onGlideBitmapLoaded: (Bitmap) -> Unit,
        onGlideBitmapLoadError: () -> Unit
    ) {
        Glide.with(context).asBitmap()
            .load(fullUrl)
            .error(drawableError)
            .signature(currentSignatureByVersionName)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    onGlideBitmapLoaded(resource)
                }

                // Ignores the error drawable Glide passes in, so callers only learn that the load
                // failed.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    onGlideBitmapLoadError()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Puts the bitmap into the view's background rather than its image content. drawableError is
     * given to Glide as both the placeholder and the error image.
     */
    fun setServerPictureToViewGroupBackground(
        imageView: ImageView,
        url: String,
        drawableError: Int = R.drawable.ic_full_screen_broken_image
    ) {
        Glide.with(imageView).asBitmap()
            .load(url)
            .error(drawableError)
            .placeholder(drawableError)
            .signature(currentSignatureByVersionName)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageView.background = BitmapDrawable(imageView.resources, resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Uses drawableError directly, not the errorDrawable argument.
                    imageView.setBackgroundResource(drawableError)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Keeps only the protocol and host of the API base URL and drops its port and path. These are
     * formatted with url through the uri_pattern resource. The URL constructor throws
     * MalformedURLException if the base URL is invalid.
     */
    private fun getFullUrlForInnerServerImage(context: Context, url: String?): String {
        val uRL = URL(getFullUrlV1())
        return context.resources.getString(R.string.uri_pattern, uRL.protocol, uRL.host + url)
    }
}
