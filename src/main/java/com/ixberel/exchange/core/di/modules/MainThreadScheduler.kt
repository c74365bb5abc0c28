/*
 * Dagger qualifier marking the Scheduler binding that delivers on Android's main thread.
 */
package com.ixberel.exchange.core.di.modules

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainThreadScheduler()
