package com.ixberel.exchange.future.common

import com.ixberel.exchange.baseConfig.HandleEventErrorHandler

// Names the view models here use for the event-error logger of baseConfig.
typealias HandleEventErrorConsumer = com.ixberel.exchange.baseConfig.HandleEventErrorConsumer
typealias EventTypeHandler<T> = HandleEventErrorHandler<T>
typealias BaseViewModelHandleEvent2<T> = HandleEventErrorHandler<T>
