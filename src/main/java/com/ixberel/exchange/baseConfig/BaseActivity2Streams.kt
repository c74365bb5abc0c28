package com.ixberel.exchange.baseConfig

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.core.event.Event
import io.reactivex.rxjava3.core.Observable

/** Drops a stream's events while the activity lists [eventClass] among its ignored events. */
fun dropIgnoredEvents(activity: BaseActivity2, eventClass: Class<*>, events: Observable<Event>): Observable<Event> =
    events.filter(BaseActivity2.IgnoredEventFilter(activity, eventClass))

/** Binds a stream to [owner] until [event] (null: until destroy), with the activity's ObservableHelper. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> bindActivityEvents(activity: BaseActivity2, owner: LifecycleOwner, event: Lifecycle.Event?, events: Observable<T>): Observable<T> =
    events.compose(activity.mObservableHelper.lifecycleTransformer(owner, event)) as Observable<T>

// The names the screens give the filter and error handler of the streams they build on BaseActivity2.
class BaseActivity2HandleEvent1<T>(owner: Any?, eventClass: Class<T>) : HandleEventFilter<T>(owner, eventClass)
class BaseActivity2HandleEventFilter<T>(owner: Any?, eventClass: Class<T>) : HandleEventFilter<T>(owner, eventClass)
class BaseActivity2EventFilter<T>(owner: Any?, eventClass: Class<T>) : HandleEventFilter<T>(owner, eventClass)
class BaseActivity2HandleEvent3<T>(eventClass: Class<T>) : HandleEventErrorHandler<T>(eventClass)
class BaseActivity2HandleEventErrorHandler<T>(eventClass: Class<T>) : HandleEventErrorHandler<T>(eventClass)
class BaseActivity2EventErrorHandler<T>(eventClass: Class<T>) : HandleEventErrorHandler<T>(eventClass)
class BaseActivity2HandleEventError<T>(eventClass: Class<T>) : HandleEventErrorHandler<T>(eventClass)
