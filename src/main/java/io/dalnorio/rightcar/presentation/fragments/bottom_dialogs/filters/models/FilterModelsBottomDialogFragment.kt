/*
 * Shows a bottom sheet listing vehicle models with checkboxes, where the user ticks models,
 * toggles all of them at once, opens a model's info, or saves the selection. The fragment only
 * relays clicks to FilterModelsViewModel and redraws from its LiveData. The host activity must
 * implement OnFragmentInteractionListener, and it receives the "filters saved" and "show model
 * info" events. Setup runs in a fixed order: inject and bind the listener on attach, inflate the
 * binding, wire the views, and then create the view model, subscribe to it and hand it the
 * fragment arguments.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import dagger.android.support.AndroidSupportInjection
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentFilterModelsBinding
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelShowedInfo
import io.dalnorio.rightcar.domain.models.inner.vehicles.ObjectRentFlowType
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.adapters.FilterModelsAdapter
import javax.inject.Inject

class FilterModelsBottomDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        private const val EXTRA_COMPANIES_RESPONSE = "companies_response"
        private const val EXTRA_OBJECT_RENT_FLOW_TYPE_NAME = "object_rent_flow_type_name"

        /**
         * Builds the fragment with its arguments. The flow type is stored as its enum name string,
         * so the view model receives a nullable String rather than the enum.
         */
        fun getInstance(
            companies: CompaniesResponse,
            objectRentFlowType: ObjectRentFlowType,
        ): FilterModelsBottomDialogFragment {
            val bundle = Bundle()
            val fragment = FilterModelsBottomDialogFragment()

            bundle.putParcelable(EXTRA_COMPANIES_RESPONSE, companies)
            bundle.putString(EXTRA_OBJECT_RENT_FLOW_TYPE_NAME, objectRentFlowType.name)

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Callbacks into the hosting activity, which onAttach binds and onDetach clears.
     */
    interface OnFragmentInteractionListener {
        fun updateFilters()
        fun hideProgressDialog()
        fun openModelInfoBottomFragment(modelShowedInfo: ModelShowedInfo)
    }

    var listener: OnFragmentInteractionListener? = null

    @Inject
    lateinit var viewModelFactory: FilterModelsViewModelFactory

    lateinit var viewModel: FilterModelsViewModel
    lateinit var binding: BottomSheetFragmentFilterModelsBinding
    private lateinit var filterModelsAdapter: FilterModelsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetFragmentFilterModelsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        listener?.hideProgressDialog()
        setInitExpandedState(viewRoot = binding.root, skipCollapsed = true)
        initViewModel()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that viewModelFactory is set before any
        // lifecycle code uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // Attaching to a host that lacks the listener fails at once instead of silently
            // dropping the save and info events.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * The click lambdas read viewModel only when a click happens, so they can be wired before
     * initViewModel assigns the lateinit property. A click before that point would throw.
     */
    private fun initViews() {
        binding.bottomDialogBtnMain.setOnClickListener {
            viewModel.saveFilters()
        }
        binding.filterSelectorByModelBtn.setOnClickListener {
            viewModel.manageFilterCheckboxForModels()
        }
        filterModelsAdapter = FilterModelsAdapter(
            onChangeStateListener = { item, isChecked ->
                viewModel.handlerForItemClicked(item, isChecked)
            },
            onModelInfoListener = { item ->
                viewModel.handleOnModelInfoClickListener(item)
            }
        )
        val itemDividerItemDecoration =
            DividerItemDecoration(binding.root.context, DividerItemDecoration.VERTICAL)
        binding.filterModelsRV.apply {
            adapter = filterModelsAdapter
            addItemDecoration(itemDividerItemDecoration)
        }
    }

    /**
     * The observers are registered before the arguments are pushed, so the first list and state
     * the view model emits from that input are already observed.
     */
    private fun initViewModel() {
        viewModel =
            ViewModelProvider(this, viewModelFactory)[FilterModelsViewModel::class.java]

        viewModel.filterModelsListLiveData.observe(viewLifecycleOwner) { filterModels ->
            updateData(filterModels)
        }

        // The selector button always offers the opposite action. SELECTED_ALL shows "reset all",
        // while SELECTED_PART and UNSELECTED_ALL show "select all". Saving is disabled only when
        // nothing is selected.
        viewModel.filterState.observe(viewLifecycleOwner) { filterState ->
            when (filterState) {
                FilterModelsViewModel.FilterModelsSelectorState.SELECTED_ALL -> {
                    binding.filterSelectorByModelBtn.setText(
                        resources.getString(R.string.filter_models_action_reset_all)
                    )
                    binding.bottomDialogBtnMain.changeEnabledState(true)
                }

                FilterModelsViewModel.FilterModelsSelectorState.SELECTED_PART -> {
                    binding.filterSelectorByModelBtn.setText(
                        resources.getString(R.string.filter_models_action_select_all)
                    )
                    binding.bottomDialogBtnMain.changeEnabledState(true)
                }

                FilterModelsViewModel.FilterModelsSelectorState.UNSELECTED_ALL -> {
                    binding.filterSelectorByModelBtn.setText(
                        resources.getString(R.string.filter_models_action_select_all)
                    )
                    binding.bottomDialogBtnMain.changeEnabledState(false)
                }

                else -> binding.filterSelectorByModelBtn.setText(
                    resources.getString(R.string.filter_models_action_reset_all)
                )
            }
        }

        // The one-shot dismiss flag is cleared before the host is notified. This keeps a
        // re-delivered true value from calling updateFilters and dismiss a second time.
        viewModel.getDismissListener().observe(viewLifecycleOwner) { isNeedDismiss ->
            if (isNeedDismiss == true) {
                viewModel.clearDismissListener()
                listener?.updateFilters()
                dismiss()
            }
        }

        // The info event is consumed the same way: it is cleared first, then forwarded. A null
        // value means no pending event.
        viewModel.getModelInfoShowEvent().observe(viewLifecycleOwner) { modelInfo ->
            if (modelInfo != null) {
                viewModel.clearModelInfoShowEvent()
                listener?.openModelInfoBottomFragment(modelInfo)
            }
        }

        val bundle = arguments
        viewModel.initSelectedObjectRentFlowType(
            bundle?.getString(EXTRA_OBJECT_RENT_FLOW_TYPE_NAME)
        )
        // The view model gets null when there are no arguments, when the key is absent, or, on
        // older APIs, when the stored value is not a CompaniesResponse.
        viewModel.putCompaniesResponse(
            if (bundle != null) {
                // The typed getParcelable overload is only available from API 33
                if (BuildConfigUtils.isAtLeastT33()) {
                    bundle.getParcelable(EXTRA_COMPANIES_RESPONSE, CompaniesResponse::class.java)
                } else {
                    bundle.getParcelable<Parcelable>(EXTRA_COMPANIES_RESPONSE) as? CompaniesResponse
                }
            } else {
                null
            }
        )
    }

    /**
     * Replaces the adapter's items with the latest list from filterModelsListLiveData.
     */
    private fun updateData(data: List<FilterModelItem>) {
        filterModelsAdapter.updateData(data)
    }
}
