/*
 * LiveData for one-shot events. Each setValue marks a value as pending, and the wrapped observer
 * delivers it only if it manages to clear that flag. A value therefore reaches the observer once
 * and is not replayed when an observer subscribes again.
 */
package io.dalnorio.rightcar.presentation.base

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

class SingleLiveEvent<T> : MutableLiveData<T>() {
    // Set on each new value and cleared once delivered, so a value reaches the observer only once
    private val pending = AtomicBoolean(false)
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Observers share the single flag, so whichever observer clears it first receives the
        // value and the others see nothing.
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner, { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /**
     * Sends an event with no payload; it goes through setValue, so it must run on the main thread.
     */
    fun call() {
        value = null
    }
}
