/*
 * Displays a car object card with an image, a name, a number and a fuel card whose visibility is
 * fixed by a boolean resource. The flag is read once when the view is built, so every later call
 * to setObjectInfo or setObjectCoordsInfo makes the same show-or-hide decision. The two setters
 * differ only in where they read fields: ObjectInfo supplies them through its nullable model and
 * fuel property, and ObjectsFreeCoords through its flat fields and getFuel.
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
import io.dalnorio.rightcar.domain.models.objects.free.ObjectsFreeCoords
import io.dalnorio.rightcar.domain.models.objects.my.ObjectInfo
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.utils.glide.GlideUtils

class ObjectInfoCarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var objectInfoImage: ImageView
    private lateinit var objectInfoName: TextView
    private lateinit var objectInfoNumber: TextView
    private lateinit var objectInfoFuelValue: TextView
    private lateinit var objectInfoFuelCard: MaterialCardView
    /**
     * The resource states whether fuel is hidden, so it is negated here, and a resource value of
     * true gives false and hides the card. Because this property is declared before the init
     * block, it is set before the layout is inflated, and it reads resources from the
     * constructor's context.
     */
    private val isFuelVisible = !context.resources.getBoolean(R.bool.carsharing_bottom_full_info_invisible_fuel)

    init {
        View.inflate(context, R.layout.object_info_car_view, this)
        bindViews()
    }

    fun setObjectInfo(objectInfo: ObjectInfo) {
        loadImage(objectInfo.model?.imageLink.orEmpty())
        setObjectName(objectInfo.model?.name.orEmpty())
        setObjectNumber(objectInfo.number.orEmpty())
        setObjectFuelInfo(isFuelVisible, objectInfo.fuel)
    }

    fun setObjectCoordsInfo(objectInfo: ObjectsFreeCoords) {
        loadImage(objectInfo.imageLink.orEmpty())
        setObjectName(objectInfo.name.orEmpty())
        setObjectNumber(objectInfo.number.orEmpty())
        setObjectFuelInfo(isFuelVisible, objectInfo.getFuel())
    }

    private fun bindViews() {
        objectInfoImage = findViewById(R.id.objectInfoImage)
        objectInfoName = findViewById(R.id.objectInfoName)
        objectInfoNumber = findViewById(R.id.objectInfoNumber)
        objectInfoFuelValue = findViewById(R.id.objectInfoFuelValue)
        objectInfoFuelCard = findViewById(R.id.objectInfoFuelCard)
    }

    private fun setObjectName(objectName: String) {
        objectInfoName.changeText(objectName)
    }

    private fun setObjectNumber(objectNumber: String) {
        objectInfoNumber.changeText(objectNumber)
    }

    /**
     * The parameter shadows the field of the same name, and both callers pass that field. When the
     * card is hidden the fuel text is not touched, so any earlier value stays in the view behind
     * the gone card.
     */
    private fun setObjectFuelInfo(isFuelVisible: Boolean, objectFuel: String?) {
        if (isFuelVisible) {
            objectInfoFuelCard.changeVisibility(true)
            objectInfoFuelValue.changeText(objectFuel)
        } else {
            objectInfoFuelCard.changeVisibility(false)
        }
    }

    /**
     * An empty URL from a null link still reaches Glide, with ic_img_broken as the default
     * drawable and both source and decoded images cached on disk.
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
