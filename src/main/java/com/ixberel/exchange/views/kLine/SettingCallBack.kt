/*
 * Hands the chart view to KLineSettingPop as its callback without overriding any member.
 */
package com.ixberel.exchange.views.kLine

import com.ixberel.exchange.widget.popwindows.specialPop.KLineSettingPop

class SettingCallBack(
    val chartView: TradeChartView,
) : KLineSettingPop.CallBack
