/*
 * Builds the about-service contacts screen, with a social contacts list, a support contacts list,
 * a documents list and pull-to-refresh, all backed by a ContactsViewModel. Data goes one way: the
 * view model's LiveData feeds observers, which fill the adapters and show or hide each card.
 * Clicks go the other way: they pass through adapter callbacks to the view model, which posts
 * one-shot values; the fragment acts on each value and then clears it. The host activity must
 * implement OnFragmentInteractionListener, which handles progress dialogs, logout and the app-info
 * screen. initViews must run before initViewModel, because the observers write into adapters that
 * initViews creates.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.contacts

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentContactsScooterBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.extensions.openMapsIntent
import io.dalnorio.rightcar.utils.ContactsUtils
import io.dalnorio.rightcar.utils.MaterialResourceUtils
import io.dalnorio.rightcar.utils.adapters.ContactsDocumentsAdapter
import io.dalnorio.rightcar.utils.adapters.ContactsItemsAdapter
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.glide.GlideUtils
import javax.inject.Inject

class ContactsFragment : DaggerFragment() {

    /**
     * DaggerFragment injects this field in onAttach, so it is ready by the time onViewCreated
     * builds the view model.
     */
    @Inject
    lateinit var viewModelFactory: ContactsViewModelFactory
    /**
     * Assigned only in initViewModel; the refresh and click lambdas set up earlier read it only
     * when they run.
     */
    lateinit var viewModel: ContactsViewModel

    private lateinit var binding: FragmentContactsScooterBinding

    /**
     * Set in onAttach and cleared in onDetach; every call goes through ?., so callbacks that
     * arrive after detach do nothing.
     */
    private var listener: OnFragmentInteractionListener? = null

    private lateinit var adapterSocialContacts: ContactsItemsAdapter

    private lateinit var adapterSupportContacts: ContactsItemsAdapter

    private lateinit var adapterDocuments: ContactsDocumentsAdapter


    companion object {
        fun newInstance() =
            ContactsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentContactsScooterBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the order were reversed, an observer could call updateData on an adapter that is not
        // yet initialised, and the lateinit access would throw.
        initViews()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener crashes the app at attach time instead of
        // failing silently later.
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

    private fun initViews() {
        initBackground()
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.setText(R.string.about_us_toolbar_title)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                activity?.onBackPressed()
            }
        }
        binding.aboutApp.setOnClickListener { listener?.openAppInfoScreen() }
        // Pull-to-refresh reloads contacts and documents together; the spinner stops only in the
        // progressDialogText observer.
        binding.swipeRefresh.initForLoading {
            viewModel.loadContactsAndDocumentsData()
        }
        // The social and support lists use separate adapters but share one click handler, so the
        // view model decides what each item opens.
        adapterSocialContacts = ContactsItemsAdapter {
            viewModel.handleOnContactItemClick(it)
        }
        adapterSupportContacts = ContactsItemsAdapter {
            viewModel.handleOnContactItemClick(it)
        }
        adapterDocuments = ContactsDocumentsAdapter {
            viewModel.handleOnDocumentItemClick(it)
        }
        binding.socialContactsRV.adapter = adapterSocialContacts
        binding.supportContactsRV.adapter = adapterSupportContacts
        binding.documentsRV.adapter = adapterDocuments
    }

    private fun initBackground() {
        // When the boolean resource is true, Glide loads background_contacts_main onto the root;
        // otherwise the root gets a flat colour. This lets resource qualifiers change the look
        // without code changes.
        if (resources.getBoolean(R.bool.contacts_scooter_fragment_background_use_drawable)) {
            GlideUtils.setDrawableToViewGroupBackground(
                R.drawable.background_contacts_main,
                binding.root
            )
        } else {
            binding.root.setBackgroundColor(
                MaterialResourceUtils.getColorFromResource(
                    binding.root,
                    R.color.window_background_contacts_scooter
                )
            )
        }
        binding.contactsLogo.changeVisibility(
            resources.getBoolean(R.bool.contacts_scooter_fragment_logo_is_visible)
        )
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the same view model and its LiveData survive view recreation
        // and configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ContactsViewModel::class.java)
        // Non-blank text shows the host's progress dialog. Null or blank text hides it and also
        // ends the swipe-refresh spinner, so a load that never clears the text leaves the spinner
        // running.
        viewModel.progressDialogText.observe(viewLifecycleOwner) { message ->
            val text = message?.getText(binding.root.context)
            if (!text.isNullOrBlank()) {
                listener?.showProgressDialog(text)
            } else {
                listener?.hideProgressDialog()
                binding.swipeRefresh.isRefreshing = false
            }
        }
        // Every branch clears the result before acting. This means a re-delivered value after view
        // recreation does not show the snackbar or log out a second time.
        viewModel.contactsNegativeResultLiveData.observe(viewLifecycleOwner) { networkResult ->
            networkResult?.let {
                if (it.isSuccess) {
                    viewModel.clearContactsErrorResult()
                } else { //error
                    // An invalidated token sends the user to logout instead of showing a retry
                    // snackbar.
                    if (it.isTokenInvalidate) {
                        viewModel.clearContactsErrorResult()
                        listener?.logout()
                    } else {
                        viewModel.clearContactsErrorResult()
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(
                            it,
                            binding.root,
                            activity,
                            null,
                            {
                                // The retry reloads both contacts and documents.
                                viewModel.loadContactsAndDocumentsData()
                            }
                        )
                    }
                }
            }
        }
        // Unlike the contacts observer, a failed documents load retries only loadDocuments.
        viewModel.documentsNegativeResultLiveData.observe(viewLifecycleOwner) { networkResult ->
            networkResult?.let {
                if (it.isSuccess) {
                    viewModel.clearDocumentsNegativeResultLiveData()
                } else { //error
                    if (it.isTokenInvalidate) {
                        viewModel.clearDocumentsNegativeResultLiveData()
                        listener?.logout()
                    } else {
                        viewModel.clearDocumentsNegativeResultLiveData()
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(
                            it,
                            binding.root,
                            activity,
                            null,
                            {
                                viewModel.loadDocuments()
                            }
                        )
                    }
                }
            }
        }
        viewModel.socialCardItems.observe(viewLifecycleOwner) { items ->
            if (!items.isNullOrEmpty()) {
                adapterSocialContacts.updateData(items)
                binding.socialContactsCardLayout.changeVisibility(
                    true
                )
            } else {
                binding.socialContactsCardLayout.changeVisibility(
                    false
                )
            }
        }
        viewModel.supportCardItems.observe(viewLifecycleOwner) { items ->
            if (!items.isNullOrEmpty()) {
                adapterSupportContacts.updateData(items)
                binding.supportContactsCardLayout.changeVisibility(
                    true
                )
            } else {
                binding.supportContactsCardLayout.changeVisibility(
                    false
                )
            }
        }
        viewModel.documentCardItems.observe(viewLifecycleOwner) { items ->
            if (!items.isNullOrEmpty()) {
                adapterDocuments.updateData(items)
                binding.documentsCardLayout.changeVisibility(true)
            } else {
                binding.documentsCardLayout.changeVisibility(false)
            }
        }
        // The open* observers treat their values as one-shot events: null or blank values are
        // ignored, and a real value is acted on once, then cleared through the view model so
        // re-observing does not reopen the app.
        viewModel.openEmailIntent.observe(viewLifecycleOwner) { email ->
            if (!email.isNullOrBlank()) {
                ContactsUtils.openEmailApp(binding.root, email, activity)
                viewModel.clearOpenEmailIntent()
            }
        }
        viewModel.openPhoneIntent.observe(viewLifecycleOwner) { phone ->
            if (!phone.isNullOrBlank()) {
                ContactsUtils.openPhoneApp(binding.root.context, phone)
                viewModel.clearOpenPhoneIntent()
            }
        }
        // The pair's first and second values are passed in order to openMapsIntent. If the
        // activity is null, nothing opens, but the value is still cleared.
        viewModel.openMapsIntent.observe(viewLifecycleOwner) { pairLatLng ->
            if (pairLatLng == null) return@observe
            activity?.openMapsIntent(
                pairLatLng.first,
                pairLatLng.second,
            )
            viewModel.clearOpenAddressIntent()
        }
        // The Telegram and other-app observers both use openSocialAppLinks and differ only in the
        // boolean flag passed to it.
        viewModel.openTelegramApplicationIntent.observe(viewLifecycleOwner) { link ->
            if (!link.isNullOrBlank()) {
                ContactsUtils.openSocialAppLinks(binding.root.context, link, true)
                viewModel.clearOpenTelegramApplicationIntent()
            }
        }
        viewModel.openAnotherApplicationIntent.observe(viewLifecycleOwner) { link ->
            if (!link.isNullOrBlank()) {
                ContactsUtils.openSocialAppLinks(binding.root.context, link, false)
                viewModel.clearOpenAnotherApplicationIntent()
            }
        }
        viewModel.openDocumentIntent.observe(viewLifecycleOwner) { document ->
            if (document == null) return@observe
            // activity may be null here; the document is cleared whether or not it opened.
            ContactsUtils.openInnerDocument(activity, document)
            viewModel.clearOpenDocumentIntent()
        }
    }


    /**
     * The contract the host activity must fulfil, checked in onAttach.
     */
    interface OnFragmentInteractionListener {
        /**
         * The parameter is nullable, but this fragment only ever passes non-blank text.
         */
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun openAppInfoScreen()
        fun logout()
    }
}
