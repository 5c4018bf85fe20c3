/*
 * Shows a bottom sheet banner with a small image, built from a DataPushType2BottomWithImage
 * payload. The payload travels from newInstance through the arguments Bundle into onCreate, which
 * keeps it or dismisses the sheet when it cannot be read. onViewCreated then binds the title,
 * content, button text and image. Nothing is bound when the payload is null. The button and the
 * close icon both only dismiss.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.dalnorio.rightcar.databinding.BottomSheetFragmentBannerWithImageBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.pushes.DataPushDialogSealed
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.glide.GlideUtils

class BannerWithImageBottomFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any use before then throws.
     */
    lateinit var binding: BottomSheetFragmentBannerWithImageBinding

    private var dataPushDialog: DataPushDialogSealed.DataPushType2BottomWithImage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the same lookup as in BannerBottomFragment: the typed getParcelable from API 33,
        // and the deprecated call with a safe cast below that. Null from either path leads to
        // dismiss.
        arguments?.let { data ->
            if (BuildConfigUtils.isAtLeastT33()) {
                data?.getParcelable(
                    EXTRA_DIALOG_DATA,
                    DataPushDialogSealed.DataPushType2BottomWithImage::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                data.getParcelable(EXTRA_DIALOG_DATA) as? DataPushDialogSealed.DataPushType2BottomWithImage
            }
        }?.let { dataOfDialog ->
            dataPushDialog = dataOfDialog
        } ?: run {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFragmentBannerWithImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataPushDialog?.let { dialogData ->

            binding.dialogTitle.changeText(dialogData.getTitle())
            binding.dialogContent.changeText(dialogData.getContent())
            // The button text goes through changeText like the title and content, whereas the type
            // 1 banner uses showTextOrGoneView for its button.
            binding.dialogButton.changeText(dialogData.getButtonText())

            binding.dialogButton.setOnClickListener { dismiss() }
            binding.dialogClose.setOnClickListener { dismiss() }

            // The image is loaded last, after the listeners are set, from imageInnerLink into the
            // mini image view through GlideUtils.
            GlideUtils.loadInnerServerImageWithDefaultDrawable(
                binding.dialogMiniImage,
                dialogData.imageInnerLink
            )
        }
    }

    companion object {

        const val TAG = "bottom_data_push_dialog_type_2"

        /**
         * This is the same key string as in BannerBottomFragment. Each fragment reads only its own
         * arguments Bundle, so the shared key does not collide.
         */
        private const val EXTRA_DIALOG_DATA = "banner_data"

        fun newInstance(dataPushType2BottomWithImage: DataPushDialogSealed.DataPushType2BottomWithImage): BannerWithImageBottomFragment {

            val args = Bundle()
            args.putParcelable(EXTRA_DIALOG_DATA, dataPushType2BottomWithImage)
            val fragment = BannerWithImageBottomFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
