/*
 * Shows a bottom sheet listing support contact options. newInstance stores a Contacts object in
 * the arguments, and onAttach injects dependencies. onViewCreated builds the adapter before the
 * view model, because the observer set up in initViewModel writes to that adapter. The view model
 * comes from an assisted factory fed with the contacts, and its list sets both the adapter
 * contents and whether the card is shown. Tapping an item opens the FAQ screen or a messaging or
 * phone app, depending on the item's type.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator

import dagger.android.support.AndroidSupportInjection

import io.dalnorio.rightcar.databinding.BottomSheetFragmentSupportBinding
import io.dalnorio.rightcar.domain.models.contacts.Contacts
import io.dalnorio.rightcar.domain.models.inner.support.SupportEnumType
import io.dalnorio.rightcar.extensions.changeVisibilityInvisible
import io.dalnorio.rightcar.extensions.showView
import io.dalnorio.rightcar.presentation.activities.about_service.faq.FaqActivity
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.ContactsUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.adapters.SupportItemsAdapter

import javax.inject.Inject

class SupportBottomSheetFragment : BaseBottomSheetDialogFragment() {
    @Inject
    lateinit var viewModelInnerFactory: SupportViewModelFactory.Factory
    lateinit var viewModel: SupportViewModel
    private lateinit var supportItemsAdapter: SupportItemsAdapter
    private lateinit var binding: BottomSheetFragmentSupportBinding

    companion object {
        private const val EXTRA_CONTACTS = "extra_contacts"

        fun newInstance(contacts: Contacts): SupportBottomSheetFragment {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_CONTACTS, contacts)
            val fragment = SupportBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelInnerFactory is set before the later
        // lifecycle steps that use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetFragmentSupportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
    }

    private fun initViewModel() {
        val contacts = arguments?.run {
            // On API 33 and above the typed getParcelable is used. Older versions use the
            // deprecated untyped call with a safe cast, which yields null on a wrong type.
            if (BuildConfigUtils.isAtLeastT33()) {
                getParcelable(EXTRA_CONTACTS, Contacts::class.java)
            } else @Suppress("DEPRECATION") getParcelable<Parcelable>(EXTRA_CONTACTS) as? Contacts
        }
        // Missing contacts are reported as a non-fatal error and the sheet is dismissed. On this
        // path viewModel is never assigned, so nothing later may read it.
        if (contacts == null) {
            CrashlyticsUtils.sendThrowableNonFatal("SupportBottomSheetFragment initViewModel contacts is null")
            dismiss()
            return
        }
        val factory = viewModelInnerFactory.create(contacts)
        viewModel = ViewModelProvider(this, factory)[SupportViewModel::class.java]
        // Observes with the view lifecycle so updates stop when the view is destroyed. A null list
        // is ignored, and an empty list makes the card invisible while it keeps its layout space.
        // A non-empty list fills the adapter and shows the card.
        viewModel.viewedList.observe(this.viewLifecycleOwner) { items ->
            items ?: return@observe
            if (items.isEmpty()) {
                binding.cardForSupport.changeVisibilityInvisible()
            } else {
                supportItemsAdapter.updateData(items)
                binding.cardForSupport.showView()
            }
        }
    }

    private fun initViews() {
        supportItemsAdapter = SupportItemsAdapter { item ->
            when (item.type) {
                // FAQ ignores additionalData, and any type not listed here does nothing.
                SupportEnumType.FAQ -> startActivity(FaqActivity.newInstance(binding.root.context, true))
                // For the WhatsApp, Telegram and phone types, additionalData is cast to String
                // without a check, so any other value throws when the item is tapped.
                SupportEnumType.SOCIAL_WHATSAPP -> ContactsUtils.openWhatsApp(binding.root.context, item.additionalData as String)
                SupportEnumType.SOCIAL_TELEGRAM -> ContactsUtils.openSupportTelegram(binding.root.context, item.additionalData as String)
                SupportEnumType.SOCIAL_PHONE -> ContactsUtils.openPhoneApp(binding.root.context, item.additionalData as String)
                else -> {}
            }
        }
        binding.rvHelp.adapter = supportItemsAdapter
        binding.rvHelp.itemAnimator = DefaultItemAnimator()
    }
}
