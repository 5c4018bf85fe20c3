/*
 * Builds, once at construction, the list of support actions a support dialog shows from a Contacts
 * object, and publishes it through LiveData. The FAQ entry always comes first. Telegram, WhatsApp
 * and phone entries follow in that order, each added only when its value is non-blank. The list is
 * never rebuilt afterwards.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support

import androidx.lifecycle.MutableLiveData

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.contacts.Contacts
import io.dalnorio.rightcar.domain.models.inner.support.SupportEnumType
import io.dalnorio.rightcar.domain.models.inner.support.SupportItem
import io.dalnorio.rightcar.presentation.base.BaseViewModel

class SupportViewModel(val contacts: Contacts): BaseViewModel() {

    private var _viewedList = MutableLiveData<List<SupportItem>>()
    val viewedList: MutableLiveData<List<SupportItem>> get() = _viewedList

    init {
        initShowedData(contacts)
    }

    /**
     * The safe-call chains mean a null data or null socialLinks just drops those entries. For
     * example, telegram "" and displayPhone "123" yields FAQ then phone.
     */
    private fun initShowedData(data: Contacts?) {
        val list: MutableList<SupportItem> = mutableListOf()

        list.add(
            SupportItem(
                R.string.help_open_faq_button_text,
                R.drawable.ic_problem,
                SupportEnumType.FAQ
            )
        )

        val socialTelegram = data?.socialLinks?.telegram
        val socialWhatsApp = data?.socialLinks?.whatsapp
        val phone = data?.displayPhone

        // A blank value is treated like a missing one, so whitespace-only links never produce a
        // button.
        if (!socialTelegram.isNullOrBlank())
            list.add(
                SupportItem(
                    R.string.dialog_problems_btn_telegram_short,
                    R.drawable.ic_telegram,
                    SupportEnumType.SOCIAL_TELEGRAM,
                    socialTelegram
                )
            )

        if (!socialWhatsApp.isNullOrBlank())
            list.add(
                SupportItem(
                    R.string.dialog_problems_btn_whatsapp_short,
                    R.drawable.ic_whatsapp,
                    SupportEnumType.SOCIAL_WHATSAPP,
                    socialWhatsApp
                )
            )


        if (!phone.isNullOrBlank())
            list.add(
                SupportItem(
                    R.string.dialog_problems_btn_phone_short,
                    R.drawable.ic_phone,
                    SupportEnumType.SOCIAL_PHONE,
                    phone
                )
            )

        // postValue delivers the list asynchronously on the main thread, so it is safe from init
        // on any thread. Observers that attach later still receive the latest value.
        _viewedList.postValue(list)
    }
}
