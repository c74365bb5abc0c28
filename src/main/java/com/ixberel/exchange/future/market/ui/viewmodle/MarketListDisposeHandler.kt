/*
 * Runs after a market-list stream step and, depending on kind, refreshes the view model's adapter,
 * disposes the subscription held in disposableRef and tells the view model that loading has
 * finished. The Ref.ObjectRef is read only when invoke runs, so a Disposable stored in it after
 * construction is still the one disposed. Where a kind refreshes the adapter, that refresh always
 * comes before the dispose, and the finish-loading call always comes last.
 */
package com.ixberel.exchange.future.market.ui.viewmodle

import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref

// Refreshes the market list and disposes the pending subscription; the behaviour is picked by kind.
class MarketListDisposeHandler(val vm: MarketListVm, val disposableRef: Ref.ObjectRef<Disposable?>, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Same fields with the first two arguments swapped; it only forwards to the primary
     * constructor.
     */
    constructor(disposableRef: Ref.ObjectRef<Disposable?>, vm: MarketListVm, kind: Int) : this(vm, disposableRef, kind)

    /**
     * The argument is ignored and Unit is returned. If the ref is still null, no dispose happens
     * but the other steps still run.
     */
    override fun invoke(it: Any?): Any? {
        // Kinds 0, 4 and 6 skip the adapter refresh. Kinds 2 and 3 skip the finish-loading call.
        // Kinds 1, 5 and any other value do all three steps.
        when(kind) {
            0 -> {
                disposableRef.element?.dispose()
                vm.notifyDataFinishLoading()
            }
            1 -> {
                vm.adapter.notifyDataSetChanged()
                disposableRef.element?.dispose()
                vm.notifyDataFinishLoading()
            }
            2 -> {
                vm.adapter.notifyDataSetChanged()
                disposableRef.element?.dispose()
            }
            3 -> {
                vm.adapter.notifyDataSetChanged()
                disposableRef.element?.dispose()
            }
            4 -> {
                disposableRef.element?.dispose()
                vm.notifyDataFinishLoading()
            }
            5 -> {
                vm.adapter.notifyDataSetChanged()
                disposableRef.element?.dispose()
                vm.notifyDataFinishLoading()
            }
            6 -> {
                disposableRef.element?.dispose()
                vm.notifyDataFinishLoading()
            }
            else -> {
                vm.adapter.notifyDataSetChanged()
                disposableRef.element?.dispose()
                vm.notifyDataFinishLoading()
            }
        }
        return Unit
    }
}
