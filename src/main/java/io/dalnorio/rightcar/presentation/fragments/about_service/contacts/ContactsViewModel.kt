/*
 * Loads support contact details and downloadable documents for an about-service screen, and turns
 * each tap into a one-shot open event. Construction starts loadContactsAndDocumentsData. That
 * method fetches contacts from the support repository on the IO dispatcher and, by default, then
 * chains loadDocuments. Successful results fill the LiveData lists of support, social and document
 * cards; failures go to the two negative-result events. Click handlers map the tapped card type to
 * its open event: map coordinates, phone number, email, Telegram link, generic link or document.
 * Each open and error event has a clear method that calls call() on it.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.contacts

import androidx.lifecycle.MutableLiveData

import io.dalnorio.rightcar.data.repositories.SupportRepository
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.contacts.Contacts
import io.dalnorio.rightcar.domain.models.documents.File
import io.dalnorio.rightcar.domain.models.documents.Files
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsInnerModel
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSocialFacebook
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSocialInstagram
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSocialTwitter
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSocialVk
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSocialYouTube
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportAddress
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportEmail
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportFacebook
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportPhone
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportTelegram
import io.dalnorio.rightcar.domain.models.inner.contacts.ContactsSupportWhatsApp
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.utils.ContactsUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ContactsViewModel(
    private val gatewayNew: GatewayNew,
    private val supportRepository: SupportRepository
) : BaseViewModel() {

    /**
     * Carries the whole failed result rather than a message, so the observer can inspect the
     * error. It is posted only when the contacts request reports isSuccess as false.
     */
    private val _contactsNegativeResultLiveData = SingleLiveEvent<NetworkResultNew<Contacts?>>()
    val contactsNegativeResultLiveData get() = _contactsNegativeResultLiveData

    /**
     * Same pattern for documents; only loadDocuments posts to this event.
     */
    private val _documentsNegativeResultLiveData = SingleLiveEvent<NetworkResultNew<Files>>()
    val documentsNegativeResultLiveData get() = _documentsNegativeResultLiveData

    /**
     * Both card lists are rebuilt in full on every successful contacts load and posted as new
     * lists. A success with null contacts posts empty lists to both.
     */
    val supportCardItems = MutableLiveData<List<ContactsInnerModel>>()
    val socialCardItems = MutableLiveData<List<ContactsInnerModel>>()

    /**
     * Set from handleDocumentsData. An empty list here can mean a success with no files or a
     * success with a null payload.
     */
    val documentCardItems = MutableLiveData<List<File>>()

    /**
     * Holds the coordinate pair taken unchanged from the tapped address card.
     */
    private val _openMapsIntent = SingleLiveEvent<Pair<Double, Double>>()
    val openMapsIntent: SingleLiveEvent<Pair<Double, Double>> get() = _openMapsIntent

    private val _openPhoneIntent = SingleLiveEvent<String>()
    val openPhoneIntent: SingleLiveEvent<String> get() = _openPhoneIntent

    private val _openEmailIntent = SingleLiveEvent<String>()
    val openEmailIntent: SingleLiveEvent<String> get() = _openEmailIntent

    private val _openAnotherApplicationIntent = SingleLiveEvent<String>()
    val openAnotherApplicationIntent: SingleLiveEvent<String> get() = _openAnotherApplicationIntent

    private val _openTelegramApplicationIntent = SingleLiveEvent<String>()
    val openTelegramApplicationIntent: SingleLiveEvent<String> get() = _openTelegramApplicationIntent

    private val _openDocumentIntent = SingleLiveEvent<File>()
    val openDocumentIntent: SingleLiveEvent<File> get() = _openDocumentIntent

    /**
     * Paired with contactsNegativeResultLiveData; every clear method below follows the same
     * one-to-one pairing with its own event.
     */
    fun clearContactsErrorResult() {
        _contactsNegativeResultLiveData.call()
    }

    fun clearDocumentsNegativeResultLiveData() {
        _documentsNegativeResultLiveData.call()
    }

    /**
     * Can be called alone to refresh documents, or from the contacts load. The progress dialog is
     * cleared as soon as the result is awaited and before either branch runs, so it goes away on
     * success and on failure alike.
     */
    fun loadDocuments() {
        showProgressDialog()

        launchAtViewModelScope {
            val deferred = async(Dispatchers.IO) {
                gatewayNew.getDocuments()
            }

            val result = deferred.await()
            clearProgressDialog()

            if (result.isSuccess) {
                handleDocumentsData(result)
            } else {
                _documentsNegativeResultLiveData.postValue(result)
            }
        }
    }

    /**
     * Runs the full load once when the view model is created, so the lists start filling without
     * any call from the view.
     */
    init {
        loadContactsAndDocumentsData()
    }

    /**
     * Pass false to refetch only contacts. The repository call runs on the IO dispatcher, and its
     * result is awaited before documents are requested or any card list is built.
     */
    fun loadContactsAndDocumentsData(isDocumentsAlsoLoad: Boolean = true) {
        showProgressDialog()

        launchAtViewModelScope {
            val deferred = async(Dispatchers.IO) {
                supportRepository.getOrLoadContactsInfo()
            }

            val result = deferred.await()

            // Documents are requested only after the contacts result arrives, so the two loads run
            // one after the other. The progress dialog shown above is cleared by loadDocuments
            // when documents are loaded, otherwise here.
            if (isDocumentsAlsoLoad)
                loadDocuments()
            else
                clearProgressDialog()

            // On success only result.data is passed on, so a success whose data is null still
            // reaches handleContactsData and empties both card lists.
            if (result.isSuccess) {
                handleContactsData(result.data)
            } else {
                _contactsNegativeResultLiveData.postValue(result)
            }
        }
    }

    private fun handleContactsData(result: Contacts?) {
        initSupportContacts(result)
        initSocialContacts(result)
    }

    private fun handleDocumentsData(result: NetworkResultNew<Files>?) {
        // A null at any step, whether the result, its data or the files list, falls back to an
        // empty list.
        val documentList = result?.data?.files ?: emptyList()
        documentCardItems.postValue(documentList)
    }

    /**
     * Cards are added in a fixed order: phone, email, Messenger, Telegram, WhatsApp, address. A
     * null or blank value skips its card; for example, with a blank displayPhone and a set email,
     * the list starts with the email card. When socialLinks is null, the three messenger cards are
     * skipped together.
     */
    private fun initSupportContacts(result: Contacts?) {
        if (result == null) {
            supportCardItems.postValue(emptyList())
            return
        }

        val supportList = mutableListOf<ContactsInnerModel>()

        val phone = result.displayPhone
        if (!phone.isNullOrBlank()) {
            supportList.add(
                ContactsSupportPhone(phone)
            )
        }

        val email = result.email
        if (!email.isNullOrBlank()) {
            supportList.add(
                ContactsSupportEmail(email)
            )
        }

        val facebook = result.socialLinks?.facebookMessenger
        if (!facebook.isNullOrBlank()) {
            supportList.add(
                ContactsSupportFacebook(facebook)
            )
        }

        val telegram = result.socialLinks?.telegram
        if (!telegram.isNullOrBlank()) {
            supportList.add(
                ContactsSupportTelegram(telegram)
            )
        }

        val whatsApp = result.socialLinks?.whatsapp
        if (!whatsApp.isNullOrBlank()) {
            supportList.add(
                ContactsSupportWhatsApp(whatsApp)
            )
        }

        // The address card appears only when the helper returns a non-null pair for officesMap;
        // null leaves it out.
        val address = ContactsUtils.getAddressPairFromOffices(result.officesMap)
        if (address != null) {
            supportList.add(
                ContactsSupportAddress(address)
            )
        }

        supportCardItems.postValue(supportList)
    }

    /**
     * Uses the same filtering as initSupportContacts, in the order Facebook, VK, YouTube, Twitter,
     * Instagram. A null socialLinks gives an empty list, which is still posted.
     */
    private fun initSocialContacts(result: Contacts?) {
        if (result == null) {
            socialCardItems.postValue(emptyList())
            return
        }

        val socialList = mutableListOf<ContactsInnerModel>()

        val facebook = result.socialLinks?.facebook
        if (!facebook.isNullOrBlank()) {
            socialList.add(
                ContactsSocialFacebook(facebook)
            )
        }

        val vk = result.socialLinks?.vk
        if (!vk.isNullOrBlank()) {
            socialList.add(
                ContactsSocialVk(vk)
            )
        }

        val youTube = result.socialLinks?.youtube
        if (!youTube.isNullOrBlank()) {
            socialList.add(
                ContactsSocialYouTube(youTube)
            )
        }

        val twitter = result.socialLinks?.twitter
        if (!twitter.isNullOrBlank()) {
            socialList.add(
                ContactsSocialTwitter(twitter)
            )
        }

        val instagram = result.socialLinks?.instagram
        if (!instagram.isNullOrBlank()) {
            socialList.add(
                ContactsSocialInstagram(instagram)
            )
        }

        socialCardItems.postValue(socialList)
    }

    /**
     * Address, phone, email and Telegram cards each get their own event. Every other card,
     * including Messenger, WhatsApp and all social cards, falls to the generic link event. The
     * Telegram branch must stay above else for Telegram cards to reach their own event.
     */
    fun handleOnContactItemClick(item: ContactsInnerModel) {
        when (item) {
            is ContactsSupportAddress -> startOpenAddressIntent(item)
            is ContactsSupportPhone -> startOpenPhoneIntent(item)
            is ContactsSupportEmail -> startOpenEmailIntent(item)
            is ContactsSupportTelegram -> startOpenTelegramApplicationIntent(item)
            else -> startOpenAnotherApplicationIntent(item)
        }
    }

    fun handleOnDocumentItemClick(file: File) {
        startOpenDocumentIntent(file)
    }

    /**
     * Posts the card's coordinate pair without any check here.
     */
    private fun startOpenAddressIntent(item: ContactsSupportAddress) {
        _openMapsIntent.postValue(item.addressPairCoordinates)
    }

    fun clearOpenAddressIntent() {
        _openMapsIntent.call()
    }

    private fun startOpenPhoneIntent(item: ContactsSupportPhone) {
        _openPhoneIntent.postValue(item.phoneNumber)
    }

    fun clearOpenPhoneIntent() {
        _openPhoneIntent.call()
    }

    private fun startOpenEmailIntent(item: ContactsSupportEmail) {
        _openEmailIntent.postValue(item.email)
    }

    fun clearOpenEmailIntent() {
        _openEmailIntent.call()
    }

    private fun startOpenAnotherApplicationIntent(item: ContactsInnerModel) {
        // Keeps Telegram cards off the generic event, so a Telegram link reaches the view only
        // through openTelegramApplicationIntent.
        if (item is ContactsSupportTelegram) {
            return
        }

        // linkData is read through the base ContactsInnerModel type, so any card type that gets
        // past the guard can be handled here.
        val link = item.linkData

        _openAnotherApplicationIntent.postValue(link)
    }


    fun clearOpenAnotherApplicationIntent() {
        _openAnotherApplicationIntent.call()
    }

    /**
     * Reads the same linkData as the generic path; only the target event differs.
     */
    private fun startOpenTelegramApplicationIntent(item: ContactsSupportTelegram) {
        val link = item.linkData

        _openTelegramApplicationIntent.postValue(link)
    }

    fun clearOpenTelegramApplicationIntent() {
        _openTelegramApplicationIntent.call()
    }

    /**
     * Posts the whole File rather than a link, so the observer receives every field of the tapped
     * document.
     */
    private fun startOpenDocumentIntent(file: File) {
        _openDocumentIntent.postValue(file)
    }

    fun clearOpenDocumentIntent() {
        _openDocumentIntent.call()
    }
}
