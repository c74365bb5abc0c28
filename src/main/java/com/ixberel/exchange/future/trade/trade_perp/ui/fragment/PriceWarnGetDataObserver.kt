/*
 * Handles the price-warning list response for PriceWarnFragment. It flattens every group's entries
 * into the fragment's list and toggles the empty view. It re-applies the filter, records the
 * instrument ids from the response, and unsubscribes using the difference from the previously
 * recorded ids.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import android.view.View
import com.ixberel.exchange.core.network.utils.WebRequestObserver
import com.ixberel.exchange.core.utils.ExceptionManager
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PriceWarnEntity
import com.ixberel.exchange.future.trade.trade_perp.data.entity.PriceWarnListRsp
import com.ixberel.exchange.utils.ArrayListUtils

class PriceWarnGetDataObserver(private val shit:PriceWarnFragment, exceptionManager: ExceptionManager) :
    WebRequestObserver<ArrayList<PriceWarnListRsp>>(exceptionManager) {

    override fun onResult(t: ArrayList<PriceWarnListRsp>?) {
        // A null response leaves the list and the subscriptions untouched.
        if(t==null)return
        shit.priceWarnList.clear()
        val warnList= ArrayList<PriceWarnEntity>()
        val tmpList = ArrayList<String>()

        t.forEach{
            // Uses symbolId when present; otherwise it looks up the instrument by name. A failed
            // lookup yields the string "null".
            val key = it.symbolId?:(shit.marketManager.getInstrumentByName(it.symbol)?.instrId.toString())
            tmpList.add(key)
            warnList.addAll(it.rest)
        }

        //跟新列表数据，必要的话
        val list = shit.priceWarnList
        // priceWarnList was cleared above, so it is refilled whenever warnList has any entries.
        if(list.count()!=warnList.count()){
            list.clear()
            list.addAll(warnList)
        }

        val binding = shit.mBinding
        binding.c.visibility = if(list.count()==0) View.VISIBLE else View.GONE
        shit.filterList()

        val tempIDs = shit.subscribedIds
        // The ids are diffed before subscribedIds is overwritten. The result's first list goes to
        // unsubscribeInstruments and its second to unsubscribeTickers.
        val pair = ArrayListUtils.diffSortedLists(tempIDs, tmpList)
        tempIDs.clear()
        tempIDs.addAll(tmpList)
        shit.mMarketDataStore.unsubscribeInstruments(pair[0])
        shit.mMarketDataStore.unsubscribeTickers(pair[1])
    }

    override fun onComplete() {

        shit.dismissLoadingDialog()
    }
}
