/*
 * In-process event bus. postEvent pushes into one PublishSubject, and each observe call returns
 * that stream filtered by sender class, target and event type. The subject keeps no history, so
 * subscribers see only events posted after they subscribe. Two allow-listed marker classes let an
 * observer widen the sender or target check.
 */
package com.ixberel.exchange.core.event

import javax.inject.Inject
import com.ixberel.exchange.core.network.entity.ArchitectureLoadingAnyFromClass
import com.ixberel.exchange.core.network.entity.ArchitectureLoadingAnyToClass
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Singleton

@Singleton
class EventManager @Inject constructor() {
    companion object {
        /**
         * from class全局事件
         */
        private val fromClassAllowList =
            listOf(ArchitectureLoadingAnyFromClass::class.java.name)

        /**
         * to class全局事件
         */
        private val toClassAllowList =
            listOf(ArchitectureLoadingAnyToClass::class.java.name)
    }

    private val subject = PublishSubject.create<Event>()

    fun observeEvents(fromClass: Class<*>, toClass: Class<*>,eventClass: Class<out Event>): Observable<Event> {
        return filterEvents(eventClass,fromClass.name, toClass.name)
    }
    /** observeEvents typed to the event class asked for. */
    fun <E : Event> observeEvent(fromClass: Class<*>, toClass: Class<*>, eventClass: Class<E>): Observable<E> = observeEvents(fromClass, toClass, eventClass).map { eventClass.cast(it)!! }

    fun filterEvents(eventClass:Class<out Event>, fromClassName: String, toClassName: String?): Observable<Event> {
        return subject.filter {
            // Passes when the event's sender class name equals fromClassName. It also passes when
            // fromClassName is the allow-listed ArchitectureLoadingAnyFromClass, which accepts
            // every sender.
            fromClassName == it.getFromClass()?.name || fromClassAllowList.contains(fromClassName)
        }.filter {
            ((toClassName == null || it.getTarget() == null || toClassName == it.getTarget()) || toClassAllowList.contains(
                toClassName
            ))
        }.filter {
            eventClass.isInstance(it)
        }.map {
            it
        }
    }

    fun postEvent(event: Event) = subject.onNext(event)
    /** observeEvents in the older call form; without a receiver class every target passes. */
    fun onEvent(fromClass: Class<*>, toClass: Class<*>? = null, data: Class<out Event>) = filterEvents(data, fromClass.name, toClass?.name)
}
