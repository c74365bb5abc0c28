/*
 * Builds RxJava ObservableTransformers that run an Observable's subscription on the injected I/O
 * scheduler and deliver its emissions on the main or I/O scheduler. Some of them also end the
 * stream at a lifecycle event through RxLifecycle. Scheduler choice is delegated to
 * SchedulerTransformer, and the lifecycle binding is composed after it. Transformers are built
 * untyped and cast to the caller's T, which works because they only change threading and
 * completion, not the items.
 */
package com.ixberel.exchange.core.di.modules

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import com.trello.rxlifecycle4.LifecycleTransformer
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Scheduler
import javax.inject.Inject

class ObservableHelper @Inject constructor(
    @IOScheduler val ioScheduler: Scheduler,
    @MainThreadScheduler val mainScheduler: Scheduler,
) {

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> lifecycleTransformer(
        lifecycle: LifecycleOwner?,
        event: Lifecycle.Event? = null
    ): ObservableTransformer<T, T> {
        // A null owner gets scheduling with no lifecycle binding. An owner with no event has its
        // stream ended at ON_DESTROY, and otherwise the stream ends at the given event.
        return when {
            lifecycle == null -> {
                Log.w("Orangex", "lifecycle is null")
                SchedulerTransformer(this)
            }
            event == null -> lifecycle.bindUntilDestroy().transformer()
            else -> lifecycle.bindUntilEvent(event).transformer()
        } as ObservableTransformer<T, T>
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> applyIOThenMainScheduler() = SchedulerTransformer(this) as ObservableTransformer<T, T>
    /**
     * Mode 1 keeps both subscription and emissions on the I/O scheduler, for chains that stay off
     * the main thread.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> applyIOScheduler() = SchedulerTransformer(this, 1) as ObservableTransformer<T, T>

    private fun LifecycleOwner.bindUntilDestroy() = bindUntilEvent(Lifecycle.Event.ON_DESTROY)
    private fun LifecycleOwner.bindUntilEvent(event: Lifecycle.Event) = AndroidLifecycle.createLifecycleProvider(this).bindUntilEvent<Any>(event)
    // Subscribes on io and observes on main, then ends the stream at the lifecycle event.
    private fun LifecycleTransformer<Any>.transformer() = ObservableTransformer<Any, Any> { it.compose(SchedulerTransformer(this@ObservableHelper)).compose(this) }

}
