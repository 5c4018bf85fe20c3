package io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.presentation.base.BaseViewModel

/**
 * Keeps the 3-D Secure page address of the current payment, so a recreated view loads the same
 * page again.
 */
class Billing3dsViewModel : BaseViewModel() {

    private val _redirectUrl = MutableLiveData<String>()

    val redirectUrl: LiveData<String>
        get() = _redirectUrl

    /**
     * Only the first address is kept: the page is not restarted when the view is recreated.
     */
    fun setRedirectUrl(url: String) {
        if (_redirectUrl.value == null) {
            _redirectUrl.value = url
        }
    }
}
