/*
 * Subscribes this view model to DemoViewModelEvent events from the event manager and delivers them
 * through ioThenMain to DemoViewModel2EventConsumer, which calls handleEvent on this view model.
 * The second argument to subscribe is RxJava's error callback, so stream errors go to
 * BaseViewModelHandleEvent2 rather than to the consumer.
 */
package com.ixberel.exchange.demo.ui.viewmodel

import com.ixberel.exchange.core.di.modules.ioThenMain
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.common.BaseViewModelHandleEvent2
import com.ixberel.exchange.presentation.viewevents.DemoViewModelEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

@HiltViewModel
class DemoViewModel2 @Inject constructor() : BaseViewModel() {

    override fun onViewModelEvents() {
        //自定义事件 这是订阅观察者的方式
        val eventObservable = eventManager.on(
            DemoViewModel::class.java,
            DemoViewModel2::class.java,
            DemoViewModelEvent::class.java
        )

        //回调确保在主线程回调
        val disposable: Disposable = ioThenMain(observableHelper, eventObservable).subscribe(
            DemoViewModel2EventConsumer(this), BaseViewModelHandleEvent2(DemoViewModelEvent::class.java))
        // The subscription is kept in compositeDisposable together with the base view model's
        // other subscriptions instead of being held on its own.
        compositeDisposable.add(disposable)
    }
}
