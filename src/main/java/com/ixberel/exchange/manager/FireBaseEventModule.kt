/*
 * Supplies one FirSupervisor, built from the application context and MMKVManager, through Hilt's
 * singleton component. It also supplies one FirebaseTracker that wraps that same FirSupervisor.
 */
package com.ixberel.exchange.manager

import android.content.Context
import com.ixberel.exchange.firebaselogevent.FirSupervisor
import com.ixberel.exchange.firebaselogevent.FirebaseTracker
import com.ixberel.exchange.library.mmkv.MMKVManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module in the singleton component; it provides the Firebase event loggers.
 */
@Module
@InstallIn(SingletonComponent::class)
class FireBaseEventModule {
    /**
     * Singleton scope means every injection site receives this same FirSupervisor instance.
     */
    @Provides
    @Singleton
    fun provideFireBaseLogEvent(@ApplicationContext context: Context, mmkvManager: MMKVManager): FirSupervisor =
        FirSupervisor(context, mmkvManager)

    /**
     * Hilt passes in the FirSupervisor from the provider above, so the tracker and direct
     * injectees share it.
     */
    @Provides
    @Singleton
    fun provideFirebaseTracker(firSupervisor: FirSupervisor): FirebaseTracker = FirebaseTracker(firSupervisor)
}
