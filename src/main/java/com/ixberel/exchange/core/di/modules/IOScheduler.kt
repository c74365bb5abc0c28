/*
 * Dagger qualifier marking the Scheduler binding used for background I/O work.
 */
package com.ixberel.exchange.core.di.modules

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IOScheduler()
