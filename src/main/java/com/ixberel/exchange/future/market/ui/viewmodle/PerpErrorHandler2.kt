/*
 * Error callback for the perp stream that disposes whatever subscription the shared Ref holds,
 * skipping it when unset, then reports that loading has ended.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref

internal class PerpErrorHandler2(
    private val perpDisposable: Ref.ObjectRef<Disposable>,
    private val viewModel: FavoListViewModle
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        perpDisposable.element?.dispose()
        viewModel.sendHomeDataLoadEndEvent()
    }
}
