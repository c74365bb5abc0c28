/*
 * Base for view models that run single-response network calls on coroutines and receive app events
 * through RxJava. Once injected, the context method calls onViewModelEvents, where subclasses
 * subscribe event streams through the handleEvent overloads. Those subscriptions go into
 * compositeDisposable and end in onCleared. Each delivered event passes through
 * handleEvent(event), which may call onRefresh before forwarding to onEvent. The result of request
 * reaches either the data listener or, on a response error or a thrown exception, handleError and
 * then em.
 */
package com.ixberel.exchange.future.common

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixberel.exchange.base.util.LogUtil
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.core.event.Event
import com.ixberel.exchange.core.event.EventManager
import com.ixberel.exchange.core.network.entity.RequestError
import com.ixberel.exchange.core.network.entity.WebRequestResponse
import com.ixberel.exchange.core.utils.ApiConsts
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.firebaselogevent.FirSupervisor
import com.ixberel.exchange.presentation.viewevents.DemoViewModelEvent
import com.ixberel.exchange.presentation.viewevents.RefreshEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import javax.inject.Inject

abstract class BaseViewModel : BaseViewModelFields() {
    @Inject lateinit var eventManager: EventManager
    @Inject lateinit var observableHelper: ObservableHelper
    @Inject lateinit var mFireBase: FirSupervisor
    /** Injected after the fields above: sets the application context, then subscribes the view model's events. */
    @Inject fun context(@ApplicationContext context: Context) {
        this.context = context
        appContext = context
        onViewModelEvents()
    }
    /**
     * Must be assigned before handleError runs with an error, since handleError reads it and a
     * lateinit read before assignment throws.
     */
    lateinit var em: ExceptionManager
    /**
     * Shared by subscribeEvents, onCleared and dispose; once disposed, RxJava disposes anything
     * added later at once, so subscriptions made after dispose() deliver nothing.
     */
    protected val compositeDisposable: CompositeDisposable = CompositeDisposable()
    fun postEvent(event: Event) = eventManager.postEvent(event)

    /**
     * Does nothing when both error and throwable are null; otherwise passes both to em, whose
     * lambda forwards each code it reports to onRequestErrorCallback, if one is given.
     */
    fun handleError(
        error: RequestError? = null,
        throwable: Throwable? = null,
        consts: ApiConsts?,
        onRequestErrorCallback: ((errorCode: Any?) -> Unit)?
    ) {
        if (error != null || throwable != null) {
            em.handleException(
                t = throwable,
                requestError = error,
                apiConsts = consts,
            ) { code -> onRequestErrorCallback?.invoke(code) }
        }
    }


    /**
     * Takes only the first WebRequestResponse of the receiver on backgroundDispatcher, then on
     * callbackDispatcher calls onDataListener with result when error is null, or handleError
     * otherwise; viewModelScope cancels the work when the view model is cleared.
     */
    fun Observable<WebRequestResponse<Any>>.request(
        backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
        callbackDispatcher: CoroutineDispatcher = Dispatchers.Main,
        errorType: ApiConsts? = null,
        onRequestErrorCallback: ((errorCode: Any?) -> Unit)? = null,
        onDataListener: ((result: Any?) -> Unit)
    ) {
        viewModelScope.launch {
            try {
                val webRequestResponse = withContext(backgroundDispatcher) {
                    // firstOrError turns a source that completes without emitting into a
                    // NoSuchElementException, so it ends in the catch block rather than waiting
                    // forever.
                    this@request.firstOrError().await()
                }
                if (webRequestResponse.error != null) {
                    withContext(callbackDispatcher) {
                        handleError(
                            error = webRequestResponse.error,
                            consts = errorType,
                            onRequestErrorCallback = onRequestErrorCallback
                        )
                    }
                } else {
                    withContext(callbackDispatcher) {
                        onDataListener.invoke(webRequestResponse.result)
                    }
                }
            } catch (th: Throwable) {
                // The try also covers onDataListener, so an exception thrown by the listener is
                // logged here and reported through handleError like a network failure.
                LogUtil.logError("BaseViewModel request", th)
                withContext(callbackDispatcher) {
                    handleError(
                        throwable = th, consts = errorType, onRequestErrorCallback = onRequestErrorCallback
                    )
                }
            }
        }
    }

    /**
     * A RefreshEvent with autoRefresh true calls onRefresh first; every event, of any type, then
     * reaches onEvent.
     */
    fun handleEvent(event: Event) {
        if (event is DemoViewModelEvent) {
            println("====================log demo string:${event.demoString}")
        } else if (event is RefreshEvent && event.autoRefresh) {
            onRefresh()
        }
        onEvent(event)
    }

    /** Hook where a view model subscribes the events sent to it; runs once its fields are injected. */
    open fun onViewModelEvents() {}

    open fun onRefresh() {

    }

    open fun onStart() {

    }

    open fun onEvent(event: Event) {

    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    fun dispose() = compositeDisposable.dispose()

    /** Hands each event of [events] to handleEvent until this view model is cleared. */
    fun subscribeEvents(events: Observable<out Event>, eventType: Class<*>) =
        compositeDisposable.add(events.subscribe(HandleEventConsumer<Event> { handleEvent(it) }, HandleEventErrorConsumer<Event>(eventType)))

    /**
     * E's class is used only to label errors logged by HandleEventErrorConsumer.
     */
    inline fun <reified E : Event> handleEvent(events: Observable<E>) = subscribeEvents(events, E::class.java)

    /** Events of type E sent by [from] to [to] (default: this view model). */
    inline fun <reified E : Event> handleEvent(from: Class<*>, to: Class<*> = javaClass) =
        handleEvent(eventManager.observeEvent(from, to, E::class.java))

    /**
     * Keeps only items of type E and hands them to handleEvent(event); the returned Disposable
     * belongs to the caller, not to compositeDisposable.
     */
    inline fun <reified E : Event> Observable<out Event>.handleEvent() =
        filter { it is E }.subscribe(HandleEventConsumer<E> { handleEvent(it) }, HandleEventErrorConsumer<E>(E::class.java))

    /**
     * If the listener throws, RxJava ends the subscription and passes the exception to the error
     * consumer.
     */
    class HandleEventConsumer<T>(private val listener: (event: Event) -> Unit) : Consumer<Any> {

        @Throws(Exception::class)
        override fun accept(t: Any) {
            listener.invoke(t as Event)
        }
    }

    /**
     * Only logs; once it runs, the stream has terminated, so this subscription delivers no further
     * events.
     */
    class HandleEventErrorConsumer<T>(private val eventType: Class<*>) : Consumer<Any> {
        @Throws(Exception::class)
        override fun accept(t: Any) {
            val throwable = t as Throwable
            LogUtil.logInfo(
                "Event Manager",
                "Handle Event Error!!! Event:${eventType.name}, error message:${throwable.message}, stack trace:"
            )
            throwable.printStackTrace()
        }

    }
}
