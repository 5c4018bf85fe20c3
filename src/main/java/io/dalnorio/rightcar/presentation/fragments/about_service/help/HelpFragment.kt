/*
 * Shows a help screen whose list of support entries opens the phone app, WhatsApp, Telegram or the
 * FAQ screen when tapped. The host activity must implement OnFragmentInteractionListener; it is
 * captured in onAttach, cleared in onDetach, and used for progress dialogs and FAQ navigation.
 * Once the view exists, the toolbar and adapter are set up before the view model is obtained and
 * observed, so incoming lists always find an adapter. A failed contacts load shows a snackbar
 * whose retry reissues the request behind a progress dialog.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.help

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentHelpBinding
import io.dalnorio.rightcar.domain.models.inner.support.SupportEnumType
import io.dalnorio.rightcar.domain.models.inner.support.SupportItem
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.utils.ContactsUtils
import io.dalnorio.rightcar.utils.adapters.SupportItemsAdapter
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import javax.inject.Inject

class HelpFragment : DaggerFragment() {

    // region INIT
    companion object {
        fun newInstance() =
                HelpFragment()
    }

    @Inject
    lateinit var viewModelFactory: HelpViewModelFactory
    lateinit var viewModel: HelpViewModel
    private lateinit var binding: FragmentHelpBinding
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var supportItemsAdapter: SupportItemsAdapter
    // endregion

    // region FRAGMENT
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The lateinit binding is assigned only here, so every method that reads it must run after
        // onCreateView.
        binding = FragmentHelpBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must come first: the viewedList observer calls showContacts, which needs the
        // lateinit adapter, and LiveData may deliver a stored value as soon as it is observed.
        initViews()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that lacks the interface fails at once with a RuntimeException.
        if (context !is OnFragmentInteractionListener)
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        listener = context
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, every listener call goes through a safe call and does nothing.
        listener = null
    }
    // endregion

    // region METHODS
    private fun initViews() {
        binding.toolbarMain.toolbarInner.toolbarTitle.changeVisibility(true)
        binding.toolbarMain.toolbarInner.toolbarBackArrowLeft.changeVisibility(true)
        binding.toolbarMain.toolbarInner.toolbarTitle.text = resources.getString(R.string.help_toolbar_title)
        binding.toolbarMain.toolbarInner.toolbarBackArrowLeft.setOnClickListener {
            activity?.onBackPressed()
        }

        // The three social types expect additionalData to hold the contact string; FAQ asks the
        // host to navigate, and any other type is ignored.
        supportItemsAdapter = SupportItemsAdapter {
            when(it.type) {
                SupportEnumType.SOCIAL_PHONE -> ContactsUtils.openPhoneApp(binding.root.context, it.additionalData as String)
                SupportEnumType.SOCIAL_WHATSAPP -> ContactsUtils.openWhatsApp(binding.root.context, it.additionalData as String)
                SupportEnumType.SOCIAL_TELEGRAM -> ContactsUtils.openSupportTelegram(binding.root.context, it.additionalData as String)
                SupportEnumType.FAQ -> listener?.openFaqFragment()
                else -> {}
            }
        }
        binding.rvHelp.adapter = supportItemsAdapter
    }

    private fun sendGetContactsRequest() {
        // A null message asks the host for a progress dialog with no text.
        listener?.showProgressDialog(null)
        viewModel.loadContactsInfo()
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(HelpViewModel::class.java)
        viewModel.contactsNegativeResultLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            it ?: return@Observer
            // The result is cleared before it is handled, so LiveData does not replay it when the
            // view is recreated; a successful result is consumed without any dialog.
            viewModel.clearContactsNegativeResultLiveData()
            if (it.isSuccess) return@Observer
            // The snackbar's retry action calls sendGetContactsRequest again.
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    it,
                    binding.root,
                    activity,
                    null,
                    { sendGetContactsRequest() })
        })
        viewModel.viewedList.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            it ?: return@Observer
            //  если нет информация о людях
            if (it.isEmpty()) {
                binding.cardForSupport.changeVisibility(false)
            }
            else {
                binding.cardForSupport.changeVisibility(true)
                showContacts(it)
            }
        })
        viewModel.progressDialogText.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            val text = it?.getText(binding.root.context)
            // A null value gives null text, and a blank string also counts, so both hide the
            // dialog.
            if (text.isNullOrBlank()) listener?.hideProgressDialog()
            else listener?.showProgressDialog(text)
        })
    }

    private fun showContacts(result: List<SupportItem>) {
        supportItemsAdapter.updateData(result)
    }
    // endregion

    // region CALLBACK
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun logout()
        fun openFaqFragment()
    }
    // endregion
}
