/*
 * Zero-argument callback that disposes the held RxJava Disposable, skipping the call when it is
 * already disposed.
 */
package com.ixberel.exchange.future.chart.ui.activity

import io.reactivex.rxjava3.disposables.Disposable

//region ==========instance==========
class ChartActivityUpdateData2OnSuccess2_1_1(val disposable: Disposable): Function0<Unit> {
    override fun invoke() {
        if (!disposable.isDisposed) disposable.dispose()
    }
}
//endregion
