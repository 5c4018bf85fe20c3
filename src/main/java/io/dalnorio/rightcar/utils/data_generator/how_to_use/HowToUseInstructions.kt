package io.dalnorio.rightcar.utils.data_generator.how_to_use

import android.content.Context
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemPictureData
import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemSealedData
import io.dalnorio.rightcar.domain.models.inner.guides.GuideItemVideoData
import java.util.Locale

/**
 * The "how to use" pages of this build: videos when how_to_use_activity_content_video is set,
 * pictures otherwise. Page N (from 01) takes the resources how_to_use_{picture|video}_title_NN,
 * ..._content_NN and the picture how_to_use_image_NN or the raw video how_to_use_video_NN; the
 * number of pages comes from how_to_use_activity_content_{pictures|videos}_count.
 */
fun getHowToUseInstructions(context: Context): List<GuideItemSealedData> {
    val resources = context.resources
    val isVideo = resources.getBoolean(R.bool.how_to_use_activity_content_video)
    val count = resources.getInteger(
        if (isVideo) R.integer.how_to_use_activity_content_videos_count
        else R.integer.how_to_use_activity_content_pictures_count
    )
    val kind = if (isVideo) "video" else "picture"

    fun getText(name: String): String {
        val id = resources.getIdentifier(name, "string", context.packageName)
        return if (id != 0) resources.getString(id) else ""
    }

    return (1..count).map { index ->
        val number = String.format(Locale.ROOT, "%02d", index)
        val title = getText("how_to_use_${kind}_title_$number")
        val content = getText("how_to_use_${kind}_content_$number")
        if (isVideo) {
            GuideItemVideoData(title = title, content = content, linkToFile = "how_to_use_video_$number")
        } else {
            val drawableId = resources.getIdentifier("how_to_use_image_$number", "drawable", context.packageName)
            GuideItemPictureData(title = title, content = content, backgroundDrawable = drawableId.takeIf { it != 0 })
        }
    }
}
