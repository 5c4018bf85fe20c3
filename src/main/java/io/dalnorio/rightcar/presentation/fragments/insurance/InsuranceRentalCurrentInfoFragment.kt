/*
 * Shows the current rental insurance details for an InsuranceInfo passed in the fragment
 * arguments. newInstance stores that info in a Bundle, and onViewCreated reads it back, sets up
 * the toolbar and builds a RentalInsuranceInfoViewModel through an injected factory bound to that
 * info. Two LiveData streams drive the screen. One fills the rules link and the benefit texts. The
 * other tells the host activity, which must implement OnFragmentInteractionListener, to show or
 * hide a progress dialog.
 */
package io.dalnorio.rightcar.presentation.fragments.insurance

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentInsuranceRentalCurrentBinding
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import java.net.MalformedURLException
import javax.inject.Inject
import timber.log.Timber

class InsuranceRentalCurrentInfoFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelInnerFactory: RentalInsuranceInfoViewModelFactory.Factory

    private lateinit var viewModel: RentalInsuranceInfoViewModel

    private lateinit var binding: FragmentInsuranceRentalCurrentBinding

    private var listener: OnFragmentInteractionListener? = null

    /**
     * Rejects a host without the listener at attach time, before any view or observer exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Dropping the reference avoids holding a detached activity; the safe calls in the observers
     * then do nothing.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInsuranceRentalCurrentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33 and above use the typed getParcelable; older versions use the deprecated untyped
        // call with a safe cast. The trailing !! throws if the arguments or the value are missing
        // or of another type, so the fragment must be built with newInstance.
        val insuranceInfoArgument = arguments?.run {
            if (BuildConfigUtils.isAtLeastT33()) {
                getParcelable(EXTRA_INSURANCE_INFO, InsuranceInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Parcelable>(EXTRA_INSURANCE_INFO) as? InsuranceInfo
            }
        }!!
        initViews()
        initViewModels(insuranceInfoArgument)
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.text =
                root.context.resources.getString(R.string.fragment_insurance_title)

            toolbarTitle.changeVisibility(true)

            toolbarBackArrowLeft.changeVisibility(true)
            // The back arrow hands off to the activity's back handling rather than navigating
            // inside the fragment.
            toolbarBackArrowLeft.setOnClickListener {
                @Suppress("DEPRECATION")
                activity?.onBackPressed()
            }
        }
    }

    private fun initViewModels(insuranceInfo: InsuranceInfo) {
        // create binds this insurance info into a factory. ViewModelProvider returns an existing
        // view model for this fragment if one is stored, so the info only matters for the first
        // creation.
        val viewModelInnerFactory = viewModelInnerFactory
            .create(insuranceInfo)
        viewModel = ViewModelProvider(this, viewModelInnerFactory)[RentalInsuranceInfoViewModel::class.java]
        // Observing with viewLifecycleOwner delivers updates only while the fragment's view, and
        // so the binding, exists.
        viewModel.rentalInsuranceInfoLiveData.observe(viewLifecycleOwner) { viewState ->
            viewState?.let { viewState ->
                val rulesLinkValue = viewState.rulesLink.orEmpty()
                val rulesLinkResource =
                    binding.root.context.resources.getString(R.string.fragment_insurance_rules_link)

                // orEmpty turns a null link into an empty string, so a null or blank link hides
                // the view.
                binding.insuranceDocumentLink.changeVisibility(rulesLinkValue.isNotBlank())
                // The click listener is replaced on each emission and captures that emission's
                // link.
                binding.insuranceDocumentLink.setOnClickListener {
                    // A MalformedURLException raised in this block is reported to Crashlytics as
                    // non-fatal and logged, and the user stays on this screen.
                    try {
                        val viewIntent = ReaderActivity.getReaderActivityIntentPdfWebView(
                            binding.root.context,
                            rulesLinkValue,
                            rulesLinkResource
                        )
                        viewIntent.data = Uri.parse(rulesLinkValue)
                        startActivity(viewIntent)
                    } catch (exception: MalformedURLException) {
                        CrashlyticsUtils.sendThrowableNonFatal(exception)
                        Timber.e(exception)
                    }
                }

                // The pair's first part goes to the first benefit view and its second part to the
                // second.
                val (productTypeTitle, productTypeBenefits) = viewState.getProductTypeBenefits(binding.root.context)
                binding.insuranceTextBenefitOne.changeText(productTypeTitle)
                binding.insuranceTextBenefitTwo.changeText(productTypeBenefits)
            }
        }
        // A null or blank message hides the dialog, and any other text shows it.
        viewModel.progressDialogText.observe(viewLifecycleOwner) { messageInner ->
            val messageString = messageInner?.getText(binding.root.context)
            if (!messageString.isNullOrBlank()) {
                listener?.showProgressDialog(messageString)
            } else {
                listener?.hideProgressDialog()
            }
        }
    }

    /**
     * The host activity implements this interface, and onAttach enforces that.
     */
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
    }

    companion object {

        private const val EXTRA_INSURANCE_INFO = "insurance_info"

        /**
         * Storing the info in the arguments lets it survive fragment recreation, so onViewCreated
         * can read it again.
         */
        fun newInstance(insuranceInfo: InsuranceInfo): InsuranceRentalCurrentInfoFragment {
            return InsuranceRentalCurrentInfoFragment().apply {
                val args = Bundle()
                args.putParcelable(EXTRA_INSURANCE_INFO, insuranceInfo)
                arguments = args
            }
        }
    }
}
