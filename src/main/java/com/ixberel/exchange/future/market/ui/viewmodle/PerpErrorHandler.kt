/*
 * Error callback for the perp stream that disposes the subscription held in the shared Ref, if it
 * is set, then signals that loading ended.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref

internal class PerpErrorHandler(
    val perpDisposable: Ref.ObjectRef<Disposable>,
    val viewModel: FavoListViewModle,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        perpDisposable.element?.dispose()
        viewModel.sendHomeDataLoadEndEvent()
    }
}
