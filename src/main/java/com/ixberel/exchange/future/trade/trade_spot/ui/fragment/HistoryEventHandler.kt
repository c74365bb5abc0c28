package com.ixberel.exchange.future.trade.trade_spot.ui.fragment

import com.ixberel.exchange.future.trade.trade_spot.ui.viewmodel.SpotHistoryViewModel
import com.ixberel.exchange.presentation.viewevents.APPLogoutEvent
import com.ixberel.exchange.widget.popwindows.filterorder.OrdersFilterEntity

/**
 * The type selects how the payload is read. With 0 it is the account info (not read), with 1 an
 * APPLogoutEvent, and otherwise an OrdersFilterEntity.
 */
class HistoryEventHandler(
    private val fragment: SpotTradeListHistoryFragment,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
       when(type){
           0 ->{
                fragment.refreshList(false)
           }
           1 ->{
               val  event =  p1 as APPLogoutEvent
                fragment.refreshList(false)
           }
           else->{
               // A payload of another type throws ClassCastException.
               val entityNew =  p1 as OrdersFilterEntity
                fragment.spotHistoryViewModel.applyFilter(15, entityNew, fragment)
           }
       }
    }
}
