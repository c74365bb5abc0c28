/*
 * Polls the host configuration and hands it to the URL manager while this started service runs.
 * onCreate schedules a GetBaseUrlTask on the shared file-level timer, first at once and then every
 * 2000 ms. Each run subscribes to the host source on the io scheduler and, on the main thread,
 * passes any non-null host to the URL manager. The service offers no binding. Polling stops when
 * onDestroy cancels the task, or when a background memory trim cancels the whole timer.
 */
package com.ixberel.exchange.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.ixberel.exchange.core.network.utils.UrlManager
import com.ixberel.exchange.future.common.appConfig.data.repository.PublicConfigDataStore
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.FileDescriptor
import java.io.PrintWriter
import java.util.TimerTask
import javax.inject.Inject
import com.ixberel.exchange.future.common.appConfig.data.entity.HostBean

@AndroidEntryPoint
class AppConfigService : Hilt_AppConfigService() {

    @Inject
    lateinit var mPublicConfigDataStore: PublicConfigDataStore


    @Inject
    lateinit var mUrlManager: UrlManager
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    inner class GetBaseUrlTask : TimerTask() {
        override fun run() {
            // Declared before assignment so the callback can dispose the very subscription it
            // belongs to; the null-safe call covers the case where it is still unassigned.
            var current: Disposable? = null
            current =
                mPublicConfigDataStore.getHosts().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { hostBean: HostBean ->
                        hostBean.host?.host?.let {
                            mUrlManager.setBaseUrl(it)
                        }
                        // Disposing after the first emission means one run applies at most one
                        // host. Each timer run disposes only its own subscription.
                        current?.dispose()
                    }
        }
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        // START_STICKY asks the system to recreate the service after it is killed, and the
        // recreated service may then receive a null intent.
        return START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        baseUrlTask = GetBaseUrlTask()
        // The first run is immediate, then one every 2000 ms on the shared timer's thread, until
        // this service is destroyed or that timer is cancelled.
        timer.schedule(baseUrlTask, 0L, 2000L)
    }

    override fun onDestroy() {
        // Stops only this service's task; the shared timer thread lives on.
        baseUrlTask?.cancel()
        super.onDestroy()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    override fun dump(
        fileDescriptor: FileDescriptor,
        printWriter: PrintWriter,
        strings: Array<out String>
    ) {
        super.dump(fileDescriptor, printWriter, strings)
    }


    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        when (level) {
            TRIM_MEMORY_BACKGROUND, TRIM_MEMORY_UI_HIDDEN/* 已经切换到后台 */ -> {
                clearConfigCache()
            }
        }
    }

    private fun clearConfigCache() {
        // Cancels the shared timer itself, which drops every task scheduled on it, not only this
        // service's.
        timer.cancel()
    }

}
