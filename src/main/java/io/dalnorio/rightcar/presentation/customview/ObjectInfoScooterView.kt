/*
 * Fills a scooter info card with an image, name, number and an optional battery block, using
 * either an ObjectInfo or an ObjectsFreeCoords as the source. Both public setters take the same
 * path: load the image, set the name and number, then hide or show the battery card depending on
 * whether the subtype counts as mechanic. Null source fields become empty strings before they
 * reach the views. The child views are bound once in init, so the setters can be called any number
 * of times on one instance.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.card.MaterialCardView

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.inner.vehicles.isObjectVehicleSubTypeMechanic
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.utils.getBatteryDrawableResByPercent
import io.dalnorio.rightcar.utils.glide.GlideUtils

class ObjectInfoScooterView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs:Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttrs) {

    private lateinit var objectInfoImage: ImageView
    private lateinit var objectInfoName: TextView
    private lateinit var objectInfoNumber: TextView
    private lateinit var objectInfoBatteryImage: ImageView
    private lateinit var objectInfoBatteryPercent: TextView
    private lateinit var objectInfoBatteryTime: TextView
    private lateinit var objectInfoBatteryCard: MaterialCardView

    init {
        // The layout is inflated into this view before the lookups below, because findViewById
        // only finds children once they are attached.
        inflate(context, R.layout.object_info_scooter_view, this)
        objectInfoImage = findViewById(R.id.objectInfoImage)
        objectInfoName = findViewById(R.id.objectInfoName)
        objectInfoNumber = findViewById(R.id.objectInfoNumber)
        objectInfoBatteryImage = findViewById(R.id.objectInfoBatteryImage)
        objectInfoBatteryPercent = findViewById(R.id.objectInfoBatteryPercent)
        objectInfoBatteryTime = findViewById(R.id.objectInfoBatteryTime)
        objectInfoBatteryCard = findViewById(R.id.objectInfoBatteryCard)
    }

    /**
     * A null model gives an empty image URL and name, and the mechanic check is then given a null
     * subtype.
     */
    fun setObjectInfo(objectInfo: ObjectInfo) {
        loadImage(objectInfo.model?.imageLink?:"")
        setObjectName(objectInfo.model?.name?:"")
        setObjectNumber(objectInfo.number?:"")
        // Both branches set the card's visibility, so a view reused for another object never keeps
        // a stale battery block from the previous call.
        if (isObjectVehicleSubTypeMechanic(objectInfo.model?.subType)) {
            hideObjectBatteryBlock()
        } else {
            showObjectBatteryInfo(
                objectInfo.getBatteryTime(),
                objectInfo.getBatteryPercent(),
                getBatteryDrawableResByPercent(objectInfo.batteryPercentInt)
            )
        }
    }

    /**
     * Does the same as setObjectInfo but reads flat fields instead of going through a nested
     * model.
     */
    fun setObjectCoordsInfo(objectInfo: ObjectsFreeCoords) {
        loadImage(objectInfo.imageLink?:"")
        setObjectName(objectInfo.name?:"")
        setObjectNumber(objectInfo.number?:"")
        if (isObjectVehicleSubTypeMechanic(objectInfo.subType)) {
            hideObjectBatteryBlock()
        } else {
            showObjectBatteryInfo(
                objectInfo.getBatteryTime(),
                objectInfo.getBatteryPercent(),
                getBatteryDrawableResByPercent(objectInfo.batteryPercentInt)
            )
        }
    }

    private fun setObjectName(objectName: String) {
        objectInfoName.changeText(objectName)
    }

    private fun setObjectNumber(objectNumber: String) {
        objectInfoNumber.changeText(objectNumber)
    }

    private fun hideObjectBatteryBlock() {
        objectInfoBatteryCard.changeVisibility(false)
    }

    private fun showObjectBatteryInfo(
        batteryTime: String,
        batteryPercent: String,
        @DrawableRes
        batteryDrawableRes: Int
    ) {
        // The card is made visible again here because an earlier call on a mechanic object may
        // have hidden it.
        objectInfoBatteryCard.changeVisibility(true)
        objectInfoBatteryImage.setImageResource(batteryDrawableRes)
        objectInfoBatteryPercent.changeText(batteryPercent)
        // The battery time is passed as the format argument of the object_info_time_pattern_text
        // resource rather than shown raw.
        objectInfoBatteryTime.changeText(context.resources.getString(R.string.object_info_time_pattern_text, batteryTime))
    }

    /**
     * DiskCacheStrategy.ALL tells Glide to keep both the source and the transformed image on disk,
     * and ic_img_broken is passed as the default drawable.
     */
    private fun loadImage(url: String) {
        GlideUtils.loadInnerServerImageWithDefaultDrawable(
            objectInfoImage,
            url,
            R.drawable.ic_img_broken,
            DiskCacheStrategy.ALL
        )
    }
}
