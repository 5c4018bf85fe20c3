/*
 * Fetches help content through GatewayNew once when created and again on each loadHelp call. It
 * exposes both the raw network result and a flat list for the adapter. The call runs on the IO
 * dispatcher inside the base class's coroutine scope, with its progress dialog around it.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.models.help.Help
import io.dalnorio.rightcar.domain.models.inner.faq.FaqItem
import io.dalnorio.rightcar.domain.models.inner.faq.FaqSealedModel
import io.dalnorio.rightcar.domain.models.inner.faq.FaqTitle
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the FAQ (GET api/v1/faq) and shows it as section titles, each followed by its questions.
 */
class FaqViewModel(
    private val gatewayNew: GatewayNew
) : BaseViewModel() {

    private val _faqResultLiveData = MutableLiveData<NetworkResultNew<Help>?>()
    val faqResultLiveData: LiveData<NetworkResultNew<Help>?>
        get() = _faqResultLiveData

    private val _viewedList = MutableLiveData<List<FaqSealedModel>>()
    val viewedList: LiveData<List<FaqSealedModel>>
        get() = _viewedList

    init {
        loadHelp()
    }

    fun loadHelp() {
        showProgressDialog()
        launchAtViewModelScope {
            val result = withContext(Dispatchers.IO) { gatewayNew.getHelp() }
            if (result.isSuccess) {
                // Only a successful result replaces the list, so a failed reload keeps the rows
                // already shown.
                _viewedList.postValue(toFaqList(result.data))
            }
            clearProgressDialog()
            // The result is posted last, after the dialog is closed, for success and failure
            // alike.
            _faqResultLiveData.postValue(result)
        }
    }

    private fun toFaqList(help: Help?): List<FaqSealedModel> {
        val list = mutableListOf<FaqSealedModel>()
        // Null sections and null questions are skipped, and a null title becomes empty; for
        // example, [A(q1, q2), null, B()] gives A, q1, q2, B.
        help?.faq?.filterNotNull()?.forEach { faq ->
            list.add(FaqTitle(faq.title.orEmpty()))
            faq.faqs?.filterNotNull()?.forEach { list.add(FaqItem(it)) }
        }
        return list
    }
}
