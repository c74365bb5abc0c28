/*
 * LiveData that hands each setValue to one delivery: setValue raises a shared pending flag and the
 * first wrapped observer callback to see it clears it.
 */
package com.ixberel.exchange.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 仅发送一次事件
 */
class SingleLiveEvent<T> : MutableLiveData<T?>() {
    val pending = AtomicBoolean(false)
    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
