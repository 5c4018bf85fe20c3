/*
 * Shows the rental insurance details passed in as a Parcelable argument. newInstance packs an
 * InsuranceInfo into the arguments bundle, and onViewCreated unpacks it and hands it to an
 * assisted-injected factory that builds RentalInsuranceInfoViewModel. The fragment then observes
 * the view model's insurance LiveData to set up two document links and two benefit texts. It also
 * observes the progress text to show or hide a progress dialog through the host. The host must
 * implement OnFragmentInteractionListener, which onAttach checks, and the listener is cleared in
 * onDetach.
 */
package io.dalnorio.rightcar.presentation.fragments.insurance

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentInsuranceRentalHistoryBinding
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils

import java.net.MalformedURLException

import javax.inject.Inject

import timber.log.Timber

class InsuranceRentalHistoryInfoFragment : DaggerFragment() {

    companion object {
        private const val EXTRA_INSURANCE_INFO = "insurance_info"

        /**
         * Keeps the InsuranceInfo in the arguments bundle rather than a constructor parameter, so
         * the system can restore it when it re-creates the fragment.
         */
        fun newInstance(insuranceInfo: InsuranceInfo) =
            InsuranceRentalHistoryInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_INSURANCE_INFO, insuranceInfo)
                }
            }
    }

    interface OnFragmentInteractionListener {
        fun hideProgressDialog()
        fun showProgressDialog(message: String?)
    }

    private lateinit var binding: FragmentInsuranceRentalHistoryBinding

    private lateinit var viewModel: RentalInsuranceInfoViewModel

    /**
     * Non-null only between onAttach and onDetach, so progress callbacks arriving outside that
     * window are dropped by the safe calls.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Filled by DaggerFragment injection during onAttach, before onViewCreated needs it.
     */
    @Inject
    lateinit var viewModelInnerFactory: RentalInsuranceInfoViewModelFactory.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails fast at attach time, instead of failing later on the first progress update.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(
                context.toString() + " must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentInsuranceRentalHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On API 33 and above, the typed getParcelable is used; below it, the deprecated call with
        // a safe cast is used. The !! throws if arguments or the key are missing, and only
        // newInstance puts them there.
        val insuranceInfo = arguments?.run {
            if (BuildConfigUtils.isAtLeastT33()) {
                getParcelable(EXTRA_INSURANCE_INFO, InsuranceInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable(EXTRA_INSURANCE_INFO) as? InsuranceInfo
            }
        }!!

        initViews()
        // Runs after initViews because the observers write into the binding.
        initViewModels(insuranceInfo)
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.text = root.context.resources.getString(R.string.fragment_insurance_title)
            toolbarTitle.changeVisibility(true)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    private fun initViewModels(insurance: InsuranceInfo) {
        // Only the insurance is passed, so isInsuranceActive takes its default of false.
        // ViewModelProvider reuses an existing view model for this fragment, so the factory is
        // only used on the first creation.
        val viewModelFactory = viewModelInnerFactory.create(insurance)
        viewModel =
            ViewModelProvider(this, viewModelFactory)[RentalInsuranceInfoViewModel::class.java]
        // The LiveData starts with a value, so this block runs as soon as the view lifecycle
        // starts, and it runs again on each new view.
        viewModel.rentalInsuranceInfoLiveData.observe(viewLifecycleOwner) {
            it?.let { insuranceInfo ->
                val rulesLink = insuranceInfo.rulesLink ?: ""
                val rulesLinkTitle =
                    binding.root.context.resources.getString(R.string.fragment_insurance_rules_link)
                val policeLink = insuranceInfo.policeLink ?: ""
                val policeLinkTitle =
                    binding.root.context.resources.getString(R.string.fragment_insurance_police_link)

                binding.insuranceDocumentLink.apply {
                    this.changeVisibility(rulesLink.isNotBlank())
                    // The click listener is attached whatever the visibility, and it opens the
                    // link in ReaderActivity with the matching title.
                    setOnClickListener {
                        try {
                            val intent = ReaderActivity.getReaderActivityIntentPdfWebView(
                                binding.root.context,
                                rulesLink,
                                rulesLinkTitle
                            )
                            intent.apply {
                                // The intent data is set to the same link as a Uri, in addition to
                                // passing it to the intent builder.
                                data = Uri.parse(rulesLink)
                            }
                            startActivity(intent)
                        } catch (e: MalformedURLException) {
                            CrashlyticsUtils.sendThrowableNonFatal(e)
                            Timber.e(e)
                        }
                    }
                }

                binding.insurancePoliceLink.apply {
                    this.changeVisibility(policeLink.isNotBlank())
                    setOnClickListener {
                        try {
                            val intent = ReaderActivity.getReaderActivityIntentPdfWebView(
                                binding.root.context,
                                policeLink,
                                policeLinkTitle
                            )
                            intent.apply {
                                data = Uri.parse(policeLink)
                            }
                            startActivity(intent)
                        } catch (e: MalformedURLException) {
                            CrashlyticsUtils.sendThrowableNonFatal(e)
                            Timber.e(e)
                        }
                    }
                }

                // Destructures the pair from getProductTypeBenefits; the context lets it resolve
                // resources.
                val (productTypeTitle, productTypeBenefits) = insuranceInfo.getProductTypeBenefits(binding.root.context)

                binding.insuranceTextBenefitOne.apply {
                    this.changeText(productTypeTitle)
                }

                binding.insuranceTextBenefitTwo.apply {
                    this.changeText(productTypeBenefits)
                }
            }
        }
        viewModel.progressDialogText.observe(viewLifecycleOwner) {
            // A null event or an empty or blank resolved text hides the dialog; any other text,
            // for example a loading message, shows it.
            val progressDialogText = it?.getText(binding.root.context)
            if (progressDialogText.isNullOrBlank())
                listener?.hideProgressDialog()
            else
                listener?.showProgressDialog(progressDialogText)
        }
    }
}
