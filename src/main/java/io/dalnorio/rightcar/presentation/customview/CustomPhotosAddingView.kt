/*
 * Shows a titled horizontal strip of inspection photos and turns taps into camera, replace or
 * delete requests. The adapter's click callback sends the add-button tile straight to
 * Listener.useCamera. Any other photo opens a two-item dialog whose choice becomes
 * useCameraForUpdate or deletePhoto. Every action goes through the optional listener set by
 * setClickListener, so taps before that call, or with no listener, do nothing.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.CustomPhotosAddingViewBinding
import io.dalnorio.rightcar.domain.models.inspection.PhotoInspectionInfo
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.utils.adapters.InspectionPhotosAdapter
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper

class CustomPhotosAddingView @JvmOverloads  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated root directly inside this ConstraintLayout.
     */
    private val binding: CustomPhotosAddingViewBinding =
        CustomPhotosAddingViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * The strings are resolved on first use. Their order is a contract: index 0 means change and
     * index 1 means delete, as checked in createChangingDialog.
     */
    private val imageLoadTypes by lazy {
        arrayOf(
            resources.getString(R.string.photo_update_list_change),
            resources.getString(R.string.photo_update_list_delete)
        )
    }

    private var onClickListener: Listener? = null

    interface Listener {
        fun useCamera()
        fun deletePhoto(photoInfo: PhotoInspectionInfo)
        fun useCameraForUpdate(photoInfo: PhotoInspectionInfo)
    }

    /**
     * Property initializers and init blocks run in declaration order, so this adapter already
     * exists when the init block below assigns it.
     */
    private val photosAdapter = InspectionPhotosAdapter { photoInfo ->
        if (photoInfo.isDefaultAddingButton) {
            onClickListener?.useCamera()
        } else {
            createChangingDialog(photoInfo)
        }
    }


    init {
        binding.imagesRV.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = photosAdapter
            setHasFixedSize(true)
            // Turning off overscroll and nested scrolling keeps the strip from pulling on a
            // scrolling parent.
            overScrollMode=View.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
        }
    }

    fun updateTitle(title: String) {
        binding.imagesLabel.showTextOrGoneView(title)
    }

    fun updatePhotosInfo(data: List<PhotoInspectionInfo>) {
        photosAdapter.updateData(data)
    }

    private fun createChangingDialog(data: PhotoInspectionInfo) {
        MaterialDialogsHelper.createAndShowItemsListDialog(
            context = context,
            items = imageLoadTypes,
            onDialogSelectorPositionClick = { index ->
                if (index == 0) {
                    onClickListener?.useCameraForUpdate(data)
                } else {
                    onClickListener?.deletePhoto(data)
                }
            }
        )
    }

    fun setClickListener(listener: Listener) {
        onClickListener = listener
    }
}
