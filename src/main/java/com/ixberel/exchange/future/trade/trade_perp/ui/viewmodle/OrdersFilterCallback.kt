/*
 * Callback run with the filter picked in the orders filter dialog. It passes the entity, tab type
 * and fragment to the history view model's applyFilter, then dismisses the dialog held in the ref.
 * Mode 0 treats the view model as PerpHistoryViewModel, and every other mode treats it as
 * SpotHistoryViewModel.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle

import androidx.fragment.app.Fragment
import com.ixberel.exchange.future.common.BaseViewModel
import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotHistoryViewModel
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterFragment
import kotlin.jvm.internal.Ref

class OrdersFilterCallback(
    val viewModel: BaseViewModel,
    val tabType: Int,
    val fragment: Fragment,
    val dialogRef: Ref.ObjectRef<*>,
    val mode: Int
) : Function1<OrdersFilterEntity, Unit>{
    override fun invoke(entity: OrdersFilterEntity) {
        when (mode) {
            // The mode must match the view model's type, or the cast throws ClassCastException
            // before the dialog is dismissed. A null dialogRef.element skips the dismiss.
            0 -> {
                (viewModel as PerpHistoryViewModel).applyFilter(tabType,entity,fragment)
                (dialogRef.element as OrdersFilterFragment?)?.dismissAllowingStateLoss()
            }
            else -> {
                (viewModel as SpotHistoryViewModel).applyFilter(tabType,entity,fragment)
                (dialogRef.element as OrdersFilterFragment?)?.dismissAllowingStateLoss()
            }
        }
        return Unit
    }
}
