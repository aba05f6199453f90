/*
 * Counts each setValue so that the wrapper made by observeEvent can skip the value already held
 * when it subscribes, which LiveData would otherwise replay to a new observer.
 */
package com.elrovio.beautyfilter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** LiveData whose event observers get only the values set after they start observing. */
class NoStickLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    fun observeEvent(owner: LifecycleOwner, observer: NoStickObserver<T>) {
        // The count at subscription time; the first delivery, a replay of the held value, finds
        // version not above it and is dropped.
        var seen = version
        observe(owner, Observer {
            if (version > seen) {
                seen = version
                observer.handleValue(it)
            }
        })
    }

    interface NoStickObserver<T> {
        fun handleValue(t: T)
    }
}
