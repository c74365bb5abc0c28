package com.ixberel.exchange.future.common

/** Error consumer of a view model's event subscription: logs a failure while handling an event of the given class. */
typealias EventTypeFilter<T> = com.ixberel.exchange.baseConfig.HandleEventErrorHandler<T>
