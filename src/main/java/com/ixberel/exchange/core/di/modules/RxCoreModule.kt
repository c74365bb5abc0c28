/*
 * Hilt module installed in the singleton component that supplies the two qualified Schedulers:
 * RxJava's I/O scheduler for @IOScheduler and Android's main-thread scheduler for
 * @MainThreadScheduler.
 */
package com.ixberel.exchange.core.di.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

@Module
@InstallIn(SingletonComponent::class)
object RxCoreModule {
    @Provides
    @IOScheduler
    fun provideIOScheduler(): Scheduler = Schedulers.io()

    @Provides
    @MainThreadScheduler
    fun provideMainThreadScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
