/*
 * Copies the stored booking start date into a LiveData the UI can read. The use case Flow is
 * turned into LiveData once. That LiveData is observed forever from init, and the observer posts
 * only values that differ from the current one. onCleared removes the same observer, so the source
 * stops feeding a cleared view model. bookingDateStartFlow exposes the raw Flow for callers that
 * collect it directly.
 */
package io.dalnorio.rightcar.presentation.viewmodels.booking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.usecases.BookingPrefsUseCase
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class BookingPrefsViewModel(
    private val bookingPrefsUseCase: BookingPrefsUseCase
) : BaseViewModel() {

    val bookingDateStartFlow: Flow<String> = bookingPrefsUseCase.bookingDateStart

    private val _bookingDateStart = MutableLiveData<String>()
    val bookingDateStart: MutableLiveData<String>
        get() = _bookingDateStart

    // Same LiveData instance is used to add and to remove the observer
    private val bookingDateStartLiveData = bookingPrefsUseCase.bookingDateStart.asLiveData()

    private fun initObservers() {
        // observeForever has no lifecycle owner, so the observer must be removed by hand in
        // onCleared.
        bookingDateStartLiveData.observeForever(observerBookingDate)
    }

    private val observerBookingDate = Observer<String> { newBookingDateStart ->
        if (newBookingDateStart != _bookingDateStart.value) {
            _bookingDateStart.postValue(newBookingDateStart)
        }
    }

    /**
     * Must stay below the observer and LiveData properties: initializers run in declaration order,
     * so moving this block higher would register an observer that is still null.
     */
    init {
        Timber.e("BookingPrefsViewModel init")
        initObservers()
    }

    private fun clearObservers() {
       bookingDateStartLiveData.removeObserver(observerBookingDate)
    }

    override fun onCleared() {
        clearObservers()
        super.onCleared()
    }
}
