/*
 * Shows a reservation warning bottom sheet whose title, content and button text come from a
 * DialogSimpleModel passed in the fragment arguments. Its button tells the activity-scoped
 * ObjectSelectedInfoViewModel to go on with the reservation and then closes the sheet. onAttach
 * injects the factory, and onViewCreated then gets the view model before initViews wires the click
 * listener that uses it.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import io.dalnorio.rightcar.databinding.BottomSheetFragmentTariffWarningBinding
import io.dalnorio.rightcar.domain.models.inner.DialogSimpleModel
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectSelectedInfoViewModel
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectSelectedInfoViewModelFactory
import io.dalnorio.rightcar.utils.BuildConfigUtils
import javax.inject.Inject

class TariffWarningBottomDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {

        private const val EXTRA_DATA = "extra_data"

        /**
         * The model is stored as a Parcelable under EXTRA_DATA, so it is restored along with the
         * arguments if the fragment is recreated.
         */
        fun getInstance(dialogSimpleModel: DialogSimpleModel): TariffWarningBottomDialogFragment {
            val args = Bundle().apply { putParcelable(EXTRA_DATA, dialogSimpleModel) }

            return TariffWarningBottomDialogFragment().apply { arguments = args }
        }

    }

    /**
     * Assigned in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetFragmentTariffWarningBinding

    lateinit var viewModel: ObjectSelectedInfoViewModel
    @Inject
    lateinit var viewModelFactory: ObjectSelectedInfoViewModelFactory


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetFragmentTariffWarningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()
        initViews()

        setInitExpandedState(binding.root, true)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any later
        // lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun initViews() {
        arguments?.run {
            // On API 33 and above the typed getParcelable is used; older versions use the
            // deprecated call with a safe cast, giving null when the key is missing or holds
            // another type.
            val dialogSimpleModel = if (BuildConfigUtils.isAtLeastT33()) {
                getParcelable(EXTRA_DATA, DialogSimpleModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable(EXTRA_DATA) as? DialogSimpleModel
            }

            // With a null model nothing is bound and the views keep their layout defaults.
            dialogSimpleModel?.run {
                val context = binding.root.context
                binding.bottomDialogTitle.showTextOrGoneView(getTitle(context))
                binding.bottomDialogContent.showTextOrGoneView(getContent(context))
                binding.bottomDialogAction.text = getButtonText(context)
            }
        }

        // The listener is attached even when there are no arguments, so the button still works
        // without a model.
        binding.bottomDialogAction.setOnClickListener {
            // The view model belongs to the activity, so this call still reaches it after the
            // dismiss that follows.
            viewModel.continueReserveObjectAfterTariffWarningShow()
            dismiss()
        }
    }

    private fun initViewModel() {
        // Throws only when the fragment is not attached to an activity at this point.
        viewModel = activity?.let {
            ViewModelProvider(it, viewModelFactory)
                .get(ObjectSelectedInfoViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
    }
}
