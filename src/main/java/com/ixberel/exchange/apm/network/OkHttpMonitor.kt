/*
 * Periodically counts live threads grouped by name and logs an event whenever the OkHttp
 * Dispatcher thread count reaches a new high. Each call to getAndReportHttpMaxRequests cancels the
 * previous schedule, and maxRequestCount persists across calls, so only counts above every earlier
 * peak are reported.
 */
package com.ixberel.exchange.apm.network

import com.ixberel.exchange.firebaselogevent.FirSupervisor
import com.ixberel.exchange.sensors.HttpMaxRequestsInfo
import com.ixberel.exchange.sensors.SensorsEventName

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

@Singleton
class OkHttpMonitor(private val firSupervisor: FirSupervisor) {
    private var disposable: Disposable? = null
    private var maxRequestCount = 0

    fun getAndReportHttpMaxRequests(spanSecond: Int) {
        // A spanSecond of zero or less only cancels the running schedule.
        disposable?.dispose()
        if (spanSecond > 0) {
            // Int times Long gives Long milliseconds, so a spanSecond of 5 becomes 5000.
            disposable = Observable.interval(
                spanSecond * 1000.toLong(),
                TimeUnit.MILLISECONDS
            )
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // This takes a snapshot of all live threads at each tick.
                    val threadStackMaps = Thread.getAllStackTraces()
                    // 去掉线程名末尾的编号，按名称分类计数
                    val stackCount = mutableMapOf<String, Int>()
                    threadStackMaps.iterator().forEach {
                        val threadName = it.key.name
                        val elements = threadName.split("-")
                        // A trailing numeric segment is treated as an instance number, so
                        // pool-2-thread-5 becomes the key pool-2-thread, while main stays main.
                        val isCronNum = elements[elements.size - 1].toBigDecimalOrNull() != null
                        val key = if (isCronNum) {
                            elements.subList(0, elements.size - 1).joinToString("-")
                        } else {
                            threadName
                        }
                        if (stackCount.containsKey(key)) {
                            stackCount[key] = (stackCount[key] ?: 0) + 1
                        } else {
                            stackCount[key] = 1
                        }
                    }
                    stackCount.iterator().forEach {
                        // Comparing against the stored peak means equal or lower counts log
                        // nothing.
                        if (it.key == "OkHttp Dispatcher" && it.value > maxRequestCount) {
                            maxRequestCount = it.value
                            firSupervisor.logEvent(
                                SensorsEventName.HTTP_MAX_REQUESTS, HttpMaxRequestsInfo(
                                    maxRequestCount
                                )
                            )
                        }
                    }
                }
        }
    }


}
