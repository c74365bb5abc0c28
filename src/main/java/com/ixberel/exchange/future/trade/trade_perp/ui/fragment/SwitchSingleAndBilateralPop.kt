package com.ixberel.exchange.future.trade.trade_perp.ui.fragment

import com.ixberel.exchange.future.common.trade.PlaceOrderType
import com.ixberel.exchange.widget.popwindows.bottomwindowpop.SelectSingleAndBilateralDailog

/**
 * Applies the user's choice from the single/bilateral dialog by sending a switch request.
 */
class SwitchSingleAndBilateralPop (private val shit : PerpetualTradeFragment) : SelectSingleAndBilateralDailog.SelectSingleAndBilateralCallBack
{
    override fun onSelectDone(type: Int) {
        val isSingle: PlaceOrderType=
            if(type == 0) {
                PlaceOrderType.Single
            }else{
                PlaceOrderType.Bilateral
            }

        // Passes true for Bilateral and false for Single. The request is bound to the trade
        // fragment's lifecycle.
        shit.mTradePerpetualRepository.switchSingleAndBilateral(isSingle!= PlaceOrderType.Single).compose(shit.observableHelper.lifecycleTransformer(shit,null))
            .subscribe(SwitchSingleAndBilateralCallBack(shit,shit.exceptionManager))
    }
}
