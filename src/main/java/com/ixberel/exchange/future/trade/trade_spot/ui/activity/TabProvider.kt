/*
 * Builds one of two objects for SpotOrderRecordsAct by type: TAB gives the two tab titles as an
 * ArrayList<String>. Any other value gives a ViewPagerIndicatorSyncHandler on the activity's
 * indicator that forwards each selected page to CallbackDispatcher. The result is typed Any, so
 * callers cast it.
 */
package com.ixberel.exchange.future.trade.trade_spot.ui.activity

import com.ixberel.exchange.adapter.ViewPagerIndicatorSyncHandler
import com.ixberel.exchange.future.partner.ui.activity.viewmodle.CallbackDispatcher

class TabProvider (val activity: SpotOrderRecordsAct, val type:Int) :()->Any{
    companion object{
        const val TAB = 0
        const val PAGE_CALLBACK = 1
    }

    override fun invoke(): Any {
        when(type){
            TAB->{
                return arrayListOf(
                    activity.stringsManager.getOnlineString(activity, 2131954734),
                    activity.stringsManager.getOnlineString(activity, 2131954808)
                )
            }
            else->{
                // Reads activity.mBinding, so it must run after the binding is inflated.
                return ViewPagerIndicatorSyncHandler(
                    magicIndicator = activity.mBinding.indicator,
                    pageSelectedCallback = { CallbackDispatcher(activity, 14)(it) }
                )
            }
        }
    }
}
