/*
 * Shows a bottom sheet listing reservation agreements and a checkbox that controls whether the
 * action button is enabled. The items are read from string resources, cut to a count taken from an
 * integer resource, and shown in a RecyclerView through AgreementsAdapter. Tapping the action
 * tells the activity-scoped ObjectSelectedInfoViewModel to go on with the reservation and then
 * dismisses the sheet. Within onViewCreated, the view model must be set first, then initViews
 * creates the adapter, and only then can initAndShowData fill it.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve_agreements

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.android.support.AndroidSupportInjection
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentAgreementsBinding
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectSelectedInfoViewModel
import io.dalnorio.rightcar.presentation.fragments.objectInfo.select.ObjectSelectedInfoViewModelFactory
import io.dalnorio.rightcar.utils.adapters.AgreementsAdapter
import javax.inject.Inject

class AgreementsBottomDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {

        fun getInstance(): AgreementsBottomDialogFragment {
            // No data is passed in, so the bundle is empty and everything shown comes from
            // resources.
            val args = Bundle()

            return AgreementsBottomDialogFragment().apply { arguments = args }
        }

    }

    /**
     * Created in initViews; initAndShowData reads it and must run after that.
     */
    private lateinit var agreementsAdapter: AgreementsAdapter

    lateinit var binding: BottomSheetFragmentAgreementsBinding

    lateinit var viewModel: ObjectSelectedInfoViewModel
    @Inject
    lateinit var viewModelFactory: ObjectSelectedInfoViewModelFactory


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetFragmentAgreementsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()
        initViews()
        // Must follow initViews, because agreementsAdapter is a lateinit set there.
        initAndShowData()

        setInitExpandedState(binding.root, true)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is ready before initViewModel
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun initViews() {
        agreementsAdapter = AgreementsAdapter()

        binding.rvAgreements.adapter = agreementsAdapter
        binding.rvAgreements.itemAnimator = DefaultItemAnimator()

        binding.bottomDialogAction.setOnClickListener {
            viewModel.continueReserveObjectAfterReserveAgreementsShow()
            dismiss()
        }

        // This is a click listener, not a checked-change listener, so the button follows the
        // checkbox only after a user tap. Before the first tap, the enabled state comes from the
        // layout, and a checked state set in code does not update the button.
        binding.checkboxAgreements.setOnClickListener {
            binding.bottomDialogAction.isEnabled = binding.checkboxAgreements.isChecked
        }
    }

    private fun initAndShowData() {
        // Exactly ten texts are fixed here, so a configured count above ten shows nothing at all.
        val agreements = listOf(
            resources.getString(R.string.bottom_dialog_reserve_agreements_item_text_0),
            resources.getString(R.string.bottom_dialog_reserve_agreements_item_text_1),
            resources.getString(R.string.bottom_dialog_reserve_agreements_item_text_2),
            resources.getString(R.string.bottom_dialog_reserve_agreements_item_text_3),
            resources.getString(R.string.bottom_dialog_reserve_agreements_item_text_4),
            resources.getString(R.string.bottom_dialog_reserve_agreements_item_text_5),
            resources.getString(R.string.bottom_dialog_reserve_agreements_item_text_6),
            resources.getString(R.string.bottom_dialog_reserve_agreements_item_text_7),
            resources.getString(R.string.bottom_dialog_reserve_agreements_item_text_8),
            resources.getString(R.string.bottom_dialog_reserve_agreements_item_text_9)
        )
        // Only the first configured number of agreements is shown; an out-of-range count shows none
        val agreementsCount = resources.getInteger(R.integer.reserve_agreements_count)
        // For example, a count of 3 gives items 0 to 2. A count of 0, a negative count or a count
        // of 11 gives an empty list.
        val viewData = if (agreementsCount in 1..agreements.size) {
            // The end index is exclusive, so the slice holds exactly agreementsCount items.
            agreements.subList(0, agreementsCount)
        } else {
            emptyList()
        }

        agreementsAdapter.updateData(viewData)
    }

    private fun initViewModel() {
        // Scoped to the activity so this dialog shares the view model instance with the screen
        // that opened it. Throws if there is no activity at this point.
        viewModel = activity?.let {
            ViewModelProvider(it, viewModelFactory)
                .get(ObjectSelectedInfoViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
    }

}
