/*
 * Shows one car model's details in a bottom sheet, using a ModelShowedInfo passed as a Parcelable
 * argument through newInstance. onCreate reads that argument and dismisses the sheet when it is
 * missing. onViewCreated runs initViews before showModelInfo, so the adapter and listeners exist
 * before any data reaches them. The mini gallery can open a full-screen gallery through an
 * activity result contract, and the position it returns is applied back to the mini gallery. The
 * image, parameter and description views are each shown or hidden depending on whether their data
 * is present.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.modelInfo

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentModelInfoBinding
import io.dalnorio.rightcar.domain.models.inner.gallery.GalleryObjectData
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelShowedInfo
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.adapters.ModelParametersAdapter
import io.dalnorio.rightcar.utils.glide.GlideUtils
import io.dalnorio.rightcar.utils.request_contracts.FullGalleryActivityContract
import io.dalnorio.rightcar.utils.request_contracts.FullGalleryActivityInputSettings

class ModelInfoBottomFragment : BaseBottomSheetDialogFragment() {

    companion object {
        const val TAG_FRAGMENT_MODEL_INFO = "bottom-model_info"
        private const val EXTRA_MODEL_INFO = "model_info"

        /**
         * Stores the model in the arguments Bundle, which the framework restores when the fragment
         * is recreated.
         */
        fun newInstance(modelShowedInfo: ModelShowedInfo): ModelInfoBottomFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_MODEL_INFO, modelShowedInfo)
            val fragment = ModelInfoBottomFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: BottomSheetFragmentModelInfoBinding
    private var modelShowedInfo: ModelShowedInfo? = null
    /**
     * The launcher is registered as a field initializer because activity result launchers must be
     * registered before the fragment reaches the started state.
     */
    private val fullScreenGalleryLauncher = registerForActivityResult(FullGalleryActivityContract()) {
        // A result of -1 leaves the gallery position unchanged
        if (it != -1) {
            // A null result makes the !! throw. That exception, and any other failure from the
            // gallery view, is reported as non-fatal instead of crashing.
            try {
                binding.miniGalleryLayout.setCurrentItemPosition(it!!)
            } catch (e: Exception) {
                CrashlyticsUtils.sendThrowableNonFatal(e)
            }
        }
    }
    private lateinit var modelParametersAdapter: ModelParametersAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The typed getParcelable overload exists only from API 33. Older releases use the
            // untyped call with a safe cast, so a value of another type becomes null.
            val modelInfo = if (BuildConfigUtils.isAtLeastT33()) {
                it.getParcelable(EXTRA_MODEL_INFO, ModelShowedInfo::class.java)
            } else {
                it.getParcelable<Parcelable>(EXTRA_MODEL_INFO) as? ModelShowedInfo
            }
            if (modelInfo != null) {
                modelShowedInfo = modelInfo
                // Returning here skips the dismissal below, which runs only when there are no
                // arguments or no usable model.
                return
            }
        }
        CrashlyticsUtils.sendThrowableNonFatal("modelShowedInfo is null")
        // The state-loss variant avoids an exception if state has already been saved.
        // modelShowedInfo stays null, so showModelInfo draws nothing if the view is still created.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetFragmentModelInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        showModelInfo()
    }

    private fun initViews() {
        binding.dialogClose.setOnClickListener {
            dismiss()
        }
        // modelShowedInfo is read at click time. With no model, the full gallery opens with an
        // empty title and no images, at the tapped position pos.
        binding.miniGalleryLayout.setFullGalleryOpenClickListener { pos ->
            fullScreenGalleryLauncher.launch(
                FullGalleryActivityInputSettings(
                    GalleryObjectData(
                        title = modelShowedInfo?.title.orEmpty(),
                        listOfObjectImages = modelShowedInfo?.imagesForShow ?: listOf(),
                        selectedPosition = pos
                    )
                )
            )
        }
        modelParametersAdapter = ModelParametersAdapter()
        binding.parametersRV.apply {
            adapter = modelParametersAdapter
            setHasFixedSize(true)
        }
    }

    private fun showModelInfo() {
        modelShowedInfo?.let { model ->
            binding.modelName.changeText(model.title)
            // With an empty image list, the gallery is hidden and the single model image is loaded
            // instead, falling back to the broken-image drawable. With three images, for example,
            // the gallery is shown and the single image view is hidden.
            if (model.imagesForShow.isEmpty()) {
                binding.miniGalleryLayout.changeVisibility(false)
                GlideUtils.loadInnerServerImageWithDefaultDrawable(
                    view = binding.modelImageView,
                    url = model.modelImageUrl,
                    defaultDrawable = R.drawable.ic_broken_image_black_48dp,
                    diskCacheStrategy = DiskCacheStrategy.ALL
                )
                binding.modelImageView.changeVisibility(true)
            } else {
                binding.miniGalleryLayout.changeVisibility(true)
                binding.modelImageView.changeVisibility(false)
                binding.miniGalleryLayout.updateData(model.imagesForShow)
            }
            // An empty parameter list only hides the RecyclerView, and the adapter keeps the empty
            // state it had from initViews.
            if (model.getParameters().isEmpty()) {
                binding.parametersRV.changeVisibility(false)
            } else {
                modelParametersAdapter.updateData(model.getParameters())
                binding.parametersRV.changeVisibility(true)
            }
            binding.modelHelperText.showTextOrGoneView(model.getDescription())
        }
    }
}
