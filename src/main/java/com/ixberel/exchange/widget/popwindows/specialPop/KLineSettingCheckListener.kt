/*
 * Reacts to the k-line setting pop's check boxes, each instance fixed to one action code from the
 * companion. On each change the new checked state is handed to the pop's mmkvManager.encodeValue
 * under a key tied to that action, and then the chart view is refreshed in the way that option
 * needs. Codes outside the list do nothing.
 */
package com.ixberel.exchange.widget.popwindows.specialPop

import android.widget.CompoundButton

class KLineSettingCheckListener(private val pop: KLineSettingPop,
                                private val action:Int)
    :CompoundButton.OnCheckedChangeListener{

    /**
     * The button argument is ignored, and the same path runs whenever the listener fires,
     * including for a setChecked call made in code.
     */
    override fun onCheckedChanged(p0: CompoundButton?, p1: Boolean) {
        when(action){
            CHECK_SHOW_TP_SL_LINE->{
                pop.mKLinePermissionUseCase.mmkvManager.encodeValue(p1,"isShowTPSLLine")
                pop.chartListener?.chartView?.clearChartSelection()
            }
            CHECK_SHOW_TRIGGER_LINE->{
                pop.mKLinePermissionUseCase.mmkvManager.encodeValue(p1,"isShowTriggerLine")
                pop.chartListener?.chartView?.clearChartSelection()

            }
           CHECK_SHOW_LIMIT_LINE->{
               pop.mKLinePermissionUseCase.mmkvManager.encodeValue(p1,"isShowLimitLine")
               pop.chartListener?.chartView?.clearChartSelection()
            }
            // Liquidation-price and position-line changes refresh markers or lines rather than
            // clearing the chart selection.
            CHECK_SHOW_LIQ_PRICE_LINE->{
                pop.mKLinePermissionUseCase.mmkvManager.encodeValue(p1,"isShowLiqPrice")
                pop.chartListener?.chartView?.refreshPositionMarkers()

            }
            CHECK_SHOW_TRADE_HISTORY->{
                pop.mKLinePermissionUseCase.mmkvManager.encodeValue(p1, "isShowTradeHistory")
                pop.chartListener?.chartView?.kLineChart?.invalidate()
            }
           CHECK_SHOW_COUNT_DOWN->{
               pop.mKLinePermissionUseCase.mmkvManager.encodeValue(p1, "isShowCountdown")
               // Besides storing the flag, the countdown change is pushed straight to the
               // latest-price indicator; if any link in this chain is null, only the stored value
               // changes.
               pop.chartListener?.chartView?.kLineChart?.priceLineManager?.latestPriceIndicator?.apply {
                   setShowCountDown(p1)
               }
           }
            CHECK_QUICK_CONFIRM_LIMIT_ORDER->{
                pop.mKLinePermissionUseCase.mmkvManager.encodeValue(p1, "isLimitOrderQuickMakeSure")
                pop.chartListener?.chartView?.clearChartSelection()
            }
            CHECK_SHOW_POSITION_LINE->{
                pop.mKLinePermissionUseCase.mmkvManager.encodeValue(p1,"isShowPositionLine")
                pop.chartListener?.chartView?.refreshPositionLines()
            }

        }
    }


    companion object{
        const val CHECK_SHOW_TP_SL_LINE = 0
        const val CHECK_SHOW_TRIGGER_LINE = 1
        const val CHECK_SHOW_LIMIT_LINE = 2
        const val CHECK_SHOW_LIQ_PRICE_LINE = 3
        const val CHECK_QUICK_CONFIRM_LIMIT_ORDER = 4
        const val CHECK_SHOW_COUNT_DOWN = 5
        const val CHECK_SHOW_TRADE_HISTORY = 6
        const val CHECK_SHOW_POSITION_LINE = 7
    }
}
