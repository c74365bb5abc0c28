/*
 * Handles a pick from SelectCoinNameDialog3 for PriceAlertAddAct, where the picked item must be an
 * InstrumentMarketDetail or the cast throws. It moves the ticker subscription from the old
 * instrument to the new one, shows the new name in i, clears d and reapplies the current alert
 * type.
 */
package com.ixberel.exchange.future.trade.trade_perp.ui.activity

import com.ixberel.exchange.future.common.market.data.entity.QryHistoryTicker
import com.ixberel.exchange.manager.marketManager.entity.InstrumentMarketDetail
import com.ixberel.exchange.widget.popwindows.SelectCoinImp
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectCoinNameDialog3

/**
 * 选择币对回调
 */
class InstrumentSelectCallBackB(val activity: PriceAlertAddAct) :
    SelectCoinNameDialog3.CallBack {
    override fun onCoinSelected(imp: SelectCoinImp) {
        // 处理选中的币
        (imp as InstrumentMarketDetail).also { detail ->
            //取消上一条websocket
            activity.instrument?.also {
                // This must run before instrument is reassigned below, because after that the old
                // instrId can no longer be reached to unsubscribe.
                activity.mMarketDataStore.unsubscribeTicker(it.instrId)
            }
            activity.instrument = detail.instrument
            activity.instrument?.also {

                //发起websocket请求
                activity.mMarketDataStore.removeChannel(it.instrId)
                // The result goes to ConfirmInstrumentObserverB, which binds only the first
                // MarketData in the list.
                activity.mMarketDataStore.getTickers(QryHistoryTicker(it.instrument_name))
                    .compose(activity.mObservableHelper.lifecycleTransformer(activity, null))
                    .subscribe(
                        ConfirmInstrumentObserverB(
                            activity, activity.mExceptionManager
                        )
                    )
            }

            //Name
            activity.mBinding.i.text = detail.showName

            //选中后，如果是填写框就显示空
            activity.mBinding.d.setText("")
            // Reapplying the type makes codes 1 and 2 take the new instrument's priceAccuracy.
            // This step is skipped while no type list has loaded.
            if (activity.typeList.size > activity.selectedIndex) {
                val selectItem = activity.typeList[activity.selectedIndex]
                activity.applyWarnType(selectItem)
            }
        }
    }
}
