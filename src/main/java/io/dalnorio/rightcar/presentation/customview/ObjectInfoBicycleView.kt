/*
 * Displays a bicycle-style object card with an image, a name, a number and a battery block that
 * holds an icon, a percent and a time. The init block inflates the layout into this
 * ConstraintLayout and then caches the child views, so both public setters can run any number of
 * times afterwards. setObjectInfo and setObjectCoordsInfo feed the same private helpers from two
 * model types: ObjectInfo supplies image and name through its nullable model, and
 * ObjectsFreeCoords supplies them directly. Null strings become empty text or an empty image URL
 * before they reach the views.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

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

class ObjectInfoBicycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var objectInfoImage: ImageView
    private lateinit var objectInfoName: TextView
    private lateinit var objectInfoNumber: TextView
    private lateinit var objectInfoBatteryImage: ImageView
    private lateinit var objectInfoBatteryPercent: TextView
    private lateinit var objectInfoBatteryTime: TextView
    private lateinit var objectInfoBatteryCard: MaterialCardView

    /**
     * Inflating with this as the root attaches the layout's children here, and bindViews must come
     * after it because its findViewById calls only see views that are already attached.
     */
    init {
        View.inflate(context, R.layout.object_info_bicycle_view, this)
        bindViews()
    }

    fun setObjectInfo(objectInfo: ObjectInfo) {
        loadImage(objectInfo.model?.imageLink.orEmpty())
        setObjectName(objectInfo.model?.name.orEmpty())
        setObjectNumber(objectInfo.number.orEmpty())
        // A mechanic subtype hides the whole battery card. Each call sets the card's visibility in
        // both branches, which matters when one view instance is reused for objects of different
        // subtypes.
        if (isObjectVehicleSubTypeMechanic(objectInfo.model?.subType)) {
            hideObjectBatteryBlock()
        } else {
            showObjectBatteryInfo(
                batteryTime = objectInfo.getBatteryTime(),
                batteryPercent = objectInfo.getBatteryPercent(),
                batteryDrawableRes = getBatteryDrawableResByPercent(objectInfo.batteryPercentInt)
            )
        }
    }

    fun setObjectCoordsInfo(objectInfo: ObjectsFreeCoords) {
        loadImage(objectInfo.imageLink.orEmpty())
        setObjectName(objectInfo.name.orEmpty())
        setObjectNumber(objectInfo.number.orEmpty())
        if (isObjectVehicleSubTypeMechanic(objectInfo.subType)) {
            hideObjectBatteryBlock()
        } else {
            showObjectBatteryInfo(
                batteryTime = objectInfo.getBatteryTime(),
                batteryPercent = objectInfo.getBatteryPercent(),
                batteryDrawableRes = getBatteryDrawableResByPercent(objectInfo.batteryPercentInt)
            )
        }
    }

    private fun bindViews() {
        objectInfoImage = findViewById(R.id.objectInfoImage)
        objectInfoName = findViewById(R.id.objectInfoName)
        objectInfoNumber = findViewById(R.id.objectInfoNumber)
        objectInfoBatteryImage = findViewById(R.id.objectInfoBatteryImage)
        objectInfoBatteryPercent = findViewById(R.id.objectInfoBatteryPercent)
        objectInfoBatteryTime = findViewById(R.id.objectInfoBatteryTime)
        objectInfoBatteryCard = findViewById(R.id.objectInfoBatteryCard)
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

    private fun showObjectBatteryInfo(batteryTime: String, batteryPercent: String, batteryDrawableRes: Int) {
        objectInfoBatteryCard.changeVisibility(true)
        objectInfoBatteryImage.setImageResource(batteryDrawableRes)
        objectInfoBatteryPercent.changeText(batteryPercent)
        // The raw time is placed into a localized pattern resource, so the view shows the
        // pattern's surrounding text and not the bare value.
        context.resources.getString(R.string.object_info_time_pattern_text, batteryTime).let {
            objectInfoBatteryTime.changeText(it)
        }
    }

    /**
     * An empty URL, produced from a null link, is still passed to Glide. ic_img_broken is given as
     * the default drawable, and DiskCacheStrategy.ALL keeps both the source data and the decoded
     * result on disk.
     */
    private fun loadImage(url: String) {
        GlideUtils.loadInnerServerImageWithDefaultDrawable(
            view = objectInfoImage,
            url = url,
            defaultDrawable = R.drawable.ic_img_broken,
            diskCacheStrategy = DiskCacheStrategy.ALL
        )
    }
}
