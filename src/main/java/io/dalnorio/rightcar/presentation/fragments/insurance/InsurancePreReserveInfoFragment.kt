/*
 * Shows an insurance offer from arguments packed by newInstance. onViewCreated unpacks the
 * InsuranceInfo and initial flag, sets up the toolbar, then builds the view model through the
 * assisted factory and binds the switch and live state to the views. The switch writes into the
 * view model, and getCurrentInsuranceActiveState reads from it, so that getter works only after
 * onViewCreated has assigned viewModel.
 */
package io.dalnorio.rightcar.presentation.fragments.insurance

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentInsurancePreReserveBinding
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity
import io.dalnorio.rightcar.utils.BuildConfigUtils
import javax.inject.Inject

/**
 * The insurance offered before a reservation: its benefits and cost, and a switch that turns it on
 * or off. The host reads the switch through getCurrentInsuranceActiveState.
 */
class InsurancePreReserveInfoFragment : DaggerFragment() {

    /**
     * Injected before the view exists. It is assisted because the insurance data and flag come
     * from this fragment's arguments, not from the graph.
     */
    @Inject
    lateinit var viewModelInnerFactory: RentalInsuranceInfoViewModelFactory.Factory

    /**
     * Assigned in initViewModels; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: RentalInsuranceInfoViewModel

    private lateinit var binding: FragmentInsurancePreReserveBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        binding = FragmentInsurancePreReserveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! makes a missing or wrongly typed insurance argument fail here with a
        // NullPointerException. Fragments built through newInstance carry the argument.
        val insuranceInfoArgument = arguments?.run {
            // API 33 added the typed getParcelable overload; older releases use the deprecated
            // untyped call with a safe cast.
            if (BuildConfigUtils.isAtLeastT33()) {
                getParcelable(EXTRA_INSURANCE_INFO, InsuranceInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(EXTRA_INSURANCE_INFO) as? InsuranceInfo
            }
        }!!
        // A missing key or a null arguments bundle both read as false.
        val isInsuranceActive = arguments?.getBoolean(EXTRA_INSURANCE_IS_ACTIVE) ?: false

        initViews()
        initViewModels(insuranceInfoArgument, isInsuranceActive)
    }

    /**
     * Whether the user left the insurance on.
     */
    fun getCurrentInsuranceActiveState(): Boolean = viewModel.isInsuranceActive

    private fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.text = root.context.resources.getString(R.string.fragment_insurance_title)
            toolbarTitle.changeVisibility(true)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                @Suppress("DEPRECATION")
                activity?.onBackPressed()
            }
        }
    }

    private fun initViewModels(insuranceInfo: InsuranceInfo, isInsuranceActive: Boolean) {
        // ViewModelProvider calls this factory only when no RentalInsuranceInfoViewModel is stored
        // for this fragment yet. After a configuration change, the existing view model and its
        // switch state are reused, and fresh arguments are ignored.
        val viewModelInnerFactory = viewModelInnerFactory.create(insuranceInfo, isInsuranceActive)
        viewModel = ViewModelProvider(this, viewModelInnerFactory)[RentalInsuranceInfoViewModel::class.java]

        // The switch is set before the listener is attached, so restoring the state does not call
        // handleInsuranceCheckedState.
        binding.insuranceActiveSwitch.isChecked = viewModel.isInsuranceActive
        binding.insuranceActiveSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.handleInsuranceCheckedState(isChecked)
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; null states
        // are skipped.
        viewModel.rentalInsuranceInfoLiveData.observe(viewLifecycleOwner) { viewState ->
            viewState?.let {
                val context = binding.root.context
                val (productTypeTitle, productTypeBenefits) = viewState.getProductTypeBenefits(context)
                binding.insuranceTextBenefitOne.changeText(productTypeTitle)
                binding.insuranceTextBenefitTwo.changeText(productTypeBenefits)
                binding.insuranceCostLabel.changeText(viewState.getProductCostLabel(context))

                // A null link becomes empty, which hides the document link; the listener is still
                // set but cannot be reached while the link is hidden.
                val rulesLinkValue = viewState.rulesLink.orEmpty()
                binding.insuranceDocumentLink.changeVisibility(rulesLinkValue.isNotBlank())
                binding.insuranceDocumentLink.setOnClickListener {
                    startActivity(
                        ReaderActivity.getReaderActivityIntentPdfWebView(
                            context,
                            rulesLinkValue,
                            context.resources.getString(R.string.fragment_insurance_rules_link)
                        )
                    )
                }
            }
        }
    }

    companion object {

        private const val EXTRA_INSURANCE_INFO = "insurance_info"
        private const val EXTRA_INSURANCE_IS_ACTIVE = "insurance_is_active"

        /**
         * Create the fragment through here so onViewCreated finds both argument keys.
         */
        fun newInstance(insuranceInfo: InsuranceInfo, isInsuranceActive: Boolean): InsurancePreReserveInfoFragment {
            return InsurancePreReserveInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_INSURANCE_INFO, insuranceInfo)
                    putBoolean(EXTRA_INSURANCE_IS_ACTIVE, isInsuranceActive)
                }
            }
        }
    }
}
