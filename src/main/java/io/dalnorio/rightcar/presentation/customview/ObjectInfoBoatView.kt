/*
 * Displays a boat object card with an image, a name, a number and two optional cards for capacity
 * and captain. Construction inflates the layout and caches its views, after which setObjectInfo or
 * setObjectCoordsInfo can be called repeatedly with either model type. Both setters share the same
 * image and text helpers. The capacity and captain values are fixed in each setter rather than
 * read from the model: 2 with no captain for ObjectInfo, and 4 with a captain for
 * ObjectsFreeCoords.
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

class ObjectInfoBoatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var objectInfoImage: ImageView
    private lateinit var objectInfoName: TextView
    private lateinit var objectInfoNumber: TextView
    private lateinit var objectInfoCapacityCard: MaterialCardView
    private lateinit var objectInfoCapacityText: TextView
    private lateinit var objectInfoCaptainCard: MaterialCardView
    private lateinit var objectInfoCaptainText: TextView

    init {
        View.inflate(context, R.layout.object_info_boat_view, this)
        bindViews()
    }

    fun setObjectInfo(objectInfo: ObjectInfo) {
        loadImage(objectInfo.model?.imageLink.orEmpty())
        setObjectName(objectInfo.model?.name.orEmpty())
        setObjectNumber(objectInfo.number.orEmpty())
        setCapacityInfo(2)
        setCaptainInfo(false)
    }

    fun setObjectCoordsInfo(objectInfo: ObjectsFreeCoords) {
        loadImage(objectInfo.imageLink.orEmpty())
        setObjectName(objectInfo.name.orEmpty())
        setObjectNumber(objectInfo.number.orEmpty())
        setCapacityInfo(4)
        setCaptainInfo(true)
    }

    private fun bindViews() {
        objectInfoImage = findViewById(R.id.objectInfoImage)
        objectInfoName = findViewById(R.id.objectInfoName)
        objectInfoNumber = findViewById(R.id.objectInfoNumber)
        objectInfoCapacityCard = findViewById(R.id.objectInfoCapacityCard)
        // These two text views use the layout ids capacityTextView and captainTextView, which do
        // not follow the objectInfo naming of the other ids.
        objectInfoCapacityText = findViewById(R.id.capacityTextView)
        objectInfoCaptainCard = findViewById(R.id.objectInfoCaptainCard)
        objectInfoCaptainText = findViewById(R.id.captainTextView)
    }

    private fun setObjectName(objectName: String) {
        objectInfoName.changeText(objectName)
    }

    private fun setObjectNumber(objectNumber: String) {
        objectInfoNumber.changeText(objectNumber)
    }

    /**
     * A count of zero or below hides the capacity card, and a positive count shows it with the
     * number as text, so 4 displays "4". Both branches set visibility, so a card hidden for one
     * object reappears for the next.
     */
    private fun setCapacityInfo(count: Int) {
        if (count <= 0) {
            objectInfoCapacityCard.changeVisibility(false)
        } else {
            objectInfoCapacityCard.changeVisibility(true)
            objectInfoCapacityText.changeText(count.toString())
        }
    }

    /**
     * When shown, the captain card always displays the text "1", whatever the object. When hidden,
     * its old text is left in place but is not visible.
     */
    private fun setCaptainInfo(hasCaptain: Boolean) {
        if (!hasCaptain) {
            objectInfoCaptainCard.changeVisibility(false)
        } else {
            objectInfoCaptainCard.changeVisibility(true)
            objectInfoCaptainText.changeText("1")
        }
    }

    /**
     * An empty URL is passed on unchanged, ic_img_broken is the default drawable, and
     * DiskCacheStrategy.ALL stores both source and decoded images on disk.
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
