/*
 * Shows a bottom sheet with details of one station: its name, description, address with a link to
 * directions, and a mini photo gallery that can open a full-screen gallery. The station data
 * travels as a Parcelable in the fragment arguments, built by newInstance and read back in
 * onViewCreated. The view binding is created in onCreateView, and the station field is filled in
 * onViewCreated before initViews wires up the views. If the argument is absent or unreadable, the
 * sheet reports the problem and dismisses itself without touching the views.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import io.dalnorio.rightcar.databinding.BottomSheetFragmentStationInfoBinding
import io.dalnorio.rightcar.domain.models.ServerImageInfo
import io.dalnorio.rightcar.domain.models.inner.gallery.GalleryObjectData
import io.dalnorio.rightcar.domain.models.stations.StationInnerCommonData
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.openMapsIntent
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.request_contracts.FullGalleryActivityContract
import io.dalnorio.rightcar.utils.request_contracts.FullGalleryActivityInputSettings

class StationInfoBottomDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Bundle key shared by newInstance and onViewCreated, so both must use this same constant.
         */
        private const val STATION_ITEM = "station_info"

        fun newInstance(
            stationInnerCommonData: StationInnerCommonData
        ): StationInfoBottomDialogFragment {
            val bundle = Bundle()
            bundle.putParcelable(STATION_ITEM, stationInnerCommonData)

            val fragment = StationInfoBottomDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: BottomSheetFragmentStationInfoBinding
    /**
     * Assigned only in onViewCreated once the argument is read successfully, which is why
     * initViews runs only after that check.
     */
    private lateinit var stationInnerCommonData: StationInnerCommonData

    /**
     * Registered as a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires; the result is a gallery position that is pushed back into the
     * mini gallery, and any exception there is reported as non-fatal instead of crashing.
     */
    private val fullScreenGalleryLauncher: ActivityResultLauncher<FullGalleryActivityInputSettings> =
        registerForActivityResult(FullGalleryActivityContract()) { selectedPosition: Int? ->
            if (selectedPosition != RESULT_OK) {
                try {
                    binding.miniGalleryLayout.setCurrentItemPosition(selectedPosition!!)
                } catch (e: Exception) {
                    CrashlyticsUtils.sendThrowableNonFatal(e)
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentStationInfoBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInitExpandedState(binding.root, true)

        // The station is read with the typed getParcelable on API 33 and above and with the
        // untyped call plus a safe cast on older versions. A missing bundle, a missing key or an
        // object of another type all count as null and lead to dismissal.
        if (
            (arguments == null) ||
            (
                (if (BuildConfigUtils.isAtLeastT33()) {
                    arguments!!.getParcelable(STATION_ITEM, StationInnerCommonData::class.java)
                } else {
                    (arguments!!.getParcelable<Parcelable>(STATION_ITEM)) as? StationInnerCommonData
                }).also {
                    // The lateinit field is assigned only for a non-null value, so it stays
                    // uninitialised exactly when the sheet is about to be dismissed.
                    if (it != null) {
                        stationInnerCommonData = it
                    }
                } == null
                )
        ) {
            CrashlyticsUtils.sendThrowableNonFatal("STATION_ITEM is null")
            dismiss()
            return
        }
        initViews()
    }

    private fun initViews() {
        with(binding) {
            // The tapped index becomes selectedPosition, so the full gallery opens on the same
            // photo with the station name as its title.
            miniGalleryLayout.setFullGalleryOpenClickListener { carIndex ->
                fullScreenGalleryLauncher.launch(
                    FullGalleryActivityInputSettings(
                        GalleryObjectData(
                            title = stationInnerCommonData.getStationItem().getStationName(),
                            listOfObjectImages = stationInnerCommonData.getStationPhotos(),
                            selectedPosition = carIndex
                        )
                    )
                )
            }

            dialogClose.setOnClickListener {
                dismiss()
            }

            with(stationInnerCommonData.getStationItem()) {
                dialogTitle.changeText(getStationName())
                dialogDescription.showTextOrGoneView(getDescription())
                // The directions card, with its maps click handler, is shown only for a non-blank
                // address; otherwise the card is hidden.
                if (getAddress().isNotBlank()) {
                    binding.directionsCardViewLayout.changeVisibility(true)
                    directionsCardViewLayoutRoot.setOnClickListener {
                        activity?.openMapsIntent(lat, lon)
                    }
                    directionsAddressValue.text = getAddress()
                } else {
                    binding.directionsCardViewLayout.changeVisibility(false)
                }
            }

            showImagesWithMiniGallery(imagesList = stationInnerCommonData.getStationPhotos())
        }
    }

    //region TOOLS
    private fun showImagesWithMiniGallery(imagesList: List<ServerImageInfo>) = with(binding) {
        // An empty photo list hides the gallery; otherwise the data is set first and the gallery
        // is then made visible.
        if (imagesList.isEmpty()) {
            miniGalleryLayout.changeVisibility(false)
        } else {
            miniGalleryLayout.updateData(imagesList = imagesList)
            miniGalleryLayout.changeVisibility(true)
        }
    }
    //endregion
}
