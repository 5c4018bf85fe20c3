/*
 * Loads support contact details as soon as the view model is created and turns them into the list
 * of help options shown on screen. loadContactsInfo shows a progress dialog and fetches the
 * contacts from the repository on the IO dispatcher. On success it builds the list and posts it to
 * viewedList; on failure it forwards the failed result to a single-shot event. The FAQ entry
 * always comes first, and the Telegram, WhatsApp and phone entries follow only when their values
 * are non-blank.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.help

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.SupportRepository
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.contacts.Contacts
import io.dalnorio.rightcar.domain.models.inner.support.SupportEnumType
import io.dalnorio.rightcar.domain.models.inner.support.SupportItem
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class HelpViewModel(
    private val supportRepository: SupportRepository
) : BaseViewModel() {

    /**
     * Receives only failed results from loadContactsInfo; successful loads never reach it.
     */
    private val _contactsNegativeResultLiveData = SingleLiveEvent<NetworkResultNew<Contacts?>>()

    val contactsNegativeResultLiveData: SingleLiveEvent<NetworkResultNew<Contacts?>>
        get() = _contactsNegativeResultLiveData

    private var _viewedList = MutableLiveData<List<SupportItem>>()
    val viewedList: MutableLiveData<List<SupportItem>>
        get() = _viewedList

    /**
     * Loading starts at construction, so the screen need not trigger it; calling loadContactsInfo
     * again retries the load.
     */
    init {
        loadContactsInfo()
    }

    fun clearContactsNegativeResultLiveData() {
        _contactsNegativeResultLiveData.call()
    }

    fun loadContactsInfo() {
        showProgressDialog()
        launchAtViewModelScope {
            val nrn = async(Dispatchers.IO) {
                supportRepository.getOrLoadContactsInfo()
            }.await()
            // The progress dialog is cleared on both branches; on success, only after the list has
            // been posted.
            if (nrn.isSuccess) {
                initShowedData(nrn.data)
                clearProgressDialog()
            } else {
                clearProgressDialog()
                // The failed NetworkResultNew is forwarded unchanged for observers to inspect.
                _contactsNegativeResultLiveData.postValue(nrn)
            }
        }
    }

    private fun initShowedData(data: Contacts?) {
        val list = mutableListOf<SupportItem>()
        list.add(
            SupportItem(
                R.string.help_open_faq_button_text,
                R.drawable.ic_problem,
                SupportEnumType.FAQ
            )
        )
        // A null data object or missing socialLinks makes these null, so only FAQ is shown. For
        // example, telegram set, whatsapp blank and phone null gives the list [FAQ, Telegram].
        val telegram = data?.socialLinks?.telegram
        val whatsapp = data?.socialLinks?.whatsapp
        val phone = data?.displayPhone
        if (!telegram.isNullOrBlank()) {
            list.add(
                SupportItem(
                    R.string.dialog_problems_btn_telegram_short,
                    R.drawable.ic_telegram,
                    SupportEnumType.SOCIAL_TELEGRAM,
                    telegram
                )
            )
        }
        if (!whatsapp.isNullOrBlank()) {
            list.add(
                SupportItem(
                    R.string.dialog_problems_btn_whatsapp_short,
                    R.drawable.ic_whatsapp,
                    SupportEnumType.SOCIAL_WHATSAPP,
                    whatsapp
                )
            )
        }
        if (!phone.isNullOrBlank()) {
            list.add(
                SupportItem(
                    R.string.dialog_problems_btn_phone_short,
                    R.drawable.ic_phone,
                    SupportEnumType.SOCIAL_PHONE,
                    phone
                )
            )
        }
        // postValue hands the list to the main thread, so this works whichever dispatcher runs the
        // coroutine.
        _viewedList.postValue(list)
    }
}
