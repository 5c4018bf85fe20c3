/*
 * Shows a bottom sheet banner built from a DataPushType1Bottom push payload. newInstance puts the
 * payload in the arguments Bundle, and onCreate reads it back, dismissing the sheet when it cannot
 * be read. onViewCreated then fills the title, content and button from it. The payload field is
 * the only state carried between those two callbacks, so when onCreate found nothing the views are
 * left unset. Both the button and the close icon only dismiss the sheet.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.dalnorio.rightcar.databinding.BottomSheetFragmentBannerBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.pushes.DataPushDialogSealed
import io.dalnorio.rightcar.utils.BuildConfigUtils

class BannerBottomFragment : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any read before then throws.
     */
    lateinit var binding: BottomSheetFragmentBannerBinding

    private var dataPushDialog: DataPushDialogSealed.DataPushType1Bottom? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 33 and above the Bundle lookup uses the typed getParcelable. Below that it uses
        // the deprecated untyped call with a safe cast. A missing key or a payload of another type
        // therefore gives null and takes the dismiss branch.
        arguments?.let { data ->
            if (BuildConfigUtils.isAtLeastT33()) {
                data?.getParcelable(
                    EXTRA_DIALOG_DATA,
                    DataPushDialogSealed.DataPushType1Bottom::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                data.getParcelable(EXTRA_DIALOG_DATA) as? DataPushDialogSealed.DataPushType1Bottom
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
        binding = BottomSheetFragmentBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataPushDialog?.let { dialogData ->

            binding.dialogTitle.changeText(dialogData.getTitle())
            binding.dialogContent.changeText(dialogData.getContent())
            // The button goes through showTextOrGoneView, while the title and content use
            // changeText.
            binding.dialogButton.showTextOrGoneView(dialogData.getButtonText())


            binding.dialogButton.setOnClickListener { dismiss() }
            binding.dialogClose.setOnClickListener { dismiss() }
        }
    }

    companion object {

        const val TAG = "bottom_data_push_dialog_type_1"

        private const val EXTRA_DIALOG_DATA = "banner_data"

        fun newInstance(dataPushType1Bottom: DataPushDialogSealed.DataPushType1Bottom): BannerBottomFragment {

            val args = Bundle()
            args.putParcelable(EXTRA_DIALOG_DATA, dataPushType1Bottom)
            val fragment = BannerBottomFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
