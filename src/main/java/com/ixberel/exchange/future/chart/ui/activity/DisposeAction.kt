/*
 * Disposes the wrapped subscription when invoked; calling it again after disposal does nothing.
 */
package com.ixberel.exchange.future.chart.ui.activity

import io.reactivex.rxjava3.disposables.Disposable

class DisposeAction(private val disposable: Disposable) : () -> Unit {
    override fun invoke() {
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
    }
}
