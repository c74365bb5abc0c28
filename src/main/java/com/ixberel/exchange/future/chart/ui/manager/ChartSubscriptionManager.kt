/*
 * Supplies the chart screen's update streams. subscribePositions reports cached perpetual open
 * orders once, then forwards each user-status or profile event on the main thread.
 * setupCopySubscriptions runs a task on a timer, but only when a copy key exists. Callers must
 * dispose the returned Disposables to stop delivery.
 */
package com.ixberel.exchange.future.chart.ui.manager

import androidx.lifecycle.LifecycleOwner
import com.ixberel.exchange.common.ins.entity.Instrument
import com.ixberel.exchange.core.di.modules.ObservableHelper
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoAct
import com.ixberel.exchange.future.chart.ui.activity.ChartInfoActCallback
import com.ixberel.exchange.future.common.appConfig.data.repository.UserAccountDataStore
import com.ixberel.exchange.netWork.longNetWork.responseEntity.OrderSumBean
import dagger.hilt.android.scopes.ActivityScoped
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@ActivityScoped
class ChartSubscriptionManager @Inject constructor(
    helper: ObservableHelper,
    val userAccountStore: UserAccountDataStore
) {

    fun subscribePositions(
        owner: LifecycleOwner,
        instrument: Instrument?,
        callback: ChartInfoActCallback?,
        action: (Any?) -> Unit
    ): Disposable {
        val userManager = userAccountStore.userManager
        // When there is no "perpetual" entry, data is null and the callback receives null.
        val data = userManager.mUserOrders["perpetual"] as OrderSumBean?

        // 先用缓存中的挂单数据回调一次
        callback?.invoke(data?.getOpenOrder(instrument?.instrumentKey))
        // If either subject fails, the empty onError ends delivery quietly.
        return Observable.merge(
            userManager.statusSubject,
            userManager.getUserProfileDataStore().eventSubject
        ).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onError = {},
            onNext = {
                action.invoke(it)
            }
        )
    }

    companion object {
        fun setupCopySubscriptions(act: ChartInfoAct, copyKey: String?, task: () -> Unit): Disposable {
            // Ticks arrive at 0, 2 and 4 seconds and so on, so the one-second throttle lets each
            // one through. A null copyKey blocks them all.
            return Observable.interval(0, 2, TimeUnit.SECONDS)
                .filter(CopyKeyPredicate<Long>(copyKey))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { task.invoke() }
        }
    }

}
