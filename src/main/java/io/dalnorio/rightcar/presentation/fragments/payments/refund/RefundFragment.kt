/*
 * Shows refund details for one wallet account and lets the user request that refund. The account
 * id comes in through the arguments set by newInstance and is read in onCreate. Every request
 * checks it first: when it is null or empty, the request is replaced by a non-fatal crash report
 * and an error toast. Requests go through RefundViewModel, and its two LiveData streams drive
 * updateRefundContent and updateUi. Loading state is split between the swipe-refresh spinner and
 * the host activity's progress dialog, so the host must implement OnFragmentInteractionListener.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.refund

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.databinding.FragmentRefundBinding
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.wallet.WalletAccountRefundInfo
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import javax.inject.Inject

class RefundFragment : DaggerFragment() {

    /**
     * Host activity, set in onAttach and cleared in onDetach; progress calls do nothing while it
     * is null.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Assigned in initViewModel, and every request path calls it, so it must be set before any
     * request is sent.
     */
    lateinit var viewModel: RefundViewModel
    @Inject
    lateinit var viewModelFactory: RefundViewModelFactory

    private lateinit var binding: FragmentRefundBinding

    /**
     * Null when the fragment has no arguments, empty when the id was missing or stored as null,
     * because getString then returns the default.
     */
    private var mSelectedAccount: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSelectedAccount = arguments?.getString(EXTRA_REFUND_ACCOUNT_ID, "")
        // Only warns here; the screen still opens, and each later request handles the missing id
        // on its own.
        if (mSelectedAccount.isNullOrEmpty()) Toast.makeText(context, "accountId is empty", Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRefundBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click and refresh listeners are attached before the view model exists, but they only
        // fire on user input, which comes after initViewModel has run.
        initViews()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws when the host cannot show or hide the progress dialog, so the fragment cannot be
        // attached to such a host.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(RefundViewModel::class.java)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed and avoids
        // stacking observers when the view is recreated.
        viewModel.walletAccountRefundLiveData.observe(viewLifecycleOwner) { updateUi(it) }

        viewModel.walletAccountRefundInfoLiveData.observe(viewLifecycleOwner) { updateRefundContent(it) }

        // First info load; the spinner is not refreshing yet, so showProgress opens the host's
        // dialog.
        sendGetWalletAccountRefundInfoRequest()
    }

    private fun updateRefundContent(result: NetworkResultNew<WalletAccountRefundInfo>?) {
        // A null result is ignored; any other result ends the progress state first, on success or
        // failure alike.
        result?.let { networkResultNew ->
            hideProgress()

            // On failure, the snackbar's retry action repeats the info request.
            if (networkResultNew.isSuccess) {
                binding.refundInfoContentBalance.text = resources.getString(R.string.refund_text_balance_pattern, networkResultNew.data?.refundBalance)
                binding.refundInfoContentText.text = networkResultNew.data?.refundTextContent
            } else
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = networkResultNew,
                    view = binding.root,
                    activity = activity,
                    onClickListenerUpdate = { sendGetWalletAccountRefundInfoRequest() }
                )
        }
    }

    private fun updateUi(result: NetworkResultNew<Message>?) {
        result?.let { networkResultNew ->
            hideProgress()

            // On success, a dialog shows the server message, or fixed text when the message is
            // empty, and its OK button leaves the screen. On failure, the retry action resends the
            // refund request, not the info request.
            if (networkResultNew.isSuccess) {
                MaterialDialogsHelper.createAndShowAlertDialog(
                    context = requireContext(),
                    message = if (networkResultNew.data?.message.isNullOrEmpty()) "Success operation (hardcoded text)" else networkResultNew.data?.message,
                    positiveButtonText = resources.getString(R.string.action_ok),
                    onDialogPositiveClick = { activity?.onBackPressed() }
                )
            } else
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = networkResultNew,
                    view = binding.root,
                    activity = activity,
                    onClickListenerUpdate = { sendRefundFromWalletAccountRequest() }
                )
        }
    }

    private fun initViews() {
        val toolbarInner = binding.toolbarMain.toolbarInner
        toolbarInner.toolbarTitle.changeVisibility(true)
        toolbarInner.toolbarTitle.changeText(resources.getString(R.string.refund_toolbar_title))

        toolbarInner.toolbarBackArrowLeft.changeVisibility(true)
        toolbarInner.toolbarBackArrowLeft.setOnClickListener { activity?.onBackPressed() }

        // Each tap sends a new refund request.
        binding.refundButtonAction.setOnClickListener { sendRefundFromWalletAccountRequest() }

        // Pull-to-refresh reloads the info; the spinner stays on until hideProgress or the
        // empty-id branch turns it off.
        binding.swipeRefresh.initForLoading { sendGetWalletAccountRefundInfoRequest() }
    }

    private fun sendRefundFromWalletAccountRequest() {
        // This check is what keeps the !! below from throwing.
        if (!mSelectedAccount.isNullOrEmpty()) {
            showProgress()
            viewModel.refundFromWalletAccount(mSelectedAccount!!)
        } else {
            CrashlyticsUtils.sendThrowableNonFatal(Throwable("RefundFragment sendRefundFromWalletAccountRequest mSelectedAccount.isNullOrEmpty()"))
            Toast.makeText(binding.root.context, getString(R.string.error_title), Toast.LENGTH_SHORT).show()
        }
    }

    private fun sendGetWalletAccountRefundInfoRequest() {
        if (!mSelectedAccount.isNullOrEmpty()) {
            showProgress()
            viewModel.getRefundInfo(mSelectedAccount!!)
        } else {
            // No response will come to clear the pull-to-refresh spinner, so it is turned off
            // here.
            binding.swipeRefresh.isRefreshing = false
            CrashlyticsUtils.sendThrowableNonFatal(Throwable("RefundFragment sendGetWalletAccountRefundInfoRequest mSelectedAccount.isNullOrEmpty()"))
            Toast.makeText(binding.root.context, getString(R.string.error_title), Toast.LENGTH_SHORT).show()
        }
    }

    private fun showProgress() {
        // When the user started the load by pulling, the spinner already shows progress, so no
        // dialog is opened. A button tap while the spinner is idle does open the dialog.
        if (!binding.swipeRefresh.isRefreshing) listener?.showProgressDialog(null)
    }

    private fun hideProgress() {
        // Clears both indicators without checking, since either one may be showing.
        binding.swipeRefresh.isRefreshing = false
        listener?.hideProgressDialog()
    }

    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
    }

    companion object {
        const val EXTRA_REFUND_ACCOUNT_ID = "refund_account_id"

        /**
         * A null accountId is stored as null and read back as empty in onCreate.
         */
        fun newInstance(accountId: String?) =
            RefundFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_REFUND_ACCOUNT_ID, accountId)
                }
            }
    }
}
