/*
 * Handles one kind of callback for the closed-position list fragment, picked by the actionId given
 * at construction. A logout event or a Boolean clears the list's orders. A Trade either posts a
 * coupon-fee dialog event tagged with the fragment's instrument kind, or shows a fixed fee-coupon
 * notice. Any other id applies an orders filter through the history view model. Each branch casts
 * the incoming value to the type it expects, so a value of another type throws ClassCastException,
 * and every branch returns Unit.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.R
import com.ixberel.exchange.future.trade.trade_perp.ui.viewmodle.PerpHistoryViewModel
import com.ixberel.exchange.netWork.longNetWork.responseEntity.Trade
import com.ixberel.exchange.presentation.viewevents.APPLogoutEvent
import com.ixberel.exchange.presentation.viewevents.CouponFeeDialogEvent
import com.ixberel.exchange.utils.StringsManager
import com.ixberel.exchange.widget.popwindows.entity.DialogShowEntity
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity

/**
 * actionId is fixed for the life of the instance. Ids 0 to 3 have their own branches, and every
 * other id, negative ones included, falls into the filter branch.
 */
class PerpClosedListCallback(
    val fragment: PerpetualClosedPositionListFragment,
    val actionId: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (actionId) {
            0 -> {
                // The value is cast only to check its type. Nothing from the logout event is read.
                value as APPLogoutEvent
                PerpetualClosedPositionListFragment.defaultIndex
                fragment.clearOrders()
                return Unit
            }

            1 -> {
                val condition = value as Trade;
                PerpetualClosedPositionListFragment.defaultIndex
                val evt = CouponFeeDialogEvent(
                    fragment.javaClass, PerpetualClosedPositionListFragment::class.java.name,
                    condition
                )
                val kind = fragment.instrumentKind
                // The kind is set on the event after construction so that it travels with the
                // event when it is posted.
                evt.kind = kind
                fragment.eventManager.postEvent(evt)
                return Unit
            }

            2 -> {
                // The Trade is only type-checked. The dialog shows the same title and notice for
                // every trade.
                value as Trade;
                PerpetualClosedPositionListFragment.defaultIndex
                fragment.showDialog(DialogShowEntity(
                    StringsManager.getOnlineString(
                        fragment.stringsManager, fragment.context, R.string.common_title_feeCoupon, 4
                    ),
                    StringsManager.getOnlineString(
                        fragment.stringsManager, fragment.context, R.string.common_notice_deductionFees, 4
                    )
                ), null)
                return Unit
            }

            3 -> {
                value as Boolean;
                PerpetualClosedPositionListFragment.defaultIndex
                fragment.clearOrders()
                return Unit
            }

            else -> {
                val condition = value as OrdersFilterEntity
                PerpetualClosedPositionListFragment.defaultIndex
                // Reading the lazy's value creates the view model on first access. The cast throws
                // if the lazy holds another view model type.
                val vm = fragment.viewModelLazy.value as PerpHistoryViewModel
                vm.applyFilter(2, condition, fragment)
                return Unit
            }
        }
    }
}
