/*
 * Filter and error-handler pieces for an RxJava event stream. HandleEventFilter passes an event
 * only when it is an instance of eventClass. HandleEventErrorHandler logs a handler's failure with
 * the event class name and prints its stack trace. The subclasses below each add nothing but
 * another name for the same behaviour.
 */
package com.ixberel.exchange.baseConfig

import com.ixberel.exchange.base.util.LogUtil
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate

/** Lets through only the events of one class, for the screen (owner) that observes them. */
open class HandleEventFilter<T>(val owner: Any?, private val eventClass: Class<T>) : Predicate<Any> {
    /**
     * isInstance also accepts subclasses of eventClass; owner is kept on the filter but plays no
     * part in the test.
     */
    override fun test(t: Any): Boolean = eventClass.isInstance(t)
}

class EventClassFilter<T>(owner: Any?, eventClass: Class<T>) : HandleEventFilter<T>(owner, eventClass)
class ActivityEventFilter<T>(owner: Any?, eventClass: Class<T>) : HandleEventFilter<T>(owner, eventClass)
class EventFilter<T>(owner: Any?, eventClass: Class<T>) : HandleEventFilter<T>(owner, eventClass)
class HandleEvent1<T>(owner: Any?, eventClass: Class<T>) : HandleEventFilter<T>(owner, eventClass)

/** Logs a failure raised while a screen handled an event of eventClass. */
open class HandleEventErrorHandler<T>(private val eventClass: Class<T>) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // The message goes to LogUtil under the EventManager tag, while the stack trace goes
        // through printStackTrace and not through that log.
        LogUtil.logInfo("EventManager", "Handle Event Error!!! Event:${eventClass.name}, error message:${t.message}, stack trace:")
        t.printStackTrace()
    }
}

class EventErrorHandler<T>(eventClass: Class<T>) : HandleEventErrorHandler<T>(eventClass)
class HandleEventError<T>(eventClass: Class<T>) : HandleEventErrorHandler<T>(eventClass)
class HandleEvent3<T>(eventClass: Class<T>) : HandleEventErrorHandler<T>(eventClass)
/**
 * The cast only lets a Class of any type be passed; accept reads just its name, so the erased type
 * has no effect.
 */
@Suppress("UNCHECKED_CAST")
class HandleEventErrorConsumer(eventClass: Class<out Any>) : HandleEventErrorHandler<Any>(eventClass as Class<Any>)
