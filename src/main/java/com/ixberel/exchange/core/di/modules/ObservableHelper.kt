package com.ixberel.exchange.core.di.modules

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Inject

class ObservableHelper @Inject constructor(
    @IOScheduler val ioScheduler: Scheduler,
    @MainThreadScheduler val mainScheduler: Scheduler,
) {

    /**
     * A null lifecycle gives only thread switching and no automatic disposal. A null event binds
     * until destroy. Otherwise it binds until the given event.
     */
    fun lifecycleTransformer(
        lifecycle: LifecycleOwner?,
        event: Lifecycle.Event? = null
    ): ObservableTransformer<Any, Any> {
        return when {
            // Logged so that a stream left unbound to any lifecycle can be spotted.
            lifecycle == null -> {
                Log.w("Orangex", "lifecycle is null")
                SchedulerTransformer(this)
            }
            event == null -> lifecycle.bindUntilDestroy().transformer()
            else -> lifecycle.bindUntilEvent(event).transformer()
        }
    }

}
